package com.dortenex.common.server.observer;

import android.text.TextUtils;
import android.util.Log;

import com.dortenex.common.http.ApiException;
import com.dortenex.common.utils.ToastUtil;

/**
 * Default error handling of the observers: a server refusal shows its msg, anything else is logged.
 * Code 700 shows nothing, because LoginInvalidEvent has already been posted.
 */
final class ErrorReporter {

    private ErrorReporter() {
    }

    static void report(Throwable e) {
        if (e instanceof ApiException) {
            ApiException ae = (ApiException) e;
            if (ae.getCode() != 700 && !TextUtils.isEmpty(ae.getMessage())) {
                ToastUtil.show(ae.getMessage());
            }
        } else {
            Log.e("HttpRequest", "request failed", e);
        }
    }
}
