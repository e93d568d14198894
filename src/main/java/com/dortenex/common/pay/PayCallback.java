/*
 * Receives the outcome of a payment, as success or failure with no details.
 */
package com.dortenex.common.pay;

public interface PayCallback {

    void onSuccess();

    void onFailed();

}
