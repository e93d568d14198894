/*
 * Runs every role inside one TRTC room on the shared TRTCCloud instance, with no separate player.
 * enterRoom lazily calls init, builds the params and enters once. After the SDK's onEnterRoom,
 * refreshTRTCRoomRole maps the LiveState role onto switchRole and the mic. Later role changes
 * switch in place while in the room, and an implicit exit only drops to audience without leaving.
 * A real exit leaves the room, and the view learns of it from onExitRoom or directly. The nested
 * listener holds the presenter weakly and keeps isEnterRoom in step with SDK events.
 */
package com.dortenex.live.business.live.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.live.business.live.LiveState;
import com.dortenex.live.business.live.view.ILiveView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePresenterWithTrtcOnly implements ILivePresenter {

    private final static String LOG_TAG = "LivePresenter";

    /**
     * Self volume must be strictly greater than this to count as speaking: 26 fires
     * onSelfMicSpeak, 25 does not.
     */
    private static final int MIC_SPEAKING_VOL_THRESHOLD = 25;

    private static final int TRTC_APP_ID = 0;                //TRTC SDKAppID
    private static final int BIZ_ID = 0;                     //直播 bizId

    private TRTCCloud mTRTCCloud;
    private ILiveView mILiveView;
    private TRTCCloudListenerImpl mTRTCCloudListener;
    private LiveState mLiveState;                           //流状态
    private TRTCCloudDef.TRTCParams mTRTCParams;             //TRTC参数
    private int mUserPrivilege;                              //直播间等级权限
    private String mPullUrl;                                 //需要播放的链接地址


    /**
     * getLiveState creates the state lazily, so the role can be stored before any other field is
     * set; nothing joins a room until enterRoom.
     */
    public LivePresenterWithTrtcOnly(ILiveView iLiveView, String pullUrl, int role, int userPrivilege) {
        getLiveState().role = role;
        mILiveView = iLiveView;
        mPullUrl = pullUrl;
        mUserPrivilege = userPrivilege;
    }

    /**
     * Passing the current role does nothing. Inside the room, the new role is applied with
     * switchRole without leaving, for example 3 to 2 drops to audience and closes the mic; outside
     * it, the room stored by the last enterRoom is entered.
     */
    @Override
    public void changeRole(int connnectState) {
        if (getLiveState().role == connnectState) {
            return;
        }
        //改变角色：已在房间内则切换角色，否则进入房间
        getLiveState().role = connnectState;
        if (getLiveState().isEnterRoom) {
            refreshTRTCRoomRole();
        } else {
            enterRoom(getLiveState().roomId);
        }
    }

    /**
     * Sets no TRTC role: enterRoom sets one only for role 3, and refreshTRTCRoomRole applies the
     * real role after entry. The room id -1 is replaced in enterRoom.
     */
    private void initBaseParam() {
        JSONObject paramsStr = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            //纯音频
            jsonObject.put("pure_audio_push_mod", 1);
            paramsStr.put("Str_uc_params", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String uid = CommonAppConfig.getInstance().getUid();
        // The UserSig the server issued at login; the signing key stays on the server.
        String userSig = SpUtil.getInstance().getStringValue("txImUserSign");
        mTRTCParams = new TRTCCloudDef.TRTCParams(TRTC_APP_ID, uid, userSig, -1, "", paramsStr.toString());
    }

    /**
     * Returns before recording isSpeak when no cloud exists. Volume evaluation every 300 ms feeds
     * onUserVoiceVolume.
     */
    @Override
    public void openSpeak(boolean isSpeak) {
        if (mTRTCCloud == null) {
            return;
        }
        getLiveState().isSpeak = isSpeak;

        if (isSpeak) {
            L.d(LOG_TAG, "openSpeak startLocalAudio");
            mTRTCCloud.enableAudioVolumeEvaluation(300);
            mTRTCCloud.startLocalAudio();
        } else {
            L.d(LOG_TAG, "openSpeak stopLocalAudio");
            mTRTCCloud.stopLocalAudio();
        }
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        if (mTRTCCloud == null) {
            return;
        }
        L.e("mute=" + mute);
        mTRTCCloud.muteLocalAudio(mute);
    }


    @Override
    public LiveState getLiveState() {
        if (mLiveState == null) {
            mLiveState = new LiveState();
        }
        return mLiveState;
    }


    /**
     * Destroys the process-wide shared instance even if init never ran; the view is cleared as well,
     * so init and enterRoom do nothing afterwards.
     */
    @Override
    public void release() {
        // The listener is detached before the views stop, so later SDK events no longer reach this
        // presenter.
        if (mTRTCCloud != null) {
            mTRTCCloud.setListener(null);
            mTRTCCloud.stopAllRemoteView();
            mTRTCCloud.stopLocalPreview();
        }
        mTRTCCloud = null;
        mILiveView = null;
        TRTCCloud.destroySharedInstance();
    }

    /**
     * The guard makes repeat calls no-ops while a cloud exists, and lets a later call rebuild the
     * params and cloud once release has nulled the cloud, as long as a view is still present.
     */
    @Override
    public void init() {
        if (mTRTCCloud == null && mILiveView != null) {
            initBaseParam();
            initTRTCCloud();
        }
    }

    private void initTRTCCloud() {
        mTRTCCloudListener = new TRTCCloudListenerImpl(this);
        mTRTCCloud = TRTCCloud.sharedInstance(mILiveView.getContext());
        mTRTCCloud.setListener(mTRTCCloudListener);
    }

    /**
     * The implicit branch needs init to have run and stays in the room: isEnterRoom and
     * LiveState.isSpeak are left unchanged, because openSpeak is bypassed.
     */
    @Override
    public void exitRoom(boolean implicit) {
        if (implicit) {
            //静默退出：切换为观众并停止本地音频
            mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
            mTRTCCloud.stopLocalAudio();
        } else {
            realExitRoom();
        }
    }


    /**
     * The listener is reattached before exitRoom so onExitRoom still reaches the view. When not in
     * a room, the view is told directly instead.
     */
    @Override
    public void realExitRoom() {
        L.d(LOG_TAG, "realExitRoom");
        openSpeak(false);

        getLiveState().implicit = false;

        if (getLiveState().isEnterRoom && mTRTCCloud != null) {
            mTRTCCloud.setListener(mTRTCCloudListener);
            mTRTCCloud.exitRoom();
            return;
        }

        if (mILiveView != null) {
            mILiveView.exitSdkRoomSuccess();
        }
    }

    /**
     * A non-null cloud is needed to enter, so a failed init leaves this returning silently. Role 3
     * enters as audience with its stream id and mix config, and refreshTRTCRoomRole raises it to
     * anchor with the mic on after entry. The isEnterRoom check keeps a second call from entering
     * again.
     */
    @Override
    public void enterRoom(int roomId) {
        getLiveState().roomId = roomId;

        if (mTRTCCloud == null) {
            //初始化TRTCCloud
            init();
        }

        if (mTRTCParams == null || mTRTCCloud == null) {
            return;
        }

        mTRTCParams.roomId = roomId;
        if (getLiveState().role == 3) {

            mTRTCParams.streamId = createStreamId(String.valueOf(roomId));
            mTRTCParams.role = TRTCCloudDef.TRTCRoleAudience;
            setMixConfig();

        }

        if (!mLiveState.isEnterRoom) {
            mTRTCCloud.enterRoom(mTRTCParams, 3);
        }
    }

    /**
     * Role 2 becomes audience with the mic stopped. Role 1 becomes anchor without touching the
     * mic, and role 3 becomes anchor with the mic opened; any other value changes nothing.
     */
    private void refreshTRTCRoomRole() {
        if (mLiveState.role == 2) {
            mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
            openSpeak(false);
            L.d(LOG_TAG, "refreshTRTCRoomRole ROLE_AUDIENCE");
        } else if (mLiveState.role == 1) {
            mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            L.d(LOG_TAG, "refreshTRTCRoomRole ROLE_ANCHOR");
        } else if (getLiveState().role == 3) {
            mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            openSpeak(true);
            L.d(LOG_TAG, "refreshTRTCRoomRole ROLE_HOST");
        }
    }

    /**
     * Requires mTRTCCloud to be non-null. It runs before entry for role 3 and again from
     * onEnterRoom; the mix is 64 kbps, 32000 Hz, two-channel audio.
     */
    public void setMixConfig() {
        TRTCCloudDef.TRTCTranscodingConfig trtcMixConfig = new TRTCCloudDef.TRTCTranscodingConfig();

        trtcMixConfig.appId = TRTC_APP_ID;
        trtcMixConfig.bizId = BIZ_ID;

        trtcMixConfig.audioBitrate = 64;
        trtcMixConfig.audioSampleRate = 32000;
        trtcMixConfig.audioChannels = 2;

        trtcMixConfig.mode = 2;

        mTRTCCloud.setMixTranscodingConfig(trtcMixConfig);
    }


    /**
     * For room 123 this yields TRTC_APP_ID + "_123_trtc".
     */
    private String createStreamId(String roomId) {
        return TRTC_APP_ID + "_" + roomId + "_trtc";
    }

    /**
     * The flag is set first, so a changeRole arriving after this switches in place instead of
     * re-entering; the role is then applied before the view is told.
     */
    private void enterRoomSuccess() {
        getLiveState().isEnterRoom = true;
        refreshTRTCRoomRole();
        if (mILiveView != null) {
            mILiveView.enterSdkRoomSuccess();
        }
    }

    public void onSelfMicSpeak() {
        mILiveView.onSelfMicSpeak();
    }

    /**
     * Acts only while in the room; before entry the call is dropped rather than remembered.
     */
    public void muteAllAudio(boolean mute) {
        if (mTRTCCloud != null && getLiveState().isEnterRoom) {
            mTRTCCloud.muteAllRemoteAudio(mute);
        }
    }


    /**
     * Holds the presenter through a WeakReference, so the listener registered with the shared
     * cloud does not keep it reachable. Each callback returns quietly once the presenter is gone.
     */
    static class TRTCCloudListenerImpl extends TRTCCloudListener {
        private WeakReference<LivePresenterWithTrtcOnly> presneterReference;

        public TRTCCloudListenerImpl(LivePresenterWithTrtcOnly livePresenter) {
            super();
            presneterReference = new WeakReference<>(livePresenter);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            L.e("sdk errCode==" + errCode + "errMsg==" + errMsg);

            LivePresenterWithTrtcOnly livePresenter = presneterReference.get();
            if (livePresenter == null) {
                return;
            }
            //-3301错误，说明进入房间失败了
            if (errCode == -3301) {
                // realExitRoom then either leaves the room or tells the view directly, depending
                // on isEnterRoom.
                livePresenter.realExitRoom();
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
            L.e("onUserAudioAvailable==" + userId + "&&&b==" + available);
            LivePresenterWithTrtcOnly livePresenter = presneterReference.get();
            if (livePresenter == null) {
                return;
            }
            if (livePresenter.mILiveView != null) {
            }
        }


        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
            LivePresenterWithTrtcOnly livePresenter = presneterReference.get();
            for (TRTCCloudDef.TRTCVolumeInfo trtcVolumeInfo : userVolumes) {
                //找到本人的音量，超过阈值时通知外部
                boolean selfInfo = TextUtils.equals(trtcVolumeInfo.userId, CommonAppConfig.getInstance().getUid());

                if (selfInfo) {
                    if (trtcVolumeInfo.volume > MIC_SPEAKING_VOL_THRESHOLD) {

                        if (livePresenter != null) {
                            livePresenter.onSelfMicSpeak();
                        }
                        break;
                    }

                }
            }
        }

        @Override
        public void onUserExit(String userId, int reason) {
            super.onUserExit(userId, reason);
        }

        @Override
        public void onEnterRoom(long result) {
            // Negative results are not handled here. Every role re-applies the mix config and is
            // marked as entered, which also triggers the role mapping.
            if (result >= 0) {
                LivePresenterWithTrtcOnly livePresenter = presneterReference.get();
                if (livePresenter == null) {
                    return;
                }

                livePresenter.setMixConfig();
                livePresenter.enterRoomSuccess();
            }
        }

        @Override
        public void onUserEnter(String userId) {
            super.onUserEnter(userId);
            L.e("用户进入房间了==" + userId);
        }

        /**
         * isEnterRoom is cleared and the view is told whenever it is present. An implicit exit
         * never leaves the room, so there is nothing to restart here.
         */
        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            L.e("mLivePresenter-onExitRoom--" + reason);
            LivePresenterWithTrtcOnly livePresenter = presneterReference.get();
            if (livePresenter == null) {
                return;
            }

            livePresenter.getLiveState().isEnterRoom = false;
            if (livePresenter.mILiveView != null) {
                livePresenter.mILiveView.exitSdkRoomSuccess();
            }
        }

    }
}
