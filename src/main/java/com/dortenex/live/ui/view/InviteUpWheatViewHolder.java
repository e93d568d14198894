/*
 * Invite tab: searches the room's users by the typed text and lets the host put one on the boss
 * seat or carry them to an order seat. The search button reloads the list, and getData reads the
 * field on each load. The boss button waits for the wheat manager's callback before closing, while
 * the order-seat invite closes right after it is sent.
 */
package com.dortenex.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.interfaces.DialogDismissCallback;
import com.dortenex.live.R;
import com.dortenex.live.http.LiveHttpUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

import io.reactivex.Observable;

/**
 * The host invites a user of the room (searched by id or name) to the boss seat or to a seat.
 */
public class InviteUpWheatViewHolder extends AbsUpWheatViewHolder {

    private EditText mEdit;

    public InviteUpWheatViewHolder(Context context, ViewGroup parentView, LifecycleProvider provider, DialogDismissCallback callback) {
        super(context, parentView, provider, callback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_invite;
    }

    @Override
    protected BaseRecyclerAdapter<UserBean, BaseReclyViewHolder> createAdapter() {
        return new InviteAdapter();
    }

    @Override
    public void init() {
        super.init();
        mEdit = findViewById(R.id.edit);
        // mEdit is assigned before this listener or any load can run, so getData can read it.
        setOnClickListner(R.id.search, v -> mRefreshView.initData());
    }

    @Override
    protected Observable<List<UserBean>> getData(int p) {
        // The trimmed search text goes with the room uid, and the page is not passed. Unlike the
        // apply tabs, the request is made even when no room is known.
        return LiveHttpUtil.getRoomUsers(mLiveBean == null ? "" : mLiveBean.getUid(), mEdit.getText().toString().trim());
    }

    @Override
    protected void onButtonClick(UserBean u, View view, int position) {
        if (view.getId() == R.id.btn_boss) {
            // Closing waits until the wheat manager calls close back.
            mSocketProxy.getWheatMannger().carryUserUpBossWheat(u, mLiveBean.getStream(), view, mLifecycleProvider, this::close);
        } else if (view.getId() == R.id.btn_jd) {
            // Sent and closed at once, without waiting for any reply.
            mSocketProxy.getOrderWheatMannger().sendCarryOrderUpWheat(u);
            close();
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
            // These are the two ids that onButtonClick tells apart.
            helper.addOnClickListener(R.id.btn_boss, R.id.btn_jd);
        }
    }
}
