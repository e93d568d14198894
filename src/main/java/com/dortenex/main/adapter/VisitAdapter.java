/*
 * Binds visit records to rows of a RecyclerView list, using one layout per row and filling it from
 * a VisitBean through the base adapter's convert hook. User fields are written only when the
 * record carries user info, while the time is set for every row.
 */
package com.dortenex.main.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.utils.CommonIconUtil;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.main.R;
import com.dortenex.main.bean.VisitBean;

import java.util.List;

public class VisitAdapter extends BaseRecyclerAdapter<VisitBean, BaseReclyViewHolder> {

    public VisitAdapter(List<VisitBean> dataList) {
        super(dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_visit;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, VisitBean item) {
        VisitBean.UserInfo userInfo = item.getUserinfo();
        // Without user info, the name, age, sex badge, avatar and visit count views are not
        // touched for this row.
        if (userInfo != null) {
            helper.setText(R.id.tv_name, userInfo.getUser_nickname());
            // Age becomes text by concatenating it with an empty string, so an age of 25 shows as
            // "25".
            helper.setText(R.id.age, userInfo.getAge() + "");
            Drawable drawable = CommonIconUtil.getSexDrawable(userInfo.getSex());
            helper.setImageDrawable(R.id.sex, drawable);
            // The same sex value picks both the badge icon and the background of its group.
            helper.getView(R.id.ll_sex_group).setBackground(CommonIconUtil.getSexBgDrawable(userInfo.getSex()));
            helper.setImageUrl(userInfo.getAvatar(), R.id.img_avator);
            TextView tvVisitNum=helper.getView(R.id.tv_visit_num);
            // The visit count is formatted into the visit_num string resource before it goes to
            // the view helper.
            ViewUtil.setTextNoContentHide(tvVisitNum,WordUtil.getString(R.string.visit_num,item.getNums()));
        }
        helper.setText(R.id.tv_time, item.getDatetime());
    }

}
