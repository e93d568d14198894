/*
 * Carries one order id string, which is fixed at construction because no setter exists.
 */
package com.dortenex.common.event;

public class OrderChangedEvent {

    private String mOrderId;

    public OrderChangedEvent(String orderId) {
        mOrderId = orderId;
    }

    public String getOrderId() {
        return mOrderId;
    }
}
