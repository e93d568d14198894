package com.dortenex.common.http;

/**
 * Error of an Rx request whose reply had a code other than 0; the message is the reply's msg.
 */
public class ApiException extends RuntimeException {

    private final int mCode;

    public ApiException(int code, String msg) {
        super(msg);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
