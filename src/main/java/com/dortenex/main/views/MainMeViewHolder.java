/*
 * Drives the "me" tab: it binds a vertical list whose adapter supplies a header view, fills that
 * header from the cached user at init, and on a resume that follows a pause (while the tab is
 * shown) refetches base info and spending levels. The base-info callback redraws the header and
 * feeds balance and income into the adapter's wallet row. The spending-level response is kept in a
 * field that both draws the header's two progress bars and is handed to the level detail screen.
 * Header clicks and adapter group-item clicks route to other screens; a group item opens its href
 * in a web view when one is set, else it is chosen by numeric id.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.activity.WebViewActivity;
import com.dortenex.common.bean.MainMeWalletBtnGroupBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.bean.UserItemBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.interfaces.ActivityResultCallback;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.ProcessResultUtil;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.dynamic.ui.activity.MyDynamicActivity;
import com.dortenex.live.ui.activity.OpenLiveActivity;
import com.dortenex.main.R;
import com.dortenex.main.activity.ChooseSkillActivity;
import com.dortenex.main.activity.CouponActivity;
import com.dortenex.main.activity.CustomerServiceListActivity;
import com.dortenex.main.activity.FansActivity;
import com.dortenex.main.activity.FollowActivity;
import com.dortenex.main.activity.FootActivity;
import com.dortenex.main.activity.MyPhotoActivity;
import com.dortenex.main.activity.MySkillActivity;
import com.dortenex.main.activity.MySkinActivity;
import com.dortenex.main.activity.OrderCenterCustomerActivity;
import com.dortenex.main.activity.OrderCenterSalesActivity;
import com.dortenex.main.activity.RoomManageActivity;
import com.dortenex.main.activity.SelfLevelActivity;
import com.dortenex.main.activity.SelfPromoteActivity;
import com.dortenex.main.activity.SettingActivity;
import com.dortenex.main.activity.VisitActivity;
import com.dortenex.main.activity.WalletActivity;
import com.dortenex.main.adapter.MainMeAdapter;
import com.dortenex.main.databinding.ItemMainMeHeadBinding;
import com.dortenex.main.databinding.ViewMainMeBinding;
import com.dortenex.main.http.MainHttpUtil;
import com.dortenex.main.mvvm.model.UserSpendingLevel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我
 */
public class MainMeViewHolder extends AbsMainViewHolder implements View.OnClickListener, MainMeAdapter.ActionListener {

    /**
     * Set in onPause and cleared at the end of onResume, so a resume reloads only if a pause came
     * before it; the first resume after creation does not reload.
     */
    private boolean mPaused;
    private MainMeAdapter mAdapter;
    private ProcessResultUtil mProcessResultUtil;

    private ViewMainMeBinding rootViewBinding;
    /**
     * Bound to the adapter's head view, not the root layout, so every header text, avatar and
     * progress bar is written through this binding.
     */
    private ItemMainMeHeadBinding adapterHeaderViewBinding;
    private Disposable walletBtnGroupSubscription;

    public MainMeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_me;
    }

    @Override
    public void init() {
        rootViewBinding = ViewMainMeBinding.bind(mContentView);
        rootViewBinding.recyclerView.setHasFixedSize(true);
        rootViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MainMeAdapter(mContext);
        mAdapter.setActionListener(this);
        rootViewBinding.recyclerView.setAdapter(mAdapter);

        // Must follow adapter creation because the head view comes from the adapter; all later
        // header updates depend on this binding existing.
        adapterHeaderViewBinding = ItemMainMeHeadBinding.bind(mAdapter.getHeadView());
        ViewUtil.setOnClickListenerToViews(this,
                adapterHeaderViewBinding.btnEdit,
                adapterHeaderViewBinding.btnFollow,
                adapterHeaderViewBinding.btnFans,
                adapterHeaderViewBinding.btnVisit,
                adapterHeaderViewBinding.btnFootPrint,
                adapterHeaderViewBinding.selfLevelDetailBtn,
                adapterHeaderViewBinding.giftLevelProgress);

        //考慮回到APP不會重 call API 更新用戶資訊，直接吃快取的就好
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        UserBean u = appConfig.getUserBean();
        List<List<UserItemBean>> list = appConfig.getUserItemGroupList();
        // The cached user can be null, in which case the header stays empty until the base-info
        // callback fills it.
        if (u != null) {
            showBtnGroup(u, list);
        }

        // The cast throws ClassCastException unless the context is a FragmentActivity;
        // forwardOpenRoom relies on this helper, so init must run before any room-opening click.
        mProcessResultUtil = new ProcessResultUtil((FragmentActivity) mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions are needed: a hidden tab skips the reload even after a pause, and
        // mPaused is cleared either way.
        if (isShowed() && mPaused) {
            loadData();
        }
        mPaused = false;
    }

    /**
     * Receives the result of getBaseInfo. The header is redrawn only for a non-null user, but the
     * wallet row is always updated: a coin string "12.50" gives 12.5, while a null user or a
     * non-numeric coin throws inside the try and leaves the balance at 0.
     */
    private CommonCallback<UserBean> mCallback = new CommonCallback<UserBean>() {
        @Override
        public void callback(UserBean u) {
            CommonAppConfig appConfig = CommonAppConfig.getInstance();
            List<List<UserItemBean>> list = appConfig.getUserItemGroupList();
            if (u != null) {
                showBtnGroup(u, list);
            }
            float blueDiamondBalance = 0;
            try {
                blueDiamondBalance = Float.parseFloat(u.getCoin());
            } catch (Exception ignored) {
            }

            // A null user yields 0 income, so the wallet row shows zeros rather than being
            // skipped.
            float totalIncomeInTwd = u != null ? u.getTotalIncome() : 0;

            MainMeWalletBtnGroupBean walletBtnGroupBean = new MainMeWalletBtnGroupBean(blueDiamondBalance, totalIncomeInTwd);
            mAdapter.updateData(walletBtnGroupBean);
        }
    };

    @Override
    public void loadData() {
        // The two requests run independently; either can return first and each updates its own
        // part of the header.
        MainHttpUtil.getBaseInfo(mCallback);
        getSelfSpendingLevel();
    }

    /**
     * Null until the first successful level response; onClick checks it so the level detail screen
     * never opens without data.
     */
    private ArrayList<UserSpendingLevel> userSpendingLevelList;

    /**
     * @desc 取得用戶消費等級
     **/
    private void getSelfSpendingLevel() {
        // 送禮等級&接單等級
        MainHttpUtil.getSelfSpendingLevel(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (code == 0 && info != null && info.length != 0) {
                        // Arrays.toString joins the elements as "[e1, e2]", so each element must
                        // itself be JSON object text for the result to parse as an array of
                        // objects.
                        JSONArray userSpendingLevelJson = JSON.parseArray(Arrays.toString(info));
                        ArrayList<UserSpendingLevel> dataList = new ArrayList<>();
                        for (int i = 0; i < userSpendingLevelJson.size(); i++) {
                            UserSpendingLevel thisUserItemBean = userSpendingLevelJson.getJSONObject(i).toJavaObject(UserSpendingLevel.class);
                            dataList.add(thisUserItemBean);
                        }
                        // Replaced only after every item converts, so a failure midway goes to the
                        // catch and the previous list stays.
                        userSpendingLevelList = dataList;
                        refreshSpendingLevelUi();
                    } else {
                        // A non-zero code or an empty info array shows the server message instead
                        // of changing the levels.
                        ToastUtil.show(msg);
                    }
                } catch (Exception e) {
                    L.d("MainMeViewHolder exception", e.toString());
                }
            }
        });
    }

    /**
     * Entries whose type is neither order nor gift are skipped; if two entries share a type the
     * later one wins. Example: threshold 1000 and total spending 250 leave the bar a quarter full.
     */
    private void refreshSpendingLevelUi() {
        if (userSpendingLevelList == null) return;
        for (UserSpendingLevel info : userSpendingLevelList) {
            TextView levelTitle = null;
            RoundCornerProgressBar levelProgress = null;
            if (info.getType() == UserSpendingLevel.ORDER_TYPE) {
                levelTitle = adapterHeaderViewBinding.orderSpendingLevelTitle;
                levelProgress = adapterHeaderViewBinding.orderLevelProgress;

            } else if (info.getType() == UserSpendingLevel.GIFT_TYPE) {
                levelTitle = adapterHeaderViewBinding.giftSpendingLevelTitle;
                levelProgress = adapterHeaderViewBinding.giftLevelProgress;
            } else {
                continue;
            }
            levelTitle.setText(info.getLevelTitle());
            levelProgress.setMax(info.getLevelThreshold());
            levelProgress.setProgress(info.getTotalSpending());
        }
    }

    /**
     * Requires a non-null user; both callers check before calling.
     */
    private void showBtnGroup(UserBean u, List<List<UserItemBean>> list) {
        ImgLoader.displayAvatar(mContext, u.getAvatarThumb(), adapterHeaderViewBinding.avatar);
        adapterHeaderViewBinding.name.setText(u.getUserNiceName());
        adapterHeaderViewBinding.idVal.setText(StringUtil.contact("ID:", u.getId()));
        adapterHeaderViewBinding.follow.setText(StringUtil.convertToThousand(u.getFollowNum()));
        adapterHeaderViewBinding.fans.setText(StringUtil.convertToThousand(u.getFansNum()));
        adapterHeaderViewBinding.visit.setText(StringUtil.convertToThousand(u.getVisitNums()));
        adapterHeaderViewBinding.footPrint.setText(StringUtil.convertToThousand(u.getViewNums()));

        //新瀏覽數
        int newNums = u.getNewNums();
        // Example: newNums 3 shows "+3"; zero or negative hides the badge with INVISIBLE, which
        // keeps its layout space.
        if (newNums > 0) {
            adapterHeaderViewBinding.visitNew.setText("+" + StringUtil.convertToThousand(newNums));
            adapterHeaderViewBinding.visitNew.setVisibility(View.VISIBLE);
        } else {
            adapterHeaderViewBinding.visitNew.setVisibility(View.INVISIBLE);
        }

        // The group list is pushed only when non-empty, so an empty or missing cache leaves the
        // adapter's current groups in place.
        if (mAdapter != null && list != null && list.size() > 0) {
            mAdapter.updateData(list, u.getAuthNum(), Integer.valueOf(u.getOnline()));
        }
    }

    @Override
    public void onBtnInGroupClick(UserItemBean bean) {
        String href = bean.getHref();
        // A non-empty href takes precedence over the id, so a server-supplied link overrides the
        // built-in route.
        if (!TextUtils.isEmpty(href)) {//如果有href直接跳轉
            WebViewActivity.forwardWithLangArg(mContext, href);
        } else {//如果沒有href，就跳原本寫死的route
            // Ids with no case here, such as 9, do nothing when tapped.
            switch (bean.getId()) {
                case 1://訂單
                    CommonAppConfig appConfig = CommonAppConfig.getInstance();
                    // The order screen is chosen from the cached role flag at click time.
                    if (appConfig.isSelfSales()) { //判斷是否是業務：Y->業務；N->客戶
                        OrderCenterSalesActivity.forward(mContext);
                    } else {
                        OrderCenterCustomerActivity.forward(mContext);
                    }
                    break;
                case 2://錢包
                    forwardWallet();
                    break;
                case 3://認證
                    forwardAuth();
                    break;
                case 4://成為大神
                    ChooseSkillActivity.forward(mContext);
                    break;
                case 5://技能設定
                    MySkillActivity.forward(mContext);
                    break;
                case 6://設定
                    forwardSetting();
                    break;
                case 7://動態
                    forwardDynamics();
                    break;
                case 8://相簿
                    forwardPhoto();
                    break;
                case 10://我要開播
                    forwardOpenRoom();
                    break;
                case 11://直播間管理
                    forwardRoomManage();
                    break;
                case 12://自我宣傳
                    SelfPromoteActivity.forward(mContext);
                    break;
                case 13:
                    // Unlike the other cases, this one passes the item's name along to the screen.
                    MySkinActivity.forward(mContext, bean.getName());
                    break;
                case 14:// 客服消息
                    CustomerServiceListActivity.forward(mContext);
                    break;
                case 15:// 優惠卷
                    CouponActivity.forward(mContext);
                    break;
            }
        }
    }

    private void forwardRoomManage() {
        startActivity(RoomManageActivity.class);
    }

    private void forwardOpenRoom() {
        Intent intent = new Intent(mContext, OpenLiveActivity.class);

        // The result comes back through ProcessResultUtil, which init created with the hosting
        // activity.
        mProcessResultUtil.startActivityForResult(intent, new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                data.getBooleanExtra("isclosefloat", false);
            }
        });
    }

    private void forwardPhoto() {
        startActivity(MyPhotoActivity.class);
    }

    private void forwardDynamics() {
        startActivity(MyDynamicActivity.class);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_edit) {
            RouteUtil.forwardUserHome(CommonAppConfig.getInstance().getUid());

        } else if (viewId == R.id.btn_follow) {
            forwardFollow();

        } else if (viewId == R.id.btn_fans) {
            forwardFans();

        } else if (viewId == R.id.btn_visit) {
            forwardVisit();

        } else if (viewId == R.id.btn_foot_print) {
            forwardFootPrint();

        } else if (viewId == R.id.selfLevelDetailBtn || viewId == R.id.giftLevelProgress) {
            // The level button and the gift progress bar both open the detail screen, but only
            // once levels have loaded; earlier clicks are ignored.
            if (userSpendingLevelList == null) return;
            forwardSelfLevel();

        }
    }

    private void forwardSelfLevel() {
        SelfLevelActivity.forward(mContext, userSpendingLevelList);
    }

    private void forwardFootPrint() {
        startActivity(FootActivity.class);
    }

    private void forwardVisit() {
        startActivity(VisitActivity.class);
    }

    private void forwardFollow() {
        // The current user's own uid is passed, so the follow and fans lists opened from the
        // header are always the user's own.
        FollowActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    private void forwardFans() {
        FansActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    private void forwardAuth() {
        CommonAppConfig.getInstance().getUserBean();
    }

    /**
     * 钱包
     */
    private void forwardWallet() {
        mContext.startActivity(new Intent(mContext, WalletActivity.class));
    }

    private void forwardSetting() {
        mContext.startActivity(new Intent(mContext, SettingActivity.class));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request tagged "getBaseInfo" started by loadData; the spending-level request
        // is not cancelled here.
        MainHttpUtil.cancel("getBaseInfo");
        // Disposes the subscription only when one has been set.
        if (walletBtnGroupSubscription != null) walletBtnGroupSubscription.dispose();
    }
}
