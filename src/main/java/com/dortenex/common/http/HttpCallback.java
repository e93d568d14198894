package com.dortenex.common.http;

/**
 * Callback of one app server request, called on the main thread.
 * onSuccess gets the reply's code and msg and info[i] = the JSON text of info element i
 * (a string element is passed as is). onError is called when no reply could be read.
 * onFinish is called last in every case, unless the request was cancelled.
 */
public abstract class HttpCallback {

    public abstract void onSuccess(int code, String msg, String[] info);

    public void onError() {
    }

    public void onFinish() {
    }
}
