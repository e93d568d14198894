/*
 * Base for dialog fragments that build their own Dialog from a layout resource: onCreate prepares
 * a CompositeDisposable, onCreateDialog inflates getLayoutId into mRootView and applies the
 * subclass style, cancel flag and window settings, and onActivityCreated then runs the init hook
 * once that view exists. Subscriptions added to compositeDisposable are disposed in onDestroy.
 */
package com.dortenex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dortenex.common.utils.ClickUtil;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @Description 弹框基类
 */
@Deprecated
public abstract class AbsDialogFragment extends RxDialogFragment {

    protected View mRootView;
    protected Context mContext;

    //避免RXjava内存泄漏
    protected CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the window size comes from setWindowAttributes instead.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        // The same canCancel value governs both back-key cancel and outside-touch cancel.
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs after onCreateDialog has filled mRootView, so overrides can look up views
        // there.
        init();
    }

    public void init() {
    }

    /**
     * 通过fragmentManager创建弹框
     */
    public void show(FragmentManager fragmentManager) {
        // The class name is the fragment tag, so each subclass gets its own tag in the
        // FragmentManager.
        super.show(fragmentManager, getName());
    }

    /**
     * 获得子类名称,目的是设置键值对中唯一的name
     */
    public String getName() {
        return getClass().getName();
    }

    protected <T extends View> T findViewById(int id) {
        // Returns null before onCreateDialog has inflated mRootView, or when the id is absent.
        if (mRootView != null) {
            return mRootView.findViewById(id);
        }
        return null;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setViewsOnClickListenersToThisActivity(View... views) {
        // Does nothing unless the subclass itself implements View.OnClickListener.
        if (!(this instanceof View.OnClickListener)) {
            return;
        }
        for (View view : views) {
            view.setOnClickListener((View.OnClickListener) this);
        }
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // compositeDisposable is only assigned in onCreate, so this relies on onCreate having run.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        mContext = null;
    }

}
