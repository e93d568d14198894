package com.dortenex.common.server.observer;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * SingleObserver of an app server request: subclasses override onSuccess (and call super),
 * errors have a default.
 */
public abstract class CommonSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        ErrorReporter.report(e);
    }
}
