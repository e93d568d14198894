/*
 * Callback with a single method that receives only an order id string.
 */
package com.dortenex.live.business.socket.callback;

/**
 * 声音订单状态更新
 */
public interface OrderMessageListner {
    void onOrderUpDate(String orderId);
}
