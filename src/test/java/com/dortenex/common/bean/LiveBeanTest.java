/*
 * Parses a room JSON into LiveBean with fastjson, passes it through an Intent extra under
 * Robolectric, and checks that the copy keeps the host fields, the flag set before the extra was
 * written and a seat list built from sits and lockwheat. It then checks that remove clears a seat
 * found by user id.
 */
package com.dortenex.common.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveBeanTest {

    /**
     * Three seats: seat 1 has user 3 with a head frame, seat 2 is null and locked by lockwheat 1,
     * seat 3 holds user 4; the test expects isDuoMicRoom true for this room with liveType 2.
     */
    private static final String ROOM = "{\"uid\":\"7\",\"user_nickname\":\"Host\",\"stream\":\"7_1\",\"roomId\":12,"
            + "\"liveType\":2,\"votestotal\":\"30\",\"lockwheat\":[0,1,0],"
            + "\"sits\":[{\"id\":\"3\",\"user_nickname\":\"A\",\"headFrameId\":\"5\",\"headFrame\":\"f.svga\"},null,{\"id\":\"4\",\"user_nickname\":\"Boss\"}],"
            + "\"host_sits\":[{\"id\":\"7\",\"user_nickname\":\"Host\"}]}";

    @Test
    public void seatsComeFromSitsAndSurviveTheIntentExtra() {
        LiveBean bean = JSON.parseObject(ROOM, LiveBean.class);
        bean.setShouldOpenLiveRoomAndUpHostMic(true);

        // LiveActivity reads the room back with getParcelableExtra("data").
        Intent intent = new Intent().putExtra("data", bean);
        LiveBean copy = intent.getParcelableExtra("data");

        assertEquals("Host", copy.getUserNiceName());
        assertEquals(12, copy.getRoomId());
        assertTrue(copy.isDuoMicRoom());
        assertTrue(copy.shouldOpenLiveRoomAndUpHostMic());
        assertEquals("7", copy.getHost_sits().get(0).getId());

        // The null entry in sits still yields a seat, so the list has 3 entries.
        assertEquals(3, copy.getWheatList().size());
        LiveAnchorBean first = copy.getWheatList().get(0);
        assertEquals("A", first.getUserBean().getUserNiceName());
        assertEquals("f.svga", first.getAvatarFrameBean().getFrameUrl());
        assertNull(copy.getWheatList().get(1).getUserBean());
        assertTrue(copy.getWheatList().get(1).isLockWheat());
        // isBoss is true for the third seat and false for the first, though the JSON marks
        // neither.
        assertTrue(copy.getWheatList().get(2).isBoss());
        assertFalse(first.isBoss());

        UserBean boss = new UserBean();
        boss.setId("4");
        // remove returns the index of the seat it cleared, 2 for the third seat, and -1 once the
        // user sits nowhere.
        assertEquals(2, copy.remove(boss));
        assertNull(copy.getWheatList().get(2).getUserBean());
        assertEquals(-1, copy.remove(boss));
    }
}
