package com.dortenex.common.server.observer;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that disables the clicked view while the request runs, so it can't be sent twice,
 * and enables it again when the request ends. Results go to onSucc.
 */
public abstract class LockClickObserver<T> implements Observer<T> {

    private final View mView;

    public LockClickObserver(View view) {
        mView = view;
    }

    public abstract void onSucc(T t);

    @Override
    public void onSubscribe(Disposable d) {
        setLocked(true);
    }

    @Override
    public void onNext(T t) {
        onSucc(t);
    }

    @Override
    public void onError(Throwable e) {
        setLocked(false);
        ErrorReporter.report(e);
    }

    @Override
    public void onComplete() {
        setLocked(false);
    }

    private void setLocked(boolean locked) {
        if (mView != null) {
            mView.setEnabled(!locked);
        }
    }
}
