/*
 * Loads avatar skins for one category and turns them into AvatarSkinItem lists. The source is
 * chosen by the current tab: the store catalogue or the user's own bag items. Each list is emitted
 * with its category id on avatarSkinDataSource. selectedTabIdDataSource holds the current tab,
 * starting at 0. pullSkinData reads that tab to pick the source, so onSkinTabChange has to run
 * before pulling for a new tab. A failed request shows a toast and emits nothing.
 * getSkinCategoryId and getSkinTabId convert between tab positions and category ids.
 */
package com.dortenex.common.mvvm.view_model;

import androidx.lifecycle.ViewModel;

import com.dortenex.common.bean.AvatarSkinDataBundle;
import com.dortenex.common.bean.AvatarSkinInStore;
import com.dortenex.common.bean.BagItem;
import com.dortenex.common.flexible_adapter_item.AvatarSkinItem;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.server.observer.CommonSingleObserver;
import com.dortenex.common.utils.ToastUtil;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class MySkinVM extends ViewModel {
    private PublishSubject<AvatarSkinDataBundle> avatarSkinDataSource = PublishSubject.create();
    /**
     * Three titles, matching tab positions 0 to 2 that getSkinCategoryId handles.
     */
    private String[] viewPagerTitles = {"頭銜", "麥上頭框", "進廳特效"};
    private BehaviorSubject<Integer> selectedTabIdDataSource = BehaviorSubject.createDefault(0);

    public boolean isInSkinInStoreFragment() {
        // Only tab position 1 counts as the store view, so tabs 0 and 2 both load the user's own
        // skins.
        return 1 == selectedTabIdDataSource.getValue(); //BehaviorSubject有預設值 這邊不會是null
    }

    public void pullSkinData(int skinCategoryId) {
        if (isInSkinInStoreFragment()) {
            pullAllSkinsInStore(skinCategoryId);
        } else {
            pullUserOwnedAvatarSkins(skinCategoryId);
        }
    }

    private void pullUserOwnedAvatarSkins(int skinCategoryId) {
        CommonHttpUtil.getUserOwnedAvatarSkin(1, skinCategoryId)
                .map(skinList -> {
                    List<AvatarSkinItem> avatarSkinItems = new ArrayList<>();
                    // A null response becomes an empty list, so subscribers still get a bundle and
                    // can clear the old list.
                    if (skinList == null) {
                        return avatarSkinItems;
                    }

                    for (BagItem skin : skinList) {
                        avatarSkinItems.add(new AvatarSkinItem(skin));
                    }

                    return avatarSkinItems;
                })
                .subscribe(new CommonSingleObserver<List<AvatarSkinItem>>() {
                    @Override
                    public void onSuccess(List<AvatarSkinItem> avatarSkinItems) {
                        super.onSuccess(avatarSkinItems);
                        // The bundle carries the requested category id, so a late response for an
                        // earlier category can still be told apart.
                        avatarSkinDataSource.onNext(new AvatarSkinDataBundle(skinCategoryId, avatarSkinItems));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.show("請求失敗 錯誤: " + e.getLocalizedMessage());
                    }
                });
    }

    private void pullAllSkinsInStore(int skinCategoryId) {
        CommonHttpUtil.getAllAvatarSkinInStore(skinCategoryId)
                .map(skinList -> {
                    List<AvatarSkinItem> avatarSkinItems = new ArrayList<>();
                    if (skinList == null) {
                        return avatarSkinItems;
                    }

                    for (AvatarSkinInStore skin : skinList) {
                        avatarSkinItems.add(new AvatarSkinItem(skin));
                    }

                    return avatarSkinItems;
                })
                .subscribe(new CommonSingleObserver<List<AvatarSkinItem>>() {
                    @Override
                    public void onSuccess(List<AvatarSkinItem> avatarSkinItems) {
                        super.onSuccess(avatarSkinItems);
                        avatarSkinDataSource.onNext(new AvatarSkinDataBundle(skinCategoryId, avatarSkinItems));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.show("請求失敗 錯誤: " + e.getLocalizedMessage());
                    }
                });
    }

    public void onSkinTabChange(int skinTabId) {
        selectedTabIdDataSource.onNext(skinTabId);
    }

    //分頁id 轉換為飾品分類id
    public int getSkinCategoryId(int tabId) {
        // For example, tab 1 gives SKIN_LIVE_ROOM_MIC_FRAME and tab 2 gives
        // SKIN_ENTER_LIVE_ROOM_INTRO. Tab 0, and any other value such as 5 or -1, falls back to
        // SKIN_AVATAR_TITLE.
        switch (tabId) {
            case 1:
                return CommonHttpConsts.SKIN_LIVE_ROOM_MIC_FRAME;
            case 2:
                return CommonHttpConsts.SKIN_ENTER_LIVE_ROOM_INTRO;
            default:
                return CommonHttpConsts.SKIN_AVATAR_TITLE;
        }
    }

    //分類id 1 對應分頁1 其餘回到分頁0
    public int getSkinTabId(int skinCategoryId) {
        // Only category 1 gives tab 1. Category 0 and every other value, for example 7, give tab
        // 0.
        if (skinCategoryId == 0) {
            return 0;
        } else if (skinCategoryId == 1) {
            return 1;
        } else {
            return 0;
        }
    }
}
