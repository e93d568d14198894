package com.dortenex.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.dynamic.bean.DynamicBean;
import com.dortenex.main.R;
import com.dortenex.main.adapter.DynamicAdapter;
import com.dortenex.main.bean.commit.DressingCommitBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * A paged feed of dynamics in a grid. Subclasses say which feed with getData(sex, skillId,
 * touid, page); the filter comes from the drawer (receiverConditionData).
 */
public abstract class MainHomeDynamicViewHolder extends AbsMainHomeChildViewHolder {

    private RxRefreshView<DynamicBean> mRefreshView;
    private DynamicAdapter mAdapter;
    private DressingCommitBean mDressingCommitBean;

    public MainHomeDynamicViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_dynamic;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        mRefreshView = (RxRefreshView<DynamicBean>) findViewById(R.id.refreshView);
        mRefreshView.setReclyViewSetting(RxRefreshView.ReclyViewSetting.createGridSetting(mContext, 2, 5));
        mAdapter = new DynamicAdapter(new ArrayList<DynamicBean>(), mContext);
        mRefreshView.setAdapter(mAdapter);
        mRefreshView.setDataListner(new RxRefreshView.DataListner<DynamicBean>() {
            @Override
            public Observable<List<DynamicBean>> loadData(int p) {
                DressingCommitBean bean = getDressingCommitBean();
                return getData(bean.getSex(), bean.getSkillId(), "", p);
            }

            @Override
            public void compelete(List<DynamicBean> data) {
                onRefreshCompleted();
            }

            @Override
            public void error(Throwable e) {
                onRefreshCompleted();
            }
        });
    }

    /**
     * The feed of page p for the filter; "" means any.
     */
    public abstract Observable<List<DynamicBean>> getData(String sex, String skillId, String touid, int p);

    /**
     * Loads page 1 again: the tab calls this on every show of the page and on its pull-to-refresh.
     */
    @Override
    public void loadData() {
        mRefreshView.initData();
    }

    /**
     * Takes the drawer's filter; the shown page reloads at once, the others on their next show.
     */
    public void receiverConditionData(DressingCommitBean bean, boolean isCurrent) {
        mDressingCommitBean = bean.copy();
        if (isCurrent) {
            mRefreshView.initData();
        }
    }

    public DressingCommitBean getDressingCommitBean() {
        if (mDressingCommitBean == null) {
            mDressingCommitBean = new DressingCommitBean();
        }
        return mDressingCommitBean;
    }
}
