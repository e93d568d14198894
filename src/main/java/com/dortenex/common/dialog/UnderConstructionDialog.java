/*
 * Shows an image loaded from a URL in a dialog that reports it cannot be cancelled. Tapping the
 * image opens a second URL with an ACTION_VIEW intent. newInstance stores both URLs in the
 * arguments, and initInOnCreate reads them back under the same string keys. Window attributes are
 * not changed, so size and placement come from the dialog style and layout.
 */
package com.dortenex.common.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.dortenex.common.R;
import com.dortenex.common.databinding.DialogUnderConstructionBinding;
import com.dortenex.common.glide.ImgLoader;

public class UnderConstructionDialog extends BaseDialogFragment {

    private String forwardUrl;

    DialogUnderConstructionBinding vb;

    /**
     * The keys "imgUrl" and "forwardUrl" must stay identical to those read in initInOnCreate.
     */
    public static UnderConstructionDialog newInstance(String imgUrl, String fwdUrl) {
        Bundle args = new Bundle();
        args.putString("imgUrl", imgUrl);
        args.putString("forwardUrl", fwdUrl);
        UnderConstructionDialog fragment = new UnderConstructionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean canCancel() {
        // Unlike the other dialogs here, this one reports it cannot be cancelled, and nothing in
        // this class calls dismiss.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_under_construction;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window win) {
        // Window attributes are left unchanged.
    }

    @Override
    protected void initInOnCreate() {
        Bundle args = getArguments();
        String imgUrl = args.getString("imgUrl");
        // Kept in a field because the click handler reads it later, not at creation time.
        forwardUrl = args.getString("forwardUrl");
        vb = DialogUnderConstructionBinding.inflate(LayoutInflater.from(context));
        ImgLoader.display(context, imgUrl, vb.forwardImg);
        vb.forwardImg.setOnClickListener((view) -> forwardToUrl());
    }

    private void forwardToUrl() {
        // The dialog is not dismissed here, so it remains open behind whatever activity the intent
        // starts.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(forwardUrl));
        startActivity(intent);
    }

    @Override
    protected View getRootView() {
        return vb.getRoot();
    }
}
