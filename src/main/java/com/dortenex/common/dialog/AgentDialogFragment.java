/*
 * Invitation-code dialog: a 230×260 dp centered window with an input field and cancel and confirm
 * buttons. The base class calls initInOnCreate during onCreate, which inflates the view binding,
 * wires the buttons and subscribes to an activity-scoped InvitationCodeInputVM. Confirm sends the
 * typed text to that view model, and its result stream either dismisses the dialog or shows a
 * toast. The subscription is kept in the inherited compositeDisposable, so the base onDestroy
 * disposes it.
 */
package com.dortenex.common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dortenex.common.R;
import com.dortenex.common.databinding.DialogAgentBinding;
import com.dortenex.common.mvvm.model.InvitationCodeInputResult;
import com.dortenex.common.mvvm.view_model.InvitationCodeInputVM;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AgentDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Defaults to false. The back key follows it at any time; canCancel is read in onCreateDialog,
     * so outside touches follow setCancelable only when it is called before show.
     */
    private boolean mCancelable;
    private DialogAgentBinding viewBinding;
    private InvitationCodeInputVM invitationCodeInputVM;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agent;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return mCancelable;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        int dialogWidth = DpUtil.dp2px(230);
        int dialogHeight = DpUtil.dp2px(260);
        params.width = dialogWidth;
        params.height = dialogHeight;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initInOnCreate() {
        // context was set by the base onCreate just before this hook, and the binding must exist
        // before onCreateDialog asks getRootView for it.
        viewBinding = DialogAgentBinding.inflate(LayoutInflater.from(context));
        // Calls the super version so the fragment flag follows mCancelable without going through
        // the override below.
        super.setCancelable(mCancelable);
        initViews();
        // Scoped to the activity, so any other component using the same activity gets the same
        // view model instance.
        invitationCodeInputVM = new ViewModelProvider(requireActivity()).get(InvitationCodeInputVM.class);
        initBindings();
    }

    @Override
    protected View getRootView() {
        return viewBinding.getRoot();
    }

    private void initViews() {
        viewBinding.btnCancel.setOnClickListener(this);
        viewBinding.btnConfirm.setOnClickListener(this);
    }

    private void initBindings() {
        Disposable disposable = invitationCodeInputVM
                .getCodeInputResultStream()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InvitationCodeInputResult>() {
                    @Override
                    public void accept(InvitationCodeInputResult invitationCodeInputResult) throws Exception {
                        // A dismiss result wins; its toast message, if any, is not shown.
                        if (invitationCodeInputResult.isShouldDismissDialog()) {
                            dismiss();
                            return;
                        }
                        if (invitationCodeInputResult.getToastMsg() != null) {
                            ToastUtil.show(invitationCodeInputResult.getToastMsg());
                        }
                    }
                });
        compositeDisposable.addAll(disposable);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.btnCancel) {
            dismiss();
        } else if (v == viewBinding.btnConfirm) {
            // The raw text is passed, empty included; the reply arrives through the stream
            // subscribed in initBindings.
            String code = viewBinding.input.getText().toString();
            invitationCodeInputVM.onInvitationConfirmBtnClick(code);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        super.setCancelable(cancelable);
    }

    @Override
    public void onDestroy() {
        // Cleared here as well; the base onDestroy also clears it after disposing subscriptions.
        context = null;
        super.onDestroy();
    }
}
