/*
 * Callback that receives a single success flag when an operation finishes.
 */
package com.dortenex.common.bean;

public interface DataListner {
    void compelete(boolean success);
}
