/*
 * Builds the host-side bottom bar of a live room and keeps its mic buttons in step with socket
 * events. init() wires the click handlers, starts the apply, control and down-mic buttons
 * disabled, and registers this holder with the wheat, host-wheat and order-wheat managers of the
 * activity's LiveActivityLifeHolder. Host-wheat up and down events for the current user switch the
 * buttons on or off through changeUi. Apply events either refresh an open apply dialog or show a
 * red dot. Constructor flags hide controls for single-mic and duo-mic rooms.
 */
package com.dortenex.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.utils.L;
import com.dortenex.common.views.AbsViewHolder;
import com.dortenex.live.R;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.callback.HostWheatLisnter;
import com.dortenex.live.business.socket.callback.OrderWheatLisnter;
import com.dortenex.live.business.socket.callback.WheatLisnter;
import com.dortenex.live.business.socket.mannger.HostWheatMannger;
import com.dortenex.live.business.socket.mannger.WheatMannger;
import com.dortenex.live.ui.dialog.LiveInputDialogFragment;
import com.dortenex.live.ui.dialog.LiveOrderDialog;
import com.dortenex.live.ui.dialog.LiveWheatApplyManageDialogFragment;
import com.dortenex.live.ui.dialog.WheatManangerDialogFragment;

public class LiveHostBottomViewHolder extends AbsViewHolder implements View.OnClickListener, WheatLisnter, OrderWheatLisnter, HostWheatLisnter {
    private View mVRedPoint;
    private View mApplyMicLayout;
    private TextView mBtnChat;
    private View mBtnDownWheat;
    private View mBtnControlWheat;
    private ImageView mBtnApplyWheat;
    private boolean isSingleMicRoom;
    private boolean isDuoMicRoom;
    private LiveWheatApplyManageDialogFragment mUpWheatApplyDialogFragment;
    private WheatMannger mWheatMannger;
    private HostWheatMannger mHostWheatMannger;
    private LiveActivityLifeHolder liveActivityLifeHolder;

    public LiveHostBottomViewHolder(Context context, ViewGroup parentView, boolean isSingleMicRoom, boolean isDuoMicRoom) {
        super(context, parentView);
        this.isSingleMicRoom = isSingleMicRoom;
        this.isDuoMicRoom = isDuoMicRoom;
        // The render helpers dereference views assigned in init(), so init() must already have run
        // by this point.
        if (isSingleMicRoom) {
            renderUIForSingleMic();
        } else if (isDuoMicRoom) {
            renderUIForDuoMic();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_bottom_host;
    }

    @Override
    public void init() {
        mVRedPoint = findViewById(R.id.v_red_point);
        mApplyMicLayout = findViewById(R.id.apply_mic_layout);
        mBtnChat = (TextView) findViewById(R.id.btn_chat);
        mBtnDownWheat = findViewById(R.id.btn_down_wheat);
        mBtnControlWheat = findViewById(R.id.btn_wheat_control);
        mBtnApplyWheat = (ImageView) findViewById(R.id.btn_mike_apply);
        mBtnChat.setOnClickListener(this);
        mBtnDownWheat.setOnClickListener(this);
        mBtnControlWheat.setOnClickListener(this);
        mBtnApplyWheat.setOnClickListener(this);
        // All three mic buttons start disabled; changeUi(true) enables them, which
        // onApplyHostWheat does when the current user takes the host mic.
        mBtnApplyWheat.setEnabled(false);
        mBtnControlWheat.setEnabled(false);
        mBtnDownWheat.setEnabled(false);
        liveActivityLifeHolder = LifeObjectHolder.getByContext(mFragmentActivity, LiveActivityLifeHolder.class);
        // Without a socket proxy no listener is registered, so the manager fields stay null and
        // the private downWheat() does nothing.
        if (liveActivityLifeHolder != null && liveActivityLifeHolder.getSocketProxy() != null) {
            mWheatMannger = liveActivityLifeHolder.getSocketProxy().getWheatMannger();
            mWheatMannger.addWheatListner(this);

            mHostWheatMannger = liveActivityLifeHolder.getSocketProxy().getHostWheatMannger();
            mHostWheatMannger.addWheatListner(this);

            liveActivityLifeHolder.getSocketProxy().getOrderWheatMannger().addWheatListner(this);
        }
    }

    /**
     * isUp true enables the three mic buttons and shows the active apply icon; false disables them
     * and shows the disabled icon. Single-mic rooms skip both, since those buttons are hidden
     * there.
     */
    public void changeUi(boolean isUp) {
        if (isSingleMicRoom) {
            return;
        }
        if (isUp) {
            mBtnControlWheat.setEnabled(true);
            mBtnApplyWheat.setEnabled(true);
            mBtnDownWheat.setEnabled(true);
            mBtnApplyWheat.setImageResource(R.mipmap.icon_mike_apply);
        } else {
            mBtnControlWheat.setEnabled(false);
            mBtnApplyWheat.setEnabled(false);
            mBtnDownWheat.setEnabled(false);
            mBtnApplyWheat.setImageResource(R.mipmap.icon_mike_apply_unenable);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_wheat_control) {
            controlWheat();
        } else if (id == R.id.btn_mike_apply) {
            openMikeApplyDialog();
            // The red dot is cleared whenever the apply button is tapped, whether or not a dialog
            // was already showing.
            mVRedPoint.setVisibility(View.INVISIBLE);
        } else if (id == R.id.btn_order) {
            openOrderDialog();
        } else if (id == R.id.btn_chat) {
            openInputDialog();
        } else if (id == R.id.btn_down_wheat) {
            downWheat();
        }
    }

    private void downWheat() {
        if (mHostWheatMannger != null) {
            // Asks the host-wheat manager to take the host off the mic; the buttons are updated
            // later by the downWheat(UserBean) event, not here.
            mHostWheatMannger.sendSocketDownHostWheat(true, null);
        }
    }

    private void openInputDialog() {
        LiveInputDialogFragment mLiveInputDialog = new LiveInputDialogFragment();
        mLiveInputDialog.show(mFragmentActivity.getSupportFragmentManager());
    }

    private void openOrderDialog() {
        if (mFragmentActivity != null) {
            LiveOrderDialog liveOrderDialog = new LiveOrderDialog();
            liveOrderDialog.show(mFragmentActivity.getSupportFragmentManager());
        }
    }

    /**
     * Keeps at most one apply dialog: a new one is created only while the field is null, and its
     * close callback clears the field so the next click builds a fresh one. While the field is set
     * and attached, apply events go to the dialog instead of the red dot.
     */
    private void openMikeApplyDialog() {
        if (mFragmentActivity != null) {
            if (mUpWheatApplyDialogFragment == null) {
                mUpWheatApplyDialogFragment = LiveWheatApplyManageDialogFragment.newInstance(liveActivityLifeHolder.getLiveBean().isDuoMicRoom());
                mUpWheatApplyDialogFragment.show(mFragmentActivity.getSupportFragmentManager());
                mUpWheatApplyDialogFragment.setApplyLisnter(new LiveWheatApplyManageDialogFragment.ApplyLisnter() {
                    @Override
                    public void close() {
                        mUpWheatApplyDialogFragment = null;
                    }
                });
            }
        }
    }


    /**
     * 麦位管理
     */
    private void controlWheat() {
        if (mFragmentActivity != null) {
            WheatManangerDialogFragment wheatManangerDialogFragment = new WheatManangerDialogFragment();
            wheatManangerDialogFragment.show(mFragmentActivity.getSupportFragmentManager());
        }
    }

    @Override
    public void applyBosssWheat(String uid, boolean isHaveBoss) {
        if (mUpWheatApplyDialogFragment != null && mUpWheatApplyDialogFragment.isAdded()) {
            mUpWheatApplyDialogFragment.updateBossWheat();
        } else {
            if (isSingleMicRoom) {
                return;
            }
            if (isHaveBoss) {
                mVRedPoint.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void applyOrderWheat(String uid, boolean isHaveOrder) {
        if (mUpWheatApplyDialogFragment != null && mUpWheatApplyDialogFragment.isAdded()) {
            mUpWheatApplyDialogFragment.updateNormalWheat();
        } else {
            if (isSingleMicRoom) {
                return;
            }
            // Ordinary mic requests light the dot only when liveActivityLifeHolder reports that
            // the current user holds the host mic.
            if (isHaveOrder && liveActivityLifeHolder.isSelfHostMic()) {
                mVRedPoint.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onApplyHostWheat(UserBean upUserBean, boolean upwheat) {
        L.e("", "mLivePresenter=receiverHostWheatEvent=" + upwheat);
        // Host-wheat events can concern any user, so the buttons change only when the event's user
        // id equals the logged-in uid; the comparison needs a non-null id.
        if (upUserBean.getId().equals(CommonAppConfig.getInstance().getUid())) {
            changeUi(true);
        }
    }

    @Override
    public void downWheat(UserBean upUserBean) {
        if (upUserBean.getId().equals(CommonAppConfig.getInstance().getUid())) {
            changeUi(false);
        }
    }

    /**
     * Hides the whole mic group for single-mic rooms, including the red dot.
     */
    public void renderUIForSingleMic() {
        mApplyMicLayout.setVisibility(View.GONE);
        mVRedPoint.setVisibility(View.GONE);
        mBtnDownWheat.setVisibility(View.GONE);
        mBtnControlWheat.setVisibility(View.GONE);
        mBtnApplyWheat.setVisibility(View.GONE);
    }

    public void renderUIForDuoMic() {
        mBtnControlWheat.setVisibility(View.GONE);
    }

    @Override
    public void resfuseUpBossWheat(String id) {

    }

    @Override
    public void lockWheat(boolean lock, int pos) {

    }

    @Override
    public void onAgreeApplyError(String id) {

    }

    @Override
    public void downWheat(UserBean bean, boolean bossDownWheat) {

    }

    @Override
    public void onKickOut(UserBean userBean) {

    }

    @Override
    public void upNormalWheatSuccess(UserBean upUserBean, int pos) {

    }

    @Override
    public void agreeOrderWheat(UserBean orderUserBean) {

    }

    @Override
    public void refuseUpOrderWheat(UserBean bean) {

    }

    @Override
    public void upBossWheatSuccess(UserBean upUserBean) {

    }
}
