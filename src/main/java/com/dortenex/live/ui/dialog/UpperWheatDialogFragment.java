/*
 * A half-height bottom-sheet dialog shows the signed-in user's avatar and nickname above a confirm
 * button for applying to a seat. The is_apply_boss_wheat argument set by newInstance chooses the
 * path: the boss seat through WheatMannger, or the ordinary-seat queue through the
 * OrderWheatMannger. init reads that argument, resolves the live bean and socket proxy from the
 * activity's LiveActivityLifeHolder and fills the views. After a successful apply, the holder's
 * matching applying flag is set, a LineUpDialogFragment opens with the same flag, and this dialog
 * dismisses itself.
 */
package com.dortenex.live.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.dialog.AbsDialogFragment;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.SystemUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.business.socket.SuccessListner;
import com.makeramen.roundedimageview.RoundedImageView;

public class UpperWheatDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private RoundedImageView mImgAvator;
    private TextView mTvName;
    private TextView mTvConfirm;
    private SocketProxy mSocketProxy;
    private LiveBean mLiveBean;
    private boolean mIsApplyBoss;

    /**
     * The flag travels in the arguments Bundle, so it survives fragment re-creation; init reads it
     * back with false as the default.
     */
    public static UpperWheatDialogFragment newInstance(boolean isApplyBossWheat){
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_apply_boss_wheat",isApplyBossWheat);
        UpperWheatDialogFragment upperWheatDialogFragment = new UpperWheatDialogFragment();
        upperWheatDialogFragment.setArguments(bundle);
        return upperWheatDialogFragment;
    }

    /**
     * Fragment re-creation needs a public no-arg constructor; create instances through newInstance
     * so the arguments exist.
     */
    public UpperWheatDialogFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upper_wheat;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Half the window pixel height, truncated; a 1920-pixel window gives 960 pixels.
        int height = (int) (SystemUtil.getWindowsPixelHeight(getActivity()) * 0.5);
        wl.height = height;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    public void init() {
        super.init();

        // Precondition: arguments must have been set, as newInstance does, because getArguments()
        // is dereferenced directly.
        mIsApplyBoss = getArguments().getBoolean("is_apply_boss_wheat",false);

        mImgAvator = (RoundedImageView) findViewById(R.id.img_avator);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvConfirm = (TextView) findViewById(R.id.btn_confirm);
        mTvConfirm.setOnClickListener(this);
        setOnClickListener(R.id.btn_confirm,this);
        LiveActivityLifeHolder lifeHolder = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeHolder.class);
        if (lifeHolder != null){
            mLiveBean = lifeHolder.getLiveBean();
            mSocketProxy = lifeHolder.getSocketProxy();
        }
        // setData reads only the global user bean, so the avatar, the name and the button text are
        // filled even when no holder was found.
        setData();
    }

    private void setData() {
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        ImgLoader.display(getContext(),userBean.getAvatar(),mImgAvator);
        mTvName.setText(userBean.getUserNiceName());
        // Only the button label differs between the two modes; onClick uses the same flag to pick
        // the request.
        if (mIsApplyBoss){
            mTvConfirm.setText(WordUtil.getString(R.string.apply_boss_wheat));
        }else {
            mTvConfirm.setText(WordUtil.getString(R.string.apply_normal_wheat));
        }
    }

    /**
     * A click does nothing unless both the live bean and the socket proxy were found. The manager
     * receives this fragment and, for the queue path, the clicked view; only the success callback
     * is handled here.
     */
    @Override
    public void onClick(View v) {
        if (mLiveBean != null){
            if (mSocketProxy != null){
                if (mIsApplyBoss) {
                    mSocketProxy.getWheatMannger().applyBossUpWheat(mLiveBean.getUid(),mLiveBean.getStream(), this, new SuccessListner() {
                        @Override
                        public void success() {
                            // The holder is looked up again because init did not keep it as a
                            // field; if no holder is found, the flag is skipped but the line-up
                            // dialog still opens.
                            LiveActivityLifeHolder lifeHolder = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeHolder.class);
                            if (lifeHolder != null){
                                lifeHolder.setApplyingBossSeat(true);
                            }
                            // Order on success: set the applying flag, open the line-up dialog
                            // with the matching mode, then dismiss this dialog.
                            showLineUpDialog(true);
                            dismiss();
                        }
                    });
                }else {
                    mSocketProxy.getOrderWheatMannger().upOrderWheat(mLiveBean.getUid(),mLiveBean.getStream(), this, v, new SuccessListner() {
                        @Override
                        public void success() {
                            LiveActivityLifeHolder lifeHolder = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeHolder.class);
                            if (lifeHolder != null){
                                lifeHolder.setApplyingSalesSeat(true);
                            }
                            showLineUpDialog(false);
                            dismiss();
                        }
                    });
                }
            }
        }
    }

    private void showLineUpDialog(boolean isApplyBoss) {
        LineUpDialogFragment lineUpDialogFragment = new LineUpDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_apply_boss_wheat",isApplyBoss);
        lineUpDialogFragment.setArguments(bundle);
        // mContext must be an AppCompatActivity; any other context makes this cast throw.
        lineUpDialogFragment.show(((AppCompatActivity)mContext).getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        // Clears the holder-derived references; a later click then falls through the null checks
        // in onClick.
        super.onDestroy();
        mSocketProxy = null;
        mLiveBean = null;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
