/*
 * Callback with one no-argument method, called when an operation succeeds.
 */
package com.dortenex.live.business.socket;

/**
 * 成功回调
 */
public interface SuccessListner {
    void success();
}
