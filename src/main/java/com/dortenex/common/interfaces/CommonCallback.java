package com.dortenex.common.interfaces;

/**
 * Delivers one value of an asynchronous task.
 */
public interface CommonCallback<T> {
    void callback(T bean);
}
