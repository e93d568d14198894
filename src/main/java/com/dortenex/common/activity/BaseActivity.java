/*
 * Base activity that owns a CompositeDisposable for the screen's RxJava subscriptions: onCreate
 * creates it, and onDestroy disposes it before the superclass teardown.
 */
package com.dortenex.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * ViewBinding-style activity base: subclasses set their own content view in onCreate.
 * context and compositeDisposable are ready once super.onCreate returns.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    protected Context context;

    //避免RXjava内存泄漏
    protected CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Does nothing unless this activity itself implements View.OnClickListener; null entries in
     * views are skipped.
     */
    public void setViewsOnClickListenersToThisActivity(View... views) {
        if (!(this instanceof View.OnClickListener)) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener((View.OnClickListener) this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the container ends every subscription added to it, so none of them outlives
        // the activity.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
