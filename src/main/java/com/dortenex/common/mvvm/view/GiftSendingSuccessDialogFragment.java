/*
 * Confirms that a gift was sent by showing its name, count and icon, read from a GiftSendingResult
 * stored in the fragment arguments; confirmBtn dismisses it. Unlike the other dialogs here it
 * extends AbsDialogFragment and looks views up by id instead of using view binding.
 */
package com.dortenex.common.mvvm.view;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenex.common.R;
import com.dortenex.common.dialog.AbsDialogFragment;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.mvvm.model.GiftSendingResult;

public class GiftSendingSuccessDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    GiftSendingResult giftSendingResult;

    /**
     * The no-argument constructor lets Android recreate the fragment; it then depends on the
     * arguments saved by the other constructor.
     */
    public GiftSendingSuccessDialogFragment() {
    }

    /**
     * init reads giftSendingResult and its gift item without null checks, so neither may be null.
     * It is kept in the arguments, so the dialog can be recreated with it.
     */
    public GiftSendingSuccessDialogFragment(GiftSendingResult giftSendingResult) {
        Bundle args = new Bundle();
        args.putSerializable("giftSendingResult", giftSendingResult);
        setArguments(args);
    }

    @Override
    public void init() {
        super.init();
        // Read back from the arguments rather than kept from the constructor, so the value
        // survives recreation.
        giftSendingResult = (GiftSendingResult) requireArguments().getSerializable("giftSendingResult");

        TextView giftNameView = (TextView) findViewById(R.id.giftName);
        TextView giftCountView = (TextView) findViewById(R.id.giftCount);
        ImageView giftImgView = (ImageView) findViewById(R.id.giftImgView);

        giftNameView.setText(giftSendingResult.getGiftItem().getGiftname());
        // For a count of 3 this shows "x3".
        giftCountView.setText("x" + giftSendingResult.getCount());
        // Uses mContext from AbsDialogFragment, not the context field the binding-based dialogs
        // use.
        ImgLoader.display(mContext, giftSendingResult.getGiftItem().getGifticon(), giftImgView);

        findViewById(R.id.confirmBtn).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_sent_success_outside_live;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirmBtn) {
            dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
