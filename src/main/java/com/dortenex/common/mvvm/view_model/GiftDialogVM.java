/*
 * Loads and serves the data for a gift dialog aimed at the user in toUid. loadData fetches the
 * gift list and the balance first, builds giftMap from them, and only then loads the bag, so that
 * bag items can be priced from giftMap. Both send handlers call the same endpoint and differ only
 * in the last argument: 0 from the gift page, 1 from the bag page. On success each emits a
 * GiftSendingResult and posts a tip event through EventBus. giftItemSource must already hold the
 * gift list before a send, because getGiftItem iterates its current value.
 */
package com.dortenex.common.mvvm.view_model;

import androidx.lifecycle.ViewModel;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.R;
import com.dortenex.common.bean.BagItem;
import com.dortenex.common.bean.GiftInfo;
import com.dortenex.common.bean.GiftItem;
import com.dortenex.common.bean.ImGiftSentFromUserHomeEvent;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.mvvm.model.GiftSendingResult;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.WordUtil;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

/**
 * toUid and toUserNickName come in through the Lombok setters, and toUid must parse as an int for
 * both send calls.
 */
@Data
public class GiftDialogVM extends ViewModel {

    private BehaviorSubject<List<GiftItem>> giftItemSource = BehaviorSubject.create();
    private BehaviorSubject<List<BagItem>> bagItemSource = BehaviorSubject.create();
    private BehaviorSubject<Float> blueDiamondBalanceSource = BehaviorSubject.create();
    private PublishSubject<GiftSendingResult> giftSendingResultSource = PublishSubject.create();

    private String toUid;
    private String toUserNickName;
    /**
     * Maps a gift id to its price; it stays null until the first gift load succeeds.
     */
    private HashMap<String, Float> giftMap;


    public void loadData() {
        loadGiftData();
    }

    private void loadGiftData() {
        CommonHttpUtil.getGiftDialogData().subscribe(new DisposableSingleObserver<GiftInfo>() {

            @Override
            public void onSuccess(GiftInfo giftInfo) {
                try {
                    // Float.valueOf throws on a coin string that is not a number, and the catch
                    // then skips the remaining steps, including the bag load.
                    blueDiamondBalanceSource.onNext(Float.valueOf(giftInfo.getMyCoin()));
                    giftItemSource.onNext(giftInfo.getList());
                    // Rebuilt on every load; if an id appears twice, the price of its last
                    // occurrence is kept.
                    giftMap = new HashMap<>();
                    for (GiftItem o : giftInfo.getList()) {
                        giftMap.put(o.getId(), Float.valueOf(o.getNeedcoin()));
                    }
                    // Started here rather than in loadData so that giftMap is filled before bag
                    // items are priced.
                    loadBagData();
                } catch (Exception e) {
                    L.d("GiftDialogVM", "getGiftDialogData subscribe exception: " + e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.d("GiftDialogVM", "getGiftDialogData subscribe error: " + e.toString());
                dispose();
            }
        });
    }

    private void loadBagData() {
        CommonHttpUtil.getBagItems(1)
                .map(new Function<List<BagItem>, List<BagItem>>() {
                    @Override
                    public List<BagItem> apply(List<BagItem> bagItems) throws Exception {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while looping, but the list from getBagItems must support remove.
                        ListIterator<BagItem> iterator = bagItems.listIterator();
                        while (iterator.hasNext()) {
                            BagItem o = iterator.next();
                            if (o.getNum() == 0) {
                                iterator.remove();
                                continue;
                            }
                            // If no gift load has succeeded, the items keep whatever price they
                            // arrived with.
                            if (giftMap == null) {
                                continue;
                            }
                            Float price = giftMap.get(o.getId());
                            // An id missing from giftMap gets an empty price string rather than
                            // keeping its old value.
                            o.setPrice(price == null ? "" : StringUtil.removeTrailingZero(price));
                        }
                        return bagItems;
                    }
                })
                .subscribe(new DisposableSingleObserver<List<BagItem>>() {
                    @Override
                    public void onSuccess(List<BagItem> bagItems) {
                        bagItemSource.onNext(bagItems);
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("GiftDialogVM", "getBagItems subscribe error: " + e.toString());
                        // Unlike the gift-load error, a bag failure is also shown to the user as a
                        // toast.
                        ToastUtil.show(e.getMessage());
                        dispose();
                    }
                });
    }

    public void onSendGiftClickInGiftPage(String giftId, int giftCount) {
        // parseInt and valueOf throw NumberFormatException before any request is made if an id is
        // not numeric. The Float that comes back is pushed as the new balance, so no reload is
        // needed.
        CommonHttpUtil.sendGiftOutsideLive(Integer.parseInt(toUid), Integer.valueOf(giftId), giftCount, 0)
                .subscribe(new DisposableSingleObserver<Float>() {
                    @Override
                    public void onSuccess(Float myCoin) {
                        blueDiamondBalanceSource.onNext(myCoin);
                        GiftSendingResult result = new GiftSendingResult(getGiftItem(giftId), giftCount);
                        giftSendingResultSource.onNext(result);

                        sendMsgOnGiftSent(toUid, giftId, giftCount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("GiftDialogVM", "sendGiftOutsideLive subscribe error: " + e.toString());
                        dispose();
                    }
                });
    }

    public void onSendGiftClickInBagPage(String giftId, int giftCount) {
        // The balance is not updated on this path; loadBagData runs again so that counts and
        // removed items reflect the send.
        CommonHttpUtil.sendGiftOutsideLive(Integer.parseInt(toUid), Integer.valueOf(giftId), giftCount, 1)
                .subscribe(new DisposableSingleObserver<Float>() {
                    @Override
                    public void onSuccess(Float myCoin) {
                        loadBagData();
                        GiftSendingResult result = new GiftSendingResult(getGiftItem(giftId), giftCount);
                        giftSendingResultSource.onNext(result);

                        sendMsgOnGiftSent(toUid, giftId, giftCount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("GiftDialogVM", "sendGiftOutsideLive subscribe error: " + e.toString());
                        dispose();
                    }
                });
    }

    /**
     * The tip combines the gift's name and the count through the gift_tip3 resource and is posted
     * with the recipient's userId; giftId must be in the loaded list, or getGiftname is called on
     * null.
     */
    private void sendMsgOnGiftSent(String userId, String giftId, int giftCount) {
        CommonAppConfig.getInstance().getUserBean().getUserNiceName();
        GiftItem item = getGiftItem(giftId);
        String giftName = item.getGiftname();
        String tip = WordUtil.getString(R.string.gift_tip3, giftName, giftCount);
        EventBus.getDefault().post(new ImGiftSentFromUserHomeEvent(userId, tip));
    }

    /**
     * Searches the current gift list in order and returns the first item whose id matches, or null
     * if none does.
     */
    private GiftItem getGiftItem(String giftId) {
        for (GiftItem o : giftItemSource.getValue()) {
            if (o.getId().equals(giftId)) {
                return o;
            }
        }
        return null;
    }

}
