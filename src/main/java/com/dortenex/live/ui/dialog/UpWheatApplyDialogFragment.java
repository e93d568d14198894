/*
 * A bottom-sheet dialog that pages through pending seat applications for the current live room and
 * lets the host accept or refuse each one. init resolves the socket proxy, the live bean and the
 * two wheat managers from the activity's LiveActivityLifeHolder. It then hooks up an RxRefreshView
 * whose loader calls getData, which requests LiveHttpUtil.getApplyList and updates the title count
 * while mapping each response. Row button clicks go through handleApplyResult to the WheatMannger:
 * accepting is blocked while wheeled speaking is running, and a successful accept dismisses the
 * dialog. On dismiss the registered ApplyLisnter is told once and then dropped.
 */
package com.dortenex.live.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.dialog.AbsDialogFragment;
import com.dortenex.common.utils.SystemUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.dortenex.live.adapter.UpWheatApplyAdapter;
import com.dortenex.live.bean.ApplyResult;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.business.socket.SuccessListner;
import com.dortenex.live.business.socket.mannger.WheatMannger;
import com.dortenex.live.business.socket.mannger.WheeledWheatMannger;
import com.dortenex.live.http.LiveHttpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class UpWheatApplyDialogFragment extends AbsDialogFragment {

    private RxRefreshView<UserBean> mRxRefreshView;
    private UpWheatApplyAdapter mUpWheatApplyAdapter;
    private TextView mTvTite;
    private LiveBean mLiveBean;
    private SocketProxy mSocketProxy;

    private WheatMannger mWheatMannger;

    /**
     * Notified from onDismiss and then cleared, so it is called at most once per registration.
     */
    private ApplyLisnter mApplyLisnter;
    private WheeledWheatMannger mWheeledWheatMannger;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_uw_apply;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 0.79 of the window pixel height, truncated to int; a 2000-pixel window gives
        // 1580 pixels.
        int height = (int) (SystemUtil.getWindowsPixelHeight(getActivity()) * 0.79);
        wl.height = height;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    public void init() {
        super.init();
        // Runs before the list is set up so that getData, triggered by initData at the end of
        // init, can read mLiveBean; without a holder the bean stays null and the request is sent
        // with null uid and stream.
        initLifeHolder();
        mRxRefreshView = (RxRefreshView)findViewById(R.id.refreshView);
        mTvTite = (TextView)findViewById(R.id.tv_tite);
        // The adapter starts empty; rows arrive through the data listener below.
        mUpWheatApplyAdapter = new UpWheatApplyAdapter(null);
        mRxRefreshView.setAdapter(mUpWheatApplyAdapter);
        RxRefreshView.ReclyViewSetting reclyViewSetting = RxRefreshView.ReclyViewSetting.createLinearSetting(mContext,LinearLayoutManager.VERTICAL);
        mRxRefreshView.setReclyViewSetting(reclyViewSetting);
        // RxRefreshView asks for each page through loadData; compelete and error do nothing in
        // this dialog.
        mRxRefreshView.setDataListner(new RxRefreshView.DataListner<UserBean>() {
            @Override
            public Observable<List<UserBean>> loadData(int page) {
                return getData(page);
            }

            @Override
            public void compelete(List<UserBean> data) {

            }

            @Override
            public void error(Throwable e) {

            }
        });
        mUpWheatApplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                UserBean userBean = mUpWheatApplyAdapter.getItem(position);
                if (id == R.id.btn_wheat_agree){
                    //同意
                   handleApplyResult(userBean,true,view);
                }else if (id == R.id.btn_wheat_refuse){
                    //拒绝
                    handleApplyResult(userBean,false,view);
                    // Only a refusal reloads the list through initData; an accept has no reload
                    // because its success callback dismisses the dialog.
                    mRxRefreshView.initData();
                }
            }
        });
        mRxRefreshView.initData();
    }

    private void initLifeHolder() {
        Activity activity = getActivity();
        LiveActivityLifeHolder lifeHolder = LifeObjectHolder.getByContext(activity, LiveActivityLifeHolder.class);
        if (lifeHolder != null){
            mSocketProxy = lifeHolder.getSocketProxy();
            mLiveBean = lifeHolder.getLiveBean();

            // Both managers stay null when the proxy is null, and handleApplyResult then ignores
            // every click.
            mWheatMannger = mSocketProxy == null ? null : mSocketProxy.getWheatMannger();
            mWheeledWheatMannger = mSocketProxy == null ? null : mSocketProxy.getWheeledWheatMannger();
        }
    }

    /**
     * Lets callers reload the list; it does nothing if called before init has created the refresh
     * view.
     */
    public void initData(){
        if (mRxRefreshView != null) {
            mRxRefreshView.initData();
        }
    }

    private Observable<List<UserBean>> getData(int page) {
        String stream = mLiveBean == null ? null : mLiveBean.getStream();
        String uid = mLiveBean == null ? null : mLiveBean.getUid();
        return LiveHttpUtil.getApplyList(uid,stream,page)
                .compose(bindToLifecycle())
                .map(new Function<ApplyResult, List<UserBean>>() {
                    @Override
                    public List<UserBean> apply(ApplyResult result) throws Exception {
                        // The title count is refreshed from every page response as part of the
                        // map, so it shows the count from the latest page loaded.
                        setTitle(result.getNums());
                        return result.getList();
                    }
                });
    }

    private void setTitle(String nums){
        // nums is placed into the wheat_apply_tip format string as given, without parsing.
        mTvTite.setText(WordUtil.getString(R.string.wheat_apply_tip,nums));
    }

    /**
     * Does nothing when no WheatMannger was found. An accept passes the row's button view and this
     * fragment to the manager, and the dialog dismisses only when the manager reports success; a
     * refusal is sent with no callback.
     */
    private void handleApplyResult(UserBean userBean, boolean agree, View view) {
        if (mWheatMannger == null){
            return;
        }
        if (agree){
            //同意
            if (mWheeledWheatMannger != null && mWheeledWheatMannger.isStartWheeled()){
                ToastUtil.show(WordUtil.getString(R.string.wheat_speak_tip1));
                return;
            }
            mWheatMannger.agreeUserUpBossWheat(userBean, mLiveBean.getStream(), view
                    ,this
                    ,new SuccessListner() {
                @Override
                public void success() {
                    dismiss();
                }
            });
        }else {
            mWheatMannger.refuseUserUpBossWheat(userBean);
        }
    }

    public void setApplyLisnter(ApplyLisnter applyLisnter) {
        mApplyLisnter = applyLisnter;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mApplyLisnter != null){
            mApplyLisnter.close();
            mApplyLisnter = null;
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Single callback that lets whoever opened the dialog learn that it has closed.
     */
    public interface ApplyLisnter{
        void close();
    }
}
