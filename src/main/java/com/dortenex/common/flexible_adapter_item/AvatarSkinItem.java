/*
 * A FlexibleAdapter list item for one skin, built either from a bag entry or from a store entry.
 * Its category id picks the row layout. Binding fetches an .svga animation through GifCacheUtil
 * under the key "skin_" + id, or loads the static icon with ImgLoader otherwise. A tag on the
 * image view makes late downloads skip holders that were rebound to another skin. The adapter
 * passed in is always cast to AvatarSkinAdapter, which supplies the SVGA parser, the store/bag
 * mode and the click handlers.
 */
package com.dortenex.common.flexible_adapter_item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.CommonAppContext;
import com.dortenex.common.R;
import com.dortenex.common.adapter.AvatarSkinAdapter;
import com.dortenex.common.bean.AvatarSkinInStore;
import com.dortenex.common.bean.BagItem;
import com.dortenex.common.custom.SquareRoundedImageView;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.GifCacheUtil;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.SVGAHelper;
import com.opensource.svgaplayer.SVGAImageView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.File;
import java.util.List;

public class AvatarSkinItem extends AbstractFlexibleItem<AvatarSkinItem.ViewHolder> {

    private static final String TAG = "AvatarSkinItem";

    /**
     * Only the bag constructor sets this, so store items keep the default false.
     */
    private boolean isInUsed;
    private int skinCategoryId;
    //个性装扮 ID
    private String skinId;
    //个性装扮的名字
    private String name;
    //个性装扮的描述
    private String description;
    //公告图
    private String skinIconUrl;
    //入场动画图
    private String skinAnimUrl;

    /**
     * 背包装扮构造器
     * @param bagItem 背包装扮类
     */
    public AvatarSkinItem(BagItem bagItem) {
        // For bag items the description shows the expiration text.
        this.skinCategoryId = bagItem.getClassId();
        this.skinId = bagItem.getId();
        this.name = bagItem.getName();
        this.isInUsed = bagItem.isInUse();
        this.skinIconUrl = bagItem.getIcon();
        this.skinAnimUrl = bagItem.getAnimUrl();
        this.description = bagItem.getExpirationText();
    }

    /**
     * 商城装扮构造器
     * @param avatarSkinInStore 商城装扮类
     */
    public AvatarSkinItem(AvatarSkinInStore avatarSkinInStore) {
        // For store items isInUsed stays false and the description shows how the skin is obtained.
        this.skinCategoryId = avatarSkinInStore.getSkinCategoryId();
        this.skinId = avatarSkinInStore.getId();
        this.name = avatarSkinInStore.getName();
        this.skinIconUrl = avatarSkinInStore.getThumb();
        this.skinAnimUrl = avatarSkinInStore.getAnimUrl();
        this.description = avatarSkinInStore.getWayToObtain();
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality means two items built from identical data are still distinct entries
        // to the adapter.
        return this == o;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        // Unknown category ids fall back to the avatar-title layout, the same as
        // SKIN_AVATAR_TITLE.
        switch (skinCategoryId) {
            case CommonHttpConsts.SKIN_ENTER_LIVE_ROOM_INTRO:
                L.d(TAG, "getLayoutRes BAG_ITEM_CATEGORY_ENTER_LIVE_ROOM_INTRO");
                return R.layout.item_skin_enter_live_intro;
            case CommonHttpConsts.SKIN_AVATAR_TITLE:
                L.d(TAG, "getLayoutRes BAG_ITEM_CATEGORY_AVATAR_TITLE");
                return R.layout.item_skin_avatar_title;
            case CommonHttpConsts.SKIN_LIVE_ROOM_MIC_FRAME:
                L.d(TAG, "getLayoutRes BAG_ITEM_CATEGORY_LIVE_ROOM_MIC_FRAME");
                return R.layout.item_skin_mic_frame;
            default:
                L.d(TAG, "getLayoutRes BAG_ITEM_CATEGORY_AVATAR_TITLE");
                return R.layout.item_skin_avatar_title;
        }
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Throws ClassCastException if this item is placed in any adapter other than
        // AvatarSkinAdapter.
        AvatarSkinAdapter avatarSkinAdapter = (AvatarSkinAdapter) adapter;
        holder.name.setText(name);
        // Records which skin this holder currently shows, so that an asynchronous download
        // callback can tell if the holder has since been recycled.
        holder.skinImg.setTag(R.id.skinImg, skinId);

        // The animation path runs only when the URL contains ".svga" and the chosen layout's view
        // is an SVGAImageView. Every other case shows the static icon.
        if (!TextUtils.isEmpty(skinAnimUrl) && skinAnimUrl.contains(".svga") && holder.skinImg instanceof SVGAImageView) {
            GifCacheUtil.getFile("skin_" + skinId, skinAnimUrl, new CommonCallback<File>() {
                @Override
                public void callback(File file) {
                    // If the holder was rebound meanwhile, for example tagged "9" while this
                    // callback is for skin "5", the stale file is dropped instead of played.
                    if (!TextUtils.equals(skinId, (CharSequence) holder.skinImg.getTag(R.id.skinImg)))
                        return;
                    SVGAHelper.playSVGA(avatarSkinAdapter.getSVGAParser(), (SVGAImageView) holder.skinImg, file);
                }
            });
        } else
            ImgLoader.display(holder.itemView.getContext(), skinIconUrl, holder.skinImg);

        //头像挂件需要把头像放出来
        if (skinCategoryId != CommonHttpConsts.SKIN_ENTER_LIVE_ROOM_INTRO && holder.avatarImg != null)
            ImgLoader.display(holder.itemView.getContext(), CommonAppConfig.getInstance().getUserBean().getAvatarThumb(), holder.avatarImg);

        // findViewById returns null when a layout lacks a view, so previewBtn is null-checked
        // before its listener is set.
        holder.description.setText(description);
        if (holder.previewBtn != null)
            holder.previewBtn.setOnClickListener(v -> avatarSkinAdapter.previewLiveIntro(skinId, skinAnimUrl));

        // In store mode the wear button is hidden and the method returns before any wear click
        // listener is set.
        if (avatarSkinAdapter.isSkinInStore()) {
            holder.wearBtn.setVisibility(View.GONE);
            return;
        } else {
            holder.wearBtn.setVisibility(View.VISIBLE);
            // Label, background and text color all follow isInUsed, and the click hands the
            // current state and skin id to the adapter.
            holder.wearBtn.setText(isInUsed ? "使用中" : "使用");
            int wearBtnBgRes = isInUsed ? R.drawable.bg_btn_primary : R.drawable.bg_btn_ghost;
            int wearBtnTextColorRes = isInUsed ? R.color.white : R.color.global;
            holder.wearBtn.setTextColor(CommonAppContext.sInstance.getResourceColor(wearBtnTextColorRes));
            holder.wearBtn.setBackgroundResource(wearBtnBgRes);
            holder.wearBtn.setOnClickListener(v -> avatarSkinAdapter.onWearBtnClick(isInUsed, skinId));
        }
    }

    @Override
    public void onViewAttached(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position) {
        super.onViewAttached(adapter, holder, position);
        AvatarSkinAdapter avatarSkinAdapter = (AvatarSkinAdapter) adapter;

        // Repeats the same load as binding each time the view is attached, so the animation or
        // icon is applied again when the row returns to the screen. The tag check uses the value
        // set during the last bind.
        if (!TextUtils.isEmpty(skinAnimUrl) && skinAnimUrl.contains(".svga") && holder.skinImg instanceof SVGAImageView) {
            GifCacheUtil.getFile("skin_" + skinId, skinAnimUrl, new CommonCallback<File>() {
                @Override
                public void callback(File file) {
                    if (!TextUtils.equals(skinId, (CharSequence) holder.skinImg.getTag(R.id.skinImg)))
                        return;
                    SVGAHelper.playSVGA(avatarSkinAdapter.getSVGAParser(), (SVGAImageView) holder.skinImg, file);
                }
            });
        } else
            ImgLoader.display(holder.itemView.getContext(), skinIconUrl, holder.skinImg);
    }

    /**
     * Views are looked up by id once per holder. previewBtn and avatarImg may be null for layouts
     * that lack them, which bindViewHolder checks.
     */
    public class ViewHolder extends FlexibleViewHolder {

        TextView name;
        TextView description;
        TextView wearBtn;
        TextView previewBtn;
        ImageView skinImg;
        SquareRoundedImageView avatarImg;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            name = view.findViewById(R.id.name);
            description = view.findViewById(R.id.description);
            wearBtn = view.findViewById(R.id.wearBtn);
            previewBtn = view.findViewById(R.id.previewBtn);
            skinImg = view.findViewById(R.id.skinImg);
            avatarImg = view.findViewById(R.id.avatarImg);
        }

    }
}
