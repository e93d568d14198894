/*
 * Plays a live room in one of two ways. Role 2 listens through a TXLivePlayer that pulls mPullUrl,
 * and any other role joins a TRTC room through the shared TRTCCloud instance; role 3 also
 * publishes pure audio into a mixed stream. The constructor only records the view, URL and role,
 * so init must run before enterRoom, because it builds the TRTC params and cloud. Moving to the
 * player goes through an implicit exit: TRTC is left, and when the SDK reports onExitRoom,
 * playback restarts. The nested listener holds the presenter weakly and writes SDK events back
 * into the LiveState flags isEnterRoom and implicit.
 */
package com.dortenex.live.business.live.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.live.business.live.LiveState;
import com.dortenex.live.business.live.view.ILiveView;
import com.tencent.cos.xml.utils.StringUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePresenterWithTXLivePlayer implements ILivePresenter {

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
    private TXLivePlayer mLivePlayer;
    private TRTCCloudDef.TRTCParams mTRTCParams;             //TRTC参数
    private int mUserPrivilege;                              //直播间等级权限
    private String mPullUrl;                                 //需要播放的链接地址
    /**
     * Set only when pausePlay actually paused the player, so resumePlay resumes only a player it
     * paused.
     */
    private boolean mPause;                                  //是否需要暂停视频


    public LivePresenterWithTXLivePlayer(ILiveView iLiveView, String pullUrl, int role, int userPrivilege) {
        // getLiveState creates the state lazily, so the role can be stored before any other field
        // is set.
        getLiveState().role = role;
        mILiveView = iLiveView;
        mPullUrl = pullUrl;
        mUserPrivilege = userPrivilege;

    }

    /**
     * Re-enters through enterRoom, which picks the path from the new role. For example, going from
     * 3 to 2 makes an implicit exit from TRTC and then starts the player; passing the current role
     * does nothing.
     */
    @Override
    public void changeRole(int connnectState) {
        if (getLiveState().role == connnectState) {
            return;
        }
        //改变角色，重新进入房间
        getLiveState().role = connnectState;
        enterRoom(getLiveState().roomId);
    }

    /**
     * Builds the TRTC entry params once, with businessInfo asking for pure-audio push. The room id
     * -1 is overwritten by enterRoomIsAnchor before any entry, and every TRTC entry from this
     * presenter uses the anchor role set here.
     */
    private void initParm() {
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
        mTRTCParams.role = TRTCCloudDef.TRTCRoleAnchor;
    }

    /**
     * Returns before recording isSpeak when init has not run, so LiveState then keeps its old
     * value. Volume evaluation every 300 ms is what feeds onUserVoiceVolume.
     */
    @Override
    public void openSpeak(boolean isSpeak) {
        if (mTRTCCloud == null) {
            return;
        }
        getLiveState().isSpeak = isSpeak;

        if (isSpeak) {
            mTRTCCloud.enableAudioVolumeEvaluation(300);
            mTRTCCloud.startLocalAudio();
        } else {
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
     * Does nothing when init never ran, so the player is then neither stopped nor the shared
     * instance destroyed. Otherwise the listener is detached first, so later SDK events no longer
     * reach this presenter during teardown.
     */
    @Override
    public void release() {

        if (mTRTCCloud == null) {
            return;
        }

        mTRTCCloud.setListener(null);
        mTRTCCloud.stopAllRemoteView();
        mTRTCCloud.stopLocalPreview();

        mTRTCCloud = null;
        mILiveView = null;


        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }

        TRTCCloud.destroySharedInstance();
    }

    /**
     * mILiveView must be non-null here, since its context creates the shared cloud; initParm runs
     * first so mTRTCParams exists before any enterRoom.
     */
    @Override
    public void init() {
        initParm();
        mTRTCCloudListener = new TRTCCloudListenerImpl(this);
        mTRTCCloud = TRTCCloud.sharedInstance(mILiveView.getContext());
        mTRTCCloud.setListener(mTRTCCloudListener);

    }

    @Override
    public void exitRoom(boolean implicit) {
        if (implicit) {
            implicitExitRoom();
        } else {
            realExitRoom();
        }
    }

    /**
     * The mic is stopped and implicit is set before exitRoom, so onExitRoom restarts the player
     * instead of telling the view. When not in a TRTC room, playback starts at once.
     */
    private void implicitExitRoom() {
        openSpeak(false);

        getLiveState().implicit = true;
        if (getLiveState().isEnterRoom && mTRTCCloud != null) {
            if (mTRTCCloud != null) {
                mTRTCCloud.exitRoom();
            }
            return;
        }
        startPlay();
    }

    /**
     * The listener is reattached before exitRoom so onExitRoom still arrives. implicit is cleared,
     * so that callback reports exitSdkRoomSuccess; when not in a room, the view is told directly,
     * so it hears of the exit either way.
     */
    @Override
    public void realExitRoom() {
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
     * The room id is stored so that changeRole can re-enter the same room later.
     */
    @Override
    public void enterRoom(int roomId) {
        getLiveState().roomId = roomId;
        if (getLiveState().role == 2) {
            L.d("aaaaaa", "enterRoomIsAudience");
            enterRoomIsAudience();
        } else {
            enterRoomIsAnchor(roomId);
        }
    }

    private void enterRoomIsAudience() {
        L.d("aaaaaa", "enterRoomIsAudience" + hashCode());

        exitRoom(true);
    }

    /**
     * Creates the player on first use and restarts a playing stream rather than stacking playback.
     * An empty or null URL plays nothing.
     */
    private void startPlay() {

        initVideoPlay();
        L.e("mPullUrl==" + mPullUrl);
        if (!StringUtils.isEmpty(mPullUrl) && mLivePlayer != null) {
            if (mLivePlayer.isPlaying()) {
                mLivePlayer.stopPlay(true);
            }
            mLivePlayer.startPlay(mPullUrl, 1);
        }
    }

    /**
     * Built once and reused. When event -2301 arrives while the role is still 2, playback restarts
     * through startPlay; in other roles the event is only logged.
     */
    private void initVideoPlay() {
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(mILiveView.getContext());
            //设置配置信息
            TXLivePlayConfig livePlayConfig = buildLivePlayingConfig();
            mLivePlayer.setConfig(livePlayConfig);
            //启动硬解码
            mLivePlayer.enableHardwareDecode(true);
            mLivePlayer.setPlayListener(new ITXLivePlayListener() {

                @Override
                public void onPlayEvent(int eventId, Bundle bundle) {
                    if (eventId == -2301 && getLiveState().role == 2) {
                        //再开始播放视频
                        startPlay();
                    }
                    L.e("TXLivePlayer eventId = " + eventId + "bundle==" + bundle.toString());
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });

        }
    }

    /**
     * Min and max cache time are both 1, which pins the adjusted cache time to that single value.
     * Reconnects are tried up to 10 times.
     */
    private TXLivePlayConfig buildLivePlayingConfig() {
        TXLivePlayConfig playConfig = new TXLivePlayConfig();
        playConfig.setAutoAdjustCacheTime(true); // 设置自动调整缓存
        playConfig.setConnectRetryCount(10); //播放出现异常时，SDK的重连次数
        playConfig.setMinAutoAdjustCacheTime(1);
        playConfig.setMaxAutoAdjustCacheTime(1);
        return playConfig;
    }


    /**
     * Stops the player first, so the room is not heard through both paths at once. It returns
     * silently when init has not built the params or the cloud.
     */
    private void enterRoomIsAnchor(int roomId) {
        stopPlayer();

        if (mTRTCParams == null || mTRTCCloud == null) {
            return;
        }
        mTRTCParams.roomId = roomId;

        // Role 3 gets a stream id, pure-audio businessInfo and the mix config, and its mic is
        // opened before entering. Other non-2 roles enter with the params as initParm left them.
        if (getLiveState().role == 3) {
            mTRTCParams.streamId = createStreamId(String.valueOf(roomId));

            JSONObject paramsStr = new JSONObject();
            JSONObject jsonObject = new JSONObject();

            //设置纯音频
            try {
                jsonObject.put("pure_audio_push_mod", 1);
                paramsStr.put("Str_uc_params", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTRTCParams.businessInfo = paramsStr.toString();

            setMixConfig();

            openSpeak(true);

        }

        mTRTCCloud.enterRoom(mTRTCParams, 3);
    }

    /**
     * Requires mTRTCCloud to be non-null. It runs before entry for role 3 and again from
     * onEnterRoom for every non-2 role; the mix is 64 kbps, 32000 Hz, two-channel audio.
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

    private void stopPlayer() {
        if (mLivePlayer != null && mLivePlayer.isPlaying()) {
            mLivePlayer.stopPlay(true);
            L.e("i==视频播放停止了");
        }
    }

    /**
     * isEnterRoom steers pausePlay, resumePlay and both exit paths toward TRTC rather than the
     * player.
     */
    private void enterRoomSuccess() {
        getLiveState().isEnterRoom = true;
        if (mILiveView != null) {
            mILiveView.enterSdkRoomSuccess();
        }
    }

    public void onSelfMicSpeak() {
        mILiveView.onSelfMicSpeak();
    }

    /**
     * Outside a TRTC room the player is paused; inside one, remote audio is muted instead. At most
     * one branch acts, because both test isEnterRoom.
     */
    public void pausePlay() {
        if (mLivePlayer != null && mLivePlayer.isPlaying() && !getLiveState().isEnterRoom) {
            mLivePlayer.pause();
            mPause = true;
            L.e("pausePlayer==视频播放pause");
        }
        if (mTRTCCloud != null && getLiveState().isEnterRoom) {
            mTRTCCloud.muteAllRemoteAudio(true);
        }
    }

    /**
     * Mirrors pausePlay: resumes only a player this presenter paused, or unmutes remote audio
     * while in the room.
     */
    public void resumePlay() {
        if (mLivePlayer != null && mPause && !getLiveState().isEnterRoom) {
            mLivePlayer.resume();
            L.e("pausePlayer==视频播放pause");
            mPause = false;
        }
        if (mTRTCCloud != null && getLiveState().isEnterRoom) {
            mTRTCCloud.muteAllRemoteAudio(false);
        }
    }


    /**
     * Holds the presenter through a WeakReference, so the listener registered with the shared
     * cloud does not keep the presenter reachable. Each callback returns quietly once it has been
     * collected.
     */
    static class TRTCCloudListenerImpl extends TRTCCloudListener {
        private WeakReference<LivePresenterWithTXLivePlayer> presneterReference;

        public TRTCCloudListenerImpl(LivePresenterWithTXLivePlayer livePresenter) {
            super();
            presneterReference = new WeakReference<>(livePresenter);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            L.e("sdk errCode==" + errCode + "errMsg==" + errMsg);

            LivePresenterWithTXLivePlayer livePresenter = presneterReference.get();
            if (livePresenter == null) {
                return;
            }
            //-3301错误，说明进入房间失败了
            if (errCode == -3301) {
                L.d("aaaaaa", "presenter onError trigger realExitRoom" + hashCode());
                // realExitRoom then either leaves the room or tells the view directly, depending
                // on isEnterRoom.
                livePresenter.realExitRoom();
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
            L.e("onUserAudioAvailable==" + userId + "&&&b==" + available);
            LivePresenterWithTXLivePlayer livePresenter = presneterReference.get();
            if (livePresenter == null) {
                return;
            }
            if (livePresenter.mILiveView != null) {
            }
        }


        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
            LivePresenterWithTXLivePlayer livePresenter = presneterReference.get();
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
            // Negative results are not handled here. Role 2 returns before isEnterRoom is set, so
            // a listener in that role stays on the player path.
            if (result >= 0) {
                LivePresenterWithTXLivePlayer livePresenter = presneterReference.get();
                if (livePresenter == null) {
                    return;
                }
                if (livePresenter.mLiveState.role == 2) {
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
         * isEnterRoom is cleared before branching. A real exit notifies the view, and an implicit
         * one restarts the player, so that the room keeps playing after leaving TRTC.
         */
        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            L.e("mLivePresenter-onExitRoom--" + reason);
            LivePresenterWithTXLivePlayer livePresenter = presneterReference.get();
            if (livePresenter == null) {
                return;
            }

            livePresenter.getLiveState().isEnterRoom = false;
            if (livePresenter.mILiveView != null && !livePresenter.getLiveState().implicit) {
                livePresenter.mILiveView.exitSdkRoomSuccess();
            } else if (livePresenter.getLiveState().implicit) {
                //隐式退出接受回调，说明正常退出房间，再开始播放视频
                livePresenter.startPlay();
            }
        }


    }
}
