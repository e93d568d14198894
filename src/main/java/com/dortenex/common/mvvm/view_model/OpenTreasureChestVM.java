/*
 * Runs the treasure chest flow: it fetches the chests for currentChestCategoryId, downloads their
 * images and opening animations in advance, and handles open requests. isChestOpening works as a
 * gate. A click claims it. It is released when the server reports a failure, when the request
 * errors, or, after a successful open, when the 3-second animation timer fires. A successful open
 * is sent on openChestResultStream at once and stored in lastSuccessOpenResult. When the timer
 * fires, a PrizeInChest built from that stored result is sent on prizeFromChestStream. liveId and
 * currentChestCategoryId are set through the Lombok setters before loading or opening.
 */
package com.dortenex.common.mvvm.view_model;

import androidx.lifecycle.ViewModel;

import com.dortenex.common.R;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.mvvm.model.OpenChestResult;
import com.dortenex.common.mvvm.model.PrizeInChest;
import com.dortenex.common.mvvm.model.TreasureChest;
import com.dortenex.common.utils.GifCacheUtil;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.WordUtil;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@Data
public class OpenTreasureChestVM extends ViewModel {
    /**
     * The empty default means new subscribers get a list at once, even before the first fetch
     * finishes.
     */
    private BehaviorSubject<List<TreasureChest>> treasureChestsStream = BehaviorSubject.createDefault(new ArrayList<>());
    private PublishSubject<OpenChestResult> openChestResultStream = PublishSubject.create();
    private PublishSubject<PrizeInChest> prizeFromChestStream = PublishSubject.create();
    private String liveId;
    private OpenChestResult lastSuccessOpenResult;
    /**
     * An atomic flag, so compareAndSet lets only one of two near-simultaneous clicks claim the
     * animation.
     */
    private AtomicBoolean isChestOpening = new AtomicBoolean(false);
    private static final long TREASURE_CHEST_OPEN_TIME_IN_SEC = 3; //開箱動畫時間
    private String currentChestCategoryId;

    /**
     * With needToUpdateUI false, the list is still fetched so its resources get downloaded, but
     * the stream keeps its current value.
     */
    public void loadTreasureChestFromRemote(boolean needToUpdateUI) {
        if (currentChestCategoryId == null) { //防呆
            // A null category only logs and returns, so no request is made and nothing is emitted.
            L.d("OpenTreasureChestVM", "loadTreasureChestFromRemote treasureChestCategoryId == null");
            return;
        }
        CommonHttpUtil.getTreasureChestList(currentChestCategoryId).subscribe(new DisposableSingleObserver<List<TreasureChest>>() {
            @Override
            public void onSuccess(@NonNull List<TreasureChest> treasureChestList) {
                if (needToUpdateUI) {
                    treasureChestsStream.onNext(treasureChestList);
                }
                downloadChestResourceInAdvance(treasureChestList);
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed fetch emits nothing, so treasureChestsStream keeps its previous list.
                dispose();
            }
        });
    }

    private void downloadChestResourceInAdvance(List<TreasureChest> treasureChestList) {
        // 預先下載寶箱資源
        for (TreasureChest treasureChest : treasureChestList) {
            ImgLoader.downLoadInAdvance(treasureChest.getImgUrl());
            // The cache key adds the chest id to a fixed prefix, so each chest's opening animation
            // is cached separately.
            GifCacheUtil.downloadFileOnly("treasure_chest_open" + treasureChest.getChestId(), treasureChest.getChestOpeningAnimUrl());
        }
    }

    public void onClickOpenChestBtn(TreasureChest treasureChest) {
        if (treasureChest == null) {
            OpenChestResult errorOpenResult = new OpenChestResult("未選擇任何寶箱", true);
            openChestResultStream.onNext(errorOpenResult);
            return;
        }

        //搶先佔下開箱動畫播放權
        if (!isChestOpening.compareAndSet(false, true)) {
            // While an open is in progress, further clicks get this error and send no request.
            OpenChestResult errorOpenResult = new OpenChestResult("寶箱正在開啟中，請稍候", true);
            openChestResultStream.onNext(errorOpenResult);
            return;
        }

        CommonHttpUtil.openTreasureChest(liveId, treasureChest).subscribe(new DisposableSingleObserver<OpenChestResult>() {
            @Override
            public void onSuccess(@NonNull OpenChestResult openChestResult) {
                // A null errorMsg is treated as success. Any message means the server refused, and
                // the gate is released so the user can try again.
                if (openChestResult.getErrorMsg() == null) {
                    triggerDisplay(openChestResult); //開箱成功則觸發動畫
                } else { //開箱失敗
                    openChestResultStream.onNext(openChestResult);
                    isChestOpening.set(false);
                }

                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                OpenChestResult errorOpenResult = new OpenChestResult("寶箱開啟錯誤", true);
                openChestResultStream.onNext(errorOpenResult);
                // The gate has to be released here as well, otherwise every later click would be
                // refused.
                isChestOpening.set(false);
                L.d("openTreasureChestVm", "openTreasureChest subscribe error: " + e);
                dispose();
            }
        });
    }

    private void scheduleShowPrizeResultWithDelay(long delayInSec) {
        // In RxJava, Single.timer fires on the computation scheduler by default, so
        // onChestOpenAnimTimeout and its prize emission run off the main thread.
        Single.timer(delayInSec, TimeUnit.SECONDS).subscribe(new DisposableSingleObserver<Long>() {
            @Override
            public void onSuccess(@NonNull Long elapsed) {
                onChestOpenAnimTimeout();
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                L.d("openTreasureChestVm", "openTreasureChest subscribe error: " + e);
                dispose();
            }
        });
    }

    /**
     * Here the gate is not released; that waits for the timer. If the gate were released early, a
     * new open could overwrite lastSuccessOpenResult before its prize is shown.
     */
    public void triggerDisplay(OpenChestResult lastSuccessOpenResult) {
        openChestResultStream.onNext(lastSuccessOpenResult); //發送開箱訊息

        //開箱成功才執行
        this.lastSuccessOpenResult = lastSuccessOpenResult;
        ImgLoader.downLoadInAdvance(lastSuccessOpenResult.getGiftImgUrl());//預先下載中獎的圖片

        //等待動畫結束後觸發顯示中獎結果 並放行下一次動畫
        scheduleShowPrizeResultWithDelay(TREASURE_CHEST_OPEN_TIME_IN_SEC);
    }

    private void onChestOpenAnimTimeout() {
        // lastSuccessOpenResult was set in triggerDisplay before the timer was scheduled, so it
        // holds the result this timer belongs to.
        PrizeInChest prizeInChest = new PrizeInChest(lastSuccessOpenResult.getGiftName(), lastSuccessOpenResult.getGiftImgUrl(), lastSuccessOpenResult.getGiftPriceInBlueDiamond());
        prizeFromChestStream.onNext(prizeInChest); //發送中獎結果
        isChestOpening.set(false); //重要!! 給下次點擊開箱動畫播放權限
    }

    public String getWonPrizeName() {
        // Before any successful open, lastSuccessOpenResult is null. The resulting exception is
        // caught and an empty string is returned.
        try {
            return lastSuccessOpenResult.getGiftName();
        } catch (Exception e) {
            return "";
        }
    }

    public String getWonPriceDes() {
        try {
            // The blue-diamond price is formatted into the diamond_price_des resource string. A
            // missing result gives an empty string instead.
            return WordUtil.getString(R.string.diamond_price_des, lastSuccessOpenResult.getGiftPriceInBlueDiamond());
        } catch (Exception e) {
            return "";
        }
    }

    public String getWonImgUrl() {
        try {
            return lastSuccessOpenResult.getGiftImgUrl();
        } catch (Exception e) {
            return "";
        }
    }
}
