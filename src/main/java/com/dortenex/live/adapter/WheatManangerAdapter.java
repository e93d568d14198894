/*
 * Binds one row per seat for the host's seat manager. A seat without a user shows placeholder text
 * and hides its controls; a seated one shows the user, a mic checkbox and a close button, both
 * reported as child clicks through the base adapter. setNotCanSwitchWheat locks every mic checkbox
 * and rebinds the list.
 */
package com.dortenex.live.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.bean.LiveAnchorBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The seats for the host's mic manager: per seat its user, a mic switch and a "take off seat"
 * button. While speak-in-turn runs the mic switches can't be used.
 */
public class WheatManangerAdapter extends BaseRecyclerAdapter<LiveAnchorBean, BaseReclyViewHolder> {

    /**
     * While true, mic checkboxes are disabled on every row, seated or not.
     */
    private boolean mNotCanSwitchWheat;

    public WheatManangerAdapter(List<LiveAnchorBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_wheat_controll_mannger;
    }

    /**
     * Never null: without data an empty list is returned.
     */
    public List<LiveAnchorBean> getArray() {
        return mData == null ? new ArrayList<LiveAnchorBean>() : mData;
    }

    public void setNotCanSwitchWheat(boolean notCanSwitchWheat) {
        mNotCanSwitchWheat = notCanSwitchWheat;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, LiveAnchorBean item) {
        UserBean u = item.getUserBean();
        helper.setText(R.id.tv_serial_number, String.valueOf(helper.getLayoutPosition() + 1));
        boolean seated = u != null;
        helper.setText(R.id.tv_name, seated ? u.getUserNiceName() : WordUtil.getString(R.string.wait_wheat));
        helper.setText(R.id.age, seated ? u.getAge() : "");
        if (seated) {
            helper.setImageUrl(u.getAvatar(), R.id.img_avator);
        } else {
            // An empty seat still goes through setImageUrl, with null, so the row's image is set
            // on every bind.
            helper.setImageUrl(null, R.id.img_avator);
        }
        CheckBox control = helper.getView(R.id.btn_wheat_control);
        // The checked state shows the seat's mic even when the box is disabled or hidden.
        control.setChecked(item.isMicEnabled());
        // Only seated rows can be toggled, and none can while switching is locked.
        control.setEnabled(seated && !mNotCanSwitchWheat);
        control.setVisibility(seated ? View.VISIBLE : View.INVISIBLE);
        helper.setVisible(R.id.btn_close_wheat, seated);
        // Registered for every row; hidden controls can't be tapped.
        helper.addOnClickListener(R.id.btn_wheat_control, R.id.btn_close_wheat);
    }
}
