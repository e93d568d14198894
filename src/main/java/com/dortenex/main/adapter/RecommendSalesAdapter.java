/*
 * Plain RecyclerView adapter with its own list, replaced by setDatas. Each Vh binds the avatar,
 * nickname, online text and dot colour from the online index, the optional ribbon, and the skill's
 * price and name. A click listener created once per holder reads the position that setData stored
 * as the view's tag and passes that seller to the OnItemClickListener. setDatas only changes the
 * list; it does not notify the RecyclerView.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.OnlineStatusBean;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.main.bean.SalesBean;
import com.dortenex.main.databinding.ReclyItemRecommendSalesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column cards of sellers (avatar, name, online state, price).
 */
public class RecommendSalesAdapter extends RecyclerView.Adapter<RecommendSalesAdapter.Vh> {
    private final Context mContext;
    /**
     * setDatas clears and refills this list, so later changes to the caller's list do not show
     * here.
     */
    private final List<SalesBean> mList = new ArrayList<>();
    private OnItemClickListener<SalesBean> mOnItemClickListener;

    public RecommendSalesAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list leaves no cards.
     */
    public void setDatas(List<SalesBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<SalesBean> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(ReclyItemRecommendSalesBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        holder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        private final ReclyItemRecommendSalesBinding vb;

        Vh(ReclyItemRecommendSalesBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
            itemView.setOnClickListener(v -> {
                // Depends on setData having tagged the view with the bound position.
                int position = (int) v.getTag();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            });
        }

        void setData(SalesBean bean, int position) {
            itemView.setTag(position);
            ImgLoader.displayAvatar(mContext, bean.getAvatarImgUrl(), vb.avatar);
            vb.nickname.setText(bean.getNickName());
            vb.onlineStatusLayout.onlineStatus.setText(OnlineStatusBean.getOnlineDisplayText(bean.getOnlineIndex()));
            // The dot is tinted, not given a new drawable, with its colour from OnlineStatusBean
            // for the same index as the text.
            vb.onlineStatusLayout.onlineStatusDot.setBackgroundTintList(
                    ColorStateList.valueOf(OnlineStatusBean.getOnlineStatusColor(mContext, bean.getOnlineIndex())));
            // Without skin data the ribbon image is cleared, so a recycled holder does not keep
            // the previous seller's ribbon.
            if (bean.getSkinBean() != null) {
                ImgLoader.display(mContext, bean.getSkinBean().getAvatarRibbonImgUrl(), vb.avatarRibbonImg);
            } else {
                ImgLoader.clear(mContext, vb.avatarRibbonImg);
            }
            SkillBean skill = bean.getSkillBean();
            // Without a skill both the price and the tag text are blank.
            vb.price.setText(skill == null ? "" : skill.getPriceWithUnit());
            vb.topLeftTagText.setText(skill == null ? "" : skill.getSkillName());
        }
    }
}
