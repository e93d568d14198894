package com.dortenex.live.ui.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;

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

import java.util.List;

import io.reactivex.Observable;

/**
 * The host invites a user of the room (searched by id or name) to the boss seat or to a seat.
 */
public class InviteUpWheatViewHolder extends AbsMainViewHolder {

    private LifecycleProvider mLifecycleProvider;
    private DialogDismissCallback mDismissCallback;
    private RxRefreshView<UserBean> mRefreshView;
    private InviteAdapter mAdapter;
    private EditText mEdit;
    private LiveBean mLiveBean;
    private SocketProxy mSocketProxy;

    public InviteUpWheatViewHolder(Context context, ViewGroup parentView, LifecycleProvider provider, DialogDismissCallback callback) {
        super(context, parentView, provider, callback);
    }

    @Override
    protected void processArguments(Object... args) {
        mLifecycleProvider = (LifecycleProvider) args[0];
        mDismissCallback = (DialogDismissCallback) args[1];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_invite;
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
        mEdit = findViewById(R.id.edit);
        mRefreshView = findViewById(R.id.refreshView);
        mAdapter = new InviteAdapter();
        mRefreshView.setAdapter(mAdapter);
        mRefreshView.setReclyViewSetting(RxRefreshView.ReclyViewSetting.createLinearSetting(mContext));
        mRefreshView.setLoadMoreEnable(false);
        mRefreshView.setDataListner(new RxRefreshView.DataListner<UserBean>() {
            @Override
            public Observable<List<UserBean>> loadData(int p) {
                return LiveHttpUtil.getRoomUsers(mLiveBean == null ? "" : mLiveBean.getUid(), mEdit.getText().toString().trim());
            }

            @Override
            public void compelete(List<UserBean> data) {
            }

            @Override
            public void error(Throwable e) {
            }
        });
        setOnClickListner(R.id.search, v -> mRefreshView.initData());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserBean u = mAdapter.getItem(position);
            if (u == null || mSocketProxy == null || mLiveBean == null) {
                return;
            }
            if (view.getId() == R.id.btn_boss) {
                mSocketProxy.getWheatMannger().carryUserUpBossWheat(u, mLiveBean.getStream(), view, mLifecycleProvider, this::close);
            } else if (view.getId() == R.id.btn_jd) {
                mSocketProxy.getOrderWheatMannger().sendCarryOrderUpWheat(u);
                close();
            }
        });
    }

    private void close() {
        if (mDismissCallback != null) {
            mDismissCallback.onDisMiss();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        if (isFirstLoadData()) {
            mRefreshView.initData();
        }
    }

    /** Rows of item_invite. */
    private static class InviteAdapter extends BaseRecyclerAdapter<UserBean, BaseReclyViewHolder> {

        InviteAdapter() {
            super(null);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_invite;
        }

        @Override
        protected void convert(BaseReclyViewHolder helper, UserBean item) {
            helper.setImageUrl(item.getAvatar(), R.id.avatar);
            helper.setText(R.id.name, item.getUserNiceName());
            helper.setText(R.id.age, item.getAge());
            helper.addOnClickListener(R.id.btn_boss, R.id.btn_jd);
        }
    }
}
