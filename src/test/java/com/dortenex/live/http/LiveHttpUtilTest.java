/*
 * Calls LiveHttpUtil's Rx requests directly against the reset server, switching the signed-in user
 * with TestServer.login between calls. next() subscribes with a DefaultObserver and polls until a
 * non-null item has arrived. lock() does the same for lockWheat through a LockClickObserver and
 * returns the error, or null on success. The tests cover seat locking by owner and audience, and a
 * room's apply, start, list, enter and end cycle.
 */
package com.dortenex.live.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.http.ApiException;
import com.dortenex.common.server.entity.Data;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.server.observer.LockClickObserver;
import com.dortenex.live.bean.LiveEndResultBean;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class LiveHttpUtilTest {

    // the seeded live room of user 2
    private static final String LIVE_UID = "2";
    private static final String STREAM = "2_1700000000";

    @Before
    public void setUp() {
        TestServer.reset();
    }

    /**
     * Returns the latest onNext value when the wait ends. Only a non-null value ends the wait, so
     * a stream that only errors never ends it by itself.
     */
    private static <T> T next(Observable<T> observable) {
        AtomicReference<T> result = new AtomicReference<>();
        observable.subscribe(new DefaultObserver<T>() {
            @Override
            public void onNext(T t) {
                result.set(t);
            }
        });
        TestServer.waitUntil(() -> result.get() != null);
        return result.get();
    }

    /** Seat locking as HostWheatMannger.sendLockOrUnLockWheat asks for it. */
    private static Throwable lock(View view, int sitId, AtomicReference<Integer> ok) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The view is passed to LockClickObserver, and the first test checks that it is enabled
        // again after a refused request.
        LiveHttpUtil.lockWheat(LIVE_UID, sitId, 1).subscribe(new LockClickObserver<Integer>(view) {
            @Override
            public void onSucc(Integer integer) {
                ok.set(integer);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so LockClickObserver's own error handling still happens
                // before the error is recorded.
                super.onError(e);
                error.set(e);
            }
        });
        // Either outcome ends the wait.
        TestServer.waitUntil(() -> ok.get() != null || error.get() != null);
        return error.get();
    }

    @Test
    public void onlyTheOwnerLocksSeats_andLockedSeatsAreSkipped() {
        TestServer.login(1);
        LiveBean room = next(LiveHttpUtil.enterRoom(LIVE_UID, STREAM));
        assertEquals(3, room.getType());
        assertEquals(8, room.getWheatList().size());

        // an audience member may not lock a seat
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicReference<Integer> ok = new AtomicReference<>();
        // User 1 is only in the audience, so the request must fail with LIVE_ERR_NOT_ALLOWED,
        // onSucc must not run, and the view must end enabled.
        Throwable error = lock(view, 1, ok);
        assertEquals(LIVE_ERR_NOT_ALLOWED, ((ApiException) error).getCode());
        assertNull(ok.get());
        assertTrue(view.isEnabled());

        // the owner may; user 1 then gets the next free seat
        TestServer.login(2);
        // The same ok holder is reused. It is still null after the refused call, so success shows
        // as it becoming 0.
        assertNull(lock(view, 1, ok));
        assertEquals(0, (int) ok.get());
        TestServer.login(1);
        // With seat 1 locked, the seat assigned to user 1 must be sitid 2.
        Data<JSONObject> data = next(LiveHttpUtil.upNormalMic(LIVE_UID, STREAM));
        assertEquals(0, data.getCode());
        assertEquals(2, data.getInfo().get(0).getIntValue("sitid"));

        room = next(LiveHttpUtil.enterRoom(LIVE_UID, STREAM));
        // Entering again must show the lock on list index 0 (seat 1) and user 1 on index 1 (seat
        // 2).
        assertTrue(room.getWheatList().get(0).isLockWheat());
        assertEquals("1", room.getWheatList().get(1).getUserBean().getId());
    }

    @Test
    public void applyStartListAndEndARoom() {
        TestServer.login(3);
        // applyRoom must reply 0, and the room's status string must then be "3". After startLive
        // it must be "4".
        assertEquals(0, (int) next(LiveHttpUtil.applyRoom("My room", "hi", 1, 0, "", "")));
        assertEquals("3", next(LiveHttpUtil.getLiveInfo("3")).getStatus());
        LiveBean live = next(LiveHttpUtil.startLive("My room", "hi", 1, 0, "", ""));
        assertEquals("4", live.getStatus());
        assertEquals(1, live.getType());
        next(LiveHttpUtil.changeLive(1, live.getStream()));

        TestServer.login(1);
        // User 3's room must be listed first while it is live.
        List<LiveBean> list = next(LiveHttpUtil.getLiveList(1, 0));
        assertEquals("3", list.get(0).getUid());
        // User 1 enters once before the owner ends the room, and the end result must then report
        // nums 1.
        next(LiveHttpUtil.enterRoom("3", live.getStream()));

        TestServer.login(3);
        LiveEndResultBean end = next(LiveHttpUtil.endRoom(live.getStream()));
        assertEquals(1, end.getNums());
        // Once ended, the list must hold one room again.
        assertEquals(1, next(LiveHttpUtil.getLiveList(1, 0)).size());
    }

    /**
     * Error code expected when a non-owner tries to lock a seat.
     */
    private static final int LIVE_ERR_NOT_ALLOWED = 1004;
}
