/*
 * A list row for one ranked user, showing nickname, avatar, points with their unit, level and
 * noble images, and a "No.N" label derived from the adapter position. uiType selects an extra
 * customization step after the common binding. USER_HOME_RANKING adds frames for the first three
 * rows, and OVERALL_RANKING renumbers the label.
 */
package com.dortenex.common.flexible_adapter_item;

import android.view.View;

import com.dortenex.common.R;
import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.databinding.ItemRankingDetailBinding;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.StringUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import lombok.Data;

@Data
public class UserInRankingItem extends AbstractFlexibleItem<UserInRankingItem.ViewHolder> {

    /**
     * Accepted values of uiType. Any other value gets only the common binding.
     */
    public static final int USER_HOME_RANKING = 0;
    public static final int OVERALL_RANKING = 1;

    private UserInRanking userInRanking;
    //UI（布局）类型
    private int uiType; //如果这里是 用户主页的排行榜 就是0，若是总排行榜 就是1
    //榜单类型（榜单上面的哪个Tab页）
    private int rankingType;

    public UserInRankingItem(UserInRanking userInRanking, int uiType, int rankingType) {
        this.userInRanking = userInRanking;
        this.uiType = uiType;
        this.rankingType = rankingType;
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality keeps each row distinct even when two wrap equal data.
        return this == o;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ranking_detail;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.viewBinding.nickname.setText(userInRanking.getNickname());
        ImgLoader.display(holder.itemView.getContext(), userInRanking.getAvatarImgUrl(), holder.viewBinding.avatarImg);
        // An empty unit is passed because the unit is shown in its own view on the next line.
        holder.viewBinding.point.setText(StringUtil.getRough(userInRanking.getPointTotalFloat(), ""));
        holder.viewBinding.unit.setText(userInRanking.getUnit());
        // Default label is one-based, so position 0 shows "No.1".
        holder.viewBinding.rankingPos.setText("No." + (position + 1));
        ImgLoader.display(holder.itemView.getContext(), userInRanking.getLevelImgUrl(), holder.viewBinding.levelImg);
        ImgLoader.display(holder.itemView.getContext(), userInRanking.getNobleClassImgUrl(), holder.viewBinding.nobleClassImg);

        if (uiType == USER_HOME_RANKING) {//如果是用户主页的排行版
            customizeInUserHome(holder, position);
        } else if (uiType == OVERALL_RANKING) { //如果是总排行版
            customizeInOverAllRanking(holder, position);
        }
    }

    private void customizeInUserHome(ViewHolder holder, int position) {
        // Positions 0 to 2 get the first-, second- and third-place frames. Later rows set resource
        // 0, which removes a frame left by a recycled holder.
        if (position == 0){
            holder.viewBinding.avatarFrameImg.setBackgroundResource(R.mipmap.no1_frame);
        } else if (position == 1) {
            holder.viewBinding.avatarFrameImg.setBackgroundResource(R.mipmap.no2_frame);
        } else if (position == 2) {
            holder.viewBinding.avatarFrameImg.setBackgroundResource(R.mipmap.no3_frame);
        } else {
            holder.viewBinding.avatarFrameImg.setBackgroundResource(0);
        }

    }

    private void customizeInOverAllRanking(ViewHolder holder, int position) {
        // Overwrites the label set in bindViewHolder with an offset of 3, so position 1 shows
        // "No.4".
        holder.viewBinding.rankingPos.setText("No." + (position + 3));
    }

    /**
     * The generated binding is created once per holder and reused on every bind.
     */
    class ViewHolder extends FlexibleViewHolder {

        ItemRankingDetailBinding viewBinding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.viewBinding = ItemRankingDetailBinding.bind(view);
        }

    }

}
