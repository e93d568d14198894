/*
 * Bottom sheet of paged seat-application lists. newInstance stores the duo-mic flag in the
 * arguments and onCreate reads it back. createViewHolder and getTitles branch on that same flag,
 * so pages and tab titles stay in step: a single boss page, or order, boss and invite pages. Each
 * page holder receives this fragment as its dismiss callback and can close the sheet through
 * onDisMiss. On dismissal, the apply listener is told to close once and then dropped.
 */
package com.dortenex.live.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dortenex.common.interfaces.DialogDismissCallback;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.SystemUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.live.R;
import com.dortenex.live.ui.view.BossUpWheatApplyViewHolder;
import com.dortenex.live.ui.view.InviteUpWheatViewHolder;
import com.dortenex.live.ui.view.JdUpWheatApplyViewHolder;

public class LiveWheatApplyManageDialogFragment extends AbsViewPagerDialogFragment implements DialogDismissCallback {
    private JdUpWheatApplyViewHolder mJdUpWheatApplyViewHolder;
    private BossUpWheatApplyViewHolder mBossUpWheatApplyViewHolder;
    private InviteUpWheatViewHolder mInviteUpWheatViewHolder;
    private ApplyLisnter mApplyLisnter;
    private boolean isDuoMicRoom;
    private static final String IS_DUO_MIC_ROOM = "isDuoMicRoom";

    public static LiveWheatApplyManageDialogFragment newInstance(boolean isDuoMicRoom) {
        Bundle args = new Bundle();
        args.putBoolean(IS_DUO_MIC_ROOM, isDuoMicRoom);
        LiveWheatApplyManageDialogFragment fragment = new LiveWheatApplyManageDialogFragment();
       fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false if the key is absent. Both createViewHolder and getTitles read this
        // field.
        isDuoMicRoom = getArguments().getBoolean(IS_DUO_MIC_ROOM, false);
    }

    @Override
    protected AbsMainViewHolder[] createViewHolder() {
        // The boss page is always created, so updateBossWheat works in both room kinds. The order
        // and invite pages exist only in non-duo rooms, so updateNormalWheat does nothing in a duo
        // room.
        mBossUpWheatApplyViewHolder = new BossUpWheatApplyViewHolder(mContext, mViewPager, this, this);
        if (isDuoMicRoom) {
            return new AbsMainViewHolder[] {mBossUpWheatApplyViewHolder};
        }
        mJdUpWheatApplyViewHolder = new JdUpWheatApplyViewHolder(mContext, mViewPager, this, this);
        mInviteUpWheatViewHolder = new InviteUpWheatViewHolder(mContext, mViewPager, this, this);
        return new AbsMainViewHolder[]{mJdUpWheatApplyViewHolder, mBossUpWheatApplyViewHolder, mInviteUpWheatViewHolder};
    }

    @Override
    public String[] getTitles() {
        // The order must match createViewHolder's array, since each title is meant for the page at
        // the same index.
        return isDuoMicRoom ? new String[] {WordUtil.getString(R.string.boss_unit_apply)} :new String[]{WordUtil.getString(R.string.receipt_unit_apply), WordUtil.getString(R.string.boss_unit_apply),
                WordUtil.getString(R.string.invite_up_unit)};
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The sheet is 60% of the window height. For example, a 2400px window gives 1440px.
        params.height = (int) (SystemUtil.getWindowsPixelHeight(getActivity()) * 0.6);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setApplyLisnter(ApplyLisnter applyLisnter) {
        mApplyLisnter = applyLisnter;
    }

    /**
     * Reloads the boss page's list. Does nothing if the page holders have not been created yet.
     */
    public void updateBossWheat() {
        if (mBossUpWheatApplyViewHolder != null) {
            mBossUpWheatApplyViewHolder.initData();
        }
    }

    public void updateNormalWheat() {
        if (mJdUpWheatApplyViewHolder != null) {
            mJdUpWheatApplyViewHolder.initData();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared after the call, so close runs at most once even if dismissal is reported again.
        if (mApplyLisnter != null) {
            mApplyLisnter.close();
            mApplyLisnter = null;
        }
    }

    @Override
    public void onDisMiss() {
        // Dismiss requests from the page holders arrive here and close the whole sheet.
        dismiss();
    }

    @Override
    protected int lineWidth() {
        return DpUtil.dp2px(30);
    }

    @Override
    protected int selectedColor() {
        return ContextCompat.getColor(mContext, R.color.global);
    }

    @Override
    protected int normalColor() {
        return ContextCompat.getColor(mContext, R.color.textColor);
    }

    @Override
    protected int intrinsicWidth() {
        return DpUtil.dp2px(30);
    }

    public interface ApplyLisnter{
        void close();
    }
}
