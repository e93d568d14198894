/*
 * Runs one voice or video call with one peer, from ringing to hang-up. The caller makes a room ID
 * and sends an invite; the callee's screen starts with the invite's room ID and offers answer and
 * refuse. Every call message carries the action, call type and room ID. The listener passes on
 * only call messages from the peer with this room ID, and onCallMessage turns their action into
 * the next step. On accept, both sides enter the TRTC room and the waiting view gives way to the
 * audio or video view with a running timer. endCall runs at most once: it tells the peer why when
 * given an action, leaves the room if talking, drops both listeners, clears the busy flag and
 * finishes.
 */
package com.dortenex.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.im.R;
import com.dortenex.im.business.IRoom;
import com.dortenex.im.config.CallConfig;
import com.dortenex.im.databinding.ActivityMediaCallBinding;
import com.dortenex.im.databinding.ViewAudioCallBinding;
import com.dortenex.im.databinding.ViewMediaWaitBinding;
import com.dortenex.im.databinding.ViewVideoCallBinding;
import com.dortenex.im.utils.ImMessageUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * A one-to-one voice or video call. The call is agreed over IM call messages (invite, accept,
 * refuse, cancel, hangup; see ImMessageUtil.TYPE_CALL); once accepted both sides enter the same
 * TRTC room.
 */
public class MediaCallActivity extends AbsActivity implements IRoom, View.OnClickListener {
    /**
     * Values of a call message's "action" field; both ends must use the same strings.
     */
    public static final String ACTION_INVITE = "invite";
    public static final String ACTION_ACCEPT = "accept";
    public static final String ACTION_REFUSE = "refuse";
    public static final String ACTION_CANCEL = "cancel";
    public static final String ACTION_HANGUP = "hangup";
    public static final String ACTION_BUSY = "busy";

    private ActivityMediaCallBinding viewBinding;
    private ViewMediaWaitBinding waitViewBinding;
    private ViewAudioCallBinding audioViewBinding;
    private ViewVideoCallBinding videoViewBinding;
    private String mToUid;
    private String mToName;
    private String mToAvatar;
    private int mCallType;
    private boolean mCaller;
    /**
     * The caller makes it in main(); the callee gets it from the invite. Messages with any other
     * room ID are ignored.
     */
    private int mRoomId;
    /**
     * Set in startTalk; it decides hang-up versus cancel or refuse, and whether endCall must leave
     * the TRTC room.
     */
    private boolean mTalking;
    /**
     * Makes endCall run only once, because clicks, peer messages, TRTC callbacks and onDestroy can
     * all call it.
     */
    private boolean mEnded;
    /**
     * Tracked so that turning the camera back on uses the camera the user last picked.
     */
    private boolean mFrontCamera = true;
    private long mTalkStart;
    private TRTCCloud mTrtcCloud;
    /**
     * Main-thread handler, so the timer can update the views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Elapsed whole seconds shown as minutes:seconds; 125,000 ms gives 125 s, shown as
            // "02:05", and minutes are not capped, so 3,700 s shows "61:40".
            long seconds = (System.currentTimeMillis() - mTalkStart) / 1000;
            String text = String.format("%02d:%02d", seconds / 60, seconds % 60);
            // Only the binding of the current call type is set; the audio binding is checked
            // first.
            if (audioViewBinding != null) {
                audioViewBinding.tvFlowTime.setText(text);
            } else if (videoViewBinding != null) {
                videoViewBinding.tvCallTime.setText(text);
            }
            // Reposts itself every second until endCall removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            JSONObject obj = ImMessageUtil.parseCustom(text);
            // Drops messages from anyone but the peer, messages that are not call messages, and
            // messages about another room.
            if (sender == null || !mToUid.equals(sender.getUserID()) || obj == null
                    || !ImMessageUtil.TYPE_CALL.equals(obj.getString(ImMessageUtil.KEY_MSG_TYPE))
                    || obj.getIntValue("roomId") != mRoomId) {
                return;
            }
            onCallMessage(obj.getString("action"));
        }
    };

    /**
     * @param caller true to ring toUid, false for an invitation that came in for roomId
     */
    public static void forward(Context context, String toUid, String toName, String toAvatar, int callType,
                               boolean caller, int roomId) {
        Intent intent = new Intent(context, MediaCallActivity.class);
        intent.putExtra("toUid", toUid);
        intent.putExtra("toName", toName);
        intent.putExtra("toAvatar", toAvatar);
        intent.putExtra("callType", callType);
        intent.putExtra("caller", caller);
        // For a caller this value is replaced in main() by a new room ID.
        intent.putExtra("roomId", roomId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_call;
    }

    @Override
    protected void main() {
        super.main();
        Intent intent = getIntent();
        mToUid = intent.getStringExtra("toUid");
        mToName = intent.getStringExtra("toName");
        mToAvatar = intent.getStringExtra("toAvatar");
        mCallType = intent.getIntExtra("callType", CallConfig.TYPE_AUDIO);
        // A missing extra is treated as the caller side.
        mCaller = intent.getBooleanExtra("caller", true);
        mRoomId = intent.getIntExtra("roomId", 0);
        if (mCaller) {
            // Milliseconds modulo 1,000,000,000, so the ID fits in an int; for example,
            // 12,345,678,901 ms gives 345,678,901.
            mRoomId = (int) (System.currentTimeMillis() % 1000000000L);
        }
        viewBinding = ActivityMediaCallBinding.bind(mContentView);
        // Set before anything else and cleared only in endCall; ChatRoomActivity checks it before
        // starting a call.
        CallConfig.setBusy(true);
        // Creates mTrtcCloud, which enterRoom, showTalk and the click handlers all use.
        init();
        V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
        showWait();
        if (mCaller) {
            // Only the caller sends the invite; the callee waits for a tap on answer or refuse.
            sendCallMessage(ACTION_INVITE);
        }
    }

    private void showWait() {
        // Clears any earlier view before inflating into the shared container.
        viewBinding.container.removeAllViews();
        waitViewBinding = ViewMediaWaitBinding.inflate(LayoutInflater.from(mContext), viewBinding.container, true);
        waitViewBinding.tvName.setText(mToName);
        ImgLoader.displayAvatar(mContext, mToAvatar, waitViewBinding.imgAvator);
        // The caller sees only the middle button, as hang-up; the callee sees the outer two, as
        // refuse and answer.
        if (mCaller) {
            waitViewBinding.tvState.setText(R.string.im_call_calling);
            waitViewBinding.buttonLayout1.setVisibility(View.GONE);
            waitViewBinding.buttonLayout3.setVisibility(View.GONE);
            setButtonText(waitViewBinding.buttonLayout2, R.string.im_call_hang_up);
        } else {
            waitViewBinding.tvState.setText(R.string.im_call_incoming);
            waitViewBinding.buttonLayout2.setVisibility(View.GONE);
            setButtonText(waitViewBinding.buttonLayout1, R.string.im_call_refuse);
            setButtonText(waitViewBinding.buttonLayout3, R.string.im_call_answer);
        }
        // All three get the listener; onClick tells them apart by identity while waitViewBinding
        // is set.
        setViewsOnClickListenersToThisActivity(waitViewBinding.buttonLayout1, waitViewBinding.buttonLayout2,
                waitViewBinding.buttonLayout3);
    }

    /**
     * The label is the tv_text view inside the button; a button without one is left as it is.
     */
    private static void setButtonText(View button, int text) {
        TextView textView = button.findViewById(R.id.tv_text);
        if (textView != null) {
            textView.setText(text);
        }
    }

    private void showTalk() {
        viewBinding.container.removeAllViews();
        // Cleared so that onClick moves on to the talk branches.
        waitViewBinding = null;
        if (mCallType == CallConfig.TYPE_VIDEO) {
            videoViewBinding = ViewVideoCallBinding.inflate(LayoutInflater.from(mContext), viewBinding.container, true);
            videoViewBinding.tvUserName.setText(mToName);
            ImgLoader.displayAvatar(mContext, mToAvatar, videoViewBinding.imgAvator);
            setViewsOnClickListenersToThisActivity(videoViewBinding.btnClose, videoViewBinding.btnMute,
                    videoViewBinding.btnCamera, videoViewBinding.btnCalFlip);
            // the peer fills the screen, one's own camera the small tile
            mTrtcCloud.startRemoteView(mToUid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                    videoViewBinding.flowLayoutMain.getVideoView());
            // The local camera preview starts only after the view that shows it is inflated.
            mTrtcCloud.startLocalPreview(mFrontCamera, videoViewBinding.flowLayoutVit.getVideoView());
        } else {
            audioViewBinding = ViewAudioCallBinding.inflate(LayoutInflater.from(mContext), viewBinding.container, true);
            audioViewBinding.tvName.setText(mToName);
            audioViewBinding.tvState.setText(R.string.im_call_talking);
            ImgLoader.displayAvatar(mContext, mToAvatar, audioViewBinding.imgAvator);
            setViewsOnClickListenersToThisActivity(audioViewBinding.btnClose, audioViewBinding.btnMute,
                    audioViewBinding.btnHandsFree);
        }
        // The timer counts from when the talk view appears, not from the invite.
        mTalkStart = System.currentTimeMillis();
        mHandler.post(mTimeRunnable);
    }

    @Override
    public void onClick(View v) {
        // Only one binding set is active at a time, so its buttons decide the action.
        if (waitViewBinding != null) {
            if (v == waitViewBinding.buttonLayout2) {
                // the caller gives up before an answer
                endCall(ACTION_CANCEL);
            } else if (v == waitViewBinding.buttonLayout1) {
                endCall(ACTION_REFUSE);
            } else if (v == waitViewBinding.buttonLayout3) {
                answer();
            }
        } else if (audioViewBinding != null) {
            if (v == audioViewBinding.btnClose) {
                endCall(ACTION_HANGUP);
            } else if (v == audioViewBinding.btnMute) {
                audioViewBinding.ciMute.toggle();
                // The state after the toggle drives the mute: checked means muted.
                mTrtcCloud.muteLocalAudio(audioViewBinding.ciMute.isChecked());
            } else if (v == audioViewBinding.btnHandsFree) {
                audioViewBinding.ciHandsFrees.toggle();
                // Checked routes audio to the speaker; unchecked routes it to the earpiece.
                mTrtcCloud.setAudioRoute(audioViewBinding.ciHandsFrees.isChecked()
                        ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
            }
        } else if (videoViewBinding != null) {
            if (v == videoViewBinding.btnClose) {
                endCall(ACTION_HANGUP);
            } else if (v == videoViewBinding.btnMute) {
                videoViewBinding.ciMute.toggle();
                mTrtcCloud.muteLocalAudio(videoViewBinding.ciMute.isChecked());
            } else if (v == videoViewBinding.btnCamera) {
                // checked: the camera is off
                videoViewBinding.ciCamera.toggle();
                if (videoViewBinding.ciCamera.isChecked()) {
                    mTrtcCloud.stopLocalPreview();
                } else {
                    mTrtcCloud.startLocalPreview(mFrontCamera, videoViewBinding.flowLayoutVit.getVideoView());
                }
            } else if (v == videoViewBinding.btnCalFlip) {
                // Kept in step with switchCamera so that restarting the preview opens the same
                // camera.
                mFrontCamera = !mFrontCamera;
                mTrtcCloud.switchCamera();
            }
        }
    }

    private void answer() {
        // The accept goes out before entering the room; the caller enters when it receives it.
        sendCallMessage(ACTION_ACCEPT);
        startTalk();
    }

    private void startTalk() {
        // Set first so that a repeated accept is ignored and a later end sends hang-up.
        mTalking = true;
        enterRoom(mRoomId);
        showTalk();
    }

    /** A call message of the peer about this call. */
    private void onCallMessage(String action) {
        if (ACTION_ACCEPT.equals(action)) {
            // Only the caller reacts, and only once; the callee is already talking after answer().
            if (mCaller && !mTalking) {
                startTalk();
            }
        } else if (ACTION_REFUSE.equals(action) || ACTION_BUSY.equals(action)) {
            ToastUtil.show(ACTION_BUSY.equals(action) ? R.string.im_call_busy : R.string.im_call_refused);
            // Passes no action, since the peer already knows the call is over.
            endCall(null);
        } else if (ACTION_CANCEL.equals(action) || ACTION_HANGUP.equals(action)) {
            ToastUtil.show(R.string.im_call_ended);
            endCall(null);
        }
    }

    /** Ends the call; action (if any) tells the peer why. */
    private void endCall(String action) {
        // A second call, for example from onDestroy after finish(), does nothing.
        if (mEnded) {
            return;
        }
        mEnded = true;
        if (action != null) {
            // Sent before realExitRoom drops the listener and before the busy flag clears.
            sendCallMessage(action);
        }
        mHandler.removeCallbacks(mTimeRunnable);
        if (mTalking) {
            // false also stops the local preview and all remote views, not only the audio.
            exitRoom(false);
        }
        // Runs even if the room was never entered, so the listeners are always removed.
        realExitRoom();
        CallConfig.setBusy(false);
        finish();
    }

    private void sendCallMessage(String action) {
        JSONObject msg = new JSONObject();
        msg.put("action", action);
        msg.put("callType", mCallType);
        msg.put("roomId", mRoomId);
        // Only invites carry my name and avatar; other actions send only action, type and room ID.
        if (ACTION_INVITE.equals(action)) {
            // the callee shows who calls
            UserBean me = CommonAppConfig.getInstance().getUserBean();
            if (me != null) {
                msg.put("name", me.getUserNiceName());
                msg.put("avatar", me.getAvatar());
            }
        }
        ImMessageUtil.getInstance().sendCustomMessage(mToUid, ImMessageUtil.TYPE_CALL, msg,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.show(desc);
                        // A failed invite or accept ends the call here without sending anything; a
                        // failure of any other action only shows the toast.
                        if (ACTION_INVITE.equals(action) || ACTION_ACCEPT.equals(action)) {
                            endCall(null);
                        }
                    }
                });
    }

    @Override
    public void init() {
        // The shared TRTC instance, built with the application context.
        mTrtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTrtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                ToastUtil.show(errMsg);
                // Any TRTC error ends the call and sends hang-up to the peer.
                endCall(ACTION_HANGUP);
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                super.onRemoteUserLeaveRoom(userId, reason);
                // Only the peer leaving ends the call; other users are ignored.
                if (mToUid.equals(userId)) {
                    endCall(null);
                }
            }
        });
    }

    @Override
    public void enterRoom(int roomId) {
        String uid = CommonAppConfig.getInstance().getUid();
        // Uses the IM app ID, my uid, the user signature stored under "txImUserSign" and the
        // agreed room ID; the two empty strings are passed as they are.
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(CommonAppConfig.TX_IM_APP_Id, uid,
                SpUtil.getInstance().getStringValue("txImUserSign"), roomId, "", "");
        // Both sides join as anchors, so each can send audio and video.
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        // The TRTC scene follows the call type: video call or audio call.
        mTrtcCloud.enterRoom(params, mCallType == CallConfig.TYPE_VIDEO
                ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        mTrtcCloud.startLocalAudio();
    }

    @Override
    public void exitRoom(boolean implicit) {
        mTrtcCloud.stopLocalAudio();
        // implicit true stops only the local audio before leaving; endCall passes false.
        if (!implicit) {
            mTrtcCloud.stopLocalPreview();
            mTrtcCloud.stopAllRemoteView();
        }
        mTrtcCloud.exitRoom();
    }

    @Override
    public void realExitRoom() {
        // Detaches both listeners so that no more call messages or TRTC events reach this screen.
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
        mTrtcCloud.setListener(null);
    }

    @Override
    public void onBackPressed() {
        // Back is treated as hang-up while talking, and otherwise as cancel for the caller or
        // refuse for the callee.
        endCall(mTalking ? ACTION_HANGUP : mCaller ? ACTION_CANCEL : ACTION_REFUSE);
    }

    @Override
    protected void onDestroy() {
        // Covers a destroy that did not go through endCall, so the peer is still told and the busy
        // flag is cleared.
        if (!mEnded) {
            endCall(mTalking ? ACTION_HANGUP : mCaller ? ACTION_CANCEL : ACTION_REFUSE);
        }
        super.onDestroy();
    }
}
