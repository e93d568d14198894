/*
 * Holds a chest-key purchase form as Rx subjects that callers observe: the blue-diamond balance,
 * the number of keys in the cart, the total cost derived from that number, and a stream for
 * purchase results. The plus and minus handlers change the count and the total together, so the
 * total is always keyPrice times the count. reset returns the form to one key. The buy handler
 * sends the current count for chestCategoryId, and the isBuying flag lets only one request run at
 * a time.
 */
package com.dortenex.common.mvvm.view_model;

import androidx.lifecycle.ViewModel;

import com.dortenex.common.bean.BaseUIResult;
import com.dortenex.common.http.CommonHttpUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicBoolean;

import lombok.Data;

@Data
public class ChestKeyPurchaseVM extends ViewModel {

    public static final String PURCHASE_SUCCESS_MSG = "購買成功";
    private static final int MIN_KEY_COUNT = 1;
    /* 數據源 */
    // 藍鑽餘額
    BehaviorSubject<Float> diamondBalanceStream = BehaviorSubject.createDefault(0f);
    // 總花費
    BehaviorSubject<Float> costTotalStream = BehaviorSubject.createDefault(0f);
    // 寶箱鑰匙數量
    BehaviorSubject<Integer> keyNumInCartStream = BehaviorSubject.createDefault(MIN_KEY_COUNT);
    // 購買鑰匙回傳結果
    PublishSubject<BaseUIResult> buyKeyResultStream = PublishSubject.create();
    // 是否顯示loading
    PublishSubject<Boolean> loadingStream = PublishSubject.create();
    /* 業務數據 */
    AtomicBoolean isBuying = new AtomicBoolean(false);
    private String chestCategoryId;
    String keyImgUrl;
    float keyPrice;

    /**
     * Clearing isBuying here lets a new purchase start even if an earlier request never answered;
     * the total is only correct once keyPrice has been set.
     */
    public void reset() {
        diamondBalanceStream.onNext(0f);
        costTotalStream.onNext(1f * keyPrice);
        keyNumInCartStream.onNext(MIN_KEY_COUNT);
        isBuying.set(false);
    }

    /**
     * The error consumer keeps a failed request away from RxJava's global error handler.
     */
    public void loadDiamondBalanceFromRemote() {
        CommonHttpUtil.getBlueDiamondBalance().doOnNext(new Consumer<Float>() {
            @Override
            public void accept(Float aFloat) throws Exception {
                diamondBalanceStream.onNext(aFloat);
            }
        }).subscribe(new Consumer<Float>() {
            @Override
            public void accept(Float aFloat) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The balance keeps its last value when the request fails.
            }
        });
    }

    public void onPlusBtnClick() {
        // The subject was created with MIN_KEY_COUNT as its default, so getValue has a value to
        // unbox; with keyPrice 2.5 and count 3, a click gives count 4 and total 10.0.
        int keyNumInCart = keyNumInCartStream.getValue() + 1;
        keyNumInCartStream.onNext(keyNumInCart);
        costTotalStream.onNext(1f * keyPrice * keyNumInCart);
    }

    public void onMinusBtnClick() {
        int keyNumInCart = keyNumInCartStream.getValue();
        // Keeps the count at one or more; with keyPrice 3 and count 2, a click gives count 1 and
        // total 3.0, and a further click does nothing.
        if (keyNumInCart == MIN_KEY_COUNT) {
            return;
        }
        keyNumInCart -= 1;
        keyNumInCartStream.onNext(keyNumInCart);
        costTotalStream.onNext(1f * keyPrice * keyNumInCart);
    }

    public void onBuyBtnClick() {
        // Only the first tap gets through until onSuccess or onError clears the flag, so repeated
        // taps do not send duplicate purchases.
        if (!isBuying.compareAndSet(false, true)) {
            return;
        }

        int keyNumInCart = keyNumInCartStream.getValue();
        CommonHttpUtil.buyTreasureChestKey(chestCategoryId, keyNumInCart)
                .subscribe(new DisposableSingleObserver<BaseUIResult>() {
                    @Override
                    public void onSuccess(BaseUIResult baseUIResult) {
                        buyKeyResultStream.onNext(baseUIResult);
                        isBuying.set(false);
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure emits nothing on buyKeyResultStream; it only releases the
                        // flag.
                        isBuying.set(false);
                        dispose();
                    }
                });
    }

}
