/*
 * Shows a dialog, built through view binding, that slides up from the bottom of the screen;
 * cancelBtn, the only control wired here, dismisses it.
 */
package com.dortenex.common.mvvm.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dortenex.common.R;
import com.dortenex.common.databinding.DialogBiggestPrizeBinding;
import com.dortenex.common.dialog.BaseDialogFragment;
import com.dortenex.common.utils.DpUtil;

public class BiggestPrizeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private DialogBiggestPrizeBinding viewBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_biggest_prize;
    }

    @Override
    protected void initInOnCreate() {
        // The binding must exist before getRootView is called, since getRootView returns its root.
        viewBinding = DialogBiggestPrizeBinding.inflate(LayoutInflater.from(context));
        setViewsOnClickListenersToThisActivity(viewBinding.cancelBtn);
    }

    @Override
    protected View getRootView() {
        return viewBinding.getRoot();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * Stretches the window to full width and anchors it to the bottom edge, 460 dp tall after
     * DpUtil converts to pixels, with the bottom-to-top animation style.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DpUtil.dp2px(460);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Only cancelBtn is registered for clicks, so any other id falls through and does nothing.
        if (v.getId() == R.id.cancelBtn) {
            dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
