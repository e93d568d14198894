package com.dortenex.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortenex.common.utils.WordUtil;
import com.dortenex.common.views.AbsViewHolder;
import com.dortenex.live.R;
import com.dortenex.live.bean.LiveEndResultBean;

/**
 * The end screen laid over a room: its title, how long it ran, its visitors and gift value.
 */
public class LiveEndViewHolder extends AbsViewHolder {

    private TextView mTitle;
    private TextView mDuration;
    private TextView mTotal;
    private TextView mBtnConfirm;

    public LiveEndViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_end;
    }

    @Override
    public void init() {
        mTitle = findViewById(R.id.tv_title);
        mDuration = findViewById(R.id.tv_duration);
        mTotal = findViewById(R.id.tv_total_num);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mBtnConfirm.setText(WordUtil.getString(R.string.live_end_confirm));
        // The overlay takes every touch, so the room under it can't be used any more.
        mContentView.setClickable(true);
    }

    public void pushData(LiveEndResultBean bean) {
        if (bean == null) {
            return;
        }
        mTitle.setText(bean.getTitle());
        mDuration.setText(WordUtil.getString(R.string.live_end_duration, bean.getLength()));
        mTotal.setText(WordUtil.getString(R.string.live_end_total, String.valueOf(bean.getNums()),
                bean.getVotes() == null ? "0" : bean.getVotes()));
    }

    public void setOnEndButtonClickListener(View.OnClickListener listener) {
        mBtnConfirm.setOnClickListener(listener);
    }
}
