/*
 * Shows recommended users in a RecyclerView, filling each row from a RecommendUserBean with
 * avatar, name, sex badge, age, game tags and one line that combines profession and city. Each row
 * stores its adapter position as the view tag at bind time. One click listener shared by all rows
 * reads that tag back and passes the bean and position to mOnItemClickListener, but only when
 * canClick() allows it. The list, the inflater and the item listener field come from
 * RefreshAdapter.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.CommonIconUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.main.R;
import com.dortenex.main.bean.RecommendUserBean;
import com.dortenex.main.custom.TagGroup;

public class MainHomeRecommendAdapter extends RefreshAdapter<RecommendUserBean> {


    public MainHomeRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_main_home_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Vh) holder).setData(mList.get(position), position);
    }

    /**
     * Every row uses this one listener instance. It depends on setData having stored an Integer
     * position as the tag, so the (int) unboxing works. Clicks are dropped when canClick() returns
     * false or when no item listener is set. The position is the one captured at the last bind,
     * and it indexes mList as it was at that bind.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canClick()) {
                return;
            }
            Object tag = v.getTag();
            if (tag != null) {
                int position = (int) tag;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        }
    };

    class Vh extends RecyclerView.ViewHolder {

        ImageView mAvatar;
        TextView mName;
        View mSexGroup;
        ImageView mSex;
        TextView mAge;
        TextView mCity;
        TagGroup mTags;

        public Vh(View itemView) {
            super(itemView);
            mAvatar = (ImageView) itemView.findViewById(R.id.avatar);
            mName = (TextView) itemView.findViewById(R.id.name);
            mSexGroup = itemView.findViewById(R.id.sex_group);
            mSex = (ImageView) itemView.findViewById(R.id.sex);
            mAge = (TextView) itemView.findViewById(R.id.age);
            mCity = (TextView) itemView.findViewById(R.id.city);
            mTags = (TagGroup) itemView.findViewById(R.id.tags);
            // The listener is registered once, when the holder is created. Which row was clicked
            // is worked out from the tag set in setData, not from a separate listener per holder.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(RecommendUserBean bean, int position) {
            // The tag is rewritten on every bind, so a recycled holder reports its current
            // position rather than the one it held before.
            itemView.setTag(position);
            ImgLoader.displayAvatar(mContext, bean.getAvatar(), mAvatar);
            mName.setText(bean.getUserNiceName());
            mSexGroup.setBackground(CommonIconUtil.getSexBgDrawable(bean.getSex()));
            mSex.setImageDrawable(CommonIconUtil.getSexDrawable(bean.getSex()));
            mAge.setText(bean.getAge());

            mTags.setTagBeans(bean.getGameTags());

            // 根据条件设置不同的文本
            String profession = bean.getProfession();
            String city = bean.getCity();

            // When both are present they are joined, e.g. profession "A" and city "B" show "A |
            // B". When only one is present, it is shown alone. When both are empty, mCity's text
            // is cleared.
            if (!TextUtils.isEmpty(profession) && !TextUtils.isEmpty(city)) {
                mCity.setText(StringUtil.contact(bean.getProfession()," | ", bean.getCity()));
            } else if (!TextUtils.isEmpty(profession) && TextUtils.isEmpty(city)) {
                mCity.setText(profession);
            } else if (TextUtils.isEmpty(profession) && !TextUtils.isEmpty(city)) {
                mCity.setText(city);
            } else {
                // The text must be cleared explicitly because the holder may be recycled. Without
                // this, it would keep the previous user's profession or city.
                mCity.setText("");
            }
        }

    }

    /**
     * This only delegates, so the count is whatever RefreshAdapter reports for its list.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
