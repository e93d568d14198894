/*
 * A bottom-sheet control panel for the host's seats lists each occupant, toggles their mic,
 * removes them from a seat, unmutes everyone at once and switches wheeled (turn-taking) speaking
 * on and off. initInOnCreate first pulls the live bean and the wheat, mic-controller and wheeled
 * managers from the LiveActivityLifeHolder and registers for live-bean changes. It then inflates
 * the view binding and wires the buttons and the adapter. Mic flags come from
 * LiveHttpUtil.getEnabledMic and are written onto the live bean's seat list; initAdapterData
 * repeats that fetch and rebinds the adapter at start and on each live-bean change. The fragment
 * also listens to WheeledWheatMannger so the turn switch and the adapter lock follow it, and
 * onDestroy unregisters both listeners.
 */
package com.dortenex.live.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortenex.common.bean.LiveAnchorBean;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.DataChangeListner;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.dialog.BaseDialogFragment;
import com.dortenex.common.utils.SystemUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.live.R;
import com.dortenex.live.adapter.WheatManangerAdapter;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.business.socket.callback.WheeledWheatListner;
import com.dortenex.live.business.socket.mannger.MicControllerMannger;
import com.dortenex.live.business.socket.mannger.WheatMannger;
import com.dortenex.live.business.socket.mannger.WheeledWheatMannger;
import com.dortenex.live.databinding.DialogWheatManngerBinding;
import com.dortenex.live.http.LiveHttpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

public class WheatManangerDialogFragment extends BaseDialogFragment implements View.OnClickListener, WheeledWheatListner, DataChangeListner<LiveBean> {

    /**
     * Filled by initAdapterData with the live bean's seat list.
     */
    private WheatManangerAdapter mUpperManangerAdapter;
    private LiveBean mLiveBean;

    private MicControllerMannger mMicControllerMannger;

    private WheatMannger mWheatMannger;
    private WheeledWheatMannger mWheeledWheatMannger;
    private LiveActivityLifeHolder liveActivityLifeHolder;

    /**
     * getRootView returns this binding's root, so it relies on initInOnCreate having created it.
     */
    DialogWheatManngerBinding viewBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wheat_mannger;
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
        // 0.79 of the window pixel height, truncated; a 2000-pixel window gives 1580 pixels.
        double scale = 0.79;
        int height = (int) (SystemUtil.getWindowsPixelHeight(getActivity()) * scale);
        wl.height = height;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    protected void initInOnCreate() {
        // Must run first: the getEnabledMic request below dereferences mLiveBean, and the click
        // handlers use the managers set here.
        initLifeHolderData();
        viewBinding = DialogWheatManngerBinding.inflate(LayoutInflater.from(context));
        viewBinding.enableAllMicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only seats whose mic is off are flipped on and sent, so seats that are already
                // enabled produce no message; one redraw follows all sends.
                List<LiveAnchorBean> array = mUpperManangerAdapter.getArray();
                Iterator<LiveAnchorBean> it = array.iterator();
                while (it.hasNext()) {
                    LiveAnchorBean bean = it.next();
                    if (!bean.isMicEnabled()){
                        bean.setIsMicEnabled(true);
                        mMicControllerMannger.sendMicIsEnabled(bean);
                    }
                }
                mUpperManangerAdapter.notifyDataSetChanged();
            }
        });
        // This request writes the flags onto the live bean's seats but, unlike the one in
        // initAdapterData, does not call setData; it only redraws what the adapter holds. Its
        // subscription is added to the base class's compositeDisposable.
        LiveHttpUtil.getEnabledMic(mLiveBean.getUid()
                ,mLiveBean.getStream()).subscribe(new Observer<List<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<Boolean> booleans) {

                List<LiveAnchorBean> anchorBeans = mLiveBean.getWheatList();
                // Entry i of the response is matched to seat i, so the response needs at least as
                // many entries as there are seats; with seats [A, B, C] and response [true, false,
                // true], B's mic is marked off.
                for (int i = 0; i < anchorBeans.size(); i++) {
                    LiveAnchorBean anchorBean = anchorBeans.get(i);
                    anchorBean.setIsMicEnabled(booleans.get(i));
                }
                mUpperManangerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show("麥克風狀態請求錯誤");
            }

            @Override
            public void onComplete() {

            }
        });

        mUpperManangerAdapter = new WheatManangerAdapter(null);
        viewBinding.reclyView.setAdapter(mUpperManangerAdapter);
        RxRefreshView.ReclyViewSetting reclyViewSetting = RxRefreshView.ReclyViewSetting.createLinearSetting(context, LinearLayoutManager.VERTICAL);
        reclyViewSetting.settingRecyclerView(viewBinding.reclyView);
        mUpperManangerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onManangerAdapterItemChildClick(adapter, view, position);
            }
        });
        // Only ACTION_UP runs the toggle, and returning true consumes every event, so the button's
        // own click handling never flips its checked state; it changes only through
        // openWheeledWheat.
        viewBinding.btnSpeakTurn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    onClick(v);
                }
                return true;
            }
        });
        initAdapterData();
    }

    @Override
    protected View getRootView() {
        return viewBinding.getRoot();
    }

    private void initAdapterData() {
        // Without a wheeled manager nothing here runs, and the adapter keeps whatever it held.
        if (mWheeledWheatMannger != null){
            viewBinding.btnSpeakTurn.setChecked(mWheeledWheatMannger.isStartWheeled());
            mWheeledWheatMannger.addWheeledListner(this);
            // While wheeled speaking is running, the adapter is told seats cannot be switched.
            mUpperManangerAdapter.setNotCanSwitchWheat(mWheeledWheatMannger.isStartWheeled());

            LiveHttpUtil.getEnabledMic(mLiveBean.getUid()
                    ,mLiveBean.getStream()).subscribe(new Observer<List<Boolean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(List<Boolean> booleans) {

                    List<LiveAnchorBean> anchorBeans = mLiveBean.getWheatList();
                    for (int i = 0; i < anchorBeans.size(); i++) {
                        LiveAnchorBean anchorBean = anchorBeans.get(i);
                        anchorBean.setIsMicEnabled(booleans.get(i));
                    }

                    // Unlike the request in initInOnCreate, this one hands the updated seat list
                    // to the adapter before redrawing.
                    mUpperManangerAdapter.setData(anchorBeans);
                    mUpperManangerAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.show("麥克風狀態請求錯誤");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private void onManangerAdapterItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        LiveAnchorBean anchorBean = mUpperManangerAdapter.getItem(position);
        if (id == R.id.btn_wheat_control) {
            // The flag is flipped on the local bean first, and the new state is then sent.
            anchorBean.toggleMicEnabledFlag();
            mMicControllerMannger.sendMicIsEnabled(anchorBean);
        } else if (id == R.id.btn_close_wheat) {
            downUserWheat(anchorBean.getUserBean(),position);
        }
    }

    /**
     * 是否有坐在非老板麦位上的用户
     */
    private boolean hasNormalUser() {
        // Returns true at the first seat that is not a boss seat and has a user; an empty seat
        // list gives false.
        List<LiveAnchorBean> liveAnchorBeans = mLiveBean.getWheatList();
        Iterator<LiveAnchorBean> iterator = liveAnchorBeans.iterator();
        while (iterator.hasNext()) {
            LiveAnchorBean liveAnchorBean = iterator.next();
            boolean hasUser = liveAnchorBean.getUserBean() != null;
            if (!liveAnchorBean.isBoss() & hasUser) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化一些跟LifeHolder相关的数据
     */
    private void initLifeHolderData() {
        Activity activity = getActivity();
        liveActivityLifeHolder = LifeObjectHolder.getByContext(activity, LiveActivityLifeHolder.class);
        if (liveActivityLifeHolder != null) {
            mLiveBean = liveActivityLifeHolder.getLiveBean();
            SocketProxy mSocketProxy = liveActivityLifeHolder.getSocketProxy();
            mWheatMannger = mSocketProxy == null ? null : mSocketProxy.getWheatMannger();
            mMicControllerMannger = mSocketProxy == null ? null : mSocketProxy.getMicControllerMannger();
            mWheeledWheatMannger = mSocketProxy == null ? null : mSocketProxy.getWheeledWheatMannger();
            // Registers for live-bean changes, which arrive in change; onDestroy removes the
            // registration.
            liveActivityLifeHolder.getLiveBeanDataObsever().addObsever(this);
        }
    }

    private void downUserWheat(UserBean userBean, int position) {
        if (mWheatMannger != null) {
            // Seat numbers sent to the manager are one-based: the adapter row at position 0 is
            // sent as 1.
            mWheatMannger.controllDownWheat(userBean, position + 1);
        }
    }

    @Override
    public void onClick(View v) {
        toggleSpeakInTurn(v);
    }

    /**
     * 轮流发言
     */
    private void toggleSpeakInTurn(View v) {
        // The checked state is read before anything changes and is not flipped here: unchecked
        // sends a start request, checked sends a cancel, and the switch updates only when
        // openWheeledWheat is called.
        if (!viewBinding.btnSpeakTurn.isChecked()) {
            openSpeakTurn();
        } else {
            closeSpeakTurn();
        }
    }

    private void closeSpeakTurn() {
        if (mWheeledWheatMannger != null) {
            mWheeledWheatMannger.cancleWheelWheet();
        }
    }

    private void openSpeakTurn() {
        // Turn-taking needs at least one occupied non-boss seat; otherwise a toast is shown and no
        // request is sent.
        if (!this.hasNormalUser()) {
            ToastUtil.show(R.string.wheat_no_greate_man_tip);
            return;
        }
        if (mWheeledWheatMannger != null) {
            mWheeledWheatMannger.startWheelWheet();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the live-bean observer and from the wheeled manager so that neither
        // calls back into this destroyed fragment.
        if (liveActivityLifeHolder != null) {
            liveActivityLifeHolder.getLiveBeanDataObsever().removeObsever(this);
            liveActivityLifeHolder = null;
        }
        if (mWheeledWheatMannger != null) {
            mWheeledWheatMannger.removeWheeledListner(this);
        }
        mLiveBean = null;
        mMicControllerMannger = null;
        mWheeledWheatMannger = null;
    }

    @Override
    public void change(LiveBean liveBean) {
        // Each live-bean change fetches the mic flags again and rebinds the seat list.
        initAdapterData();
    }

    @Override
    public void changeSpeakUser(UserBean userBean) {

    }

    @Override
    public void openWheeledWheat(boolean open) {
        viewBinding.btnSpeakTurn.setChecked(open);
        if (mUpperManangerAdapter != null) {
            mUpperManangerAdapter.setNotCanSwitchWheat(open);
        }
    }


    @Override
    protected boolean canCancel() {
        return true;
    }
}
