package com.dortenex.common.business.liveobsever;

/**
 * Receives each value a DataObsever pushes.
 */
public interface DataChangeListner<T> {
    void change(T data);
}
