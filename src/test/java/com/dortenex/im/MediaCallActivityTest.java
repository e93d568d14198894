/*
 * Exercises voice and video calls placed from the chat screen, where both phones run in one JVM
 * and share the IM client and the CallConfig busy flag. answeredCall places the call as Alice,
 * switches the IM user to Bob so the invitation is delivered to him, opens the incoming call
 * screen and answers it; the tests then switch the IM user back and forth so each signalling
 * message lands on its receiver. setUp and tearDown clear the busy flag and the IM session so one
 * test's call cannot leak into the next.
 */
package com.dortenex.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Looper;

import com.dortenex.common.mvvm.model.BossCardInfo;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.im.activity.MediaCallActivity;
import com.dortenex.im.config.CallConfig;
import com.dortenex.im.custom.FlowVideoLayout;
import com.dortenex.im.utils.ImMessageUtil;
import com.dortenex.test.TestServer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Alice (1) rings Bob (2) from the chat; Bob answers, Alice hangs up; a video call shows both videos. Both phones share this JVM's
 * IM, so the logged-in IM user is switched to the receiver before each message is delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaCallActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // The busy flag is static, so a test that left it set would make the next call look
        // refused.
        CallConfig.setBusy(false);
    }

    @After
    public void tearDown() {
        ImMessageUtil.getInstance().logoutImClient();
        CallConfig.setBusy(false);
    }

    /** Switches the IM user without running the main looper (the pending delivery goes to uid). */
    private static void imUser(String uid) {
        // Server and IM logins are both switched so later requests and deliveries belong to uid.
        TestServer.login(Integer.parseInt(uid));
        ImMessageUtil.getInstance().loginImClient(uid);
    }

    /** Alice rings Bob with the chat's call button; Bob answers. Returns {caller, callee}. */
    private static MediaCallActivity[] answeredCall(int callButton) {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.login(1);
        ChatRoomActivity.forward(app, new BossCardInfo("2", "Bob", "", ""), false);
        ChatRoomActivity chat = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TestServer.waitUntil(() -> ImMessageUtil.getInstance().isLogin("1"));

        chat.findViewById(R.id.btn_add).performClick();
        // The button id decides whether an audio or a video call is placed.
        chat.findViewById(callButton).performClick();
        // The call screen is started from the chat activity, so its intent is read from the chat's
        // shadow, not the application's.
        Intent callIntent = shadowOf(chat).getNextStartedActivity();
        assertNotNull(callIntent);
        // Only created, not resumed, but already enough to mark the phone busy and show the
        // ringing buttons.
        MediaCallActivity caller = Robolectric.buildActivity(MediaCallActivity.class, callIntent).create().get();
        assertTrue(CallConfig.isBusy());
        assertNotNull(caller.findViewById(R.id.button_layout_2));

        // Bob's phone (not busy) gets the invitation: the call service opens the call screen
        CallConfig.setBusy(false);
        imUser("2");
        // Peeking waits for the call service to start the screen without consuming the intent too
        // early.
        TestServer.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent incoming = shadowOf(app).getNextStartedActivity();
        assertTrue(incoming.getComponent().getClassName().endsWith("MediaCallActivity"));
        MediaCallActivity callee = Robolectric.buildActivity(MediaCallActivity.class, incoming).setup().get();
        // Answering replaces the answer buttons with the in-call ones, including the close button
        // checked next.
        callee.findViewById(R.id.button_layout_3).performClick();
        assertNotNull(callee.findViewById(R.id.btn_close));
        return new MediaCallActivity[]{caller, callee};
    }

    @Test
    public void voiceCallRingsIsAnsweredAndHungUp() {
        MediaCallActivity[] call = answeredCall(R.id.btn_call_audio);
        MediaCallActivity caller = call[0];
        MediaCallActivity callee = call[1];
        callee.findViewById(R.id.btn_hands_free).performClick();
        // The hands-free button turns the system speakerphone on.
        assertTrue(((AudioManager) callee.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());

        // Alice's phone hears the answer and starts talking
        imUser("1");
        // The caller's close button appears once Alice's screen has processed Bob's answer.
        TestServer.waitUntil(() -> caller.findViewById(R.id.btn_close) != null);
        caller.findViewById(R.id.btn_close).performClick();
        // Hanging up finishes Alice's call screen.
        assertTrue(caller.isFinishing());

        // Bob's phone hears the hang-up
        imUser("2");
        // Switching back to Bob delivers the hang-up, which finishes his screen.
        TestServer.waitUntil(callee::isFinishing);
        // Idling the main looper runs the work queued on finishing, which clears the busy flag
        // checked next.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CallConfig.isBusy());
    }

    @Test
    public void videoCallShowsBothVideosAndItsCameraButtonsWork() {
        MediaCallActivity callee = answeredCall(R.id.btn_call_video)[1];
        // The main layout shows the peer's video and the small one shows the callee's own camera.
        TXCloudVideoView peer = ((FlowVideoLayout) callee.findViewById(R.id.flowLayout_main)).getVideoView();
        TXCloudVideoView own = ((FlowVideoLayout) callee.findViewById(R.id.flowLayout_vit)).getVideoView();
        assertNotNull(peer.getBackground());
        // The own view's background color stands for the front camera, so a flip must change it.
        int frontCamera = ((ColorDrawable) own.getBackground()).getColor();

        callee.findViewById(R.id.btn_cal_flip).performClick();
        assertNotEquals(frontCamera, ((ColorDrawable) own.getBackground()).getColor());
        callee.findViewById(R.id.btn_camera).performClick();
        // Turning the camera off removes the own view's background.
        assertNull(own.getBackground());
    }
}
