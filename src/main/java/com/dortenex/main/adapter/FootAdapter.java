/*
 * Renders profile-visit records: the visitor's name, age, sex icon and badge background, avatar, a
 * tip line and the visit time. The two strings used in the tip are loaded once in the constructor,
 * and one is chosen by sex on each bind.
 */
package com.dortenex.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.utils.CommonIconUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.main.R;
import com.dortenex.main.bean.FootBean;
import com.dortenex.main.bean.VisitBean;

import java.util.List;

public class FootAdapter extends BaseRecyclerAdapter<FootBean, BaseReclyViewHolder> {
    /**
     * Cached in the constructor so binding does no string lookup for them.
     */
    private String manOnther, womanOnther;

    public FootAdapter(List<FootBean> dataList) {
        super(dataList);
        manOnther = WordUtil.getString(R.string.man_onther);
        womanOnther = WordUtil.getString(R.string.woman_onther);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_foot;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, FootBean mData) {
        VisitBean.UserInfo visitUserInfo = mData.getUserinfo();
        // When user info is null, only the time is set, and the other views keep whatever an
        // earlier bind on this holder showed.
        if (visitUserInfo != null) {
            int sex = visitUserInfo.getSex();
            holder.setText(R.id.tv_name, visitUserInfo.getUser_nickname());
            // Concatenating with "" turns the int age into text.
            holder.setText(R.id.age, "" + visitUserInfo.getAge());
            Drawable sexDrawable = CommonIconUtil.getSexDrawable(sex);
            View viewById = holder.getView(R.id.ll_sex_group);
            holder.setImageDrawable(R.id.sex, sexDrawable);
            viewById.setBackground(CommonIconUtil.getSexBgDrawable(visitUserInfo.getSex()));
            holder.setImageUrl(visitUserInfo.getAvatar(), R.id.img_avator);
            // Sex 1 uses the man string; any other value, including 0, uses the woman string.
            if (sex == 1) {
                holder.setText(R.id.tv_foot_tip, WordUtil.getString(R.string.foot_onther_page, manOnther));
            } else {
                holder.setText(R.id.tv_foot_tip, WordUtil.getString(R.string.foot_onther_page, womanOnther));
            }
        }
        holder.setText(R.id.tv_time, mData.getDatetime());
    }
}
