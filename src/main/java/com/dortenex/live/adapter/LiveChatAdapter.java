/*
 * Renders live room chat messages in four view types: normal user messages, system notices, gift
 * notices and chest-opening results, the last reusing the normal message layout. convert
 * dispatches on the holder's view type to one binder per type. Each binder fills text and style
 * from the LiveChatBean, using colored spans for gift and chest messages and a per-event text
 * color for system notices.
 */
package com.dortenex.live.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dortenex.common.adapter.base.BaseMutiRecyclerAdapter;
import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.bean.LiveChatBean;
import com.dortenex.common.utils.CommonIconUtil;
import com.dortenex.live.R;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.List;

public class LiveChatAdapter extends BaseMutiRecyclerAdapter<LiveChatBean, BaseReclyViewHolder> {


    public LiveChatAdapter(List<LiveChatBean> datas) {
        super(datas);
        addItemType(0, R.layout.item_recly_live_chat_normal);
        addItemType(1, R.layout.item_recly_live_chat_sysytem);
        addItemType(2, R.layout.item_recly_live_chat_gift);
        // Type 6 shares the normal layout, so convertOpenChestResult can fill the same name, age
        // and sex views.
        addItemType(6, R.layout.item_recly_live_chat_normal);
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, LiveChatBean item) {
        int type = helper.getItemViewType();

        // Unlisted view types leave the row unbound.
        switch (type) {
            case 0:
                convertNormal(helper, item);
                break;
            case 1:
                convertSystem(helper, item);
                break;
            case 2:
                convertGift(helper, item);
                break;
            case 6:
                convertOpenChestResult(helper, item);
                break;
        }
    }

    private void convertOpenChestResult(BaseReclyViewHolder helper, LiveChatBean item) {
        // Same user header as convertNormal, but the body is the prize text built by
        // getChestResultImMsg.
        helper.setText(R.id.tv_name, item.getUserNiceName());
        helper.setText(R.id.age, item.getAge());
        View sexGroup = helper.getView(R.id.sex_group);
        int sex=item.getSex();
        helper.setImageDrawable(R.id.sex, CommonIconUtil.getSexDrawable(sex));
        sexGroup.setBackground(CommonIconUtil.getSexBgDrawable(sex));
        helper.setText(R.id.tv_content, getChestResultImMsg(item.getContent()));
    }

    private void convertGift(BaseReclyViewHolder helper, LiveChatBean item) {
        helper.setText(R.id.tv_content, spanner(item));
    }

    /**
     * 中奖消息，从 expString 起到结尾高亮
     */
    private CharSequence getChestResultImMsg(String expString) {
        // Inserts expString into the prize template, then colors from its first occurrence to the
        // end of the message. For example, if it starts at index 12 of a 30-character message,
        // characters 12 to 29 turn deep blue.
        String contentString = mContext.getString(R.string.prize_won_im_broacast, expString);
        int expIndex = contentString.indexOf(expString);
        int expLength = contentString.length();

        SpannableString spannableString = new SpannableString(contentString);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.deep_blue));
        spannableString.setSpan(foregroundColorSpan, expIndex, expLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private CharSequence spanner(LiveChatBean item) {
        String userNiceName = item.getUserNiceName();
        String toUserNiceName = item.getToUserNiceName();
        // With either name missing, the content is shown unstyled.
        if (StringUtils.isEmpty(userNiceName) || StringUtils.isEmpty(toUserNiceName)) {
            return item.getContent();
        }

        String contentString = item.getContent();
        SpannableString spannableString = new SpannableString(contentString);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.WHITE);
        // Treats the content as starting with the sender's name and colors exactly that many
        // leading characters white.
        spannableString.setSpan(foregroundColorSpan, 0, item.getUserNiceName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The last occurrence is used, so if the recipient's name also appears earlier in the
        // text, only the final one is colored.
        int toUserStart = contentString.lastIndexOf(item.getToUserNiceName());

        spannableString.setSpan(foregroundColorSpan2, toUserStart, toUserStart + item.getToUserNiceName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void convertSystem(BaseReclyViewHolder helper, LiveChatBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        // The color is set on every bind because holders are recycled; enter-room events use
        // dino_yellow and everything else uses deep_blue.
        int colorId;
        if (item.isEnterRoomEvent()) {
            colorId = R.color.dino_yellow;
        } else {
            colorId = R.color.deep_blue;
        }
        helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(colorId));
    }

    private void convertNormal(BaseReclyViewHolder helper, LiveChatBean item) {
        helper.setText(R.id.tv_name, item.getUserNiceName());
        helper.setText(R.id.age, item.getAge());
        View sexGroup = helper.getView(R.id.sex_group);
        int sex=item.getSex();
        // The sex value selects both the icon and the background of the sex badge.
        helper.setImageDrawable(R.id.sex, CommonIconUtil.getSexDrawable(sex));
        sexGroup.setBackground(CommonIconUtil.getSexBgDrawable(sex));
        helper.setText(R.id.tv_content, item.getContent());

    }

}
