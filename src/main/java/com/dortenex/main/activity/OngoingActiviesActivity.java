/*
 * Lists the banners passed in through the intent as clickable activity cards. The items are built
 * only after the first layout, because their size depends on the RecyclerView's measured width. A
 * tap on a banner with a live room enters that room; a tap on a banner with only a link opens it
 * in a web view. enterRoom first closes a live screen showing a different room, then requests room
 * details and routes the user as the host or as audience.
 */
package com.dortenex.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.activity.WebViewActivity;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.business.acmannger.ActivityManager;
import com.dortenex.common.custom.ItemDecoration;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.live.http.LiveHttpUtil;
import com.dortenex.live.ui.activity.LiveActivity;
import com.dortenex.main.R;
import com.dortenex.main.adapter.OngoingActivityItemAdapter;
import com.dortenex.main.bean.BannerBean;
import com.dortenex.main.databinding.ActivityOngoingActivitiesBinding;
import com.dortenex.main.flexiable_adpater_item.OngoingActivityItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class OngoingActiviesActivity extends BaseActivity {
    public static final String ONGOING_ACTIVITIES = "ongoing_activities";
    private ArrayList<BannerBean> bannerList;
    private ActivityOngoingActivitiesBinding vb;
    private OngoingActivityItemAdapter adapter;
    private ArrayList<OngoingActivityItem> ongoingActivityItems;
    /**
     * Set when an enter-room request subscribes. Cleared by the first onNext, so only one response
     * per subscription is routed; reset on error or completion.
     */
    private AtomicBoolean isEnteringLiveRoom;

    public static void forward(Context context, ArrayList<BannerBean> ongoingActivities) {
        Intent intent = new Intent(context, OngoingActiviesActivity.class);
        intent.putParcelableArrayListExtra(ONGOING_ACTIVITIES, ongoingActivities);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityOngoingActivitiesBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // Read once here; the items themselves are created from this list in
        // refreshOngoingActivityItems.
        bannerList = getIntent().getParcelableArrayListExtra(ONGOING_ACTIVITIES);
        ongoingActivityItems = new ArrayList<OngoingActivityItem>();
        vb.titleLayout.titleView.setText("熱門活動");
        adapter = new OngoingActivityItemAdapter(ongoingActivityItems);
        // Uses the position to index the list the adapter was given. A live room takes priority
        // over a link; a banner with neither does nothing.
        adapter.mItemClickListener = new FlexibleAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                BannerBean clickedBanner = ongoingActivityItems.get(position).getBannerBean();
                LiveBean clickedLive = clickedBanner.getLiveBean();
                String bannerLink = clickedBanner.getLink();
                if (clickedLive != null) {
                    enterRoom(clickedLive);
                } else if (!TextUtils.isEmpty(bannerLink)) {
                    WebViewActivity.forward(context, bannerLink, true);
                }
                return false;
            }
        };
        isEnteringLiveRoom = new AtomicBoolean(false);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vb.recyclerView.setAdapter(adapter);
        // Adds transparent 16f gaps on all four sides of every item.
        ItemDecoration itemDecoration = new ItemDecoration(context, context.getResources().getColor(R.color.transparent), 16f, 16f);
        itemDecoration.setDrawBorderLeftAndRight(true);
        itemDecoration.setDrawBorderTopAndBottom(true);
        vb.recyclerView.addItemDecoration(itemDecoration);
        refreshOngoingActivityItems();
    }

    private void refreshOngoingActivityItems() {
        // Sizes are computed after layout because the width is not yet known in onCreate. The
        // listener removes itself first, so the items are added only once, not on every later
        // layout pass.
        vb.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                vb.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: a list width of 1000 px with dp2px(32) = 96 gives an item width of 904
                // and a height of (int)(1000 × 0.28333333) = 283. The height is based on the full
                // width, not on the item width.
                int itemWidth = vb.recyclerView.getWidth() - DpUtil.dp2px(32);
                int itemHeight = (int) (vb.recyclerView.getWidth() * 0.28333333f);

                for (BannerBean bean : bannerList) {
                    ongoingActivityItems.add(new OngoingActivityItem(bean, itemWidth, (itemHeight)));
                }
                adapter.updateDataSet(ongoingActivityItems, false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void enterRoom(LiveBean liveBean) {
        // A live screen for a different room is finished before entering. One already showing the
        // same room is left open.
        Activity activity = ActivityManager.getInstance().getLastActivityFromSeparateStack();
        if (    activity instanceof LiveActivity &&
                ((LiveActivity) activity).getRoomId() != liveBean.getRoomId()
        ) {
            activity.finish();
            L.d("aaaaaa", "call prev finish() hashCode" + activity.hashCode());
        }

        LiveHttpUtil.enterRoom(liveBean.getUid(), liveBean.getStream()).subscribe(new DefaultObserver<LiveBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Arms the guard for this request before any result arrives.
                isEnteringLiveRoom.set(true);
            }

            @Override
            public void onNext(LiveBean t) {
                // compareAndSet lets only the first emission through, even if several arrive.
                if(isEnteringLiveRoom.compareAndSet(true, false)) {
                    // The returned room details are copied onto the clicked bean, so the live
                    // screen receives both the banner's data and the server's current state.
                    liveBean.setVotestotal(t.getVotestotal());
                    liveBean.setChatserver(t.getChatserver());
                    liveBean.setIsattent(t.getIsattent());
                    liveBean.setSits(t.getSits());
                    liveBean.setSkillid(t.getSkillid());
                    liveBean.setIsdispatch(t.getIsdispatch());
                    liveBean.setHost_sits(t.getHost_sits());
                    liveBean.setLockwheat(t.getLockwheat());
                    liveBean.setTreasureChestCategories(t.getTreasureChestCategories());
                    // Type 1 opens the room as its creator; any other type opens it as audience
                    // and passes that type on.
                    if (t.getType() == 1) {
                        RouteUtil.forwardLiveRoomCreator(liveBean);
                    } else {
                        RouteUtil.forwardLiveAudience(liveBean, t.getType());
                    }
                    // Replaces the app-wide chat server whenever the room uses a different one.
                    if (!CommonAppConfig.getInstance().getChatSever().equals(t.getChatserver())) {
                        CommonAppConfig.getInstance().setChatSever(t.getChatserver());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isEnteringLiveRoom.set(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isEnteringLiveRoom.set(false);
            }
        });
    }
}
