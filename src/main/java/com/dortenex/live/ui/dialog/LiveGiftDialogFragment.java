/*
 * Bottom-anchored dialog for picking and sending gifts in a live room. initInOnCreate pulls the
 * live, host and socket objects from LiveActivityLifeHolder, then builds the views and the
 * recipient list, and starts an HTTP load of the gift catalog, followed by bag items. The tab
 * listener swaps the single ViewPager between the catalog and bag adapters, and each swap clears
 * the selection. A send needs a selected gift and at least one recipient. On success it updates
 * the coin balance, deducts bag stock, forwards a gift token through the socket gift manager and,
 * for type 0 gifts, shows the lian button. A 5-second Handler countdown then hides that button
 * again. Host updates arrive through an observer that is registered on create and removed in
 * onDestroy.
 */
package com.dortenex.live.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.BagItem;
import com.dortenex.common.bean.ChatGiftBean;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.DataChangeListner;
import com.dortenex.common.dialog.BaseDialogFragment;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.im.adapter.BagGiftPagerAdapter;
import com.dortenex.im.adapter.ChatGiftCountAdapter;
import com.dortenex.im.adapter.ChatGiftPagerAdapter;
import com.dortenex.live.R;
import com.dortenex.live.adapter.GiftUserAdapter;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.business.socket.mannger.GiftMannger;
import com.dortenex.live.databinding.DialogLiveGiftBinding;
import com.google.android.material.tabs.TabLayout;
import com.tencent.cos.xml.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class LiveGiftDialogFragment extends BaseDialogFragment implements View.OnClickListener, OnItemClickListener<String>, ChatGiftPagerAdapter.ActionListener, DataChangeListner<UserBean>, BagGiftPagerAdapter.ActionListener {

    /**
     * Number of indicator dots inflated once in setupPageIndicator; later page counts only toggle
     * the visibility of these dots and never add more.
     */
    private static final int PRELOAD_PAGE_INDICATOR_COUNT = 10;
    /**
     * Message code for countdown ticks; hideLianBtn and showLianBtn remove pending ticks by this
     * code.
     */
    private static final int WHAT_LIAN = 100;
    /**
     * Tab positions mapped to the gift catalog and the bag in the tab listener.
     */
    private static final int GIFT_LIST_POS = 0;
    private static final int MY_BAG_POS = 1;
    /**
     * Count restored whenever a new gift is checked; onItemChecked compares mCount against it
     * before resetting the chooser text.
     */
    private static final String DEFAULT_COUNT = "1";
    /**
     * Notified only after a send whose response code is 0; stays null when the no-argument
     * constructor is used.
     */
    LiveGiftDialogListener listener;
    private DialogLiveGiftBinding viewBinding;
    private Drawable mDrawable1;
    private Drawable mDrawable2;
    private ChatGiftPagerAdapter mLiveGiftPagerAdapter;
    private BagGiftPagerAdapter mBagGiftPagerAdapter;
    private GiftUserAdapter mGiftUserAdapter;
    private LiveActivityLifeHolder mLiveHolder;
    private LiveBean mLiveBean;
    private UserBean mHostBean;
    /**
     * Read once by initReclyView during creation, so setSelectUid must be called before the dialog
     * is created to preselect a recipient.
     */
    private String mSelcectUid;
    /**
     * Gift currently checked in whichever pager is showing; null keeps the send button disabled
     * and is reset on every tab switch.
     */
    private ChatGiftBean mChatGiftBean;
    private LiveGiftDialogFragment.ActionListener mActionListener;
    private PopupWindow mGiftCountPopupWindow;
    /**
     * Count string picked from the popup; it is sent as is and parsed as a float to work out the
     * bag deduction.
     */
    private String mCount = DEFAULT_COUNT;
    /**
     * Seconds left before the lian button hides; each WHAT_LIAN message decrements it by one.
     */
    private int mLianCountDownCount;
    private Handler mHandler;
    /**
     * Lets showLianBtn restart the countdown on repeated sends without swapping the button groups
     * again.
     */
    private boolean mShowLianBtn;
    private String mLiveUid;
    private GiftMannger mGiftMannger;

    public LiveGiftDialogFragment() {
    }

    public LiveGiftDialogFragment(LiveGiftDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_gift;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setSelectUid(String uid) {
        mSelcectUid = uid;
    }

    @Override
    protected void initInOnCreate() {
        viewBinding = DialogLiveGiftBinding.inflate(LayoutInflater.from(context));
        mLiveHolder = LiveActivityLifeHolder.getByContext(getActivity(), LiveActivityLifeHolder.class);
        if (mLiveHolder != null) {
            mLiveBean = mLiveHolder.getLiveBean();
            mHostBean = mLiveHolder.getHostBean();
            mLiveUid = mLiveBean == null ? null : mLiveBean.getUid();
            SocketProxy socketProxy = mLiveHolder.getSocketProxy();
            mGiftMannger = socketProxy == null ? null : socketProxy.getGiftMannger();
        }
        initViews();
        initReclyView();
        mHandler = buildCountdownHandler();
        loadData();
        if (mLiveHolder != null) {
            mLiveHolder.getHostDataObsever().addObsever(this);
        }
    }

    /**
     * Each message is one tick, and the handler reposts itself every 1000 ms until the count
     * reaches 0. Example: showLianBtn shows "5s" and sets 5, then the ticks show 4s, 3s, 2s and
     * 1s, and the fifth tick hides the button. Once onDestroy nulls mHandler, no further ticks are
     * posted.
     */
    private Handler buildCountdownHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mLianCountDownCount--;
                if (mLianCountDownCount == 0) {
                    hideLianBtn();
                } else {
                    if (viewBinding.lianText != null) {
                        viewBinding.lianText.setText(mLianCountDownCount + "s");
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
                        }
                    }
                }
            }
        };
    }

    /**
     * Keeps the checked indicator dot in step with the visible page; the dot at the page's index
     * must exist.
     */
    private ViewPager.OnPageChangeListener buildOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 改变对应的RadioButton的选中状态
                ((RadioButton) (viewBinding.pageIndicator.getChildAt(position))).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    /**
     * Tab selection swaps the pager adapter. The show methods return early when their adapter has
     * not loaded yet, so the pager keeps its previous content.
     */
    private TabLayout.BaseOnTabSelectedListener buildOnTabSelectedListener() {
        return new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == GIFT_LIST_POS) {
                    showGiftMenu();
                } else if (tab.getPosition() == MY_BAG_POS) {
                    showGiftsInBag();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }

    @Override
    protected View getRootView() {
        return viewBinding.getRoot();
    }

    private void initViews() {
        mDrawable1 = ContextCompat.getDrawable(context, R.drawable.bg_chat_gift_send);
        mDrawable2 = ContextCompat.getDrawable(context, R.drawable.bg_chat_gift_send_2);

        // Keeps up to five pages on each side of the current one alive while swiping.
        viewBinding.viewPager.setOffscreenPageLimit(5);
        viewBinding.viewPager.addOnPageChangeListener(buildOnPageChangeListener());
        setupPageIndicator(PRELOAD_PAGE_INDICATOR_COUNT);

        setViewsOnClickListenersToThisActivity(viewBinding.tvCharge, viewBinding.btnSend,
                viewBinding.btnSendLian, viewBinding.btnChoose, viewBinding.coin);
        // Tab switches are the only path to showGiftsInBag; the catalog is also shown directly
        // after loading.
        viewBinding.tabLayout.addOnTabSelectedListener(buildOnTabSelectedListener());
    }

    /**
     * Horizontal recipient strip built from the live and host data. Clicking a recipient
     * re-evaluates whether send is enabled, because selection lives in the adapter.
     */
    private void initReclyView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewBinding.reclyUser.setLayoutManager(layoutManager);
        if (mLiveBean != null) {
            mGiftUserAdapter = new GiftUserAdapter(GiftUserAdapter.createData(mLiveBean, mHostBean));
            mGiftUserAdapter.select(mSelcectUid);
            mGiftUserAdapter.setOnItemClicker(new GiftUserAdapter.OnItemClicker() {
                @Override
                public void click() {
                    refreshSendBtnEnable();
                }
            });
            viewBinding.reclyUser.setAdapter(mGiftUserAdapter);
        }
    }

    /**
     * Two-stage load. The catalog adapter is built and shown with the coin balance, then the bag
     * adapter is built from the same gift list plus the bag items. It is not shown until the bag
     * tab is selected. Parse errors are swallowed, and onFinish hides the loading view in every
     * case.
     */
    private void loadData() {
        CommonHttpUtil.getGiftList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    JSONObject obj = JSON.parseObject(info[0]);
                    List<ChatGiftBean> list = JSON.parseArray(obj.getString("list"), ChatGiftBean.class);
                    mLiveGiftPagerAdapter = new ChatGiftPagerAdapter(context, list);
                    mLiveGiftPagerAdapter.setActionListener(LiveGiftDialogFragment.this);
                    showGiftMenu();
                    viewBinding.coin.setText(obj.getString("coin"));

                    // The observer disposes itself after either result, so it handles at most one
                    // emission.
                    CommonHttpUtil.getBagItems(1).subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableSingleObserver<List<BagItem>>() {
                                @Override
                                public void onSuccess(List<BagItem> bagItems) {
                                    try {
                                        mBagGiftPagerAdapter = new BagGiftPagerAdapter(context, list, bagItems);
                                        mBagGiftPagerAdapter.setActionListener(LiveGiftDialogFragment.this);
                                        dispose();
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dispose();
                                }
                            });
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFinish() {
                if (viewBinding.loading != null) {
                    viewBinding.loading.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Switching resets the selection first, so a gift checked on the other tab cannot be sent from
     * this one.
     */
    private void showGiftMenu() {
        if (mLiveGiftPagerAdapter == null) {
            return;
        }
        resetUiOnTabSwitch();
        viewBinding.viewPager.setAdapter(mLiveGiftPagerAdapter);
        refreshPageIndicator(mLiveGiftPagerAdapter.getCount());
    }

    private void clearPrevSelection() {
        mChatGiftBean = null;
        if (mLiveGiftPagerAdapter != null) {
            mLiveGiftPagerAdapter.clearSelection();
        }
        if (mBagGiftPagerAdapter != null) {
            mBagGiftPagerAdapter.clearSelection();
        }
    }

    private void showGiftsInBag() {
        if (mBagGiftPagerAdapter == null) {
            return;
        }
        resetUiOnTabSwitch();
        viewBinding.viewPager.setAdapter(mBagGiftPagerAdapter);
        refreshPageIndicator(mBagGiftPagerAdapter.getCount());
    }

    /**
     * Clears the selection in both adapters, disables send, and stops any countdown in progress.
     */
    private void resetUiOnTabSwitch() {
        clearPrevSelection();
        refreshSendBtnEnable();
        hideLianBtn();
    }

    @SuppressLint("InflateParams")
    private void setupPageIndicator(int count) {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < PRELOAD_PAGE_INDICATOR_COUNT; i++) {
            // 循环创建底部圆点
            RadioButton tab = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, viewBinding.pageIndicator, false);
            tab.setVisibility(View.GONE);
            // 在底部加载圆点
            viewBinding.pageIndicator.addView(tab);
        }
    }

    /**
     * Shows the first count dots, hides the rest and checks the first. Example: with count 3, dots
     * 0–2 are visible, dots 3–9 are gone and dot 0 is checked. With count 0, all dots are hidden
     * but dot 0 is still checked.
     */
    private void refreshPageIndicator(int count) {
        for (int i = 0; i < count; i++) {
            viewBinding.pageIndicator.getChildAt(i).setVisibility(View.VISIBLE);
        }
        for (int i = count; i < viewBinding.pageIndicator.getChildCount(); i++) {
            viewBinding.pageIndicator.getChildAt(i).setVisibility(View.GONE);
        }
        viewBinding.pageIndicator.clearCheck();
        RadioButton rb = ((RadioButton) viewBinding.pageIndicator.getChildAt(0));
        rb.setChecked(true);
    }


    @Override
    public void onDestroy() {
        mActionListener = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mLiveHolder != null) {
            mLiveHolder.getHostDataObsever().removeObsever(this);
        }
        mHandler = null;
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
        CommonHttpUtil.cancel("getGiftList");
        CommonHttpUtil.cancel("sendGift");
        if (mLiveGiftPagerAdapter != null) {
            mLiveGiftPagerAdapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send || id == R.id.btn_send_lian) {
            sendGift(mChatGiftBean.isFromBag());
        } else if (id == R.id.btn_choose) {
            showGiftCount();
        } else if (id == R.id.coin) {
            forwardMyCoin();
        } else if (id == R.id.tv_charge) {
            forwardMyCoin();
        }
    }

    private void forwardMyCoin() {
        if (mActionListener != null) {
            mActionListener.onChargeClick();
        }
    }

    @SuppressLint("InflateParams")
    private void showGiftCount() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_gift_count, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
        ChatGiftCountAdapter adapter = new ChatGiftCountAdapter(context);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        mGiftCountPopupWindow = new PopupWindow(contentView, DpUtil.dp2px(70), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mGiftCountPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mGiftCountPopupWindow.setOutsideTouchable(true);
        mGiftCountPopupWindow.showAtLocation(viewBinding.btnChoose, Gravity.BOTTOM | Gravity.RIGHT,
                DpUtil.dp2px(70), DpUtil.dp2px(40));
    }

    private void hideGiftCount() {
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(String bean, int position) {
        mCount = bean;
        viewBinding.btnChoose.setText(mCount);
        hideGiftCount();
    }

    @Override
    public void onItemChecked(ChatGiftBean bean) {
        mChatGiftBean = bean;
        hideLianBtn();
        refreshSendBtnEnable();
        if (!DEFAULT_COUNT.equals(mCount)) {
            mCount = DEFAULT_COUNT;
            viewBinding.btnChoose.setText(DEFAULT_COUNT);
        }
        if (bean.getType() == 1) {
            if (viewBinding.btnChoose != null && viewBinding.btnChoose.getVisibility() == View.VISIBLE) {
                viewBinding.btnChoose.setVisibility(View.INVISIBLE);
                viewBinding.arrow.setVisibility(View.INVISIBLE);
                viewBinding.btnSend.setBackground(mDrawable2);
            }
        } else {
            if (viewBinding.btnChoose != null && viewBinding.btnChoose.getVisibility() != View.VISIBLE) {
                viewBinding.btnChoose.setVisibility(View.VISIBLE);
                viewBinding.arrow.setVisibility(View.VISIBLE);
                viewBinding.btnSend.setBackground(mDrawable1);
            }
        }

    }

    /**
     * Send is enabled only with a checked gift, an existing recipient adapter and at least one
     * selected recipient.
     */
    private void refreshSendBtnEnable() {
        if (mChatGiftBean == null || mGiftUserAdapter == null || !mGiftUserAdapter.haveSelect()) {
            viewBinding.btnSend.setEnabled(false);
        } else {
            viewBinding.btnSend.setEnabled(true);
        }
    }

    /**
     * Does nothing unless live data, a checked gift and a non-empty uid string are present. The
     * request is sent with host id 0 when the host is unknown.
     */
    public void sendGift(boolean fromBag) {
        String uids = mGiftUserAdapter == null ? null : mGiftUserAdapter.getUids();

        if (mLiveBean != null && mChatGiftBean != null && !StringUtils.isEmpty(uids)) {
            // A new callback is built for every send. It uses the gift, count and recipient count
            // captured when the request was made, not when the response arrives.
            final ChatGiftBean sentGift = mChatGiftBean;
            final String sentCount = mCount;
            final int sentUserCount = mGiftUserAdapter.getSelectedCount();
            HttpCallback sendGiftCallback = new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // A code of 0 is success; any other code hides the lian button and toasts the
                    // server message.
                    if (code == 0) {
                        if (listener != null) {
                            listener.onGiftSent();
                        }
                        if (mBagGiftPagerAdapter != null) {
                            // The bag deduction is recipients times count. Example: 3 recipients
                            // with count "10" deduct 30.0 of that gift id.
                            mBagGiftPagerAdapter.onGiftSent(sentGift.getId(), sentUserCount * Float.valueOf(sentCount));
                        }
                        // The first info entry carries the new coin balance and a gift token. The
                        // token is forwarded through the socket gift manager with the gift type
                        // and the live uid.
                        if (info.length > 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            String coin = obj.getString("coin");
                            String giftToken = obj.getString("gifttoken");
                            if (mGiftMannger != null) {
                                mGiftMannger.sendGiftMessage(sentGift.getType(), giftToken, mLiveUid);
                            }
                            CommonAppConfig appConfig = CommonAppConfig.getInstance();
                            UserBean bean = appConfig.getUserBean();
                            viewBinding.coin.setText(coin);
                            // Only type 0 gifts open the lian window, and each success restarts
                            // its countdown.
                            if (sentGift.getType() == 0) {
                                showLianBtn();
                            }
                        }
                    } else {
                        hideLianBtn();
                        ToastUtil.show(msg);
                    }
                }
            };
            int hostId = mHostBean == null ? 0 : mHostBean.getIdInInt();
            CommonHttpUtil.sendGiftInLive(uids, mChatGiftBean.getId(), mCount, mLiveBean.getStream(), hostId,
                    fromBag ? CommonHttpConsts.SEND_GIFT_FROM_BAG_ITEM : CommonHttpConsts.SEND_GIFT_FROM_BUYING_DIRECTLY, sendGiftCallback);
        }
    }

    /**
     * Cancels pending ticks and swaps back from the lian button to the normal send group, touching
     * visibility only when it differs.
     */
    private void hideLianBtn() {
        mShowLianBtn = false;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
        }
        if (viewBinding.btnSendLian.getVisibility() == View.VISIBLE) {
            viewBinding.btnSendLian.setVisibility(View.INVISIBLE);
        }
        if (viewBinding.btnSendGroup.getVisibility() != View.VISIBLE) {
            viewBinding.btnSendGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every call restarts the 5-second countdown. The button groups are swapped only on the first
     * call while mShowLianBtn is false.
     */
    private void showLianBtn() {
        viewBinding.lianText.setText("5s");
        mLianCountDownCount = 5;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
            mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
        }
        if (mShowLianBtn) {
            return;
        }
        mShowLianBtn = true;
        if (viewBinding.btnSendGroup.getVisibility() == View.VISIBLE) {
            viewBinding.btnSendGroup.setVisibility(View.INVISIBLE);
        }
        if (viewBinding.btnSendLian.getVisibility() != View.VISIBLE) {
            viewBinding.btnSendLian.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void change(UserBean data) {
        mHostBean = data;
        if (mGiftUserAdapter != null) {
            mGiftUserAdapter.refreshHost(mHostBean);
        }
    }

    /**
     * Cleared in onDestroy, so charge clicks after teardown are ignored.
     */
    public void setActionListener(LiveGiftDialogFragment.ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Receives clicks on both the coin view and the charge view.
     */
    public interface ActionListener {
        void onChargeClick();
    }


    /**
     * Callback for successful sends, set only through the constructor.
     */
    public interface LiveGiftDialogListener {
        void onGiftSent();
    }

}
