/*
 * A three-page home tab with dynamic feeds in the order newest, followed and recommended, where
 * each page's child holder is built lazily the first time loadPageData reaches it. The three
 * children are anonymous MainHomeDynamicViewHolder subclasses that differ only in which
 * DynamicHttpUtil endpoint their getData calls. Pull-to-refresh sets mFirstLoadData so that
 * loadData's guard lets the parent reload, and onRefreshCompleted stops the spinner. The holder
 * registers with EventBus in init and unregisters in onDestroy. While registered,
 * DressingCommitBean events fan out to every created page, and the dressing button posts an
 * OpenDrawEvent carrying the current page's filter.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.dynamic.bean.DynamicBean;
import com.dortenex.dynamic.http.DynamicHttpUtil;
import com.dortenex.main.R;
import com.dortenex.main.activity.AllClassActivity;
import com.dortenex.main.activity.SkillUserActivity;
import com.dortenex.main.bean.commit.DressingCommitBean;
import com.dortenex.main.event.OpenDrawEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryPlazaViewHolder extends AbsMainHomeParentViewHolder implements View.OnClickListener, AbsMainHomeChildViewHolder.ActionListener, OnItemClickListener<SkillClassBean> {
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Index last passed to loadPageData. It chooses which page is flagged as current in
     * receiverCondition and whose filter getSelectDynamicBean returns.
     */
    private int mCurrentPosition;
    private MainHomeDynamicViewHolder mAttentionViewHolder;//关注
    private MainHomeDynamicViewHolder mRecommendViewHolder;//最新的
    private MainHomeDynamicViewHolder mNewViewHolder;//推荐


    public StoryPlazaViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_story_plaza;
    }

    @Override
    protected int getPageCount() {
        // This matches the three titles and the three position branches in loadPageData; any index
        // outside 0–2 builds no holder.
        return 3;
    }

    @Override
    public void init() {
        super.init();
        // Paired with the unregister in onDestroy; without it receiverCondition never receives
        // DressingCommitBean events.
        EventBus.getDefault().register(this);
        findViewById(R.id.img_dressing).setOnClickListener(this);
        findViewById(R.id.btn_publish).setOnClickListener(this);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.home_refresh_layout);
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        // Forcing mFirstLoadData to true is what lets the guard in loadData pass again, so a pull
        // triggers a real reload instead of being ignored.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mFirstLoadData = true;
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // Repeated calls are ignored unless a first load is pending or a pull-to-refresh has
        // re-armed the flag.
        if (!isFirstLoadData()) {
            return;
        }
        super.loadData();
    }

    @Override
    protected void loadPageData(int position) {
        // With no page array yet there is nothing to build or load.
        if (mViewHolders == null) {
            return;
        }
        // Recorded before creation, so the position changes even if no holder ends up being built.
        mCurrentPosition = position;
        AbsMainHomeChildViewHolder vh = mViewHolders[position];
        // The first visit to a page builds its holder inside the FrameLayout at the same index of
        // mViewList.
        if (vh == null) {
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout viewGroup = mViewList.get(position);
                if (viewGroup == null) {
                    return;
                }
                // The branches differ only in the endpoint getData calls; for example, position 1
                // fetches through getDynamicFollow.
                if (position == 0) {
                    //最新的
                    mRecommendViewHolder = new MainHomeDynamicViewHolder(mContext, viewGroup) {
                        @Override
                        public Observable<List<DynamicBean>> getData(String string, String userNumber, String sign, int page) {
                            return DynamicHttpUtil.getDynamicNew(string, userNumber, sign, page);
                        }
                    };
                    mRecommendViewHolder.setActionListener(this);
                    vh = mRecommendViewHolder;

                } else if (position == 1) {
                    //关注的
                    mAttentionViewHolder = new MainHomeDynamicViewHolder(mContext, viewGroup) {
                        @Override
                        public Observable<List<DynamicBean>> getData(String string, String userNumber, String sign, int page) {
                            return DynamicHttpUtil.getDynamicFollow(string, userNumber, sign, page);
                        }
                    };
                    mAttentionViewHolder.setActionListener(this);
                    vh = mAttentionViewHolder;

                } else if (position == 2) {
                    //推荐的
                    mNewViewHolder = new MainHomeDynamicViewHolder(mContext, viewGroup) {
                        @Override
                        public Observable<List<DynamicBean>> getData(String string, String userNumber, String sign, int page) {
                            return DynamicHttpUtil.getDynamicRecom(string, userNumber, sign, page);
                        }
                    };
                    mNewViewHolder.setActionListener(this);
                    vh = mNewViewHolder;
                }
                // An index with no matching branch leaves vh null, and nothing is stored or
                // loaded.
                if (vh == null) {
                    return;
                }
                // Once stored, later visits skip creation and go straight to loadData.
                mViewHolders[position] = vh;
                vh.addToParent();
                vh.subscribeActivityLifeCycle();
                vh.setActionListener(this);
            }
        }

        // This runs for both a freshly built holder and one created on an earlier visit.
        if (vh != null) {
            vh.loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverCondition(DressingCommitBean dressingCommitBean) {
        // The cast holds because loadPageData only stores MainHomeDynamicViewHolder instances.
        // Only the page at mCurrentPosition gets true; with current page 1, pages 0 and 2 get
        // false.
        if (mViewHolders != null && mViewHolders.length > 0 && dressingCommitBean != null) {
            int length = mViewHolders.length;
            for (int i = 0; i < length; i++) {
                MainHomeDynamicViewHolder vp = (MainHomeDynamicViewHolder) mViewHolders[i];
                if (vp != null) {
                    vp.receiverConditionData(dressingCommitBean, i == mCurrentPosition);
                }
            }
        }
    }

    @Override
    protected String[] getTitles() {
        //展示3个页面  最新的、关注的、推荐的
        return new String[]{WordUtil.getString(R.string.is_new), WordUtil.getString(R.string.follow), WordUtil.getString(R.string.recommend)};
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_dressing) {
            openDressLayout();
        } else if (id == R.id.btn_publish) {
            publishDynamic();
        }
    }

    private void publishDynamic() {
        RouteUtil.forwardPubDynamics();
    }

    public DressingCommitBean getSelectDynamicBean(){
        // A fresh empty DressingCommitBean is returned only when mCurrentPosition lies past the
        // end of the array.
        if (mViewHolders != null && mViewHolders.length > mCurrentPosition) {
            MainHomeDynamicViewHolder vp = (MainHomeDynamicViewHolder) mViewHolders[mCurrentPosition];
            return vp.getDressingCommitBean();
        }
        return new DressingCommitBean();
    }
    /**
     * 打开装扮面板
     */
    private void openDressLayout() {
        // The panel is opened by whichever subscriber handles OpenDrawEvent, and it starts from
        // the current page's filter.
        EventBus.getDefault().post(new OpenDrawEvent(getSelectDynamicBean()));
    }


    @Override
    public void onRefreshCompleted() {
        // The layout exists only after init has run.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onItemClick(SkillClassBean item, int pos) {
        // The "more" entry opens the full class list; any other class opens the user page for that
        // class.
        if (item.isMore()) {
            //打开所有分类页面
            AllClassActivity.forward(mContext, false);
        } else {
            //跳转到千人千面页面
            SkillUserActivity.forward(mContext, item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
