/*
 * Abstract FlexibleAdapter base for skin lists that keeps an SVGAParser for view holders to play
 * animations and a flag for whether skins are shown in the store. Wear or take-off clicks and
 * live-intro previews are left to subclasses. Only the three-argument constructor sets the parser;
 * the other two leave it null and the flag false.
 */
package com.dortenex.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAParser;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public abstract class AvatarSkinAdapter<T extends IFlexible> extends FlexibleAdapter<T> {

    // 供ViewHolder播放SVGA动画使用
    private SVGAParser parser;

    // 皮肤是否在商店中展示
    private boolean isSkinInStore;

    public AvatarSkinAdapter(@NonNull List<T> items, @Nullable Object listeners,
                             boolean stableIds) {
        super(items, listeners, stableIds);
    }

    public AvatarSkinAdapter(@NonNull List<T> items, @Nullable Object listeners) {
        super(items, listeners);
    }

    public AvatarSkinAdapter(@NonNull List<T> items, SVGAParser parser, boolean isSkinInStore) {
        super(items);
        this.parser = parser;
        this.isSkinInStore = isSkinInStore;
    }

    public SVGAParser getSVGAParser() {
        return parser;
    }

    /**
     * isWear and skinId come from the clicked item; what wearing does is up to the subclass.
     */
    public abstract void onWearBtnClick(boolean isWear, String skinId);

    public abstract void previewLiveIntro(String liveId, String liveIcon);

    public boolean isSkinInStore() {
        return isSkinInStore;
    }

    /**
     * Can change the store flag after construction, e.g. when the two-argument constructors were
     * used.
     */
    public void setIsSkinInStore(boolean b) {
        isSkinInStore = b;
    }

}
