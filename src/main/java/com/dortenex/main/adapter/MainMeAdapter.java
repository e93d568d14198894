/*
 * Drives the "me" screen as a fixed four-row RecyclerView: a pre-inflated header, an online-status
 * slider row, a wallet button row and a container row holding groups of buttons. updateData(list,
 * authNum, statusIndex) compares its input with cached state and refreshes only the status row,
 * the container row, or both. updateData(walletBean) stores the wallet bean and asks for a rebind.
 * All binding happens in the payload overload of onBindViewHolder, which gives each holder type
 * its part of the shared state: mList, userStatusIndex or walletBtnGroupBean. Taps on buttons go
 * to the ActionListener, which is passed into holder constructors, so it must be set before those
 * holders are created.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.bean.MainMeWalletBtnGroupBean;
import com.dortenex.common.bean.OnlineStatusBean;
import com.dortenex.common.bean.UserItemBean;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.http.MainHttpUtil;
import com.dortenex.main.views.BtnGroupContainerVh;
import com.dortenex.main.views.MainMeWalletBtnGroupVh;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.List;

public class MainMeAdapter extends RecyclerView.Adapter {

    /**
     * Callback for a tap on a single button. It is passed down to the wallet holder and the group
     * container holder.
     */
    public static interface ActionListener{
        void onBtnInGroupClick(UserItemBean bean);
    }

    /**
     * These view-type values also serve as adapter positions. getItemViewType maps positions 0 to
     * 3 onto the same numbers, so notifyItemChanged(USER_ONLINE_STATUS) targets position 1, and
     * BTN_GROUP_CONTAINER targets position 3.
     */
    private static final int HEAD = 0;
    private static final int USER_ONLINE_STATUS = 1;
    private static final int WALLET_BTNS = 2;
    private static final int BTN_GROUP_CONTAINER = 3;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<List<UserItemBean>> mList;
    private View mHeadView;
    private int mAuthNum;
    /**
     * The row count is fixed. The adapter never grows with mList, because all of its groups are
     * drawn inside the single container row.
     */
    private static final int SPECIAL_ITEM_COUNT = 4;
    private int userStatusIndex;
    private MainMeWalletBtnGroupBean walletBtnGroupBean;

    private ActionListener mActionListener;

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public MainMeAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);

        // The header is inflated once with no parent, so the XML root layout params are not
        // applied. MATCH_PARENT width and a 222dp height are therefore set here. getHeadView
        // exposes this same view to callers.
        mHeadView = mInflater.inflate(R.layout.item_main_me_head, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(222));
        mHeadView.setLayoutParams(layoutParams);
    }

    /**
     * Null data is ignored. A changed status index refreshes only position 1. The container row
     * refreshes when authNum differs, when the number of groups differs, or when any group fails
     * List.equals, which compares elements using UserItemBean.equals. Example: 3 cached groups and
     * 3 incoming groups with one changed item triggers a refresh; 2 incoming groups triggers a
     * refresh without comparing elements.
     */
    public void updateData(List<List<UserItemBean>> data, int authNum, int userStatusIndex) {
        if (data == null) {
            return;
        }
        boolean refresh = false;
        if (mAuthNum != authNum) {
            refresh = true;
        }
        //用户状态改变
        if (this.userStatusIndex != userStatusIndex) {
            this.userStatusIndex = userStatusIndex;
            notifyItemChanged(USER_ONLINE_STATUS);
        }
        if (mList.size() == data.size()) {
            for (int i = 0, size = mList.size(); i < size; i++) {
                if (!mList.get(i).equals(data.get(i))) {
                    refresh = true;
                    break;
                }
            }
        } else {
            refresh = true;
        }
        if (refresh) {
            // The caller's list reference is kept, not copied. If a caller later mutates this same
            // list and passes it back, each group compares equal to itself, so no refresh is
            // triggered.
            mList = data;
            mAuthNum = authNum;
            this.userStatusIndex = userStatusIndex;
            notifyItemChanged(BTN_GROUP_CONTAINER);
        }
    }
    /**
     * Stores the wallet bean, then requests a rebind of all rows plus a change on the wallet row
     * at position 2.
     */
    public void updateData(MainMeWalletBtnGroupBean data) {
        walletBtnGroupBean = data;
        notifyDataSetChanged();
        notifyItemChanged(WALLET_BTNS);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The one shared mHeadView is detached from any previous parent first, because a view can
        // have only one parent. The holder is marked non-recyclable so RecyclerView does not put
        // it into its recycled pool.
        if (viewType == HEAD) {
            ViewParent viewParent = mHeadView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(mHeadView);
            }
            HeadVh headVh = new HeadVh(mHeadView);
            headVh.setIsRecyclable(false);
            return headVh;
        } else if (viewType == WALLET_BTNS) {
            return new MainMeWalletBtnGroupVh(mContext, mInflater.inflate(R.layout.item_me_wallet_btn_group, parent, false), mActionListener);
        } else if (viewType == BTN_GROUP_CONTAINER) {
            return new BtnGroupContainerVh(mContext, mInflater.inflate(R.layout.item_me_btn_group_container, parent, false), mActionListener);
        }else if (viewType == USER_ONLINE_STATUS){
            return new UserOnlineStatusVh(mInflater.inflate(R.layout.item_main_me_user_online_status, parent, false));
        }else {
            return new BtnGroupContainerVh(mContext, mInflater.inflate(R.layout.item_me_btn_group_container, parent, false), mActionListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (holder instanceof BtnGroupContainerVh) {
            ((BtnGroupContainerVh) holder).setData(mList);
        }else if (holder instanceof UserOnlineStatusVh) {
            ((UserOnlineStatusVh) holder).refreshOnlineStatusUi(userStatusIndex);
        }else if (holder instanceof MainMeWalletBtnGroupVh) {
            ((MainMeWalletBtnGroupVh) holder).setData(walletBtnGroupBean);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public View getHeadView() {
        return mHeadView;
    }

    @Override
    public int getItemCount(){
        return SPECIAL_ITEM_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD;
        }else if (position == 1){
            return USER_ONLINE_STATUS;
        }else if (position == 2){
            return WALLET_BTNS;
        }else {
            return BTN_GROUP_CONTAINER;
        }
    }
    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(View itemView) {
            super(itemView);
        }
    }

    class UserOnlineStatusVh extends RecyclerView.ViewHolder {
        TextView mOnlineStatus;
        RangeSlider userStatusSlider;

        public UserOnlineStatusVh(View itemView) {
            super(itemView);
            mOnlineStatus = itemView.findViewById(R.id.user_online_status);
            userStatusSlider = itemView.findViewById(R.id.user_status_slider);
            userStatusSlider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
                @Override
                public void onStartTrackingTouch(@NonNull RangeSlider slider) {

                }
                @Override
                public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                    // The slider has one thumb, so its first value is the selected status
                    // position.
                    Float progress = slider.getValues().get(0);
                    if (progress == null) {
                        return;
                    }
                    //接单中状态无法手动更改，恢复原值
                    if (progress == 50) {
                        slider.setValues(OnlineStatusBean.getSliderValue(userStatusIndex));
                        ToastUtil.show("接單中狀態無法自行更改");
                        return;
                    }
                    int newStatusIndex = OnlineStatusBean.getUserStatusIndex(progress);

                    // The UI switches to the new status before the request returns, without
                    // changing userStatusIndex. On a non-zero code, revertCheck restores the UI
                    // from userStatusIndex, which still holds the last confirmed value. On code 0,
                    // the server's "online" value becomes the stored index.
                    refreshOnlineStatusUi(newStatusIndex);
                    //切换用户状态后，根据返回状态刷新状态UI
                    MainHttpUtil.setOnlineStatus(newStatusIndex, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            ToastUtil.show(msg);
                            if (code == 0) {
                                // This expects info[0] to be a JSON object with an integer
                                // "online" field.
                                JSONObject obj = JSON.parseObject(info[0]);
                                int rspNewStatus = obj.getInteger("online");
                                userStatusIndex = rspNewStatus;
                                slider.setValues(OnlineStatusBean.getSliderValue(rspNewStatus));
                            }else {
                                revertCheck();
                            }
                        }
                    });
                }
            });
            userStatusSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {

                @Override
                public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                    // While the thumb is dragged, the value is mapped to a status index and then
                    // to a colour, so the thumb and track tint change before release.
                    int onlineStatusColor = OnlineStatusBean.getOnlineStatusColor(mContext, OnlineStatusBean.getUserStatusIndex(value));
                    slider.setThumbTintList(ColorStateList.valueOf(onlineStatusColor));
                    slider.setTrackTintList(ColorStateList.valueOf(onlineStatusColor));
                }
            });
            userStatusSlider.setLabelFormatter(new LabelFormatter() {
                @NonNull
                @Override
                public String getFormattedValue(float v) {
                    // Value 0 is labelled offline, 50 taking orders, and every other value online.
                    if (v == 0) {
                        return "離線";
                    }else if (v == 50) {
                        return "接單中";
                    }else {
                        return "在線";
                    }
                }
            });
            itemView.setOnClickListener(null);
        }
        /**
         * Applies text, colour, slider position and tints for a status index without storing it.
         * Callers decide whether userStatusIndex changes.
         */
        void refreshOnlineStatusUi(int onlineStatus) {
            mOnlineStatus.setText(OnlineStatusBean.getOnlineDisplayText(onlineStatus));
            mOnlineStatus.setTextColor(OnlineStatusBean.getOnlineStatusColor(mContext, onlineStatus));
            userStatusSlider.setValues(OnlineStatusBean.getSliderValue(onlineStatus));

            int onlineStatusColor = OnlineStatusBean.getOnlineStatusColor(mContext, onlineStatus);
            userStatusSlider.setThumbTintList(ColorStateList.valueOf(onlineStatusColor));
            userStatusSlider.setTrackTintList(ColorStateList.valueOf(onlineStatusColor));
        }
        private void revertCheck() {
            refreshOnlineStatusUi(userStatusIndex);
        }
    }
}
