/*
 * Shows a tutorial dialog inflated through view binding; cancelBtn, the only wired control,
 * dismisses it, and canCancel returns true.
 */
package com.dortenex.common.mvvm.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.dortenex.common.R;
import com.dortenex.common.databinding.DialogChestTutorialBinding;
import com.dortenex.common.dialog.BaseDialogFragment;

public class ChestTutorialDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private DialogChestTutorialBinding viewBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chest_tutorial;
    }

    @Override
    protected void initInOnCreate() {
        // The binding is created before initViews, which registers cancelBtn on it, and before
        // getRootView returns its root.
        viewBinding = DialogChestTutorialBinding.inflate(LayoutInflater.from(context));
        initViews();
    }


    @Override
    protected View getRootView() {
        return viewBinding.getRoot();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Left empty, so no window size, gravity or animation is set here, unlike
     * BiggestPrizeDialogFragment.
     */
    @Override
    protected void setWindowAttributes(Window window) {

    }


    private void initViews() {
        setViewsOnClickListenersToThisActivity(viewBinding.cancelBtn);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancelBtn) {
            dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
