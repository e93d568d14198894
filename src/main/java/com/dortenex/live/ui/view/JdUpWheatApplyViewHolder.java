/*
 * Order-seat version of the applicant tab. It keeps the boss tab's rows and click routing, but the
 * list comes from the user apply-list endpoint, and agree and refuse go through the order-seat
 * manager. Agree sends the host's consent and closes the seat manager right away. Refuse also
 * drops the row locally, as in the parent.
 */
package com.dortenex.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dortenex.common.bean.UserBean;
import com.dortenex.common.interfaces.DialogDismissCallback;
import com.dortenex.live.http.LiveHttpUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The host's tab of applications for the other seats (order seats): agree lets the applicant take
 * the first free seat, refuse tells them no.
 */
public class JdUpWheatApplyViewHolder extends BossUpWheatApplyViewHolder {

    public JdUpWheatApplyViewHolder(Context context, ViewGroup parentView, LifecycleProvider provider, DialogDismissCallback callback) {
        super(context, parentView, provider, callback);
    }

    @Override
    protected Observable<List<UserBean>> getData(int p) {
        if (mLiveBean == null) {
            return Observable.just((List<UserBean>) new ArrayList<UserBean>());
        }
        return LiveHttpUtil.getUserApplyList(mLiveBean.getUid(), mLiveBean.getStream(), p)
                .map(r -> r.getList() == null ? new ArrayList<UserBean>() : r.getList());
    }

    @Override
    protected void agree(UserBean u, View view) {
        // Unlike the boss agree there is no callback: the message is sent and the manager closed
        // without waiting.
        mSocketProxy.getOrderWheatMannger().sendSocketHostAgreeOrderUpWheat(u);
        close();
    }

    @Override
    protected void refuse(UserBean u) {
        // The parent's onButtonClick removes the row right after this call.
        mSocketProxy.getOrderWheatMannger().sendSocketHostRefuseOrderUpWheat(u);
    }
}
