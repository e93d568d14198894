package com.dortenex.common.server.observer;

import android.text.TextUtils;
import android.util.Log;

import com.dortenex.common.http.ApiException;
import com.dortenex.common.http.HttpClient;
import com.dortenex.common.utils.ToastUtil;

/**
 * Default error handling of the observers: a server refusal shows its msg, anything else is logged.
 * CODE_TOKEN_INVALID shows nothing, because LoginInvalidEvent has already been posted.
 */
final class ErrorReporter {

    private ErrorReporter() {
    }

    static void report(Throwable e) {
        if (e instanceof ApiException) {
            ApiException ae = (ApiException) e;
            if (ae.getCode() != HttpClient.CODE_TOKEN_INVALID && !TextUtils.isEmpty(ae.getMessage())) {
                ToastUtil.show(ae.getMessage());
            }
        } else {
            Log.e("HttpRequest", "request failed", e);
        }
    }
}
