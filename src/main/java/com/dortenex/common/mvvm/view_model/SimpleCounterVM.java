/*
 * Holds a counter in a BehaviorSubject that starts at 1, so each new subscriber gets the current
 * count at once. Plus raises it by one, minus lowers it by one, and reset or a new minimum pushes
 * the minimum as the count.
 */
package com.dortenex.common.mvvm.view_model;

import androidx.lifecycle.ViewModel;

import io.reactivex.subjects.BehaviorSubject;
import lombok.Data;

/**
 * 一个Button的数字增加和减少
 */
@Data
public class SimpleCounterVM extends ViewModel {

    BehaviorSubject<Integer> countSource;

    private int minCount = 1;

    public SimpleCounterVM() {
        countSource = BehaviorSubject.createDefault(1);
    }

    public void setMinCount(int count) {
        this.minCount = count;
        countSource.onNext(this.minCount);
    }

    public void onPlusClick() {

        int count = countSource.getValue();
        countSource.onNext(count + 1);
    }

    public void onMinusClick() {

        int count = countSource.getValue();

        // Minus stops at the floor, so with minCount 1 a count of 1 stays 1.
        if (count == minCount) return;
        countSource.onNext(count - 1);
    }

    public void resetCounter() {
        countSource.onNext(this.minCount);
    }


    public int getCount() {
        return countSource.getValue();
    }
}
