/*
 * Shows feed posts with thumbnail, title, author, an optional skill tag with price, avatar, and
 * like count and state. The adapter handles like taps itself. Tapping img_zan sends a like
 * request, and on the reply the adapter updates the bean's like flag and count, plays the like
 * animation forward or in reverse, and rewrites the count text in the same row. Binding only picks
 * the first or last animation frame from islike, so recycled rows show the current state without
 * animating.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.custom.ValueFrameAnimator;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.utils.ListUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.dynamic.bean.DynamicBean;
import com.dortenex.dynamic.business.AnimHelper;
import com.dortenex.dynamic.http.DynamicHttpUtil;
import com.dortenex.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DynamicAdapter extends BaseRecyclerAdapter<DynamicBean, BaseReclyViewHolder> {

    /**
     * Frame 0 is the unliked look and the last frame the liked one.
     */
    private Drawable[] mLikeAnimDrawables;
    /**
     * One animator serves all rows; toggleFollow points it at the tapped view before each run.
     */
    ValueFrameAnimator valueFrameAnimator;

    public DynamicAdapter(List<DynamicBean> dataList, Context context) {
        super(dataList);
        mLikeAnimDrawables = AnimHelper.createDrawableArray(context, AnimHelper.FOLLOW_ANIM_LIST);
        this.setOnItemChildClickListener(onItemChildClickListener);
        // Built once over the frame drawables with an overshoot curve and a 500 ms duration.
        valueFrameAnimator = ValueFrameAnimator.ofFrameAnim(mLikeAnimDrawables)
                .setSingleInterpolator(new OvershootInterpolator())
                .durcation(500);//设置动画播放时间
    }


    @Override
    protected void convert(BaseReclyViewHolder holder, DynamicBean mData) {
        ImageView ivLike = holder.getView(R.id.img_zan);
        // Type 1 posts use their first image as thumbnail and hide the type icon. Every other type
        // uses the video cover and shows the icon.
        if (mData.getType() == 1) {
            holder.setImageUrl(ListUtil.safeGetData(mData.getThumbs(), 0), R.id.thumb);
            holder.setVisible(R.id.img_dynamic_type, false);
        } else {
            holder.setImageUrl(mData.getVideo_t(), R.id.thumb);
            holder.setVisible(R.id.img_dynamic_type, true);
        }
        ViewUtil.setTextNoContentGone((TextView) holder.getView(R.id.tv_title), mData.getContent());
        holder.setText(R.id.tv_name, mData.getUser_nickname());

        //skill
        SkillBean skillinfo = mData.getSkillinfo();
        // The skill row shows only when skill info exists and its skillName2 is non-empty.
        if (skillinfo != null && !TextUtils.isEmpty(skillinfo.getSkillName2())) {
            holder.setVisible(R.id.ll_skill, true);
            holder.setText(R.id.tv_skill_name, skillinfo.getSkillName2());
            holder.setText(R.id.tv_skill_price, StringUtil.contact(skillinfo.getPriceWithUnit()));
        } else {
            holder.setVisible(R.id.ll_skill, false);
        }

        //avator
        holder.setImageUrl(mData.getAvatar(), R.id.img_avatar);
        //like
        holder.setText(R.id.tv_zan_num,+mData.getLikes()+"");
        if (mData.getIslike() == 1) {
            ivLike.setImageDrawable(mLikeAnimDrawables[mLikeAnimDrawables.length - 1]);
        } else {
            ivLike.setImageDrawable(mLikeAnimDrawables[0]);
        }
        holder.addOnClickListener(R.id.img_zan);

    }

    private void toggleFollow(View view, boolean isLike) {
        valueFrameAnimator.anim((ImageView) view);
        if (isLike) {
            valueFrameAnimator.start();
        } else {
            valueFrameAnimator.reverse();
        }
    }

    private void dynamicAddLike(View view, DynamicBean dynamicBean) {
        // The reply integer is the new like state: 1 means liked, and any other value means not
        // liked.
        DynamicHttpUtil.dynamicAddLike(dynamicBean.getId()).subscribe(new DefaultObserver<Integer>(){
            @Override
            public void onNext(Integer data) {
                addLikeSuccess(view, dynamicBean, data);
            }
        });
    }

    private void addLikeSuccess(View view, DynamicBean bean, int data) {
        // Example: likes 5 and reply 1 give islike 1, likes 6, and the animation forward; reply 0
        // gives likes 4 and the animation in reverse.
        toggleFollow(view, data == 1);
        bean.setIslike(data);

        if (data == 1) {
            bean.setLikes(bean.getLikes() + 1);
        } else {
            bean.setLikes(bean.getLikes() - 1);
        }

        //update like text view..
        TextView like = (TextView) ((View) view.getParent()).findViewById(R.id.tv_zan_num);
        if (like != null) {
            like.setText(bean.getLikes() + "");
        }
    }

    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // mData here is the adapter's data list, indexed by the clicked position. Any
            // registered child click triggers a like, and bind registers only img_zan.
            final DynamicBean dynamicBean = mData.get(position);
            dynamicAddLike(view, dynamicBean);// 点赞
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.item_recly_dynamic;
    }
}
