/*
 * Parent page with three tabs of dynamic feeds (recommend, follow and new). Each tab's child
 * holder is created on its first visit, with its own HTTP source. The holder registers with
 * EventBus in init and unregisters in onDestroy. While registered, it receives practice-condition
 * updates and passes them to every child created so far, marking which one is current. The filter
 * button posts an OpenDrawEvent carrying the current tab's conditions. mCurrentPosition links page
 * loading, condition updates and the condition lookup.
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
import com.dortenex.main.activity.FlashOrderActivity;
import com.dortenex.main.activity.RecommendBossActivity;
import com.dortenex.main.activity.SearchActivity;
import com.dortenex.main.activity.SkillUserActivity;
import com.dortenex.main.bean.commit.DressingCommitBean;
import com.dortenex.main.event.OpenDrawEvent;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态
 */
@Deprecated
public class MainDynamicViewHolder extends AbsMainHomeParentViewHolder implements View.OnClickListener, AbsMainHomeChildViewHolder.ActionListener, OnItemClickListener<SkillClassBean> {
    /**
     * Index of the tab last passed to loadPageData; it starts at 0.
     */
    private int mCurrentPosition;
    private MainHomeDynamicViewHolder mAttentionViewHolder;
    private MainHomeDynamicViewHolder mNewViewHolder;
    private MainHomeDynamicViewHolder mRecommendViewHolder;

    public MainDynamicViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_dynamic;
    }

    @Override
    public void init() {
        super.init();
        // Registration lets receiverCondition get events. EventBus throws if the same object
        // registers twice, so init must run once per instance.
        EventBus.getDefault().register(this);
        findViewById(R.id.img_dressing).setOnClickListener(this);
        setOnClickListner(R.id.btn_publish, this);
    }

    @Override
    public void loadData() {
        // Only the first call reaches the parent's loading; later calls return at once.
        if (!isFirstLoadData()) {
            return;
        }
        super.loadData();
    }

    /**
     * 加载对应的动态
     */
    @Override
    protected void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        // The position is recorded before creation, so it changes even if no child can be built
        // for it.
        this.mCurrentPosition = position;

        AbsMainHomeChildViewHolder vh = mViewHolders[position];
        //如果不存在则创建
        if (vh == null && mViewList != null && position < mViewList.size()) {
            FrameLayout frameLayout = mViewList.get(position);
            if (frameLayout == null) {
                return;
            }
            // Positions 0, 1 and 2 map to recommend, follow and new, in the same order as
            // getTitles.
            if (position == 0) {
                mRecommendViewHolder = new MainHomeDynamicViewHolder(mContext, frameLayout) {
                    @Override
                    public Observable<List<DynamicBean>> getData(String paramsOne, String paramsTwo, String paramsThree, int p) {
                        return DynamicHttpUtil.getDynamicRecom(paramsOne, paramsTwo, paramsThree, p);
                    }
                };
                mRecommendViewHolder.setActionListener(this);
                vh = mRecommendViewHolder;
            } else if (position == 1) {
                mAttentionViewHolder = new MainHomeDynamicViewHolder(mContext, frameLayout) {
                    @Override
                    public Observable<List<DynamicBean>> getData(String paramsOne, String paramsTwo, String paramsThree, int p) {
                        return DynamicHttpUtil.getDynamicFollow(paramsOne, paramsTwo, paramsThree, p);
                    }
                };
                mAttentionViewHolder.setActionListener(this);
                vh = mAttentionViewHolder;
            } else if (position == 2) {
                mNewViewHolder = new MainHomeDynamicViewHolder(mContext, frameLayout) {
                    @Override
                    public Observable<List<DynamicBean>> getData(String paramsOne, String paramsTwo, String paramsThree, int p) {
                        return DynamicHttpUtil.getDynamicNew(paramsOne, paramsTwo, paramsThree, p);
                    }
                };
                mNewViewHolder.setActionListener(this);
                vh = mNewViewHolder;
            }
            // A position above 2 builds nothing, so nothing is stored or loaded for it.
            if (vh == null) {
                return;
            }
            // Storing the child in mViewHolders makes later visits skip creation and only call
            // loadData.
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
            vh.setActionListener(this);
        }

        if (vh != null) {
            // loadData runs on every visit; the child decides whether that refetches anything.
            vh.loadData();
        }
    }

    /**
     * 从业条件选择，更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverCondition(DressingCommitBean dressingCommitBean) {
        // Null events, or events arriving before the pages exist, are ignored. Tabs not yet
        // created do not receive the conditions.
        if (mViewHolders != null && mViewHolders.length > 0) {
            if (dressingCommitBean != null) {
                int length = mViewHolders.length;
                for (int i = 0; i < length; i++) {
                    // The cast relies on every stored child being a MainHomeDynamicViewHolder, as
                    // loadPageData creates.
                    MainHomeDynamicViewHolder homeHolder = (MainHomeDynamicViewHolder) mViewHolders[i];
                    if (homeHolder != null) {
                        boolean isCurrent = i == mCurrentPosition;
                        //只有当前为对应分类数据才刷新
                        homeHolder.receiverConditionData(dressingCommitBean, isCurrent);
                    }
                }
            }
        }
    }

    /**
     * 获取选中对应的从业条件
     */
    public DressingCommitBean getSelectDynamicBean() {
        // An empty DressingCommitBean is returned when there are no pages or the current index is
        // beyond the array.
        if (mViewHolders == null || mViewHolders.length <= mCurrentPosition) {
            return new DressingCommitBean();
        }
        MainHomeDynamicViewHolder viewHolder = (MainHomeDynamicViewHolder) mViewHolders[mCurrentPosition];
        return viewHolder.getDressingCommitBean();
    }

    @Override
    protected String[] getTitles() {
        return new String[]{
                WordUtil.getString(R.string.recommend),
                WordUtil.getString(R.string.follow),
                WordUtil.getString(R.string.is_new)
        };
    }

    @Override
    protected int getPageCount() {
        // Must match the three titles from getTitles.
        return 3;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_search) {
            SearchActivity.forward(mContext);
        } else if (id == R.id.img_dressing) {
            openDressLayout();
        } else if (id == R.id.btn_publish) {
            RecommendBossActivity.forward(mContext);
        } else if (id == R.id.v_order) {
            startActivity(FlashOrderActivity.class);
        }
    }

    @Override
    public void onRefreshCompleted() {

    }

    @Override
    public void onItemClick(SkillClassBean bean, int position) {
        // A "more" entry opens the full class list with false; any other entry opens the users for
        // that skill class.
        if (bean.isMore()) {
            AllClassActivity.forward(mContext,false);
        } else {
            SkillUserActivity.forward(mContext, bean);
        }
    }

    /**
     * 发布动态
     */
    private void publishDynamic() {
        RouteUtil.forwardPubDynamics();
    }

    /**
     * 打开从业条件弹窗
     */
    private void openDressLayout() {
        // The current tab's conditions are captured when the event is created and handed to
        // whoever handles OpenDrawEvent.
        OpenDrawEvent event = new OpenDrawEvent(getSelectDynamicBean());
        EventBus.getDefault().post(event);
    }

    private void forwardAd(int index) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops condition events from reaching this holder after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
