/*
 * Shows a refreshable list of live rooms under a header of two ranking avatar rows, and opens a
 * room when a row is tapped. init wires the refresh view, the adapter and the header together.
 * Each page load the refresh view asks for also fires two ranking requests, and their results are
 * written into the header bindings, so setupHeaderView must have inflated the header before the
 * first load. A row tap goes through enterRoom, which closes a live activity showing a different
 * room, fetches fresh room details and routes to the creator or audience screen.
 */
package com.dortenex.main.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.business.acmannger.ActivityManager;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.databinding.AvatarWithRankCrownBinding;
import com.dortenex.common.databinding.HeaderLiveListTopRankBinding;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.server.observer.CommonSingleObserver;
import com.dortenex.common.server.observer.LockClickObserver;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.live.http.LiveHttpUtil;
import com.dortenex.live.ui.activity.LiveActivity;
import com.dortenex.main.R;
import com.dortenex.main.adapter.LiveAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MainLiveChildViewHolder extends AbsMainViewHolder {

    private static String TAG = "MainLiveChildViewHolder";
    private RxRefreshView<LiveBean> mRefreshView;
    /**
     * Inflated once in setupHeaderView; both ranking callbacks write into its avatar bindings, so
     * it must exist before any ranking result arrives.
     */
    HeaderLiveListTopRankBinding headerViewBinding;

    private LiveAdapter mLiveAdapter;

    public MainLiveChildViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_live;
    }

    @Override
    public void init() {
        mRefreshView = findViewById(R.id.refreshView);
        // Linear list layout with a divider, applied before the data listener and adapter are
        // attached.
        RxRefreshView.ReclyViewSetting setting = RxRefreshView.ReclyViewSetting.createLinearSettingWithBgWhiteColorDivider(mContext);
        mRefreshView.setReclyViewSetting(setting);

        // compelete and error are left empty, so list results and failures are handled only inside
        // the refresh view itself.
        mRefreshView.setDataListner(new RxRefreshView.DataListner<LiveBean>() {
            @Override
            public void compelete(List<LiveBean> list) {
            }

            @Override
            public void error(Throwable throwable) {

            }

            // Called by the refresh view for page p; every call, paging included, re-requests both
            // rankings with a limit of 2 before handing back the list request for that page.
            @Override
            public Observable<List<LiveBean>> loadData(int p) {
               // refresh the all-time and weekly top-2 ranking header along with the list
               CommonHttpUtil.getOverallRanking(CommonHttpConsts.CHARM_RANK_INDEX, CommonHttpConsts.WEAKLY_INDEX, 2)
                        .subscribeOn(AndroidSchedulers.mainThread())
                       .subscribe(new CommonSingleObserver<List<UserInRanking>>() {
                           @Override
                           public void onSuccess(List<UserInRanking> result) {
                               // Bindings are ordered by rank: index 0 takes the first result and
                               // the No.1 frame, index 1 the second.
                               AvatarWithRankCrownBinding[] avatarWithRankCrownBindings =
                                       {
                                               headerViewBinding.charmRankAllTimeNo1,
                                               headerViewBinding.charmRankAllTimeNo2
                                       };
                               renderTop2Avatar(result,avatarWithRankCrownBindings);
                           }
                       });
               CommonHttpUtil.getOverallRanking(CommonHttpConsts.CHARM_RANK_INDEX, CommonHttpConsts.ALL_TIME_INDEX, 2)
                        .subscribeOn(AndroidSchedulers.mainThread())
                       .subscribe(new CommonSingleObserver<List<UserInRanking>>() {
                           @Override
                           public void onSuccess(List<UserInRanking> result) {
                               AvatarWithRankCrownBinding[] avatarWithRankCrownBindings =
                                       {
                                               headerViewBinding.charmRankWeeklyNo1,
                                               headerViewBinding.charmRankWeeklyNo2
                                       };
                               renderTop2Avatar(result, avatarWithRankCrownBindings);
                           }
                       });
               // Only the live list observable is returned to the refresh view; the ranking
               // requests run on their own and are not waited for.
               return getData(p);
            }
        });

        // Created with null data; the refresh view supplies the items once it is given this
        // adapter.
        mLiveAdapter = new LiveAdapter(null);
        mLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveBean liveBean = mLiveAdapter.getItem(position);
                enterRoom(liveBean, view);
            }
        });

        // Needs mLiveAdapter to exist already, since the header view is attached to it.
        setupHeaderView();

        mRefreshView.setAdapter(mLiveAdapter);
    }

    /**
     * Fills at most two avatar slots from the ranking list. With one result only slot 0 changes,
     * and with an empty list nothing changes, so untouched slots keep what they showed before. For
     * each user it sets the rough points text, loads the avatar, links a tap to that user's home
     * page, and picks the No.1 frame for pos 0 and the No.2 frame otherwise.
     */
    private void renderTop2Avatar(List<UserInRanking> charmRankWeekTop3, AvatarWithRankCrownBinding[] avatarWithRankCrownBindings) {
        UserInRanking userInRanking;
        // The pos < 2 bound keeps the index inside the two-element binding arrays even when the
        // list holds more rows.
        for (int pos = 0; pos < charmRankWeekTop3.size() && pos < 2; pos++) {
            userInRanking = charmRankWeekTop3.get(pos);
            AvatarWithRankCrownBinding avatarBinding = avatarWithRankCrownBindings[pos];
            avatarBinding.point.setText(StringUtil.getRough(
                    userInRanking.getPointTotalFloat(),""));
            ImgLoader.display(mContext, userInRanking.getAvatarImgUrl(), avatarBinding.avatarImg);
            avatarBinding.avatarImg.setOnClickListener(buildTopRankAvatarOnClickListener(userInRanking.getUid()));
            avatarBinding.avatarFrameImg.setImageResource(
                            pos == 0 ?
                                    R.mipmap.overall_rank_frame_no1
                                    : R.mipmap.overall_rank_frame_no2);
        }
    }

    /**
     * Each render builds a new listener capturing that user's uid, replacing the avatar's earlier
     * target.
     */
    private View.OnClickListener buildTopRankAvatarOnClickListener(String uid) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteUtil.forwardUserHome(uid);
            }
        };
    }

    public View.OnClickListener topRankAvatarOnClickListener;

    /**
     * Inflated against mParentView with attachToRoot false, so the parent supplies layout params
     * but the view is added only as the adapter header.
     */
    private void setupHeaderView() {
        headerViewBinding = HeaderLiveListTopRankBinding.inflate(
                LayoutInflater.from(mContext),
                mParentView,
                false);
        mLiveAdapter.setHeaderView(headerViewBinding.getRoot());
    }

    /**
     * 进入房间
     */
    private void enterRoom(LiveBean liveBean, View v) {
        // A live activity found in the separate stack is finished when it shows a different room,
        // so the new room does not open over it; one showing the same room is left running.
        Activity activity = ActivityManager.getInstance().getLastActivityFromSeparateStack();
        if (activity instanceof LiveActivity &&
                ((LiveActivity)activity).getRoomId() != liveBean.getRoomId()) {
            activity.finish();
            L.d("aaaaaa", "call prev finish() hashCode" + activity.hashCode());
        }
        // Room details are requested by host uid and stream, and the tapped view is handed to
        // LockClickObserver along with the request.
        LiveHttpUtil.enterRoom(liveBean.getUid(), liveBean.getStream())
                .subscribe(new LockClickObserver<LiveBean>(v){
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onSucc(LiveBean liveBean1) {
                                // Copies the server's fresh room fields onto the tapped list item
                                // instead of replacing it, so the routed screen keeps the list's
                                // other fields along with the new room state.
                                liveBean.setVotestotal(liveBean1.getVotestotal());
                                liveBean.setChatserver(liveBean1.getChatserver());
                                liveBean.setIsattent(liveBean1.getIsattent());
                                liveBean.setSits(liveBean1.getSits());
                                liveBean.setSkillid(liveBean1.getSkillid());
                                liveBean.setIsdispatch(liveBean1.getIsdispatch());
                                liveBean.setHost_sits(liveBean1.getHost_sits());
                                liveBean.setLockwheat(liveBean1.getLockwheat());
                                liveBean.setTreasureChestCategories(liveBean1.getTreasureChestCategories());
                                // Type 1 routes the merged bean to the room-creator screen; any
                                // other type goes to the audience screen, which also receives the
                                // type value.
                                if (liveBean1.getType() == 1) {
                                    L.d("LiveActivity", "trigger forward LiveRoomCreatorActivity");
                                    RouteUtil.forwardLiveRoomCreator(liveBean);
                                } else {
                                    L.d("LiveActivity", "trigger forward LiveAudienceActivity");
                                    RouteUtil.forwardLiveAudience(liveBean, liveBean1.getType());
                                }
                                // The app-wide chat server setting is overwritten only when this
                                // room reports a different one.
                                if(!CommonAppConfig.getInstance().getChatSever().equals(liveBean1.getChatserver())) {
                                    CommonAppConfig.getInstance().setChatSever(liveBean1.getChatserver());
                                }
                            }
                        });
    }

    /**
     * Runs the base loading first, then asks the refresh view for its first page, which comes back
     * through loadData(p) above.
     */
    @Override
    public void loadData() {
        super.loadData();
        mRefreshView.initData();
    }

    /**
     * The second argument is fixed at 0 for every page.
     */
    private Observable<List<LiveBean>> getData(int p) {
        return LiveHttpUtil.getLiveList(p, 0);
    }
}
