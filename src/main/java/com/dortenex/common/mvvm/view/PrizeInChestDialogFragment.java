/*
 * Shows the prize just won from a chest, with name, description and image read from the
 * activity-scoped OpenTreasureChestVM. A boolean argument picks which buttons show: a single
 * confirm button, or cancel plus play again. Play again clears the VM's opening flag, opens a new
 * TreasureChestDialogFragment and closes this one.
 */
package com.dortenex.common.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.dortenex.common.R;
import com.dortenex.common.databinding.DialogPrizeChestBinding;
import com.dortenex.common.dialog.BaseDialogFragment;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.mvvm.view_model.OpenTreasureChestVM;

public class PrizeInChestDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private OpenTreasureChestVM openTreasureChestVM;

    DialogPrizeChestBinding viewBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_prize_chest;
    }

    @Override
    protected void initInOnCreate() {
        // The VM comes from the activity scope, so it is the same instance
        // TreasureChestDialogFragment used to open the chest.
        openTreasureChestVM = new ViewModelProvider(requireActivity()).get(OpenTreasureChestVM.class);
        // requireArguments throws IllegalStateException if the fragment was built with the
        // no-argument constructor and never given arguments.
        isForInvitationCodePrize = requireArguments().getBoolean("isForInvitationCodePrize");
        viewBinding = DialogPrizeChestBinding.inflate(LayoutInflater.from(context));
        initViews();
        bindViews();
    }


    @Override
    protected View getRootView() {
        return viewBinding.getRoot();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {

    }

    /**
     * Needed for recreation by the framework; the flag then comes from the saved arguments.
     */
    public PrizeInChestDialogFragment() {
    }

    /**
     * When true, only confirmBtn shows. When false, cancelBtn and playAgainBtn show instead. The
     * flag is kept in the arguments, so the dialog can be recreated with it.
     */
    public PrizeInChestDialogFragment(boolean isForInvitationCodePrize) {
        Bundle args = new Bundle();
        args.putBoolean("isForInvitationCodePrize", isForInvitationCodePrize);
        setArguments(args);
    }

    private void initViews() {
        setViewsOnClickListenersToThisActivity(
                viewBinding.cancelBtn,
                viewBinding.playAgainBtn,
                viewBinding.confirmBtn
        );
    }

    boolean isForInvitationCodePrize;

    private void bindViews() {

        viewBinding.confirmBtn.setVisibility(isForInvitationCodePrize ? View.VISIBLE : View.GONE);
        viewBinding.cancelBtn.setVisibility(isForInvitationCodePrize ? View.GONE : View.VISIBLE);
        viewBinding.playAgainBtn.setVisibility(isForInvitationCodePrize ? View.GONE : View.VISIBLE);

        // Values are read once when the dialog is created; later changes in the VM are not shown.
        viewBinding.prizeName.setText(openTreasureChestVM.getWonPrizeName());
        viewBinding.priceDes.setText(openTreasureChestVM.getWonPriceDes());

        ImgLoader.display(context,openTreasureChestVM.getWonImgUrl(),viewBinding.prizeImgView);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelBtn || id == R.id.confirmBtn) {
            dismiss();
        } else if (id == R.id.playAgainBtn) {
            // The flag is cleared on the shared VM before the new chest dialog is created, so that
            // dialog sees it as false from the start.
            openTreasureChestVM.getIsChestOpening().set(false);
            new TreasureChestDialogFragment().show(getParentFragmentManager());
            dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
