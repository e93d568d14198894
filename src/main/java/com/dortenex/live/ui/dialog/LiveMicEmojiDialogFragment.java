/*
 * Shows a bottom-anchored dialog with a horizontally paged grid of mic emojis and sends the chosen
 * one into the live room's chat. onActivityCreated looks up the live holder for room data and the
 * chat manager, builds the grid, and subscribes to host data changes; onDestroy unsubscribes.
 * Picking an item in the adapter stores the emoji bean and enables the send button. onClick reads
 * that stored bean, so a selection has to come before sending. It then sends the emoji and may
 * schedule a follow-up chat message.
 */
package com.dortenex.live.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.MicEmojiBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.DataChangeListner;
import com.dortenex.common.dialog.AbsDialogFragment;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.live.R;
import com.dortenex.live.adapter.MicEmojiAdapter;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.business.socket.mannger.ChatMannger;
import com.hhl.gridpagersnaphelper.GridPagerSnapHelper;
import com.hhl.recyclerviewindicator.CirclePageIndicator;
import com.hhl.recyclerviewindicator.OnPageChangeListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 麦位点击表情Dialog
 */
public class LiveMicEmojiDialogFragment extends AbsDialogFragment implements View.OnClickListener,
        DataChangeListner<UserBean>, MicEmojiAdapter.OnItemSelectedListener {

    /**
     * Both the snap helper and the page indicator read this value, so their page boundaries match:
     * two rows times five columns gives ten cells per page.
     */
    private static final int NUM_OF_EMOJI_RECYCLER_COLUMNS = 5;

    /**
     * Null when no holder is found for the activity. In that case chatManager also stays null, and
     * pressing send only dismisses the dialog.
     */
    private LiveActivityLifeHolder mLiveHolder;
    private LiveBean mLiveBean;
    private UserBean mHostBean;
    private RecyclerView mEmojiRecyclerView;
    private View mBtnSend;
    private String mSelcectUid;
    private String mLiveUid;
    private ChatMannger chatManager;

    /**
     * Holds the most recent pick from onItemSelected; onClick reads it when sending.
     */
    private MicEmojiBean micEmojiBean;

    private Drawable mDrawable1;
    private Drawable mDrawableDeluxe;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_mic_emoji;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, content height and bottom gravity, so the dialog slides up from the bottom
        // edge of the screen.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setSelcectUid(String selcectUid) {
        mSelcectUid = selcectUid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mLiveHolder = LiveActivityLifeHolder.getByContext(getActivity(), LiveActivityLifeHolder.class);
        if (null != mLiveHolder) {
            mLiveBean = mLiveHolder.getLiveBean();
            mHostBean = mLiveHolder.getHostBean();
            mLiveUid = mLiveBean == null ? null : mLiveBean.getUid();

            SocketProxy socketProxy = mLiveHolder.getSocketProxy();
            // Stays null when the holder has no socket proxy.
            chatManager = socketProxy != null ? socketProxy.getChatMannger() : null;
        }
        mBtnSend = mRootView.findViewById(R.id.btn_send);
        mDrawable1 = ContextCompat.getDrawable(mContext, R.drawable.bg_chat_gift_send);
        mDrawableDeluxe = ContextCompat.getDrawable(mContext, R.drawable.bg_chat_gift_send_2);

        mEmojiRecyclerView = mRootView.findViewById(R.id.mic_emoji_recycler_view);
        // With HORIZONTAL orientation the span count of 2 is the number of rows, so items fill
        // column by column and the grid scrolls sideways page by page.
        mEmojiRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2,GridLayoutManager.HORIZONTAL,false));
        mEmojiRecyclerView.setHasFixedSize(true);
        mEmojiRecyclerView.setAdapter(new MicEmojiAdapter(getContext(), this,10));
        GridPagerSnapHelper gridPagerSnapHelper = new GridPagerSnapHelper();
        gridPagerSnapHelper.setRow(2).setColumn(NUM_OF_EMOJI_RECYCLER_COLUMNS);
        gridPagerSnapHelper.attachToRecyclerView(mEmojiRecyclerView);
        CirclePageIndicator indicator = findViewById(R.id.pageIndicator);
        indicator.setRecyclerView(mEmojiRecyclerView);
        indicator.setPageColumn(NUM_OF_EMOJI_RECYCLER_COLUMNS);
        indicator.setOnPageChangeListener(new OnPageChangeListener() {
            //下方RecycleView页面切换监听
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        mBtnSend.setOnClickListener(this);
        if (mLiveHolder != null) {
            // Registered here and removed in onDestroy, so host updates only reach the fragment
            // while it is alive.
            mLiveHolder.getHostDataObsever().addObsever(this);
        }
    }

    @Override
    public void onDestroy() {
        if(mLiveHolder != null){
            mLiveHolder.getHostDataObsever().removeObsever(this);
        }
        // Cancels any pending HTTP requests under these tags before the fragment goes away.
        CommonHttpUtil.cancel("getGiftList");
        CommonHttpUtil.cancel("sendGift");
        mContext = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
//        送表情svga
        if (v.getId() == R.id.btn_send) {
            if (chatManager == null) {
                dismiss();
                return;
            }
            chatManager.sendMicEmojiMsg(micEmojiBean.displaySvgaFileName);
            // A delay of -1 means there is no follow-up. For example, with the flag set and a
            // delay of 3, msgAfterAnim is sent on a background thread three seconds after the
            // emoji.
            if (micEmojiBean.shouldSendMsgAfterAnim && micEmojiBean.sendMsgDelayTime !=-1){
                ScheduledExecutorService singleScheduleExecutor= Executors.newSingleThreadScheduledExecutor();
                singleScheduleExecutor.schedule(
                        new Runnable() {
                            @Override
                            public void run() {
                                chatManager.sendChatMessage(micEmojiBean.msgAfterAnim);
                            }
                        },
                        micEmojiBean.sendMsgDelayTime, TimeUnit.SECONDS
                );
                // After shutdown the already scheduled delayed task still runs, because that is
                // the executor's default policy. The thread ends once that task is done, so no
                // executor is left running.
                singleScheduleExecutor.shutdown();

            }
            // Dismisses right away whether or not a follow-up is pending. The scheduled task still
            // holds this fragment and sends the message later.
            dismiss();
        }
    }

    @Override
    public void change(UserBean bean) {
        // Keeps the latest host data pushed by the holder's observer.
        mHostBean = bean;
    }

    @Override
    public void onItemSelected(MicEmojiBean micEmojiBean) {
        this.micEmojiBean = micEmojiBean;
        // Send only becomes usable once an emoji has been picked, since onClick needs the stored
        // bean.
        mBtnSend.setEnabled(true);
    }
}
