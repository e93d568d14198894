package com.dortenex.common.business.liveobsever;

import java.util.ArrayList;
import java.util.List;

/**
 * A small observable value: listeners added here get every value passed to observer().
 */
public class DataObsever<T> {

    private final List<DataChangeListner<T>> mListners = new ArrayList<>();

    /**
     * A listener that is already registered is not added twice.
     */
    public void addObsever(DataChangeListner<T> listner) {
        if (listner != null && !mListners.contains(listner)) {
            mListners.add(listner);
        }
    }

    public void removeObsever(DataChangeListner<T> listner) {
        mListners.remove(listner);
    }

    /**
     * Pushes the value to every listener in the order they were added. A copy is iterated, so a
     * listener may remove itself while being called.
     */
    public void observer(T data) {
        for (DataChangeListner<T> listner : new ArrayList<>(mListners)) {
            listner.change(data);
        }
    }

    public void release() {
        mListners.clear();
    }
}
