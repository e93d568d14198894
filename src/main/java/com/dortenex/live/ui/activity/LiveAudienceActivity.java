/*
 * Runs the live room screen for a viewer. On start, and on each new intent that carries a "data"
 * extra, it applies the room data. Only while no presenter exists does it bind the order-tip
 * button, connect the socket, enter the SDK room in mode 2 and attach both bottom view holders. A
 * new intent without "data" only reconnects the socket, and only if the proxy is gone. Closing
 * hands off to the presenter's real exit.
 */
package com.dortenex.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.utils.L;
import com.dortenex.live.ui.view.LiveAudienceBottomViewHolder;
import com.dortenex.live.ui.view.LiveHostBottomViewHolder;

/**
 * 直播 直播视频 主场景界面
 */

public class LiveAudienceActivity extends LiveActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void main() {
        super.main();
        L.e("---mainmainmainmainmain-----");
        // Runs after super.main(), so the setup below sees whatever the base class prepared from
        // the launch intent.
        intent(getIntent());

    }

    @Override
    public void enterSdkRoomSuccess() {

    }

    @Override
    public void userAudioOpen(String uSerId, boolean open) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LiveBean temp = intent.getParcelableExtra("data");
        if (temp != null) {
            // Only a non-null "data" extra reapplies room data; otherwise the current room is kept
            // as it is.
            intent(intent);
        } else {
            if (mSocketProxy == null) {
                initAndConnectSocket(); //=======//  重新链接
            }
        }
        L.e("---onNewIntent--temp--" + temp);
        L.e("---onNewIntent--live--" + mLiveBean);
    }

    private void intent(Intent intent) {

        // Nothing is set up when no room data is held, so the viewer stays out of the room.
        if (mLiveBean != null) {
            mIsRoomCreator = false;
            // Viewers take their privilege from the extra, falling back to 3 when it is absent.
            mUserPrivilege = intent.getIntExtra("user_privilege_in_live_room", 3);
            // Presenter presence is sampled before setData, so a repeat intent refreshes data and
            // then returns without re-entering the room.
            boolean first = mLivePresenter == null;
            setData();
            if (!first) {
                return;
            }
            //只在第一次进入时初始化房间
            viewBinding.btnOrderTip.setOnClickListener(this);
            enterRoomSucc();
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

    }


    private void enterRoomSucc() {//进入房间成功
        // The socket connects before the SDK room is entered with mode 2.
        initAndConnectSocket();
        initAndEnterSdkRoom(2);

    }


    private void margeLiveBean(LiveBean temp) {
        if (mLiveActivityLifeHolder != null) {
            mLiveActivityLifeHolder.margeLiveBean(temp);
        }
    }


    @Override
    protected void close() {
        if (mLivePresenter != null) {
            mLivePresenter.realExitRoom();
        }
    }

    @Override
    public void exitSdkRoomSuccess() {
        super.exitSdkRoomSuccess();
    }
}
