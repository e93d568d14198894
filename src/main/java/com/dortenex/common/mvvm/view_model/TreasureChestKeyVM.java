/*
 * Keeps the chest key balance as a string stream that starts at "0", so observers always have a
 * value. loadKeyBalanceFromRemote fetches the balance for treasureChestCategoryId, which should be
 * set first, and pushes it formatted by StringUtil.removeTrailingZero.
 */
package com.dortenex.common.mvvm.view_model;

import androidx.lifecycle.ViewModel;

import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.utils.StringUtil;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import lombok.Data;

@Data
public class TreasureChestKeyVM extends ViewModel {

    private BehaviorSubject<String> keyBalanceStream;

    private String chestKeyImgUrl;

    private String treasureChestCategoryId;

    public TreasureChestKeyVM() {
        keyBalanceStream = BehaviorSubject.createDefault("0");
    }

    public void loadKeyBalanceFromRemote() {

        CommonHttpUtil.getKeyBalance(treasureChestCategoryId)
                .subscribe(new DisposableSingleObserver<Float>() {
                    @Override
                    public void onSuccess(Float aFloat) {
                        keyBalanceStream.onNext(StringUtil.removeTrailingZero(aFloat));
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the stream keeps its last value, and the observer is disposed
                        // on both paths.
                        dispose();

                    }
                });
    }
}
