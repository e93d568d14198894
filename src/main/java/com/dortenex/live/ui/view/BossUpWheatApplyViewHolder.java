/*
 * Host's list of boss-seat applicants, fetched from the apply-list endpoint with the room's uid
 * and stream. Agree goes through the wheat manager, which closes the seat manager by calling close
 * back. Refuse sends a refusal and removes the row at once. agree, refuse and getData are the
 * hooks that JdUpWheatApplyViewHolder overrides to reuse the same rows and click routing for order
 * seats.
 */
package com.dortenex.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.interfaces.DialogDismissCallback;
import com.dortenex.live.R;
import com.dortenex.live.http.LiveHttpUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The host's tab of boss seat applications: agree puts the applicant on the boss seat, refuse
 * tells them no.
 */
public class BossUpWheatApplyViewHolder extends AbsUpWheatViewHolder {

    public BossUpWheatApplyViewHolder(Context context, ViewGroup parentView, LifecycleProvider provider, DialogDismissCallback callback) {
        super(context, parentView, provider, callback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_apply;
    }

    @Override
    protected BaseRecyclerAdapter<UserBean, BaseReclyViewHolder> createAdapter() {
        return new ApplyAdapter();
    }

    @Override
    protected void onButtonClick(UserBean u, View view, int position) {
        // These ids come from ApplyAdapter's addOnClickListener; clicks on any other child id do
        // nothing.
        if (view.getId() == R.id.btn_agree) {
            agree(u, view);
        } else if (view.getId() == R.id.btn_refuse) {
            refuse(u);
            // The row is removed locally right after the refusal is sent, without waiting for any
            // answer.
            mAdapter.remove(position);
        }
    }

    @Override
    protected Observable<List<UserBean>> getData(int p) {
        if (mLiveBean == null) {
            // With no room, an empty list is returned and no request is made.
            return Observable.just((List<UserBean>) new ArrayList<UserBean>());
        }
        // A null list in the response becomes an empty one.
        return LiveHttpUtil.getApplyList(mLiveBean.getUid(), mLiveBean.getStream(), p)
                .map(r -> r.getList() == null ? new ArrayList<UserBean>() : r.getList());
    }

    protected void agree(UserBean u, View view) {
        // close is passed as the callback, so the seat manager closes only when the wheat manager
        // calls it back.
        mSocketProxy.getWheatMannger().agreeUserUpBossWheat(u, mLiveBean.getStream(), view, mLifecycleProvider, this::close);
    }

    protected void refuse(UserBean u) {
        mSocketProxy.getWheatMannger().refuseUserUpBossWheat(u);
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
            // Registers the two buttons whose clicks reach onButtonClick through the base class's
            // child-click listener.
            helper.addOnClickListener(R.id.btn_agree, R.id.btn_refuse);
        }
    }
}
