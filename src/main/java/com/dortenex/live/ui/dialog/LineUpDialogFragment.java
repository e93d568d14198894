/*
 * Shows a queued user a bottom sheet with the boss-seat queue and a button that withdraws their
 * seat application. init reads the "is_apply_boss_wheat" argument and the live screen's holder
 * once, then wires the title, the cancel button and a one-page list whose loader also rewrites the
 * title with the queue size. cancelApply uses the same flag to pick the boss manager or the
 * order-seat manager. Its callback clears the matching applying flag in the holder before
 * dismissing. The list is fetched from the server only when the flag is set and a room is known;
 * otherwise it stays empty.
 */
package com.dortenex.live.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.dialog.AbsDialogFragment;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.dortenex.live.adapter.UpWheatApplyAdapter;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * "You are queued": shown to a user whose seat application waits for the host ("is_apply_boss_wheat"
 * tells the boss seat from the other seats). The boss queue is listed; the button withdraws the
 * application.
 */
public class LineUpDialogFragment extends AbsDialogFragment {

    /**
     * Set once in init from the arguments; missing arguments count as false, which means an
     * order-seat application.
     */
    private boolean mIsApplyBoss;
    /**
     * Null when the activity has no LiveActivityLifeHolder; the list then stays empty and
     * cancelApply returns without doing anything.
     */
    private LiveActivityLifeHolder mLifeHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_line_up;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A fixed 360dp sheet at the bottom, full width, so a long queue scrolls inside it instead
        // of growing the dialog.
        params.height = DpUtil.dp2px(360);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void init() {
        super.init();
        mIsApplyBoss = getArguments() != null && getArguments().getBoolean("is_apply_boss_wheat", false);
        mLifeHolder = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeHolder.class);
        // Captured once as final for both lambdas below, so a later change of the holder's room is
        // not seen by this dialog.
        final LiveBean liveBean = mLifeHolder == null ? null : mLifeHolder.getLiveBean();
        final TextView title = findViewById(R.id.tv_tite);
        // Placeholder title until a page arrives and the loader replaces it with the queue count.
        title.setText(WordUtil.getString(R.string.live_line_up_waiting));
        TextView btn = findViewById(R.id.btn_confirm);
        btn.setText(WordUtil.getString(R.string.live_cancel_apply));
        btn.setOnClickListener(v -> cancelApply(liveBean, v));

        RxRefreshView<UserBean> refreshView = findViewById(R.id.refreshView);
        // the queue as a queued user sees it, without the manager's agree and refuse buttons
        refreshView.setAdapter(new UpWheatApplyAdapter(null) {
            @Override
            protected void convert(BaseReclyViewHolder helper, UserBean item) {
                super.convert(helper, item);
                helper.getView(R.id.btn_wheat_agree).setVisibility(View.GONE);
                helper.getView(R.id.btn_wheat_refuse).setVisibility(View.GONE);
            }
        });
        refreshView.setReclyViewSetting(RxRefreshView.ReclyViewSetting.createLinearSetting(mContext));
        refreshView.setLoadMoreEnable(false);
        refreshView.setDataListner(new RxRefreshView.DataListner<UserBean>() {
            @Override
            public Observable<List<UserBean>> loadData(int p) {
                // An order-seat applicant gets an empty list here, so only the waiting title and
                // the cancel button are shown.
                if (!mIsApplyBoss || liveBean == null) {
                    return Observable.just((List<UserBean>) new ArrayList<UserBean>());
                }
                return LiveHttpUtil.getApplyList(liveBean.getUid(), liveBean.getStream(), p).map(r -> {
                    // Fills the title's format argument with the response's count, e.g. getNums()
                    // of 3 gives the queued-title string with 3 in it.
                    title.setText(WordUtil.getString(R.string.live_line_up_title, r.getNums()));
                    // A null list in the response becomes an empty one, so the refresh view is
                    // never handed null.
                    return r.getList() == null ? new ArrayList<UserBean>() : r.getList();
                });
            }

            @Override
            public void compelete(List<UserBean> data) {
            }

            @Override
            public void error(Throwable e) {
            }
        });
        // Starts the only load; load more is off, so just this first page is shown.
        refreshView.initData();
    }

    private void cancelApply(LiveBean liveBean, android.view.View v) {
        // Read on each click rather than kept, so whatever socket the holder has at that moment is
        // used.
        SocketProxy proxy = mLifeHolder == null ? null : mLifeHolder.getSocketProxy();
        if (liveBean == null || proxy == null) {
            return;
        }
        if (mIsApplyBoss) {
            // The callback clears the boss applying flag before dismissing, so the live screen
            // stops treating the user as queued for the boss seat.
            proxy.getWheatMannger().cancleBossUpWheat(liveBean.getUid(), liveBean.getStream(), this, v, () -> {
                mLifeHolder.setApplyingBossSeat(false);
                dismiss();
            });
        } else {
            // Same steps for an order-seat application, clearing the sales-seat flag instead.
            proxy.getOrderWheatMannger().cancelOrderUpWheat(liveBean.getUid(), liveBean.getStream(), this, v, () -> {
                mLifeHolder.setApplyingSalesSeat(false);
                dismiss();
            });
        }
    }
}
