/*
 * Runs the live room screen for the room's owner, with privilege 1. The first setup enters the SDK
 * room in mode 3 when the room data asks to open the room and put the host on the mic, or in mode
 * 2 otherwise. It then connects the socket and attaches the bottom view holders. Once the SDK room
 * is entered with that flag set, the flag is cleared and the live state is switched with code 1
 * for the stream. A second later the host applies for the host mic over the socket, and mic on/off
 * changes are relayed the same way.
 */
package com.dortenex.live.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.utils.L;
import com.dortenex.live.http.LiveHttpUtil;
import com.dortenex.live.ui.view.LiveAudienceBottomViewHolder;
import com.dortenex.live.ui.view.LiveHostBottomViewHolder;

import java.util.concurrent.TimeUnit;

/**
 * 直播间 主播 主播视频  主场景界面
 */

public class LiveRoomCreatorActivity extends LiveActivity {


    @Override
    protected void close() {
        closeRoom();
    }

    /**
     * 关闭房间
     */
    private void closeRoom() {
        if (mLivePresenter != null) {
            mLivePresenter.realExitRoom();
        }
    }

    @Override
    public void enterSdkRoomSuccess() {


        if (mLiveBean.shouldOpenLiveRoomAndUpHostMic()) {
            // Cleared before the request, so a later SDK entry does not repeat the open-and-mic
            // step.
            mLiveBean.setShouldOpenLiveRoomAndUpHostMic(false);

            // delay(1, SECONDS) holds back the emission, so the mic request goes out about a
            // second after the live-state change returns.
            LiveHttpUtil.changeLive(1, mLiveBean == null ? null : mLiveBean.getStream())
                    .delay(1, TimeUnit.SECONDS)
                    .subscribe(new DefaultObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean run) {
                            // Skipped when no socket proxy exists, in which case the host is not
                            // put on the mic.
                            if (mSocketProxy != null) { //=======// 主播开播 自动上麦
                                mSocketProxy.getHostWheatMannger().applyUpHostWheat(mLiveBean.getUid(), mLiveBean.getStream(), mLiveBean.getOwnAvatarFrameOnMicBean(), LiveRoomCreatorActivity.this);
                            }

                        }
                    });
        }

    }

    @Override
    public void main() {
        super.main();
        intent(getIntent());

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LiveBean temp = intent.getParcelableExtra("data");
        L.e("--onNewIntent222--");
        if (temp != null) {
            intent(intent);
        } else {
            if (mSocketProxy == null) {
                initAndConnectSocket(); //=======//  重新链接
            }
        }
    }



    private void intent(Intent intent) {
        mIsRoomCreator = true;
        mUserPrivilege = 1;
        setData();
        // Checked after setData; a non-null presenter means setup already ran, so a repeat intent
        // only refreshes data.
        boolean first = mLivePresenter == null;
        if (!first) {
            return;
        }

        //只在第一次进入时初始化房间
        viewBinding.btnOrderTip.setOnClickListener(this);
        // Mode 3 is chosen only while the open-and-mic flag is set, and enterSdkRoomSuccess clears
        // it after use.
        initAndEnterSdkRoom(mLiveBean.shouldOpenLiveRoomAndUpHostMic() ? 3 : 2);
        initAndConnectSocket();

        allowOpenOrderMessage();
        if (mLiveAudienceBottomViewHolder == null) {
            mLiveAudienceBottomViewHolder = new LiveAudienceBottomViewHolder(this, viewBinding.vpBottom, mLiveBean.isSingleMicRoom(), mLiveBean.isDuoMicRoom());
            mLiveAudienceBottomViewHolder.addToParent();
        }

        if (mLiveHostBottomViewHolder == null) {
            mLiveHostBottomViewHolder = new LiveHostBottomViewHolder(mContext, viewBinding.vpBottom, mLiveBean.isSingleMicRoom(), mLiveBean.isDuoMicRoom());
            mLiveHostBottomViewHolder.addToParent();
        }

    }



    /**
     * Puts the bean under "data", the same key onNewIntent checks to decide whether to reapply
     * room data.
     */
    public static void forward(Context context, LiveBean liveBean) {
        Intent intent = new Intent(context, LiveRoomCreatorActivity.class);
        intent.putExtra("data", liveBean);
        context.startActivity(intent);
    }


    @Override
    public void userAudioOpen(String uSerId, boolean open) {
        if (mSocketProxy != null) {
            // Forwarded only while a socket proxy exists; otherwise the mic change is dropped.
            mSocketProxy.getMicControllerMannger().sendMicIsOn(uSerId, open);
        }
    }
}
