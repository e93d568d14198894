/*
 * Dialog fragment that inflates its view binding in initInOnCreate and registers itself as the
 * click listener for both buttons. Either click dismisses it; the forward button first opens
 * AllClassActivity with true.
 */
package com.dortenex.main.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.dortenex.main.R;
import com.dortenex.main.activity.AllClassActivity;
import com.dortenex.main.databinding.DialogFreeTrialPromoBinding;

/**
 * Home page promo for the free trial: close dismisses it, the forward button opens the category
 * list in free-trial mode.
 */
public class FreeTrialPromoDialog extends com.dortenex.common.dialog.BaseDialogFragment implements View.OnClickListener {

    private DialogFreeTrialPromoBinding vb;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_trial_promo;
    }

    @Override
    protected int getDialogStyle() {
        return com.dortenex.common.R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        // Returning true leaves the dialog cancellable by the user.
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
    }

    @Override
    protected void initInOnCreate() {
        // vb is assigned here, so getRootView and onClick rely on initInOnCreate having run first;
        // otherwise vb is null.
        vb = DialogFreeTrialPromoBinding.inflate(LayoutInflater.from(context));
        setViewsOnClickListenersToThisActivity(vb.closeBtn, vb.freeTrialForwardBtn);
    }

    @Override
    protected View getRootView() {
        return vb.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v == vb.freeTrialForwardBtn) {
            // The activity is started before dismiss, while context is still in hand.
            AllClassActivity.forward(context, true);
        }
        // Runs for any click, so the close button needs no branch of its own.
        dismiss();
    }
}
