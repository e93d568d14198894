/*
 * Shows a user's home page. onCreate reads the target uid and the live-room flags and decides
 * whether the page is one's own, which sets the visible buttons. loadUser fetches the user once
 * and keeps three things from the reply: the raw JSON, a UserBean and the order ranking. It draws
 * the header and the ranking from these and then asks the profile page to load. The page gets the
 * user data back through getUserBean and getUserObj. Follow and address edits update the stored
 * bean in place and redraw without fetching again.
 */
package com.dortenex.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.adapter.ViewPagerAdapter;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.dialog.GiftDialogFragment;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.mvvm.view_model.GiftDialogVM;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.main.databinding.ActivityUserHomeBinding;
import com.dortenex.main.http.MainHttpUtil;
import com.dortenex.main.views.UserHomeProfileViewHolder;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A user's home page (route /main/UserHomeActivity, extra RouteUtil.KEY_TO_UID): header, the
 * profile tab, and follow / chat / gift for others or edit for one's own page.
 */
public class UserHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that ties the result from EditAddrActivity back to onActivityResult.
     */
    private static final int REQUEST_EDIT_ADDR = 1;

    private ActivityUserHomeBinding vb;
    private String mToUid;
    private boolean mFromLive;
    private boolean mFromHostLive;
    private boolean mSelf;
    private UserBean mUserBean;
    private JSONObject mUserObj;
    /**
     * Starts empty, so the ranking button opens a list even before the first load.
     */
    private List<UserInRanking> mOrderRanking = new ArrayList<>();
    private UserHomeProfileViewHolder mProfileViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityUserHomeBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        Intent intent = getIntent();
        mToUid = intent.getStringExtra(RouteUtil.KEY_TO_UID);
        mFromLive = intent.getBooleanExtra(RouteUtil.KEY_FROM_LIVE, false);
        mFromHostLive = intent.getBooleanExtra(RouteUtil.KEY_FROM_HOST_LIVE, false);
        // A missing uid counts as someone else's page.
        mSelf = mToUid != null && mToUid.equals(CommonAppConfig.getInstance().getUid());

        vb.bottom.setVisibility(mSelf ? View.GONE : View.VISIBLE);
        vb.btnFollow2.setVisibility(mSelf ? View.GONE : View.VISIBLE);
        vb.btnEdit.setVisibility(mSelf ? View.VISIBLE : View.GONE);
        setViewsOnClickListenersToThisActivity(vb.btnBack, vb.btnFollow, vb.btnFollow2, vb.btnChat,
                vb.btnSendGift, vb.btnEdit, vb.rankingDetailBtn);

        mProfileViewHolder = new UserHomeProfileViewHolder(this, vb.viewPager);
        // The pager has exactly one page, the profile view.
        vb.viewPager.setAdapter(new ViewPagerAdapter(Collections.singletonList(mProfileViewHolder.getContentView())));
        loadUser();
    }

    private void loadUser() {
        MainHttpUtil.getUserHome(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A failed reply shows the server message and leaves mUserBean null. The follow,
                // chat and gift buttons then do nothing.
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // The same reply is kept both as a JSONObject and as a UserBean; getUserObj and
                // getUserBean hand these out.
                mUserObj = JSON.parseObject(info[0]);
                mUserBean = JSON.parseObject(info[0], UserBean.class);
                mOrderRanking = new Gson().fromJson(mUserObj.getString("order_ranking"),
                        new TypeToken<ArrayList<UserInRanking>>() {}.getType());
                showUser();
                showOrderRanking();
                // Runs last, once getUserBean and getUserObj already return the new data.
                mProfileViewHolder.loadData();
            }
        });
    }

    private void showUser() {
        ImgLoader.displayAvatar(this, mUserBean.getAvatar(), vb.avatar1);
        ImgLoader.displayAvatar(this, mUserBean.getAvatarThumb(), vb.avatar2);
        vb.name1.setText(mUserBean.getUserNiceName());
        vb.name2.setText(mUserBean.getUserNiceName());
        vb.city1.setText(mUserBean.getCity());
        vb.city2.setText(mUserBean.getCity());
        vb.sign.setText(mUserBean.getSignature());
        showFollow();
    }

    /** The avatars of the customers who paid most for this user's skills, highest first. */
    private void showOrderRanking() {
        // Clearing first keeps a second load from adding the avatars again.
        vb.orderRankingImgContainer.removeAllViews();
        // Each avatar is a 30 dp square, converted to pixels once for all of them.
        int size = DpUtil.dp2px(30);
        for (UserInRanking user : mOrderRanking) {
            ImageView img = new ImageView(this);
            vb.orderRankingImgContainer.addView(img, new LinearLayout.LayoutParams(size, size));
            ImgLoader.displayAvatar(this, user.getAvatarImgUrl(), img);
        }
    }

    private void showFollow() {
        // The fan count goes through StringUtil.convertToThousand before display. Both follow
        // buttons always show the same label.
        vb.fans.setText(StringUtil.convertToThousand(mUserBean.getFansNum()));
        String text = mUserBean.getIsFollow() == 1 ? "已關注" : "關注";
        vb.btnFollow.setText(text);
        vb.btnFollow2.setText(text);
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    public JSONObject getUserObj() {
        return mUserObj;
    }

    @Override
    public void onClick(View v) {
        if (v == vb.btnBack) {
            finish();
            return;
        }
        // Ranking and edit work before the user has loaded; edit then passes a null address.
        if (v == vb.rankingDetailBtn) {
            RankingDetailActivity.forward(this, mOrderRanking);
            return;
        }
        if (v == vb.btnEdit) {
            Intent intent = new Intent(this, EditAddrActivity.class);
            intent.putExtra("addr", mUserBean != null ? mUserBean.getCity() : null);
            startActivityForResult(intent, REQUEST_EDIT_ADDR);
            return;
        }
        if (mUserBean == null) {
            return;
        }
        if (v == vb.btnFollow || v == vb.btnFollow2) {
            CommonHttpUtil.setAttention(mToUid, new CommonCallback<Integer>() {
                @Override
                public void callback(Integer isAttention) {
                    if (isAttention != mUserBean.getIsFollow()) {
                        // The count changes only when the state really flips. With 10 fans and
                        // isFollow 0, a callback of 1 gives 11; a callback of 0 leaves 10.
                        mUserBean.setFansNum(mUserBean.getFansNum() + (isAttention == 1 ? 1 : -1));
                    }
                    mUserBean.setIsFollow(isAttention);
                    showFollow();
                }
            });
        } else if (v == vb.btnChat) {
            // Opened from a live room, the chat knows whether one watches or hosts it.
            ChatRoomActivity.forward(this, mUserBean, mFromHostLive ? 2 : mFromLive ? 1 : 0);
        } else if (v == vb.btnSendGift) {
            // The view model is scoped to this activity, so anything that asks the same
            // activity-scoped provider gets this instance with the uid and nickname already set.
            GiftDialogVM giftDialogVM = new ViewModelProvider(this).get(GiftDialogVM.class);
            giftDialogVM.setToUid(mToUid);
            giftDialogVM.setToUserNickName(mUserBean.getUserNiceName());
            new GiftDialogFragment().show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed edit that returns data changes the city, and only after the user has
        // loaded.
        if (requestCode == REQUEST_EDIT_ADDR && resultCode == RESULT_OK && data != null && mUserBean != null) {
            mUserBean.setCity(data.getStringExtra("addr"));
            showUser();
        }
    }

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("getUserHome");
        // The profile holder is built in onCreate, so it exists here and is released with the
        // screen.
        mProfileViewHolder.onDestroy();
        super.onDestroy();
    }
}
