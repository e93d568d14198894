/*
 * Drives RoomSocketServer.apply with hand-built socket messages against a freshly seeded State and
 * checks which messages it drops, shown by an empty result, and which it passes on, along with how
 * seat and vote fields change. setUp reseeds before every test, so no test sees another's changes.
 * room is the object held in that state, so edits made through seat() are what apply reads.
 */
package appserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * The seat rules of the room socket: what it drops and what it changes in LiveApi's state. The
 * seeded room of user 2 is live; user 1 and 3 are audience.
 */
public class RoomSocketRulesTest {

    private State st;
    private JSONObject room;

    @Before
    public void setUp() {
        st = State.seed();
        room = LiveApi.room(st, "2");
    }

    /**
     * Messages carry the handler name in _method_ and a numeric action; each test adds uid, touid
     * or sitid as its case needs.
     */
    private static JSONObject msg(String method, int action) {
        JSONObject m = new JSONObject();
        m.put("_method_", method);
        m.put("action", action);
        return m;
    }

    /**
     * Seats are numbered from 1 while the seats array starts at 0, so seat(1) is index 0.
     */
    private JSONObject seat(int sit) {
        return room.getJSONArray("seats").getJSONObject(sit - 1);
    }

    @Test
    public void seatClaimedOnlyOverTheSocketIsDropped() {
        // The claim is dropped while seat 1 is empty and passes as one outgoing message once the
        // seat already holds user 1.
        JSONObject m = msg("linkmic", 6);
        m.put("uid", "1");
        m.put("sitid", 1);
        assertTrue(RoomSocketServer.apply(st, "2", "1", m).isEmpty());
        seat(1).put("uid", "1");
        assertEquals(1, RoomSocketServer.apply(st, "2", "1", m).size());
    }

    @Test
    public void audienceCannotTakeAnotherUserOffASeat() {
        seat(2).put("uid", "3");
        JSONObject m = msg("linkmic", 4);
        m.put("touid", "3");
        m.put("sitid", 2);
        // The third argument is the sender: audience user 1 is refused and the seat keeps user 3,
        // while the host, user 2, clears it to an empty uid.
        assertTrue(RoomSocketServer.apply(st, "2", "1", m).isEmpty());
        assertEquals("3", seat(2).getString("uid"));
        assertEquals(1, RoomSocketServer.apply(st, "2", "2", m).size());
        assertEquals("", seat(2).getString("uid"));
    }

    @Test
    public void lockNewsMustMatchTheSeatState() {
        JSONObject m = msg("hostmic", 5);
        m.put("uid", "2");
        m.put("sitid", 3);
        // Lock news for seat 3 is dropped while the seat is unlocked and passes once lock is 1.
        assertTrue(RoomSocketServer.apply(st, "2", "2", m).isEmpty());
        seat(3).put("lock", 1);
        assertEquals(1, RoomSocketServer.apply(st, "2", "2", m).size());
    }

    @Test
    public void leavingASeatOneIsNotOnIsDropped() {
        JSONObject m = msg("linkmic", 5);
        m.put("uid", "1");
        // User 1 holds no seat in the seed, so the leave is dropped.
        assertTrue(RoomSocketServer.apply(st, "2", "1", m).isEmpty());
    }

    @Test
    public void giftIsAnnouncedOnceAndCountsForTheLive() {
        JSONObject log = new JSONObject();
        log.put("uid", 1);
        log.put("touid", 2);
        log.put("giftid", 2);
        log.put("num", 3);
        log.put("total", 150);
        log.put("gifttoken", "t1");
        // The gift row goes into gift_log first; the message names only the token, and apply takes
        // touid and nums from that row.
        st.insert("gift_log", log);
        long votes = room.getLongValue("votestotal");
        JSONObject m = msg("SendGift", 0);
        m.put("uid", "1");
        m.put("gifttoken", "t1");
        List<JSONObject> out = RoomSocketServer.apply(st, "2", "1", m);
        assertEquals(1, out.size());
        JSONObject ct = out.get(0).getJSONObject("ct");
        assertEquals("2", ct.getString("touid"));
        assertEquals("3", ct.getString("nums"));
        // votestotal rises by the row's total, 150.
        assertEquals(votes + 150, room.getLongValue("votestotal"));
        // someone else's token, or the same one again, gives nothing
        assertTrue(RoomSocketServer.apply(st, "2", "3", m).isEmpty());
        assertTrue(RoomSocketServer.apply(st, "2", "1", m).isEmpty());
    }
}
