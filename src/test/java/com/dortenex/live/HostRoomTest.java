/*
 * Runs Bob's live room from LiveRoomCreatorActivity against TestServer and the room socket server,
 * with Alice connected as a plain socket client sitting on seat 1. setUp seeds Alice's token and
 * seat, connects her socket and logs Bob in; openRoom enters the room over HTTP, starts the
 * activity and waits until its socket is up, Alice has heard Bob enter and the call service is
 * bound. Tests then drive host actions and check both the broadcasts Alice collects and the
 * server's stored room state, locking the shared state object around each read; tearDown destroys
 * the screen and drains the main looper so nothing spills into the next test's room.
 */
package com.dortenex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.live.adapter.LiveAnchorAdapter;
import com.dortenex.live.business.live.FloatViewWindowManager;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.http.LiveHttpUtil;
import com.dortenex.live.ui.activity.LiveRoomCreatorActivity;
import com.dortenex.live.ui.dialog.LiveUserDialogFragment;
import com.dortenex.live.ui.dialog.LiveWheatApplyManageDialogFragment;
import com.dortenex.live.ui.dialog.WheatManangerDialogFragment;
import com.dortenex.test.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import appserver.LiveApi;
import appserver.RoomSocketServer;
import appserver.State;
import io.socket.client.IO;
import io.socket.client.Socket;

/** Bob (2) runs his live room through LiveRoomCreatorActivity; Alice (1) is a plain socket client on seat 1. */
@RunWith(RobolectricTestRunner.class)
public class HostRoomTest {

    /**
     * One stream name used for the socket query, entering the room and kicking a user, so all
     * three refer to the same live.
     */
    private static final String STREAM = "2_1700000000";

    private Socket alice;
    /**
     * Broadcasts Alice's socket has received; filled from the socket's callback thread and read
     * from the test thread.
     */
    private final List<JSONObject> aliceHeard = new ArrayList<>();
    /**
     * Set only by openRoom, so it stays null in a test that never opens the room.
     */
    private ActivityController<LiveRoomCreatorActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        // The socket server must be running before Alice connects below.
        RoomSocketServer.start();
        State st = TestServer.state();
        String token;
        // The state is locked while Alice's token is issued and she is seated, as every access to
        // it in this file is.
        synchronized (st) {
            token = st.newToken(st.user(1));
            // Seat 1 of Bob's room is index 0 of its seats array.
            LiveApi.room(st, "2").getJSONArray("seats").getJSONObject(0).put("uid", "1");
        }
        IO.Options o = new IO.Options();
        // A fresh connection instead of a reused one, so each test's Alice starts without an
        // earlier session.
        o.forceNew = true;
        // The query identifies Alice with her new token and names Bob's room and the stream.
        o.query = "uid=1&token=" + token + "&liveuid=2&stream=" + STREAM;
        alice = IO.socket("http://127.0.0.1:" + RoomSocketServer.DEFAULT_PORT, o);
        alice.on("broadcast", args -> {
            // The list is locked because this callback runs on the socket's thread while the test
            // thread reads it.
            synchronized (aliceHeard) {
                aliceHeard.add(JSON.parseObject(args[0].toString()));
            }
        });
        alice.connect();
        JSONObject bob = TestServer.login(2);
        // Bob's server record is copied through JSON into the app's current user, which the room
        // screen reads.
        CommonAppConfig.getInstance().setUserBean(JSON.parseObject(bob.toJSONString(), UserBean.class));
    }

    @After
    public void tearDown() {
        // Only a room opened by openRoom is torn down through its lifecycle.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The room's service leaves the audio room after the screen is gone; its "left" event must
        // land now, not in the next test's room.
        shadowOf(Looper.getMainLooper()).idle();
        alice.disconnect();
    }

    private boolean aliceHeard(Predicate<JSONObject> p) {
        synchronized (aliceHeard) {
            // Checked under the same lock the socket callback uses to append.
            return aliceHeard.stream().anyMatch(p);
        }
    }

    /**
     * Seats are numbered from 1 in the tests and from 0 in the array: seat 3 is index 2.
     */
    private static JSONObject seat(int sit) {
        synchronized (TestServer.state()) {
            return LiveApi.room(TestServer.state(), "2").getJSONArray("seats").getJSONObject(sit - 1);
        }
    }

    /** Bob's room open in LiveRoomCreatorActivity, once Alice has heard him enter. */
    private LiveRoomCreatorActivity openRoom() {
        final LiveBean[] bean = new LiveBean[1];
        // The enter request's result is captured so it can be passed to the activity as its intent
        // data.
        LiveHttpUtil.enterRoom("2", STREAM).subscribe(new DefaultObserver<LiveBean>() {
            @Override
            public void onNext(LiveBean liveBean) {
                bean[0] = liveBean;
            }
        });
        // Alice must be connected before the room opens, or she would miss the enter broadcast
        // waited for below.
        TestServer.waitUntil(() -> bean[0] != null && alice.connected());
        Intent intent = new Intent();
        intent.putExtra("data", bean[0]);
        controller = Robolectric.buildActivity(LiveRoomCreatorActivity.class, intent).setup();
        LiveRoomCreatorActivity a = controller.get();
        LiveActivityLifeHolder holder = LifeObjectHolder.getByContext(a, LiveActivityLifeHolder.class);
        // The room is ready when its socket proxy exists and Alice has heard an enter broadcast
        // with action 0 from uid 2.
        TestServer.waitUntil(() -> holder.getSocketProxy() != null
                && aliceHeard(m -> "enter".equals(m.getString("_method_")) && m.getIntValue("action") == 0
                && "2".equals(m.getString("uid"))));
        // leaving the room goes through TRTCService, which LiveActivity reaches once it is bound
        TestServer.waitUntil(() -> ReflectionHelpers.getField(a, "trtcServiceInterface") != null);
        return a;
    }

    @Test
    public void hostLocksASeat_takesAUserDown_andKicksThemOut() {
        LiveRoomCreatorActivity a = openRoom();
        LiveActivityLifeHolder holder = LifeObjectHolder.getByContext(a, LiveActivityLifeHolder.class);
        SocketProxy socket = holder.getSocketProxy();

        // lock seat 3: the server keeps it, the room hears it
        socket.getHostWheatMannger().sendLockOrUnLockWheat("2", true, 3, a.findViewById(R.id.root), a);
        // The lock is confirmed first by the broadcast naming seat 3, then by the stored seat.
        TestServer.waitUntil(() -> aliceHeard(m -> "hostmic".equals(m.getString("_method_")) && m.getIntValue("action") == 5
                && m.getIntValue("sitid") == 3));
        // A lock value of 1 marks seat 3 locked on the server.
        assertEquals(1, seat(3).getIntValue("lock"));

        // take Alice off seat 1
        UserBean aliceBean = new UserBean();
        aliceBean.setId("1");
        aliceBean.setUserNiceName("Alice");
        socket.getWheatMannger().controllDownWheat(aliceBean, 0);
        // Taking Alice down is broadcast as a linkmic message addressed to her.
        TestServer.waitUntil(() -> aliceHeard(m -> "linkmic".equals(m.getString("_method_")) && m.getIntValue("action") == 4
                && "1".equals(m.getString("touid"))));
        // The stored seat 1 is left with an empty uid.
        assertEquals("", seat(1).getString("uid"));

        // kick Alice out: the server refuses her from now on, the room hears it
        final Integer[] kicked = new Integer[1];
        // The kick is first recorded by the server over HTTP, and only then announced on the
        // socket.
        LiveHttpUtil.ticketUser("1", STREAM).subscribe(new DefaultObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                kicked[0] = integer;
            }
        });
        TestServer.waitUntil(() -> kicked[0] != null);
        // The request must report 0 before the socket announcement is sent.
        assertEquals(0, (int) kicked[0]);
        socket.getWheatMannger().ticketUser(aliceBean);
        TestServer.waitUntil(() -> aliceHeard(m -> "kickuser".equals(m.getString("_method_")) && "1".equals(m.getString("touid"))));
        synchronized (TestServer.state()) {
            // The server now treats Alice as kicked from Bob's room.
            assertTrue(LiveApi.isKicked(TestServer.state(), "2", "1"));
        }
    }

    /** The host's bottom bar opens the seat manager and the seat applications; Alice's seat her user card. */
    @Test
    public void hostButtonsOpenTheSeatManagers() {
        LiveRoomCreatorActivity a = openRoom();
        RecyclerView seats = a.findViewById(R.id.recly_live_anchor);
        LiveAnchorAdapter anchors = (LiveAnchorAdapter) seats.getAdapter();
        // Seat 0 must hold Alice's user before its row can open her card.
        TestServer.waitUntil(() -> anchors.getItem(0) != null && anchors.getItem(0).getUserBean() != null);
        // Clicking Alice's seat row opens her user card dialog.
        TestServer.row(seats, 0).performClick();
        TestServer.waitUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(LiveUserDialogFragment.class::isInstance));
        LiveRoomTest.opens(a, R.id.btn_wheat_control, WheatManangerDialogFragment.class);
        LiveRoomTest.opens(a, R.id.btn_mike_apply, LiveWheatApplyManageDialogFragment.class);
    }

    /** Bob closes the room from its close button; the end screen shows the live's figures. */
    @Test
    public void hostEndsTheRoomAndSeesItsFigures() {
        LiveRoomCreatorActivity a = openRoom();
        a.findViewById(R.id.btn_close).performClick();
        // Idling shows the dialog the close button queued.
        shadowOf(Looper.getMainLooper()).idle();
        // The close option is found by its text in the latest dialog.
        TestServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.close_live_room)).performClick();
        // The end screen is up once its duration view exists.
        TestServer.waitUntil(() -> a.findViewById(R.id.tv_duration) != null);
        TextView total = a.findViewById(R.id.tv_total_num);
        // The total count text on the end screen is not empty.
        assertTrue(total.getText().length() > 0);
        synchronized (TestServer.state()) {
            // Ending the room stores exactly one live record.
            assertEquals(1, TestServer.state().table("live_records").size());
        }
    }

    /** Bob minimises the room to a floating window; its close button leaves the room, which stays live. */
    @Test
    public void hostMinimisesToAFloatingWindowAndClosesIt() throws InterruptedException {
        // The floating window is only offered when the overlay permission is granted.
        ShadowSettings.setCanDrawOverlays(true);
        LiveRoomCreatorActivity a = openRoom();
        // ClickUtil refuses the floating window within 500 ms of the last tap it let through,
        // which the test run just before this one may have made
        Thread.sleep(500);
        a.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The minimise option is found by its text in the latest dialog.
        TestServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.smallest)).performClick();
        // The floating window is created asynchronously, so the test polls for it.
        TestServer.waitUntil(() -> FloatViewWindowManager.getInstance().getRoomCreatorView() != null);
        FloatViewWindowManager.getInstance().getRoomCreatorView().findViewById(R.id.btn_close).performClick();
        // Closing the floating window finishes the room screen.
        TestServer.waitUntil(a::isFinishing);
        synchronized (TestServer.state()) {
            // The room stays live, so no live record is stored.
            assertEquals(0, TestServer.state().table("live_records").size());
        }
    }
}
