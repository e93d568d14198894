/*
 * Binds one card per entry: the user's avatar, name, sex badge and age, then the skill's stars,
 * level, price, order count, labels, and either a voice clip or a text description. The
 * constructor builds the frame drawables and one ValueFrameAnimator, and every VoiceView the
 * adapter binds gets that same animator, so all rows share one animation. release frees that
 * animator.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.custom.ValueFrameAnimator;
import com.dortenex.common.custom.VoiceView;
import com.dortenex.common.utils.CommonIconUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.dynamic.business.AnimHelper;
import com.dortenex.main.R;
import com.dortenex.main.bean.GreateManBean;

import java.util.List;

public class GreatManAdapter extends BaseRecyclerAdapter<GreateManBean, BaseReclyViewHolder> {

    /**
     * These are the frames of the voice animation; the last frame is set on each VoiceView as its
     * still image.
     */
    private Drawable[] mLikeAnimDrawables;
    private ValueFrameAnimator valueFrameAnimator;

    public GreatManAdapter(List<GreateManBean> dataList, Context context) {
        super(dataList);
        // 找我玩动画
        mLikeAnimDrawables = AnimHelper.createDrawableArray(context, AnimHelper.FOLLOW_ANIM_VOICE_LIST);
        // One 3000 ms animator serves every row, so each bind of a row with a voice clip
        // overwrites its repeat count.
        valueFrameAnimator = ValueFrameAnimator.ofFrameAnim(mLikeAnimDrawables).durcation(3000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_greate_man;
    }

    @Override
    protected void convert(BaseReclyViewHolder viewHolder, GreateManBean greateManBean) {
        UserBean userinfo = greateManBean.getUserinfo();
        VoiceView voiceView = (VoiceView) viewHolder.getView(R.id.voiceView);

        voiceView.setDefautAnimDrawable(mLikeAnimDrawables[mLikeAnimDrawables.length-1]);
        TextView tvDes = (TextView) viewHolder.getView(R.id.tv_des);

        // With no user info, these views are not touched by this bind.
        if (userinfo != null) {
            viewHolder.setImageUrl(userinfo.getAvatar(), R.id.img_avatar);
            viewHolder.setText(R.id.tv_name, userinfo.getUserNiceName());
            viewHolder.setImageDrawable(R.id.sex, CommonIconUtil.getSexDrawable(userinfo.getSex()));
            viewHolder.getView(com.dortenex.dynamic.R.id.ll_sex_group).setBackground(CommonIconUtil.getSexBgDrawable(userinfo.getSex()));
            viewHolder.setText(R.id.age, userinfo.getAge() + "");
        }

        SkillBean authinfo = greateManBean.getAuthinfo();
        if (authinfo != null) {
            viewHolder.setText(R.id.tv_star, authinfo.getStarCount() + "");
            viewHolder.setText(R.id.tv_level, authinfo.getSkillLevel());
            viewHolder.setText(R.id.tv_coin, authinfo.getPriceWithUnit());
            // The order count is formatted into a string resource, and " | " is appended to
            // separate it from the labels.
            viewHolder.setText(R.id.tv_order_num, WordUtil.getString(R.string.game_order_num_1, authinfo.getOrderNum()) + " | ");

            String[] labels = authinfo.getLabels();
            // A null label array and an empty one both clear the text and hide the label icon.
            if (labels == null || labels.length ==0) {
                viewHolder.setText(R.id.tv_label, "");
                viewHolder.setVisible(R.id.img_label_icon, false);
            } else {
                viewHolder.setText(R.id.tv_label, getArrayLabelString(labels));
                viewHolder.setVisible(R.id.img_label_icon, true);
            }
            tvDes.setText(authinfo.getDes());

            int skillVoiceDuration = authinfo.getSkillVoiceDuration();
            String skillVoice = authinfo.getSkillVoice();
            // A voice clip takes the description's place. The description becomes INVISIBLE and
            // keeps its space, and the VoiceView is shown with the clip's length, path and the
            // shared animator.
            if (!TextUtils.isEmpty(skillVoice)) {
                voiceView.setVoiceLength(skillVoiceDuration);
                voiceView.setPlayPath(skillVoice);
                voiceView.setValueFrameAnimator(valueFrameAnimator);
                voiceView.setVisibility(View.VISIBLE);
                tvDes.setVisibility(View.INVISIBLE);
                // The repeat count is the voice duration divided by 3 with integer division, so 10
                // gives 3 and 2 gives 0.
                valueFrameAnimator.setRepeat(skillVoiceDuration/3);
            } else {
                voiceView.setVisibility(View.INVISIBLE);
                tvDes.setVisibility(View.VISIBLE);
            }
        } else {
            // Without skill info, both the voice view and the description are hidden.
            voiceView.setVisibility(View.INVISIBLE);
            tvDes.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Appends two spaces after every label, including the last one, so {"a","b"} becomes "a  b  ".
     */
    private String getArrayLabelString(String[] labels) {
        StringBuilder sb = new StringBuilder();
        for (String label : labels) {
            sb.append(label);
            sb.append("  ");
        }

        return sb.toString();
    }

    /**
     * Frees the animator that every bound VoiceView was given.
     */
    public void release() {
        if (valueFrameAnimator != null) {
            valueFrameAnimator.release();
        }
    }

}
