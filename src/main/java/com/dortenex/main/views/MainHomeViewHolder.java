/*
 * Builds and drives the app's home screen, which shows a banner carousel, a grid of skill
 * categories, two promo cards, a scrolling ticker of recent orders, the top live rooms and a paged
 * area of feed child holders. init binds the layout, registers for EventBus and wires each section
 * once; loadData then fetches live rooms on every call and fetches the home payload only on a
 * first load or a pull-to-refresh. The home payload fills the banner, the category grid and the
 * promo cards, and it decides whether the free-trial promo dialog opens. Live-room and banner taps
 * share enterRoom, which uses an atomic flag so that only one routing happens per request.
 */
package com.dortenex.main.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.appsflyer.AppsFlyerLib;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.activity.WebViewActivity;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.common.business.acmannger.ActivityManager;
import com.dortenex.common.custom.ItemDecoration;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.dynamic.bean.DynamicBean;
import com.dortenex.dynamic.http.DynamicHttpUtil;
import com.dortenex.live.http.LiveHttpUtil;
import com.dortenex.live.ui.activity.LiveActivity;
import com.dortenex.main.R;
import com.dortenex.main.activity.AllClassActivity;
import com.dortenex.main.activity.FlashOrderActivity;
import com.dortenex.main.activity.OngoingActiviesActivity;
import com.dortenex.main.activity.OverallRankingActivity;
import com.dortenex.main.activity.RecommendBossActivity;
import com.dortenex.main.activity.SearchActivity;
import com.dortenex.main.activity.SkillUserActivity;
import com.dortenex.main.adapter.MainBannerAdapter;
import com.dortenex.main.adapter.MainHomeClassAdapter;
import com.dortenex.main.bean.BannerBean;
import com.dortenex.main.bean.OrderRecBean;
import com.dortenex.main.bean.commit.DressingCommitBean;
import com.dortenex.main.databinding.ViewMainHomeBinding;
import com.dortenex.main.dialog.FreeTrialPromoDialog;
import com.dortenex.main.event.OpenDrawEvent;
import com.dortenex.main.flexiable_adpater_item.MainPageLiveRoomItem;
import com.dortenex.main.fragment.MainRecommSalesFragment;
import com.dortenex.main.http.MainHttpUtil;
import com.gongwen.marqueen.MarqueeFactory;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the header buttons and cards, as the action listener for
 * child feed holders, and as the item listener for the category grid.
 */
public class MainHomeViewHolder extends AbsMainHomeParentViewHolder implements View.OnClickListener, AbsMainHomeChildViewHolder.ActionListener, OnItemClickListener<SkillClassBean> {
    /**
     * Kept as a constant; no code here reads it.
     */
    private static final int BANNER_ITEM_MARGIN = 8;
    private List<BannerBean> mBannerList;
    private MainHomeClassAdapter mGameClassAdapter;
    /**
     * Created lazily on the first getHomeData call and reused on every later request, so each
     * refresh goes through the same parsing code.
     */
    private HttpCallback mHomeCallback;
    private MainHomeDynamicViewHolder mRecommendViewHolder;
    /**
     * Index of the child page last passed to loadPageData; receiverCondition and
     * getSelectDynamicBean use it to pick the active child.
     */
    private int mCurrentPosition;

    ViewMainHomeBinding viewBinding;
    private MarqueeFactory<ConstraintLayout, OrderRecBean> marqueeFactory;
    /**
     * Set from userinfo.free_trial in the home payload, where "1" means the trial is used; it
     * switches the left card between free trial and ongoing activities.
     */
    private boolean isFreeTrialUsed;
    MainBannerAdapter bannerAdapter;

    /**
     * Set to true when an enter-room request is subscribed; the first response clears it, so no
     * other response for that request can route.
     */
    AtomicBoolean isEnteringLiveRoom;
    FlexibleAdapter<MainPageLiveRoomItem> liveRoomAdapter;
    /**
     * Id that the category list is searched for to find the bean the free-trial card opens.
     */
    private static final int DEFAULT_FREE_TRIAL_SKILL_ID = 1;
    private SkillClassBean defaultFreeTrialSkillBean;

    public MainHomeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home;
    }

    @Override
    public void init() {
        super.init();
        // The binding must exist before any setup call below, since each of them reads views
        // through it.
        viewBinding = ViewMainHomeBinding.bind(mContentView);
        // Paired with the unregister call in onDestroy; DressingCommitBean posts arrive at
        // receiverCondition.
        EventBus.getDefault().register(this);
        setupViewsOnClickListener();
        setupBanner();
        setupSmartRefreshView();
        setupSkillCategoryRecyclerView();
        setupMarqueeView();
        // Starts the order-ticker request right away, because the ticker does not depend on
        // loadData.
        loadMarqueeData();
        setupLiveRoomRecyclerView();
    }

    private void setupLiveRoomRecyclerView() {
        // Starts with no items; loadLiveRoomData later fills the adapter through updateDataSet.
        liveRoomAdapter = new FlexibleAdapter<>(null);
        liveRoomAdapter.addListener(new FlexibleAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                try {
                    // Returns false in every case, including a missing bean or a thrown exception;
                    // a null LiveBean does nothing.
                    LiveBean item = liveRoomAdapter.getItem(position).getLiveBean();
                    if (item == null) return false;
                    MainHomeViewHolder.this.enterRoom(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        viewBinding.liveRoomRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Only sets spacing between the vertical live-room rows and draws no divider.
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0,10,1);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        viewBinding.liveRoomRecyclerView.addItemDecoration(itemDecoration);
        viewBinding.liveRoomRecyclerView.setAdapter(liveRoomAdapter);
    }

    public void refreshRecommendedBossVisibility(boolean visiable){
        viewBinding.recommendedBossBtn.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    private void loadLiveRoomData() {
        // Requests page 1 of the live list through getLiveRoomListObservable; DefaultObserver
        // supplies the handling for subscribe, error and completion.
        getLiveRoomListObservable().subscribe(new DefaultObserver<List<LiveBean>>(){
            @Override
            public void onNext(List<LiveBean> list) {
                if (list.isEmpty()) {
                    // A null dataset clears the adapter, so an empty response hides any rooms
                    // shown earlier.
                    liveRoomAdapter.updateDataSet(null);
                } else {
                    // Sorts in place with the highest viewer count first, so the loop below sees
                    // the busiest rooms first.
                    Collections.sort(list, new Comparator<LiveBean>() {
                        @Override
                        public int compare(LiveBean o1, LiveBean o2) {
                            return o2.getNums() - o1.getNums();
                        }
                    });
                    List<MainPageLiveRoomItem> temp = new ArrayList<>();
                    // Looks only at the first three sorted entries and skips any with zero
                    // viewers, so fewer than three rows can appear. For example, counts 50, 0, 20,
                    // 5 sort to 50, 20, 5, 0 and show three rooms, while 7, 0, 0 shows only the
                    // room with 7.
                    for (int i = 0; i < list.size(); i++) {
                        if (i < 3) {
                            if (list.get(i).getNums() == 0) continue;
                            temp.add(new MainPageLiveRoomItem(list.get(i)));
                        }
                        else break;
                    }
                    liveRoomAdapter.updateDataSet(temp);

                }
            }
        });
    }

    private void setupMarqueeView() {
        marqueeFactory = new CustomViewMF(mContext);
        viewBinding.marqueeView.setMarqueeFactory(marqueeFactory);
    }

    private void loadMarqueeData() {
        CommonHttpUtil.getLatestOrderRec(new HttpCallback(){
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a nonzero code the server message is shown as a toast and the ticker keeps
                // its current data.
                if (code != 0){
                    ToastUtil.show(msg);
                    return;
                }
                List<OrderRecBean> list = new ArrayList<>();
                // Each element of info is a separate JSON object for one OrderRecBean.
                for (String value : info) {
                    OrderRecBean bean = JSON.parseObject(value, OrderRecBean.class);
                    list.add(bean);
                }
                marqueeFactory.setData(list);
                // The isFlipping check keeps startFlipping from being called on a ticker that is
                // already running, for example after onStart has already started it.
                if (!viewBinding.marqueeView.isFlipping()) {
                    viewBinding.marqueeView.startFlipping();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the ticker when the screen becomes visible again; onStop pauses it so it does
        // not run in the background.
        if (!viewBinding.marqueeView.isFlipping()) {
            viewBinding.marqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        viewBinding.marqueeView.stopFlipping();
    }


    /**
     * Fills the two promo cards from parallel arrays, where index 0 is rightCardBtn and index 1 is
     * flashOrderBtn. It has to run after isFreeTrialUsed is set, because a used trial turns card 0
     * into the ongoing-activities card.
     */
    private void setupCardBtns() {
        try {
            int titles[] = {
              R.string.free_trial_card_title,
              R.string.flash_order_card_title
            };
            int texts[] = {
                    R.string.free_trial_card_content,
                    R.string.flash_order_card_content
            };
            int imgs[] = {
                    R.mipmap.free_ticket,
                    R.mipmap.thunder
            };

            // Only card 0 changes; the flash-order card always keeps its own text and icon.
            if(isFreeTrialUsed){
                titles[0] = R.string.ongoing_activities_title;
                texts[0] = R.string.ongoing_activities_content;
                imgs[0] = R.mipmap.fun_activity;
            }

            int colors[] = {
                    mContext.getResources().getColor(R.color.main_left_card_color),
                    mContext.getResources().getColor(R.color.main_right_card_color)
            };

            View views[] = {
                    viewBinding.rightCardBtn.getRoot(),
                    viewBinding.flashOrderBtn.getRoot()
            };
            // The arrays must keep the same length and order as views, because each index fills
            // one card.
            for (int i = 0;i<views.length;i++){
                views[i].setBackgroundColor(colors[i]);
                ((TextView)views[i].findViewById(R.id.title)).setText(titles[i]);
                ((TextView)views[i].findViewById(R.id.content)).setText(texts[i]);
                ((ImageView)views[i].findViewById(R.id.iconImg)).setBackgroundResource(imgs[i]);
            }
        } catch (Exception e) {
        }
    }

    private void setupViewsOnClickListener(){
        viewBinding.btnSearch.setOnClickListener(this);
        viewBinding.btnOverallRanking.setOnClickListener(this);
        viewBinding.flashOrderBtn.getRoot().setOnClickListener(this);
        viewBinding.rightCardBtn.getRoot().setOnClickListener(this);
        viewBinding.recommendedBossBtn.setOnClickListener(this);
    }

    private void setupBanner(){
        // Registers the height fix before the adapter is set; the height is applied on the first
        // global layout, once the banner has a width.
        resizeBannerWithAspectRatio();
        bannerAdapter = new MainBannerAdapter(mContext);
        // getWidth is read here, before layout has run, and the value goes to the gallery effect.
        viewBinding.mainPageBanner.addBannerLifecycleObserver(getActivity()).setAdapter(bannerAdapter)
                .setBannerGalleryEffect(viewBinding.mainPageBanner.getWidth(),0,0.0f)
                .setIntercept(false)
                .setOnBannerListener(new OnBannerListener(){
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // A banner that carries a LiveBean opens that room; otherwise a non-empty
                        // link opens in the web view; a banner with neither does nothing.
                        BannerBean banner = (BannerBean) data;
                        LiveBean liveBean = banner.getLiveBean();
                        String link = banner.getLink();
                        if (liveBean != null){
                            enterRoom(liveBean);
                        } else if (!TextUtils.isEmpty(link)){
                            WebViewActivity.forward(mContext, link, true);
                        }
                    }
                });
        // Created here rather than in setupLiveRoomRecyclerView, and it must exist before any tap
        // reaches enterRoom.
        isEnteringLiveRoom = new AtomicBoolean(false);
    }

    private void setupSmartRefreshView(){
        viewBinding.homeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        viewBinding.homeRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        viewBinding.homeRefreshLayout.setEnableOverScrollBounce(false);
        viewBinding.homeRefreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Forcing the first-load flag makes loadData refetch the home payload and the
                // sales fragment as well, not only the live rooms.
                mFirstLoadData = true;
                loadData();
            }
        });
    }

    private void setupSkillCategoryRecyclerView() {
        viewBinding.header.setAccentColor(ContextCompat.getColor(mContext, R.color.textColor));
        // Five columns match the home payload's category list, which is cut to four entries plus
        // one "more" entry.
        viewBinding.recyclerViewClass.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0,4,4);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        viewBinding.recyclerViewClass.addItemDecoration(itemDecoration);
    }

    private void resizeBannerWithAspectRatio(){
        viewBinding.mainPageBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the height is set once; without this, each layout
                // pass would set the layout params again and request another layout.
                viewBinding.mainPageBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = viewBinding.mainPageBanner.getLayoutParams();
                // The height is 34/120 of the width; for example, a width of 1080 px gives
                // (int)(1080 × 0.2833) = 306 px.
                layoutParams.height = (int) (viewBinding.mainPageBanner.getWidth() * (34 / 120.0f));
                viewBinding.mainPageBanner.setLayoutParams(layoutParams);
            }
        });
    }

    private void enterRoom(LiveBean liveBean) {
        // Finishes an open LiveActivity in the separate stack when it shows a different room, so
        // only one room screen stays alive; the same room is left open.
        Activity activity = ActivityManager.getInstance().getLastActivityFromSeparateStack();
        if (activity instanceof LiveActivity &&
                ((LiveActivity) activity).getRoomId() != liveBean.getRoomId()) {
            activity.finish();
            L.d("aaaaaa", "call prev finish() hashCode" + activity.hashCode());
        }
        LiveHttpUtil.enterRoom(liveBean.getUid(), liveBean.getStream())
                .subscribe(new DefaultObserver<LiveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        isEnteringLiveRoom.set(true);
                    }
                    @Override
                    public void onNext(LiveBean bean) {
                        // compareAndSet routes only the first response while the flag is true;
                        // onError and onComplete reset the flag, so the next tap can enter again.
                        if (isEnteringLiveRoom.compareAndSet(true, false)) {
                            // Copies the room state from the response into the tapped bean, so the
                            // live screen receives the current votes, seats, chat server and
                            // settings.
                            liveBean.setVotestotal(bean.getVotestotal());
                            liveBean.setChatserver(bean.getChatserver());
                            liveBean.setIsattent(bean.getIsattent());
                            liveBean.setSits(bean.getSits());
                            liveBean.setSkillid(bean.getSkillid());
                            liveBean.setIsdispatch(bean.getIsdispatch());
                            liveBean.setHost_sits(bean.getHost_sits());
                            liveBean.setLockwheat(bean.getLockwheat());
                            liveBean.setTreasureChestCategories(bean.getTreasureChestCategories());
                            // A type of 1 opens the creator screen; any other type opens the
                            // audience screen, and the type is passed along.
                            if (bean.getType() == 1) {
                                RouteUtil.forwardLiveRoomCreator(liveBean);
                            } else {
                                RouteUtil.forwardLiveAudience(liveBean, bean.getType());
                            }
                            // Stores the room's chat server in the global config only when it
                            // differs from the value already stored.
                            if (!CommonAppConfig.getInstance().getChatSever().equals(bean.getChatserver())) {
                                CommonAppConfig.getInstance().setChatSever(bean.getChatserver());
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
    private Observable<List<LiveBean>> getLiveRoomListObservable() {
        // Always asks for page 1 with the second argument set to 1; loadLiveRoomData uses only the
        // top three of this result.
        return LiveHttpUtil.getLiveList(1, 1);
    }

    private void getHomeData() {
        if (mHomeCallback == null) {
            mHomeCallback = new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // A response is handled only when code is 0 and info has at least one element;
                    // any other response leaves the screen unchanged and does not finish the
                    // refresh spinner.
                    if ((code == 0) && (info.length > 0)) {
                        // info[0] holds the whole home payload, which carries skilllist, slidelist
                        // and the userinfo object with free_trial.
                        JSONObject obj = JSON.parseObject(info[0]);
                        List<SkillClassBean> skillList = JSON.parseArray(obj.getString("skilllist"), SkillClassBean.class);
                        mBannerList = JSON.parseArray(obj.getString("slidelist"), BannerBean.class);
                        JSONObject o = obj.getJSONObject("userinfo");
                        String freeTrial = o.getString("free_trial");
                        isFreeTrialUsed = freeTrial.equals("1");
                        setupCardBtns();
                        // The free-trial bean is looked up in the full category list before the
                        // list is cut down, so a matching id at any position is found.
                        setupFreeTrialDefaultSkillBean(skillList);
                        List<SkillClassBean> subList = null;
                        if (skillList.size() > 0){
                            // Keeps at most the first four categories and adds a "more" entry for
                            // a row of five; seven categories give four plus "more", and two give
                            // two plus "more". An empty list leaves subList null.
                            subList = skillList.subList(0, Math.min(4, skillList.size()));
                            subList.add(new SkillClassBean(true));
                        }
                        // The grid adapter is created on the first successful response; later
                        // responses only swap its list.
                        if (mGameClassAdapter == null) {
                            mGameClassAdapter = new MainHomeClassAdapter(mContext, subList);
                            mGameClassAdapter.setOnItemClickListener(MainHomeViewHolder.this);
                            viewBinding.recyclerViewClass.setAdapter(mGameClassAdapter);
                        } else {
                            mGameClassAdapter.setList(subList);
                        }
                        bannerAdapter.setDatas(mBannerList);
                        bannerAdapter.notifyDataSetChanged();
                        viewBinding.homeRefreshLayout.finishRefresh(true);

                        try {
                            // The shown time is saved before the dialog opens, so the 12-hour
                            // window is counted from this showing. Exceptions from here are caught
                            // so the rest of the response handling is not affected.
                            if (shouldShowFreeTrialPromo()){
                                SpUtil.getInstance().setLongValue("LAST_FREE_TRIAL_PROMO_DIALOG_SHOWN_TIME", System.currentTimeMillis());
                                new FreeTrialPromoDialog().show(mFragmentActivity.getSupportFragmentManager());
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            };
        }
        MainHttpUtil.getHome(AppsFlyerLib.getInstance().getAppsFlyerUID(mContext), mHomeCallback);
    }

    private boolean shouldShowFreeTrialPromo(){
        long lastShownTime = SpUtil.getInstance().getLongValue("LAST_FREE_TRIAL_PROMO_DIALOG_SHOWN_TIME", 0L);
        // The window is 12 hours, or 43,200,000 ms; the stored default of 0 means the dialog can
        // show on the very first load.
        boolean isOnceInTwelveHours = System.currentTimeMillis() - lastShownTime > TimeUnit.HOURS.toMillis(12);
        return !isFreeTrialUsed && isOnceInTwelveHours;
    }

    private void setupFreeTrialDefaultSkillBean(List<SkillClassBean> skillList){
        for (SkillClassBean bean : skillList){
            // getId is parsed as an integer; the first bean whose id equals 1 is kept, and the
            // field keeps its old value when no bean matches.
            if (Integer.valueOf(bean.getId()) == DEFAULT_FREE_TRIAL_SKILL_ID){
                this.defaultFreeTrialSkillBean = bean;
                break;
            }
        }
    }

    @Override
    public void loadData() {
        // Live rooms reload on every call, while the sales fragment, the home payload and the
        // parent's loading run only when isFirstLoadData reports true.
        loadLiveRoomData();

        if (isFirstLoadData()) {
            MainRecommSalesFragment fragment = (MainRecommSalesFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.salesFragment);
            if (fragment != null) {
                fragment.loadData();
            }
            getHomeData();
            super.loadData();
        }
    }

    @Override
    protected int getPageCount() {
        // Returns zero pages from this override.
        return 0;
    }

    @Override
    protected void loadPageData(int position) {
        // Child holders are made lazily and cached in mViewHolders; a holder that already exists
        // is only asked to reload.
        if (mViewHolders == null) {
            return;
        }
        mCurrentPosition = position;
        AbsMainHomeChildViewHolder vh = mViewHolders[position];
        if (vh == null && mViewList != null && position < mViewList.size()) {
            FrameLayout flContainer = mViewList.get(position);
            if (flContainer == null) {
                return;
            }
            // Only position 0 gets a holder, a feed built on DynamicHttpUtil.getDynamicNew; any
            // other uncached position returns without loading.
            if (position == 0) {
                mRecommendViewHolder = new MainHomeDynamicViewHolder(mContext, flContainer) {
                    @Override
                    public Observable<List<DynamicBean>> getData(String api, String uid, String toUid, int upDownType) {
                        return DynamicHttpUtil.getDynamicNew(api, uid, toUid, upDownType);
                    }
                };
                mRecommendViewHolder.setActionListener(this);
                vh = mRecommendViewHolder;
            }
            if (vh == null) {
                return;
            }
            mViewHolders[position] = vh;
            // The holder is stored before it is attached, so later calls for the same position
            // skip creation and go straight to vh.loadData.
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
            vh.setActionListener(this);
        }
        if (vh != null) {
            vh.loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverCondition(DressingCommitBean bean) {
        // Runs on the main thread; it passes the dressing filter to every child that exists and
        // marks the one at mCurrentPosition as active.
        if (mViewHolders == null || mViewHolders.length == 0 || bean == null) {
            return;
        }
        int length = mViewHolders.length;
        for (int i = 0; i < length; i++) {
            // Each non-null slot is cast to MainHomeDynamicViewHolder; loadPageData creates only
            // that type.
            MainHomeDynamicViewHolder vh = (MainHomeDynamicViewHolder) mViewHolders[i];
            if (vh != null) {
                vh.receiverConditionData(bean, i == mCurrentPosition);
            }
        }
    }

    @Override
    protected String[] getTitles() {
        // Two titles for the paged area, one from resources and one written as a fixed string.
        return new String[]{WordUtil.getString(R.string.recommended_sales), "新人推薦"};
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the view id; any exception from starting a screen is shown as a toast
        // rather than thrown.
        int i = v.getId();
        try {
            if (i == R.id.btn_search) {
                SearchActivity.forward(mContext);
            } else if (i == R.id.btn_overall_ranking) {
                OverallRankingActivity.forward(mContext);
            } else if (i == R.id.flash_order_btn) {
                startActivity(FlashOrderActivity.class);
            } else if (i == R.id.recommendedBossBtn) {
                RecommendBossActivity.forward(mContext);
            } else if (i == R.id.rightCardBtn) {
                // Once the trial is used, the card opens ongoing activities with the home banners;
                // otherwise it opens the default free-trial skill and does nothing if no category
                // with id 1 arrived.
                boolean isUsedFreeTrial = isFreeTrialUsed;
                if (isUsedFreeTrial){
                    OngoingActiviesActivity.forward(mContext, (ArrayList<BannerBean>) mBannerList);
                }else{
                    if (defaultFreeTrialSkillBean == null) return;
                    SkillUserActivity.forward(mContext, defaultFreeTrialSkillBean, true);
                }
            }
        } catch (Exception e) {
            ToastUtil.show(e.getLocalizedMessage());
        }
    }
    private void publishDynamic() {
        RouteUtil.forwardPubDynamics();
    }

    /**
     *  获取选择的推荐或关注的实体类
     */
    public DressingCommitBean getSelectDynamicBean() {
        if (mViewHolders != null) {
            // Falls back to a new, empty DressingCommitBean when there are no holders or the
            // current index is out of range.
            if (mViewHolders.length > mCurrentPosition) {
                MainHomeDynamicViewHolder mainHomeDynamicViewHolder = (MainHomeDynamicViewHolder) mViewHolders[mCurrentPosition];
                return mainHomeDynamicViewHolder.getDressingCommitBean();
            }
        }
        return new DressingCommitBean();
    }

    /**
     *  点击打开装扮弹窗
     */
    private void openDressLayout() {
        // Sends the current child's filter over EventBus so the dressing drawer opens with it.
        EventBus.getDefault().post(new OpenDrawEvent(getSelectDynamicBean()));
    }

    @Override
    public void onRefreshCompleted() {
        // Called by a child holder when its own refresh ends, so the shared pull-to-refresh
        // spinner stops.
        viewBinding.homeRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onItemClick(SkillClassBean bean, int position) {
        // The "more" entry added in getHomeData opens the full category list; any other entry
        // opens the users for that skill.
        if (bean.isMore()){
            AllClassActivity.forward(mContext, false);
        }else{
            SkillUserActivity.forward(mContext, bean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending home and order-ticker requests by their tags and unregisters from
        // EventBus, which pairs with the register call in init.
        MainHttpUtil.cancel("getHome");
        CommonHttpUtil.cancel("App_Home_GetLatestOrderRec");
        EventBus.getDefault().unregister(this);
    }
}
