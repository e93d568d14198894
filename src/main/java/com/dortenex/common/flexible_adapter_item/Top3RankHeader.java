/*
 * A non-selectable header item that fills three fixed slots with the first three users of
 * userInRankingList. Lombok's @Data supplies accessors, so the list is assigned after construction
 * through its setter. Each bind first hides and resets all slots, then reveals one slot per
 * available user, so a shorter list leaves trailing slots hidden.
 */
package com.dortenex.common.flexible_adapter_item;

import android.content.Context;
import android.view.View;

import com.dortenex.common.R;
import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.databinding.HeaderRankTop3Binding;
import com.dortenex.common.databinding.TopRankAvatarFrameBinding;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.ListUtil;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.StringUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import lombok.Data;

@Data
public class Top3RankHeader extends AbstractHeaderItem<Top3RankHeader.ViewHolder> {

    private List<UserInRanking> userInRankingList;
    private int rankingType;
    
    /**
     * The list starts null, which bindViewHolder treats as empty, showing no slots.
     */
    public Top3RankHeader(int rankingType) {
        this.rankingType = rankingType;
        setHidden(false);
        setSelectable(false);
    }

    @Override
    public boolean equals(Object o) {
        // Any two Top3RankHeader instances compare equal, so the adapter sees them as the same
        // header regardless of contents.
        return o instanceof Top3RankHeader;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_rank_top3;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        Context context = holder.getContentView().getContext();

        // Index i of this array, of layoutFrameIds and of the user list all refer to rank i + 1.
        TopRankAvatarFrameBinding[] layouts = {
                holder.viewBinding.no1Layout,
                holder.viewBinding.no2Layout,
                holder.viewBinding.no3Layout
        };

        int[] layoutFrameIds = {
                R.mipmap.overall_rank_frame_no1,
                R.mipmap.overall_rank_frame_no2,
                R.mipmap.overall_rank_frame_no3
        };

        //先全部让他们不可见
        for (int i = 0; i < layouts.length; i++) {
            // Resetting before filling keeps a slot from an earlier, longer list from staying
            // visible. For example, after binding 3 users then 2, slot three is hidden again.
            TopRankAvatarFrameBinding layout = layouts[i];
            layout.getRoot().setVisibility(View.GONE);
            layout.avatarFrameImg.setImageResource(layoutFrameIds[i]);
        }

        // A null or empty list leaves all three slots hidden.
        if (ListUtil.isEmpty(userInRankingList)) return;


        // Bounding by both the list size and 3 keeps i within the three layouts. A 10-user list
        // fills slots 0 to 2 only.
        for (int i = 0; i < userInRankingList.size() && i < 3 ; i++) {
            UserInRanking user = userInRankingList.get(i);
            TopRankAvatarFrameBinding layout = layouts[i];
            layout.getRoot().setVisibility(View.VISIBLE);
            ImgLoader.display(context, user.getAvatarImgUrl(), layout.avatarImg);
            ImgLoader.display(context, user.getLevelImgUrl(), layout.levelImg);
            ImgLoader.display(context, user.getNobleClassImgUrl(), layout.nobleClassImg);
            layout.name.setText(user.getNickname());
            layout.point.setText(StringUtil.getRough(user.getPointTotalFloat(), user.getUnit()));

            // For every rankingType except 3, tapping a slot opens that user's home page. Type 3
            // attaches no listener here.
            if (rankingType != 3) {
                layout.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RouteUtil.forwardUserHome(user.getUid());
                    }
                });
            }
        }
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends FlexibleViewHolder {

        HeaderRankTop3Binding viewBinding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            viewBinding = HeaderRankTop3Binding.bind(view);
        }

    }

}
