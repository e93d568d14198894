package com.dortenex.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.interfaces.DialogDismissCallback;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.live.R;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.http.LiveHttpUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The host's tab of boss seat applications: agree puts the applicant on the boss seat, refuse
 * tells them no.
 */
public class BossUpWheatApplyViewHolder extends AbsMainViewHolder {

    protected LifecycleProvider mLifecycleProvider;
    protected DialogDismissCallback mDismissCallback;
    protected RxRefreshView<UserBean> mRefreshView;
    protected ApplyAdapter mAdapter;
    protected LiveBean mLiveBean;
    protected SocketProxy mSocketProxy;

    public BossUpWheatApplyViewHolder(Context context, ViewGroup parentView, LifecycleProvider provider, DialogDismissCallback callback) {
        super(context, parentView, provider, callback);
    }

    @Override
    protected void processArguments(Object... args) {
        mLifecycleProvider = (LifecycleProvider) args[0];
        mDismissCallback = (DialogDismissCallback) args[1];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_apply;
    }

    @Override
    public void init() {
        if (mContext instanceof FragmentActivity) {
            LiveActivityLifeHolder holder = LifeObjectHolder.getByContext((FragmentActivity) mContext, LiveActivityLifeHolder.class);
            if (holder != null) {
                mLiveBean = holder.getLiveBean();
                mSocketProxy = holder.getSocketProxy();
            }
        }
        mRefreshView = findViewById(R.id.refreshView);
        mAdapter = new ApplyAdapter();
        mRefreshView.setAdapter(mAdapter);
        mRefreshView.setReclyViewSetting(RxRefreshView.ReclyViewSetting.createLinearSetting(mContext));
        mRefreshView.setLoadMoreEnable(false);
        mRefreshView.setDataListner(new RxRefreshView.DataListner<UserBean>() {
            @Override
            public Observable<List<UserBean>> loadData(int p) {
                return getData(p);
            }

            @Override
            public void compelete(List<UserBean> data) {
            }

            @Override
            public void error(Throwable e) {
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserBean u = mAdapter.getItem(position);
            if (u == null || mSocketProxy == null || mLiveBean == null) {
                return;
            }
            if (view.getId() == R.id.btn_agree) {
                agree(u, view);
            } else if (view.getId() == R.id.btn_refuse) {
                refuse(u);
                mAdapter.remove(position);
            }
        });
    }

    protected Observable<List<UserBean>> getData(int p) {
        if (mLiveBean == null) {
            return Observable.just((List<UserBean>) new ArrayList<UserBean>());
        }
        return LiveHttpUtil.getApplyList(mLiveBean.getUid(), mLiveBean.getStream(), p)
                .map(r -> r.getList() == null ? new ArrayList<UserBean>() : r.getList());
    }

    protected void agree(UserBean u, View view) {
        mSocketProxy.getWheatMannger().agreeUserUpBossWheat(u, mLiveBean.getStream(), view, mLifecycleProvider, () -> {
            if (mDismissCallback != null) {
                mDismissCallback.onDisMiss();
            }
        });
    }

    protected void refuse(UserBean u) {
        mSocketProxy.getWheatMannger().refuseUserUpBossWheat(u);
    }

    @Override
    public void loadData() {
        super.loadData();
        if (isFirstLoadData()) {
            initData();
        }
    }

    public void initData() {
        mRefreshView.initData();
    }

    /** Applicant rows of item_apply. */
    public static class ApplyAdapter extends BaseRecyclerAdapter<UserBean, BaseReclyViewHolder> {

        public ApplyAdapter() {
            super(null);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_apply;
        }

        @Override
        protected void convert(BaseReclyViewHolder helper, UserBean item) {
            helper.setImageUrl(item.getAvatar(), R.id.avatar);
            helper.setText(R.id.name, item.getUserNiceName());
            helper.setText(R.id.age, item.getAge());
            helper.setText(R.id.num, "ID:" + item.getId());
            helper.addOnClickListener(R.id.btn_agree, R.id.btn_refuse);
        }
    }
}
