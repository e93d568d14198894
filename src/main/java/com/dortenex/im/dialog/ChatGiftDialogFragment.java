/*
 * Bottom sheet for sending one chat partner a gift, either bought from the gift list or taken from
 * the user's bag. loadData fetches the gift list and coin balance and shows the gift pager, then
 * fetches the bag items and builds the bag pager; the radio tabs swap which pager the ViewPager
 * shows. A pager reports a checked gift through onItemChecked, which enables Send, and the count
 * popup sets mCount. sendGift posts uid, gift id, count and source to the server; only after the
 * server accepts does it update the bag or the coin balance and call the ActionListener.
 */
package com.dortenex.im.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.bean.BagItem;
import com.dortenex.common.bean.ChatGiftBean;
import com.dortenex.common.dialog.BaseDialogFragment;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.im.R;
import com.dortenex.im.adapter.BagGiftPagerAdapter;
import com.dortenex.im.adapter.ChatGiftCountAdapter;
import com.dortenex.im.adapter.ChatGiftPagerAdapter;
import com.dortenex.im.databinding.DialogChatGiftBinding;
import com.dortenex.im.databinding.ViewGiftCountBinding;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The gift panel of a private chat: the gift list and the bag, a count, and send. A gift is paid
 * on the app server first; the listener then hears of it (to post it in the chat).
 */
public class ChatGiftDialogFragment extends BaseDialogFragment implements View.OnClickListener,
        ChatGiftPagerAdapter.ActionListener, BagGiftPagerAdapter.ActionListener, OnItemClickListener<String> {
    /**
     * Count used until one is picked from the popup; sendGift parses it with Integer.parseInt, so
     * any count text must be a whole number.
     */
    private static final String DEFAULT_COUNT = "1";

    private DialogChatGiftBinding viewBinding;
    private ChatGiftPagerAdapter mGiftPagerAdapter;
    private BagGiftPagerAdapter mBagGiftPagerAdapter;
    /**
     * The gift checked in the current pager; null keeps Send disabled and makes sendGift return at
     * once.
     */
    private ChatGiftBean mChatGiftBean;
    private String mCount = DEFAULT_COUNT;
    /**
     * Receiver uid from the arguments; sendGift parses it with Integer.parseInt, so it must be
     * numeric.
     */
    private String mToUid;
    /**
     * Kept so that onItemClick can dismiss the popup that offered the count.
     */
    private PopupWindow mGiftCountPopupWindow;
    private ActionListener mActionListener;

    /**
     * The uid travels in the arguments rather than a field, so it is still there when the system
     * re-creates the fragment.
     */
    public static ChatGiftDialogFragment newInstance(String toUid) {
        ChatGiftDialogFragment fragment = new ChatGiftDialogFragment();
        Bundle args = new Bundle();
        args.putString("toUid", toUid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_gift;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void initInOnCreate() {
        // Without arguments mToUid stays null, and sendGift then never sends.
        mToUid = getArguments() != null ? getArguments().getString("toUid") : null;
        viewBinding = DialogChatGiftBinding.inflate(LayoutInflater.from(context));
        viewBinding.btnChoose.setText(mCount);
        // Send stays off until a pager reports a checked gift.
        viewBinding.btnSend.setEnabled(false);
        setViewsOnClickListenersToThisActivity(viewBinding.btnSend, viewBinding.btnChoose);
        // tab 0 the gifts, tab 1 the bag
        addTab(0, R.string.im_gift_tab_gift);
        addTab(1, R.string.im_gift_tab_bag);
        // Changing tab drops the current selection first, so a gift checked on one page can't be
        // sent from the other; the checked button's tag chooses the page.
        viewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            clearSelection();
            showPage(group.findViewById(checkedId).getTag());
        });
        loadData();
    }

    /**
     * The tab index goes into the tag for showPage; RadioGroup tracks the checked button by id, so
     * each button needs a generated id. Only tab 0 starts checked, and since the change listener
     * is set after both tabs are added, this first check fires no callback.
     */
    private void addTab(int tab, int textRes) {
        RadioButton button = new RadioButton(context);
        button.setId(View.generateViewId());
        button.setTag(tab);
        button.setText(WordUtil.getString(textRes));
        button.setChecked(tab == 0);
        viewBinding.radioGroup.addView(button);
    }

    /**
     * Tag 1 selects the bag, any other tag the gift list. While the matching adapter is still null
     * (data not loaded yet), the pager keeps whatever adapter it already has.
     */
    private void showPage(Object tab) {
        if (Integer.valueOf(1).equals(tab)) {
            if (mBagGiftPagerAdapter != null) {
                viewBinding.viewPager.setAdapter(mBagGiftPagerAdapter);
            }
        } else if (mGiftPagerAdapter != null) {
            viewBinding.viewPager.setAdapter(mGiftPagerAdapter);
        }
    }

    @Override
    protected View getRootView() {
        return viewBinding.getRoot();
    }

    private void loadData() {
        CommonHttpUtil.getGiftList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code, an empty info array or a detached dialog (context null) leave
                // both pagers unbuilt; onFinish still hides the loading view.
                if (code != 0 || info.length == 0 || context == null) {
                    return;
                }
                JSONObject obj = JSON.parseObject(info[0]);
                List<ChatGiftBean> list = JSON.parseArray(obj.getString("list"), ChatGiftBean.class);
                viewBinding.coin.setText(obj.getString("coin"));
                mGiftPagerAdapter = new ChatGiftPagerAdapter(context, list);
                mGiftPagerAdapter.setActionListener(ChatGiftDialogFragment.this);
                viewBinding.viewPager.setAdapter(mGiftPagerAdapter);
                // The bag is only requested after the gift list succeeds. Its pager parses the
                // list a second time, so it holds bean objects separate from the gift pager's. It
                // is not attached here; showPage attaches it when the bag tab is chosen.
                Disposable d = CommonHttpUtil.getBagItems(1).subscribe(bagItems -> {
                    if (context != null) {
                        mBagGiftPagerAdapter = new BagGiftPagerAdapter(context,
                                JSON.parseArray(obj.getString("list"), ChatGiftBean.class), bagItems);
                        mBagGiftPagerAdapter.setActionListener(ChatGiftDialogFragment.this);
                    }
                }, e -> {
                    ToastUtil.show(e.getMessage());
                });
                // Kept in compositeDisposable, as the send request is.
                compositeDisposable.add(d);
            }

            @Override
            public void onFinish() {
                viewBinding.loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.btnSend) {
            sendGift();
        } else if (v == viewBinding.btnChoose) {
            showGiftCount();
        }
    }

    /**
     * Each tap builds a new popup 70dp wide. The reversed layout manager lays the counts out from
     * the bottom up. The popup is focusable, and it gets a background drawable so that outside
     * touches can dismiss it.
     */
    private void showGiftCount() {
        ViewGiftCountBinding countBinding = ViewGiftCountBinding.inflate(LayoutInflater.from(context));
        countBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
        ChatGiftCountAdapter adapter = new ChatGiftCountAdapter(context);
        adapter.setOnItemClickListener(this);
        countBinding.recyclerView.setAdapter(adapter);
        mGiftCountPopupWindow = new PopupWindow(countBinding.getRoot(), DpUtil.dp2px(70),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mGiftCountPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mGiftCountPopupWindow.setOutsideTouchable(true);
        mGiftCountPopupWindow.showAsDropDown(viewBinding.btnChoose);
    }

    /** A count was picked. */
    @Override
    public void onItemClick(String count, int position) {
        // The adapter's string is stored as given and only parsed when sending.
        mCount = count;
        viewBinding.btnChoose.setText(count);
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
    }

    /** A gift (of the list or of the bag) was checked. */
    @Override
    public void onItemChecked(ChatGiftBean bean) {
        // Both pagers report here; bean.isFromBag later tells sendGift which source to charge.
        mChatGiftBean = bean;
        viewBinding.btnSend.setEnabled(true);
    }

    private void clearSelection() {
        mChatGiftBean = null;
        viewBinding.btnSend.setEnabled(false);
        if (mGiftPagerAdapter != null) {
            mGiftPagerAdapter.clearSelection();
        }
        if (mBagGiftPagerAdapter != null) {
            mBagGiftPagerAdapter.clearSelection();
        }
    }

    private void sendGift() {
        // The bean is copied to a final local so that the callbacks work on the gift that was
        // sent, even if the user checks another one meanwhile.
        final ChatGiftBean bean = mChatGiftBean;
        if (bean == null || mToUid == null) {
            return;
        }
        final int count = Integer.parseInt(mCount);
        final boolean fromBag = bean.isFromBag();
        // Send is off while the request runs, so a second tap can't send twice; both the success
        // and the error callback turn it back on.
        viewBinding.btnSend.setEnabled(false);
        // The source constant tells the server whether to take the gift from the bag or buy it
        // with coins.
        Disposable d = CommonHttpUtil.sendGiftOutsideLive(Integer.parseInt(mToUid), bean.getId(), count, fromBag ? CommonHttpConsts.SEND_GIFT_FROM_BAG_ITEM : CommonHttpConsts.SEND_GIFT_FROM_BUYING_DIRECTLY)
                .subscribe(coin -> {
                    viewBinding.btnSend.setEnabled(true);
                    if (fromBag) {
                        if (mBagGiftPagerAdapter != null) {
                            // A bag gift reduces the bag count by the number sent and leaves the
                            // coin balance untouched; a bought gift shows the balance the server
                            // returns, with trailing zeros stripped.
                            mBagGiftPagerAdapter.onGiftSent(bean.getId(), (float) count);
                        }
                    } else {
                        viewBinding.coin.setText(StringUtil.removeTrailingZero(coin));
                    }
                    if (mActionListener != null) {
                        // The listener is called only after the server has accepted the gift.
                        mActionListener.onGiftSent(bean, count);
                    }
                }, e -> {
                    viewBinding.btnSend.setEnabled(true);
                    ToastUtil.show(e.getMessage());
                });
        compositeDisposable.add(d);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onDestroy() {
        // Both adapters are released before the base class tears down; either may still be null if
        // loading never finished.
        if (mGiftPagerAdapter != null) {
            mGiftPagerAdapter.release();
        }
        if (mBagGiftPagerAdapter != null) {
            mBagGiftPagerAdapter.release();
        }
        super.onDestroy();
    }

    /**
     * Implemented by the chat screen to post the sent gift.
     */
    public interface ActionListener {
        /** The server took the gift: count of bean went to the chat partner. */
        void onGiftSent(ChatGiftBean bean, int count);
    }
}
