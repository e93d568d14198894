/*
 * Abstract dialog fragment whose subclasses supply the content view through getRootView rather
 * than a layout id. onCreate stores the activity as context, creates compositeDisposable and then
 * calls initInOnCreate, so the subclass hook can use both. onCreateDialog later wraps getRootView
 * in a Dialog with the subclass style, cancel flag and window attributes. onDestroy disposes the
 * collected subscriptions and clears context.
 */
package com.dortenex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dortenex.common.utils.ClickUtil;
import com.dortenex.common.utils.L;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @Description 弹框基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context context;

    //避免RXjava内存泄漏
    protected CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        compositeDisposable = new CompositeDisposable();
        // Must come last: subclasses read context and compositeDisposable here and must prepare
        // getRootView before onCreateDialog runs.
        initInOnCreate();
    }

    // 不要使用此方法,布局由getRootView提供
    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    protected abstract void initInOnCreate();

    protected abstract View getRootView();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(context, getDialogStyle());
        dialog.setContentView(getRootView());
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Logs only, tagged with the concrete subclass name.
        L.d("LifeCycle", getClass().getSimpleName() + " onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * 通过fragmentManager创建弹框
     */
    public void show(FragmentManager fragmentManager) {
        // Tagged by class name, so there is one tag per subclass.
        super.show(fragmentManager, getName());
    }

    /**
     * 获得子类名称,目的是设置键值对中唯一的name
     */
    public String getName() {
        return getClass().getName();
    }

    public void setViewsOnClickListenersToThisActivity(View... views) {
        // Silently skips registration when the subclass is not itself a View.OnClickListener.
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
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        context = null;
    }

}
