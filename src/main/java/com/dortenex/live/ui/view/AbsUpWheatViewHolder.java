/*
 * Base for the host's seat-manager tabs. Each subclass supplies a row adapter, a data source and a
 * button handler, and this class wires them into an RxRefreshView with load more off. When the
 * context is a FragmentActivity, init takes the room and the socket proxy from the live screen's
 * holder. Row button clicks reach onButtonClick only when the row's user, the socket and the room
 * are all known, so subclasses use mSocketProxy and mLiveBean there without null checks. The list
 * loads for the first time when loadData is first called for the tab.
 */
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
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

import io.reactivex.Observable;

/**
 * A tab of the host's seat manager: users in one list (no load more) with buttons on each row;
 * the room and its socket come from the live screen.
 */
public abstract class AbsUpWheatViewHolder extends AbsMainViewHolder {

    /**
     * Comes in through the constructor arguments; subclasses pass it on to the seat managers'
     * calls.
     */
    protected LifecycleProvider mLifecycleProvider;
    /**
     * Closes the whole seat manager; it may be null, which close allows for.
     */
    protected DialogDismissCallback mDismissCallback;
    protected RxRefreshView<UserBean> mRefreshView;
    protected BaseRecyclerAdapter<UserBean, BaseReclyViewHolder> mAdapter;
    /**
     * This and mSocketProxy stay null when there is no holder, so getData implementations must
     * handle a null room.
     */
    protected LiveBean mLiveBean;
    protected SocketProxy mSocketProxy;

    /**
     * The provider and the callback are passed up as the argument list that processArguments
     * reads, in this order.
     */
    public AbsUpWheatViewHolder(Context context, ViewGroup parentView, LifecycleProvider provider, DialogDismissCallback callback) {
        super(context, parentView, provider, callback);
    }

    @Override
    protected void processArguments(Object... args) {
        // Index 0 is the lifecycle provider and index 1 the dismiss callback, matching the
        // constructor's order.
        mLifecycleProvider = (LifecycleProvider) args[0];
        mDismissCallback = (DialogDismissCallback) args[1];
    }

    protected abstract BaseRecyclerAdapter<UserBean, BaseReclyViewHolder> createAdapter();

    protected abstract Observable<List<UserBean>> getData(int p);

    /** A button of u's row was clicked, with the room known. */
    protected abstract void onButtonClick(UserBean u, View view, int position);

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
        // Subclass hooks start here: createAdapter runs once now, and getData runs later on each
        // load.
        mAdapter = createAdapter();
        mRefreshView.setAdapter(mAdapter);
        mRefreshView.setReclyViewSetting(RxRefreshView.ReclyViewSetting.createLinearSetting(mContext));
        mRefreshView.setLoadMoreEnable(false);
        mRefreshView.setDataListner(new RxRefreshView.DataListner<UserBean>() {
            @Override
            public Observable<List<UserBean>> loadData(int p) {
                // Delegates to the subclass; with load more off, one page is requested per
                // refresh.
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
            // Clicks are dropped unless the item, the socket and the room are all present, so
            // onButtonClick can use them directly.
            if (u != null && mSocketProxy != null && mLiveBean != null) {
                onButtonClick(u, view, position);
            }
        });
    }

    /** Closes the seat manager. */
    protected void close() {
        // Checked for null because the callback is taken unchecked from the constructor arguments.
        if (mDismissCallback != null) {
            mDismissCallback.onDisMiss();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Fetches only on the first load; later calls keep the list as it is until initData is
        // called again.
        if (isFirstLoadData()) {
            initData();
        }
    }

    public void initData() {
        mRefreshView.initData();
    }
}
