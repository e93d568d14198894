/*
 * Runs a live voice room screen: it reads a LiveBean from the intent, builds the seat grid, chat
 * list and treasure-chest buttons, binds an audio service through an AIDL interface, and wires a
 * socket listener whose callbacks feed the receiver methods below. Those receivers update the
 * per-context LiveActivityLifeHolder (host, seats, charm, online count, speak state) and the
 * views, and switch the local LIVE_ROOM_ROLE and the service role together. EventBus subscriptions
 * carry audio-service events, foreground and background changes, and close requests. baseIntent
 * binds viewBinding, so it has to run before any view is touched, and protected hooks such as
 * initAndConnectSocket and initAndEnterSdkRoom start the socket and the audio service.
 */
package com.dortenex.live.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.AvatarFrameOnMicBean;
import com.dortenex.common.bean.ChatReceiveGiftBean;
import com.dortenex.common.bean.EnterLiveUserBean;
import com.dortenex.common.bean.LiveAnchorBean;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.LiveChatBean;
import com.dortenex.common.bean.TreasureChestCategory;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.DataChangeListner;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.custom.viewanimator.AnimationListener;
import com.dortenex.common.custom.viewanimator.ViewAnimator;
import com.dortenex.common.dialog.BottomDealFragment;
import com.dortenex.common.event.BackStageEvent;
import com.dortenex.common.event.CloseLiveEvent;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.mvvm.model.OpenChestResult;
import com.dortenex.common.mvvm.model.PrizeInChest;
import com.dortenex.common.mvvm.view.PrizeInChestDialogFragment;
import com.dortenex.common.mvvm.view.TreasureChestDialogFragment;
import com.dortenex.common.mvvm.view_model.ChestKeyPurchaseVM;
import com.dortenex.common.mvvm.view_model.OpenTreasureChestVM;
import com.dortenex.common.mvvm.view_model.TreasureChestKeyVM;
import com.dortenex.common.presenter.LiveRoomAnimViewHolder;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.server.observer.LockClickObserver;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.FormatUtil;
import com.dortenex.common.utils.GifCacheUtil;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.SVGAHelper;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.SystemUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.dortenex.live.TRTCServiceInterface;
import com.dortenex.live.adapter.LiveAnchorAdapter;
import com.dortenex.live.adapter.LiveChatAdapter;
import com.dortenex.live.bean.LiveEndResultBean;
import com.dortenex.live.business.live.FloatViewWindowManager;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.live.presenter.LivePresenterWithTrtcOnly;
import com.dortenex.live.business.live.view.ILiveView;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.business.socket.callback.SocketMessageListner;
import com.dortenex.live.business.socket.mannger.ChatMannger;
import com.dortenex.live.custom.FloatFrameLayout;
import com.dortenex.live.databinding.ActivityLiveBinding;
import com.dortenex.live.http.LiveHttpUtil;
import com.dortenex.live.service.TRTCEvent;
import com.dortenex.live.service.TRTCService;
import com.dortenex.live.ui.dialog.LineUpDialogFragment;
import com.dortenex.live.ui.dialog.LiveBillboardDialogFragment;
import com.dortenex.live.ui.dialog.LiveGiftDialogFragment;
import com.dortenex.live.ui.dialog.LiveMicEmojiDialogFragment;
import com.dortenex.live.ui.dialog.LiveRoomDialogFragment;
import com.dortenex.live.ui.dialog.LiveUserDialogFragment;
import com.dortenex.live.ui.dialog.UpperWheatDialogFragment;
import com.dortenex.live.ui.view.LiveAudienceBottomViewHolder;
import com.dortenex.live.ui.view.LiveEndViewHolder;
import com.dortenex.live.ui.view.LiveHostBottomViewHolder;
import com.dortenex.live.ui.view.LottieOnOffToggle;
import com.dortenex.live.widet.BubbleLayout;
import com.dortenex.live.widet.CustomPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAParser;
import com.tencent.cos.xml.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LiveActivity extends AbsFloatActivity implements ILiveView, View.OnClickListener, LiveGiftDialogFragment.ActionListener
{
    /**
     * Zero-based index of the boss seat in the anchor adapter. Socket messages and chat tips
     * number seats from 1, so the boss seat is sent and announced as BOSS_POS + 1 = 8.
     */
    private static final int BOSS_POS = 7;
    public static final String TAG = "LiveActivity";
    protected SocketProxy mSocketProxy;
    protected ActivityLiveBinding viewBinding;
    protected LiveBean mLiveBean;

    /**
     * Integer role handed to the audio service by initAndEnterSdkRoom and passed on to the user
     * and room dialogs. It is separate from the enum field liveRoomRole.
     */
    protected int liveRoomPrivilege;

    private SocketMessageListner mSocketMessageListner;

    protected LiveAnchorAdapter mLiveAnchorAdapter;
    protected LiveChatAdapter mLiveChatAdapter;
    /**
     * Compared with 3 when an empty seat is clicked and with 1 when the SDK room has been left. It
     * is also forwarded to the service in startService.
     */
    protected int mUserPrivilege;
    /**
     * Guard that keeps a second slide-in of the order button from starting while one is running.
     * It is cleared when either slide animation stops.
     */
    private boolean mIsStartAnim;
    protected LiveActivityLifeHolder mLiveActivityLifeHolder;
    // Fix: the bottom bars were used here and assigned by both subclasses but declared nowhere.
    protected LiveHostBottomViewHolder mLiveHostBottomViewHolder;
    protected LiveAudienceBottomViewHolder mLiveAudienceBottomViewHolder;
    private LiveRoomAnimViewHolder mLiveRoomAnimViewHolder;
    /**
     * Chest categories copied from the LiveBean in baseIntent. Each entry has a button in
     * chestBtns at the same index, and that index is stored in the button's tag.
     */
    private TreasureChestCategory[] mTreasureChestCategories;
    /**
     * Buttons added to rightBottomBtnGroup by setupTreasureChestBtns. They are kept here so a
     * later setup can remove them before adding new ones.
     */
    private ImageView[] chestBtns;

    private TreasureChestKeyVM treasureChestKeyVM;
    private OpenTreasureChestVM openTreasureChestVM;
    private ChestKeyPurchaseVM chestKeyPurchaseVM;
    private SVGAParser parser;
    /**
     * The TRTC-only presenter.
     */
    protected LivePresenterWithTrtcOnly mLivePresenter;

    /**
     * Starts as PASSER_BY. main resets it to PASSER_BY on every run, and onLiveRoomRoleChange is
     * the only other place in this class that changes it.
     */
    protected LIVE_ROOM_ROLE liveRoomRole = LIVE_ROOM_ROLE.PASSER_BY;

    /**
     * True when the room is being left through the floating window or because the activity is
     * being destroyed. exitSdkRoomSuccess then skips the anchor's end-live path and just
     * disconnects.
     */
    private boolean mIsFloatClose;
    /**
     * AIDL proxy to the audio service. It stays null until onServiceConnected runs, so each use is
     * either null-checked or wrapped in a try/catch.
     */
    private TRTCServiceInterface trtcServiceInterface;
    /**
     * Set just before disConnectSocket so that the socket's onDisConnect callback finishes the
     * activity. Without it a disconnect leaves the screen open.
     */
    private boolean shouldFinishOnSocketDiscon;
    /**
     * The holder that already carries this activity's speak-state and online-count observers. It
     * is compared by identity in baseIntent.
     */
    private LiveActivityLifeHolder mObservedLifeHolder;

    /**
     * The binding is asynchronous: bindService returns at once, and the interface only becomes
     * usable when onServiceConnected runs on the main thread.
     */
    private ServiceConnection serviceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder)
        {
            //Activity和服务成功绑定,拿到服务的接口;
            trtcServiceInterface = TRTCServiceInterface.Stub.asInterface(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            //服务断开,实例置为null
            trtcServiceInterface = null;
        }
    };

    protected abstract void close();

    @Override
    protected void onStart()
    {
        super.onStart();
        // Each start asks the server for a fresh room description and then shows it in a popup
        // anchored to btnNotice. If no LiveBean is loaded yet, openNotice returns early.
        openNotice(viewBinding.btnNotice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // 设置屏幕常亮
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 无标题栏、全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        L.d(TAG, "LiveActivity onCreate hashCode:" + hashCode());
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_live;
    }

    @Override
    public void main()
    {
        super.main();
        L.d(TAG, "main()");
        // Both flags are reset so that a reused instance starts out as a passer-by that did not
        // leave through the floating window.
        mIsFloatClose = false;
        liveRoomRole = LIVE_ROOM_ROLE.PASSER_BY;
        // baseIntent binds viewBinding and loads mLiveBean, so it must run before the background
        // image and the seat layout below are touched.
        baseIntent(getIntent());
        // baseIntent already finishes the activity when there is no bean. The return here stops
        // the rest of main from dereferencing the null bean.
        if (mLiveBean == null)
        {
            finish();
            L.d(TAG, "mLiveBean == null, finish() the activity");
            return;
        }

        ImgLoader.display(mContext, mLiveBean.getBackgroundThumb(), viewBinding.djRoomBackgroundImg);
        // Single-mic rooms hide both the boss seat and the seat grid. Duo-mic rooms hide the grid
        // but keep the top boss seat. Any other room keeps the grid and hides only the boss seat.
        if (mLiveBean.isSingleMicRoom())
        {
            renderUIForSingleMic();
        }
        else if (mLiveBean.isDuoMicRoom())
        {
            renderUiForDuoMic();
        }
        else
        {
            hideTopBossMic();
        }
        initVM();
        initBindings();
    }

    private void renderUIForSingleMic()
    {
        hideTopBossMic();
        viewBinding.reclyLiveAnchor.setVisibility(View.GONE);
    }

    private void hideTopBossMic()
    {
        // Anchoring both the start and the end of the host frame to the vertical guideline centres
        // the host on that guideline once the boss seat beside it is gone.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)viewBinding.hostFrameLayout.getLayoutParams();
        params.endToStart = viewBinding.verticalGuideLine.getId();
        params.startToStart = viewBinding.verticalGuideLine.getId();
        viewBinding.topBossMic.setVisibility(View.GONE);
    }

    private void renderUiForDuoMic()
    {
        viewBinding.reclyLiveAnchor.setVisibility(View.GONE);
        // 双麦房间顶部的老板位
        viewBinding.topBossMic.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The top boss seat reads the same adapter item as grid position BOSS_POS, so its
                // click follows the grid's empty-seat and occupied-seat rules with the boss flag
                // forced to true.
                LiveAnchorBean anchorBean = mLiveAnchorAdapter.getItem(BOSS_POS);
                UserBean userBean = anchorBean.getUserBean();
                boolean is = mLiveActivityLifeHolder.isOnWheat(CommonAppConfig.getInstance().getUserBean());
                if (userBean == null)
                {
                    // A user whose privilege is 3 can only request the seat. Being already seated
                    // or finding the seat locked produces a toast instead.
                    if (mUserPrivilege == 3)
                    {
                        if (is)
                        {
                            ToastUtil.show(WordUtil.getString(R.string.self_alwheated));
                        }
                        else
                        {//判断当前位置是否被锁定
                            if (anchorBean.isLockWheat())
                            {
                                ToastUtil.show(WordUtil.getString(R.string.wheat_locked_tip));
                            }
                            else
                            {
                                onClickEmptySeat(true);
                            }
                        }
                    }
                    else if (mUserPrivilege != 3)
                    {
                        // The role defaults to 2. If the service is not bound the call throws, the
                        // exception is caught, and the null check that follows sends the click
                        // down the request-seat branch.
                        int role = 2;
                        try
                        {
                            role = trtcServiceInterface.getRole();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        if (trtcServiceInterface != null && role == 3)
                        {// 主持人可锁定或解锁麦位
                            if (mSocketProxy != null && mSocketProxy.getHostWheatMannger() != null)
                            {
                                // A user whose service role is 3 toggles the lock instead of
                                // sitting down, and the seat is sent 1-based as 8.
                                mSocketProxy.getHostWheatMannger().sendLockOrUnLockWheat(mLiveBean.getUid(), !anchorBean.isLockWheat(), BOSS_POS + 1, v, LiveActivity.this);
                            }
                        }
                        else
                        {
                            if (is)
                            {
                                ToastUtil.show(WordUtil.getString(R.string.self_alwheated));
                            }
                            else
                            {
                                onClickEmptySeat(true);
                            }
                        }
                    }
                }
                else
                {
                    // For an occupied seat, the user card opens with BOSS_POS so the dialog knows
                    // which seat was clicked.
                    openUserDialog(anchorBean.getUserBean(), BOSS_POS);
                }
            }
        });
    }

    private void initVM()
    {
        // The view models are scoped to this activity, so chest dialogs that ask the activity's
        // provider for them get the same instances that the chest buttons configure.
        openTreasureChestVM = new ViewModelProvider(this).get(OpenTreasureChestVM.class);
        // The room uid is set on the open-chest view model so that its requests target this room.
        openTreasureChestVM.setLiveId(mLiveBean.getUid());

        chestKeyPurchaseVM = new ViewModelProvider(this).get(ChestKeyPurchaseVM.class);

        treasureChestKeyVM = new ViewModelProvider(this).get(TreasureChestKeyVM.class);
    }

    private void initBindings()
    {
        Disposable openChestDisposable = openTreasureChestVM.getOpenChestResultStream()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<OpenChestResult>()
            {
                @Override
                public void accept(OpenChestResult openChestResult) throws Exception
                {
                    // A result that carries an error message is dropped with no animation. Any
                    // other result plays its opening animation.
                    if (openChestResult.getErrorMsg() != null)
                    {
                        return;
                    }
                    // 播放宝箱打开动画
                    showChestOpeningAnim(openChestResult);
                }
            });

        Disposable wonPrizeDisposable = openTreasureChestVM.getPrizeFromChestStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<PrizeInChest>()
            {
                @Override
                public void accept(PrizeInChest prizeInChest) throws Exception
                {
                    // Winning a prize shows the prize dialog and then sends a chat message with
                    // the name of the prize that was won.
                    PrizeInChestDialogFragment dialog = new PrizeInChestDialogFragment(false);
                    dialog.show(getSupportFragmentManager());

                    mSocketProxy.getChatMannger().sendSelfOpenChest(openTreasureChestVM.getWonPrizeName());
                }
            });
        // Both subscriptions go into compositeDisposable so they are released together with the
        // activity's other disposables.
        compositeDisposable.addAll(openChestDisposable, wonPrizeDisposable);
    }


    private void showChestOpeningAnim(OpenChestResult chestResult)
    {
        // The animation file is cached under a key made from the fixed prefix plus the animation
        // id, so repeat openings reuse the downloaded file. A null file (failed download) plays
        // nothing.
        GifCacheUtil.getFile("treasure_chest_open" + chestResult.getChestOpenAnimId(), chestResult.getChestOpenAnimUrl(), new CommonCallback<File>()
        {
            @Override
            public void callback(File file)
            {
                if (file != null)
                {
                    SVGAHelper.playSVGA(parser, viewBinding.chestOpeningImg, file);
                }
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        mIsFloatClose = false;
        L.e("LiveActivity", "onNewIntent()");
        // An intent without a bean leaves the current room untouched. Passing it on would make
        // baseIntent finish the activity.
        LiveBean liveBean = intent.getParcelableExtra("data");
        if (liveBean != null)
        {
            baseIntent(intent);
        }
    }

    protected void baseIntent(Intent intent)
    {
        L.d(TAG, "baseIntent()");
        mLiveBean = intent.getParcelableExtra("data");
        if (mLiveBean == null)
        {
            finish();
            L.d(TAG, "mLiveBean == null, finish() the activity");
            return;
        }


        // The categories are copied before the views are rebuilt, because initView calls
        // setupTreasureChestBtns, which reads them.
        mTreasureChestCategories = mLiveBean.getTreasureChestCategories();

        // The check makes repeat calls, such as from onNewIntent, safe. Registering the same
        // subscriber twice with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        // The life holder is looked up per context, so repeat calls return the same holder. The
        // pair of observers is added to a given holder only once.
        mLiveActivityLifeHolder = LifeObjectHolder.getByContext(this, LiveActivityLifeHolder.class);
        mLiveActivityLifeHolder.setLiveBean(mLiveBean);
        if (mObservedLifeHolder != mLiveActivityLifeHolder)
        {
            mObservedLifeHolder = mLiveActivityLifeHolder;
            mLiveActivityLifeHolder.getSpeakStateObsever().addObsever(new DataChangeListner<Boolean>()
            {
                @Override
                public void change(Boolean isSpeak)
                {
                    try
                    {
                        // Speak-state changes from turnOnSelfHostMic reach the audio service here.
                        // If the service is not bound, the call throws and the change is not
                        // applied.
                        trtcServiceInterface.openSpeak(isSpeak);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            mLiveActivityLifeHolder.getLiveOnlineNumObserver().addObsever(new DataChangeListner<Integer>()
            {
                @Override
                public void change(Integer totalNum)
                {
                    // The online count comes from the holder's observer, which changeOnLineNum in
                    // receiverUserEnter keeps current.
                    viewBinding.tvOnlineNum.setText(WordUtil.getString(R.string.online_num, Integer.toString(totalNum)));
                }
            });
        }
        // The first entry of host_sits, if any, becomes the host. Otherwise the host is cleared,
        // so a new bean with no host does not keep the old one.
        if (mLiveBean.getHost_sits() != null && mLiveBean.getHost_sits().size() > 0)
        {
            mLiveActivityLifeHolder.setHostBean(mLiveBean.getHost_sits().get(0));
        }
        else
        {
            mLiveActivityLifeHolder.setHostBean(null);
        }
        {
            // Every call rebinds viewBinding to mContentView and rebuilds the views, adapters and
            // chest buttons, then applies the current role.
            parser = new SVGAParser(mContext);
            viewBinding = ActivityLiveBinding.bind(mContentView);
            initView();
            // This does nothing until both bottom view holders are assigned. Later role changes go
            // through onLiveRoomRoleChange.
            refreshViewWithLiveRoomRole(liveRoomRole);
        }
    }

    private void setupTreasureChestBtns()
    {
        // With no categories, any earlier buttons are left as they are.
        if (mTreasureChestCategories == null)
        {
            return;
        }

        if (chestBtns != null)
        {
            for (ImageView chestBtn : chestBtns)
            {
                // Earlier buttons are removed first, so rebuilding for a new bean does not add a
                // second set.
                viewBinding.rightBottomBtnGroup.removeView(chestBtn);
            }
        }

        chestBtns = new ImageView[mTreasureChestCategories.length];
        for (int i = 0; i < mTreasureChestCategories.length; i++)
        {
            ImageView chestBtn = new ImageView(mContext);
            chestBtns[i] = chestBtn;
            // Each button is inserted at index 1, so the categories end up in reverse order after
            // child 0. Categories A, B, C give the children [child 0, C, B, A, ...].
            viewBinding.rightBottomBtnGroup.addView(chestBtn, 1);

            // The height is set after addView because the layout params only exist once the group
            // has added the view.
            chestBtn.getLayoutParams().height = DpUtil.dp2px(50);
            chestBtn.setPadding(10, 10, 0, 0);
            // The category index is stored in the tag, and the click listener reads it back to
            // pick the entry.
            chestBtn.setTag(R.string.position_tag_id, i);
            chestBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    int position = (int)v.getTag(R.string.position_tag_id);
                    // The chest dialog reads these view models, so the key price, key image and
                    // category id must all be set before it is shown.
                    chestKeyPurchaseVM.setKeyPrice(mTreasureChestCategories[position].getChestKeyPrice());
                    chestKeyPurchaseVM.setKeyImgUrl(mTreasureChestCategories[position].getChestKeyImgUrl());
                    chestKeyPurchaseVM.setChestCategoryId(mTreasureChestCategories[position].getId());
                    treasureChestKeyVM.setChestKeyImgUrl(mTreasureChestCategories[position].getChestKeyImgUrl());
                    openTreasureChestVM.setCurrentChestCategoryId(mTreasureChestCategories[position].getId());

                    treasureChestKeyVM.setTreasureChestCategoryId(mTreasureChestCategories[position].getId());
                    TreasureChestDialogFragment dialogFragment = new TreasureChestDialogFragment();
                    dialogFragment.show(getSupportFragmentManager());
                }
            });

            String entryImgUrl = mTreasureChestCategories[i].getEntryBtnImgUrl();
            ImgLoader.display(mContext, entryImgUrl, chestBtn);
        }

    }

    protected void initAndConnectSocket()
    {
        initSocketListner();

        // The socket listener is created first, because SocketProxy takes it in its constructor.
        String chatServer = mLiveBean.getChatserver();
        mSocketProxy = new SocketProxy(chatServer, mSocketMessageListner, mLiveBean.parseLiveInfo());
        // The proxy is stored in the holder so that onRestoreInstanceState and other screens
        // sharing the holder can reach the same socket.
        mLiveActivityLifeHolder.setSocketProxy(mSocketProxy);
        mSocketProxy.connect();
        L.e(TAG, "initAndConnectSocket");
    }

    protected void initAndEnterSdkRoom(int liveRoomRole)
    {
        // The int parameter shadows the enum field liveRoomRole. Its value is kept in
        // liveRoomPrivilege, which the user and room dialogs receive.
        this.liveRoomPrivilege = liveRoomRole;

        String pull = mLiveBean == null ? null : mLiveBean.getPull();

        // Without a bean the service is still started, with a null pull address and room id -1.
        int roomId = mLiveBean != null ? mLiveBean.getRoomId() : -1;
        startService(pull, roomId, liveRoomRole, mUserPrivilege);
    }


    @Override
    public void onSelfMicSpeak()
    {
        // Before the socket exists, mic-speak ticks are dropped.
        if (mSocketProxy == null)
        {
            return;
        }

        // The tick goes out through the chat channel.
        mSocketProxy.getChatMannger().sendMicSpeakTickMsg();
    }


    // 初始化view
    private void initView()
    {

        // The order-tip button is not in this list. Its branch in onClick only runs if another
        // listener is attached to it.
        setViewsOnClickListenersToThisActivity(viewBinding.imgHostAvator, viewBinding.btnCharm, viewBinding.btnNotice, viewBinding.tvTitle, viewBinding.micEmojiBtn, viewBinding.btnClose
            , viewBinding.giftBtn);

        // setup treaure chest buttons
        setupTreasureChestBtns();

        // 设置开关麦克风
        viewBinding.micOnOffToggle.setVisibility(View.GONE);
        viewBinding.micOnOffToggle.setOnOffChangeListener(new LottieOnOffToggle.OnOffToggleChangeListener()
        {
            @Override
            public void onToggleChanged(boolean isOn)
            {
                // The toggle only records the state in the holder. The speak-state observer from
                // baseIntent sends it on to the audio service.
                turnOnSelfHostMic(isOn);
            }
        });

        // The adapter starts empty and is filled by setData from the bean's wheat list.
        mLiveAnchorAdapter = new LiveAnchorAdapter(null);
        mLiveAnchorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                LiveAnchorBean anchorBean = mLiveAnchorAdapter.getItem(position);
                UserBean userBean = anchorBean.getUserBean();

                boolean isOnWheat = mLiveActivityLifeHolder.isOnWheat(CommonAppConfig.getInstance().getUserBean());
                // A click on grid position 7 counts as the boss seat, so a request made from there
                // goes through the boss-seat queue check in onClickEmptySeat.
                boolean isOnBossWheat = position == BOSS_POS;

                // 位置上没人
                if (userBean == null)
                {
                    if (mUserPrivilege == 3)
                    {
                        if (isOnWheat)
                        {
                            // 已经在麦上了
                            ToastUtil.show(WordUtil.getString(R.string.self_alwheated));
                        }
                        else
                        {//判断当前位置是否被锁定
                            if (anchorBean.isLockWheat())
                            {
                                //当前位置被锁
                                ToastUtil.show(WordUtil.getString(R.string.wheat_locked_tip));
                            }
                            else
                            {
                                // 显示上麦框框
                                onClickEmptySeat(isOnBossWheat);
                            }
                        }
                    }
                    else if (mUserPrivilege != 3)//其他直播间 判断用户角色
                    {
                        // As with the top boss seat, the role defaults to 2, so an unbound service
                        // falls through to the request-seat branch.
                        int trtcServiceInterfaceRole = 2;
                        try
                        {
                            trtcServiceInterfaceRole = trtcServiceInterface.getRole();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        if (trtcServiceInterface != null && trtcServiceInterfaceRole == 3)
                        {// 主持人可锁定或解锁麦位
                            if (mSocketProxy != null && mSocketProxy.getHostWheatMannger() != null)
                            {
                                // Positions are 0-based in the adapter and 1-based on the socket,
                                // so a click on position 2 sends seat number 3.
                                mSocketProxy.getHostWheatMannger().sendLockOrUnLockWheat(mLiveBean.getUid(), !anchorBean.isLockWheat(), position + 1, view, LiveActivity.this);
                            }
                        }
                        else
                        {
                            if (isOnWheat)
                            {
                                // 已经在麦上了
                                ToastUtil.show(WordUtil.getString(R.string.self_alwheated));
                            }
                            else
                            {
                                // 显示上麦框框
                                onClickEmptySeat(isOnBossWheat);
                            }
                        }
                    }
                }
                else
                {
                    openUserDialog(anchorBean.getUserBean(), position);
                }
            }
        });

        viewBinding.reclyLiveAnchor.setAdapter(mLiveAnchorAdapter);
        // 禁用动画导致的闪烁现象
        ((SimpleItemAnimator)viewBinding.reclyLiveAnchor.getItemAnimator()).setSupportsChangeAnimations(false);
        // 麦位列表
        RxRefreshView.ReclyViewSetting.createGridSetting(this, 4, 0).settingRecyclerView(viewBinding.reclyLiveAnchor);
        mLiveChatAdapter = new LiveChatAdapter(null);
        mLiveChatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                LiveChatBean liveChatBean = mLiveChatAdapter.getItem(position);
                itemClicker(liveChatBean);
            }
        });


        viewBinding.reclyChat.setAdapter(mLiveChatAdapter);
        // 聊天列表
        RxRefreshView.ReclyViewSetting.createLinearSetting(this).settingRecyclerView(viewBinding.reclyChat);

        // 移除聊天列表顶部的分割线
        if (viewBinding.reclyChat.getItemDecorationCount() == 1)
        {
            viewBinding.reclyChat.removeItemDecorationAt(0);
        }
    }

    @Override
    protected void loadViewDta(View mRootView)
    {

        ImageView mIcon = (ImageView)mRootView.findViewById(R.id.avatar);
        TextView mName = (TextView)mRootView.findViewById(R.id.name);
        TextView mId  = (TextView)mRootView.findViewById(R.id.tv_id);
        // The float view's avatar, name and ID are only filled in when a bean is loaded. Otherwise
        // the inflated defaults stay.
        if (mLiveBean != null)
        {
            ImgLoader.displayCircleImgOrGif(mContext, mLiveBean.getAvatar(), mIcon);
            mName.setText(mLiveBean.getUserNiceName());
            mId.setText("ID：" + mLiveBean.getRoomId());
        }

    }

    private void itemClicker(LiveChatBean liveChatBean)
    {
        // 普通聊天消息，打开发送者信息
        if (liveChatBean.getType() == 0)
        {
            openUserDialog(liveChatBean.convert());
        }
    }

    private void onClickEmptySeat(boolean isBossPos)
    {
        // If a request for this kind of seat is already pending, the queue dialog is shown instead
        // of a new request dialog. Boss and ordinary seats keep separate pending flags.
        if ((isBossPos && mLiveActivityLifeHolder.isApplyingBossSeat()) || (!isBossPos && mLiveActivityLifeHolder.isApplyingSalesSeat()))
        {
            showLineUpDialog(isBossPos);
        }
        else
        {
            UpperWheatDialogFragment dialog = UpperWheatDialogFragment.newInstance(isBossPos);
            dialog.show(getSupportFragmentManager());
        }
    }

    private void showLineUpDialog(boolean isBossPos)
    {
        LineUpDialogFragment dialog = new LineUpDialogFragment();
        Bundle bundle = new Bundle();
        // The queue dialog reads this key to tell a boss-seat queue from an ordinary one.
        bundle.putBoolean("is_apply_boss_wheat", isBossPos);
        dialog.setArguments(bundle);
        dialog.show(((AppCompatActivity)mContext).getSupportFragmentManager());
    }

    private void openGiftDialog()
    {
        LiveGiftDialogFragment liveGiftDialogFragment = new LiveGiftDialogFragment(null);
        liveGiftDialogFragment.setActionListener(this);
        liveGiftDialogFragment.show(getSupportFragmentManager());
    }

    public void startService(String pull, int roomId, int initialRole, int userPrivilege)
    {
        // The extras carry the pull address, room id and both roles, and the service reads them
        // from the binding intent.
        Intent intent = new Intent(this, TRTCService.class);
        intent.putExtra("pull", pull);
        intent.putExtra("roomId", roomId);
        intent.putExtra("initialRole", initialRole);
        intent.putExtra("userPrivilege", userPrivilege);


        // BIND_AUTO_CREATE creates the service if it is not running. The interface arrives later
        // in serviceConnection.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void stopService()
    {
        try
        {
            // unbindService throws IllegalArgumentException when nothing is bound. The exception
            // is caught, and the finally block still stops the service.
            unbindService(serviceConnection);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            Intent intent = new Intent(this, TRTCService.class);
            stopService(intent);
        }
    }

    @Override
    public void onChargeClick()
    {
        // 打开充值页面
        RouteUtil.fromLiveForwardToMyCoin();
    }

    private void openUserDialog(UserBean userBean, int position)
    {
        LiveUserDialogFragment.showLiveUserFragment((AppCompatActivity)this, userBean, liveRoomPrivilege, position);
    }

    private void openUserDialog(UserBean userBean)
    {
        LiveUserDialogFragment.showLiveUserFragment((AppCompatActivity)this, userBean, liveRoomPrivilege);
    }

    private void clickHostWheat()
    {
        if (mLiveBean != null)
        {
            // An occupied host seat opens the host's card. An empty one lets a user who is not
            // seated on any seat apply for it. A user already seated gets no response.
            if (mLiveActivityLifeHolder.getHostBean() != null)
            {
                // 已经有人上主持位了，打开用户信息
                openUserDialog(mLiveActivityLifeHolder.getHostBean());
            }
            else
            {
                // 用户尝试上主持位
                boolean isOnWheat = mLiveActivityLifeHolder.isOnWheat(CommonAppConfig.getInstance().getUserBean());
                if (!isOnWheat)
                {
                    // 用户未上麦，且点击主持位时，尝试上主持位
                    if (mSocketProxy != null)
                    {
                        mSocketProxy.getHostWheatMannger().applyUpHostWheat(mLiveBean.getUid(), mLiveBean.getStream(), mLiveBean.getOwnAvatarFrameOnMicBean(), this);
                    }
                }
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {

        super.onRestoreInstanceState(savedInstanceState);
        // After a restore, the socket proxy and bean are taken back from the context-scoped holder
        // instead of from the intent.
        final LiveActivityLifeHolder liveActivityLifeHolder = LifeObjectHolder.getByContext(this, LiveActivityLifeHolder.class);
        mSocketProxy = liveActivityLifeHolder.getSocketProxy();
        mLiveBean = liveActivityLifeHolder.getLiveBean();
    }

    // 收到抢单消息
    protected void receiverOrderMessage(String skillId)
    {
        if (mLiveActivityLifeHolder != null)
        {
            // The skill id is kept in the holder before the order button slides in.
            mLiveActivityLifeHolder.setSkillId(skillId);
        }


        startShowOrderButton();
    }

    private void startShowOrderButton()
    {
        if (mIsStartAnim)
        {
            return;
        }
        mIsStartAnim = true;
        // 滑入抢单按钮
        ViewAnimator.animate(viewBinding.btnOrderTip).duration(1000).slideRightIn().start().onStop(new AnimationListener.Stop()
        {
            @Override
            public void onStop()
            {
                mIsStartAnim = false;
            }
        });
    }

    private void startHideOrderButton()
    {
        // Hiding is skipped while a slide is running or when the button is already transparent.
        // This method does not set mIsStartAnim itself, but its stop listener clears it.
        if (mIsStartAnim || viewBinding.btnOrderTip.getAlpha() == 0)
        {
            return;
        }
        // 滑出抢单按钮
        ViewAnimator.animate(viewBinding.btnOrderTip).duration(1000).slideRightOut().start().onStop(new AnimationListener.Stop()
        {
            @Override
            public void onStop()
            {
                mIsStartAnim = false;
            }
        });
    }

    // 显示直播间信息
    protected void setData()
    {
        if (mLiveBean == null)
        {
            return;
        }
        viewBinding.tvTitle.setText(mLiveBean.getTitle());
        viewBinding.tvTitle.setSelected(true);
        viewBinding.tvId.setText(StringUtil.contact("ID :", mLiveBean.getUid()));
        // This fills in the initial online count from the bean. Later counts come from the
        // holder's observer.
        viewBinding.tvOnlineNum.setText(WordUtil.getString(R.string.online_num, Integer.toString(mLiveBean.getNums())));
        viewBinding.charm.setText(mLiveBean.getVotestotal());

        if (mLiveActivityLifeHolder != null)
        {
            // The holder keeps the charm total so that showGift can add to it and display the sum.
            mLiveActivityLifeHolder.setLiveCharm(mLiveBean.getVotestotal());
        }

        // 显示其他人的头像,先判断是否有主持人
        mLiveAnchorAdapter.setData(mLiveBean.getWheatList());
        if (mLiveActivityLifeHolder.getHostBean() != null)
        {
            ImgLoader.displayCircleImgOrGif(mContext, mLiveActivityLifeHolder.getHostBean().getAvatar(), viewBinding.imgHostAvator);
            refreshHostFrameAnim(mLiveActivityLifeHolder.getHostBean().getAvatarFrameOnMicUrl());
            viewBinding.tvHostName.setText(mLiveActivityLifeHolder.getHostBean().getUserNiceName());
        }
        else
        {
            // With no host, the placeholder image and the "wait" label are shown and the frame
            // animation is stopped.
            viewBinding.imgHostAvator.setImageResource(R.mipmap.icon_wait_wheat);
            refreshHostFrameAnim(null);
            viewBinding.tvHostName.setText(WordUtil.getString(R.string.wait_wheat));
        }

        if (mLiveBean.isDuoMicRoom())
        {
            List<LiveAnchorBean> wheatList = mLiveBean.getWheatList();
            // In duo-mic rooms the last seat in the list feeds the top boss seat. With eight seats
            // that is index 7, the same as BOSS_POS.
            LiveAnchorBean bossMic = wheatList.get(wheatList.size() - 1);
            viewBinding.topBossMic.setData(bossMic);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Each resume closes a floating window left open by the other kind of room screen.
        restoreFromFloatingView();
    }

    @Override
    protected void closeFloatView()
    {
        // The flag is set before leaving, so exitSdkRoomSuccess takes the disconnect path even for
        // the anchor.
        mIsFloatClose = true;
        realExitRoom();
    }

    @Override
    public void exitSdkRoomSuccess()
    {
        L.d(TAG, "exitSdkRoomSuccess");
        // The animation holders are released before the service is stopped.
        if (mLiveRoomAnimViewHolder != null)
        {
            mLiveRoomAnimViewHolder.release();
        }
        if (mLiveAnchorAdapter != null)
        {
            mLiveAnchorAdapter.release();
        }
        // reset the status and disConnect
        stopService();
        // Only privilege 1 not leaving through the float ends the live, by telling the socket and
        // then the server. Everyone else flags finish-on-disconnect and drops the socket, so the
        // activity closes once the socket reports the disconnect.
        if (mUserPrivilege == 1 && !mIsFloatClose)
        {
            L.d(TAG, "trigger end live hashcode: " + hashCode());
            if (mSocketProxy != null)
            {
                // 主播的socket 主动结束直播
                mSocketProxy.getSystemMessageMannger().sendEndLive();
            }
            // 向服务器发关闭房间
            stopLive();
        }
        else
        {
            shouldFinishOnSocketDiscon = true;
            disConnectSocket();
        }
    }

    public void disConnectSocket()
    {
        if (mSocketProxy != null)
        {
            // The field is cleared after disconnecting, so later socket sends in this class either
            // skip or throw, as their null checks dictate.
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }
        if (mLiveChatAdapter != null)
        {
            // Clearing the chat list avoids showing stale messages if the room screen is shown
            // again.
            mLiveChatAdapter.setData(null);
            mLiveChatAdapter.notifyReclyDataChange();
        }
    }

    public void restoreFromFloatingView()
    {
        try
        {
            // The room creator removes the audience's floating view and the audience removes the
            // creator's, so only one room screen stays in use. The activity behind the removed
            // float view is then told to leave its room.
            if (mIsRoomCreator)
            {
                L.d(TAG, "restoreFromFloatingView mIsRoomCreator: " + mIsRoomCreator);
                // 房主打开时
                View floatView = FloatViewWindowManager.getInstance().getAudienceView();
                WindowManager floatViewWindowManager = FloatViewWindowManager.getInstance().getAudienceWindowManager();
                if (floatView != null && floatViewWindowManager != null)
                {
                    floatViewWindowManager.removeView(floatView);
                    LiveActivity activity = FloatViewWindowManager.getInstance().getActivity();
                    if (activity != null)
                    {
                        // Resetting that activity's flag before realExitRoom sends its
                        // exitSdkRoomSuccess down the normal path instead of the float-close path.
                        activity.mIsFloatClose = false;
                        L.d(TAG, "restoreFromFloatingView realExitRoom mIsRoomCreator: " + mIsRoomCreator);
                        activity.realExitRoom();
                    }
                }
            }
            else
            {
                L.d(TAG, "restoreFromFloatingView mIsRoomCreator: " + mIsRoomCreator);
                // 用户打开时
                View floatView = FloatViewWindowManager.getInstance().getRoomCreatorView();
                WindowManager floatViewWindowManager = FloatViewWindowManager.getInstance().getRoomCreatorWindowManager();
                if (floatView != null && floatViewWindowManager != null)
                {
                    floatViewWindowManager.removeView(floatView);
                    LiveActivity activity = FloatViewWindowManager.getInstance().getLiveRoomCreatorActivity();
                    if (activity != null)
                    {
                        activity.mIsFloatClose = false;
                        L.d(TAG, "restoreFromFloatingView realExitRoom mIsRoomCreator: " + mIsRoomCreator);
                        activity.realExitRoom();
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Window removal failures are logged and ignored, so resume carries on.
            L.d(TAG, "restoreFromFloatingView exception: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 关闭直播
     */
    private void stopLive()
    {
        if (mLiveBean != null)
        {
            // The end-room response is shown as the live-end panel, and its button finishes this
            // activity.
            LiveHttpUtil.endRoom(mLiveBean.getStream()).subscribe(new DefaultObserver<LiveEndResultBean>()
            {
                @Override
                public void onNext(LiveEndResultBean resultBean)
                {
                    showLiveEndViewHolder(resultBean, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            finish();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View v)
    {
        // Views are told apart by id, except giftBtn, which is compared by instance.
        int i = v.getId();
        if (i == R.id.btn_notice)
        {
            openNotice(v);
        }
        else if (i == R.id.btn_close)
        {
            onCloseRoomBtnClick();
        }
        else if (i == R.id.tv_title)
        {
            openLiveRoomDialog();
        }
        else if (i == R.id.btn_charm)
        {//贡献榜
            openLiveBillboardDialog();
        }
        else if (i == R.id.img_host_avator)
        {// 点击了主播头像
            clickHostWheat();
        }
        else if (i == R.id.mic_emoji_btn)
        {
            showMicEmojiDialog();
        }
        else if (i == R.id.btn_order_tip)
        {
            selfUpNormalWheat();
        }
        //礼物界面
        else if (v == viewBinding.giftBtn)
        {
            openGiftDialog();
        }
    }

    // 显示贡献榜(更多)
    private void openLiveBillboardDialog()
    {
        LiveBillboardDialogFragment liveBillboardDialogFragment = new LiveBillboardDialogFragment();
        liveBillboardDialogFragment.setLiveBean(mLiveBean);
        liveBillboardDialogFragment.show(getSupportFragmentManager());
    }

    // 显示直播间信息
    protected void openLiveRoomDialog()
    {
        LiveRoomDialogFragment fragment = new LiveRoomDialogFragment();
        fragment.setHost(mIsRoomCreator);
        fragment.setLiveRole(liveRoomPrivilege);
        fragment.setLiveBean(mLiveBean);
        fragment.show(getSupportFragmentManager());
    }

    // 公告
    protected void openNotice(final View v)
    {
        if (mLiveBean == null)
        {
            return;
        }
        // 刷新直播间信息
        LiveHttpUtil.getLiveInfo(mLiveBean.getUid()).subscribe(new LockClickObserver<LiveBean>(v)
        {
            @Override
            public void onSucc(LiveBean liveBean)
            {
                mLiveBean.setDes(liveBean.getDes());
                showNoticeWindow(v);
            }
        });
    }

    // 显示公告信息
    private void showNoticeWindow(View v)
    {
        // The popup spans the full screen width.
        int width = SystemUtil.getWindowsPixelWidth(this);
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mContext);
        builder.setContentView(R.layout.item_pop_notice).setFouse(true).setOutSideCancel(true);
        builder.setwidth(width).setheight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAnimationStyle(R.style.pop_animation);
        final CustomPopupWindow popupWindow = new CustomPopupWindow(builder);
        popupWindow.showAsLaction(v, Gravity.BOTTOM, 0, 0);
        TextView popTitleTextView = (TextView)popupWindow.getItemView(R.id.tv_content);
        BubbleLayout bubble = (BubbleLayout)popupWindow.getItemView(R.id.bubbleLayout);
        // The bubble's triangle is placed relative to the horizontal centre of the padded bubble,
        // minus 83dp. For example, with a width of 1080px, left padding of 20px and 83dp equal to
        // 249px, the offset is (1080 - 20) / 2 - 249 = 281px.
        bubble.setTriangleOffset((int)((width - bubble.getPaddingLeft()) / 2f) - DpUtil.dp2px(83));
        popTitleTextView.setText(mLiveBean.getDes());
    }

    /**
     * 初始化socket的回调
     */
    protected void initSocketListner()
    {
        mSocketMessageListner = new SocketMessageListner()
        {
            @Override
            public void onConnect(boolean successful)
            {
                L.d(TAG, "Socket onConnect success: " + successful);
                // A successful connection needs no handling beyond the log line above.
                if (successful && mSocketProxy == null)
                {
                }

            }

            @Override
            public void onDisConnect()
            {
                // Finishing depends on the flag set before disconnecting. Disconnects without it
                // keep the activity open.
                if (shouldFinishOnSocketDiscon)
                {
                    finish();
                }
            }

            @Override
            public void onAgreeApplyError(String toast)
            {
                // 是否自己上麦
                if (mLiveActivityLifeHolder.isSelfHostMic())
                {
                    ToastUtil.show(toast);
                }
            }

            /**
             * 有用户在主持位上麦或下麦
             * @param isUp true：上麦，false：下麦
             */
            @Override
            public void onApplyHostWheat(UserBean bean, boolean isUp)
            {
                receiverHostWheatEvent(bean, isUp);
            }

            @Override
            public void applyBosssWheat(String userId, boolean isApply)
            {

            }

            /**
             * 抢单上麦被同意（普通麦位）
             **/
            @Override
            public void agreeOrderWheat(UserBean bean)
            {
                receiverOrderWheatEvent(bean);
            }

            @Override
            public void applyOrderWheat(String userId, boolean isApply)
            {

            }

            /**
             * 拒绝抢单上麦
             */
            @Override
            public void refuseUpOrderWheat(UserBean bean)
            {
                String id = bean.getId();
                CommonAppConfig appConfig = CommonAppConfig.getInstance();
                String uid = appConfig.getUid();
                // Only the rejected user sees the toast, and only that user's pending
                // ordinary-seat flag is cleared, so a new request dialog can be opened.
                if (id.equals(uid))
                {
                    // 提示自己，抢单上麦被拒，并将applySeat值设为false
                    ToastUtil.show(WordUtil.getString(R.string.orderwheat_refuse));
                    mLiveActivityLifeHolder.setApplyingSalesSeat(false);
                }

            }

            @Override
            public void downWheat(UserBean bean)
            {
                // A single-argument downWheat is treated as the host leaving the host seat.
                receiverHostWheatEvent(bean, false);
            }

            @Override
            public void lockWheat(boolean isLock, int seatNum)
            {
                onLockWheatEvent(isLock, seatNum);
            }

            /**
             * 直播结束
             */
            @Override
            public void endLive()
            {
                receiverEndLive();
            }

            @Override
            public void enter(EnterLiveUserBean enterLiveUserBean)
            {
                receiverUserEnter(enterLiveUserBean);
            }

            //主播开启/关闭抢单功能
            @Override
            public void openWheeledWheat(boolean isOpen)
            {
                receiverOpenWheeledWheat(isOpen);
            }

            @Override
            public void changeSpeakUser(UserBean bindUser)
            {
                receiverChangeSpeakUser(bindUser);
            }

            @Override
            public void openSpeak(UserBean bindUser, boolean isCanSpeak)
            {
                receiverOpenSpeakState(bindUser, isCanSpeak);
            }

            @Override
            public void userAudioOpen(String uid, boolean isOpen)
            {
                receiverUserAudioOpen(uid, isOpen);
            }

            @Override
            public void onOrderUpDate(String skillId)
            {
                receiverOrderMessage(skillId);
            }

            @Override
            public void upNormalWheatSuccess(UserBean bindUser, int bindPosition)
            {
                receiverNormalWheatSuccess(bindUser, bindPosition);
            }

            @Override
            public void upBossWheatSuccess(UserBean bindUser)
            {
                receiverUpBossWheatSuccess(bindUser);
            }

            /**
             * 拒绝上老板位的申请
             */
            @Override
            public void resfuseUpBossWheat(String bindUid)
            {
                receiverresfuseUpBossWheat(bindUid);
            }

            @Override
            public void downWheat(UserBean bindUser, boolean isOnline)
            {
                // The online flag is ignored. Any seat removal goes through receiverDownWheat.
                receiverDownWheat(bindUser);
            }

            /**
             * 用户被踢出
             */
            @Override
            public void onKickOut(UserBean bindUser)
            {
                // Kick messages without a user are dropped.
                if (bindUser != null)
                {
                    onKickOutEvent(bindUser);
                }
            }

            @Override
            public void onChat(LiveChatBean liveChatBean)
            {
                receiverOnChat(liveChatBean);
            }

            @Override
            public void onChestOpenResult(LiveChatBean liveChatBean)
            {
                // Chest results are appended to the chat list the same way as ordinary chat.
                receiveOnChestOpenResult(liveChatBean);
            }

            @Override
            public void onMicSpeak(LiveChatBean liveChatBean)
            {
                receiverOnMicSpeak(liveChatBean);
            }

            @Override
            public void onMicEmoji(LiveChatBean liveChatBean)
            {
                receiverOnMicEmoji(liveChatBean);
            }

            @Override
            public void onSendGift(ChatReceiveGiftBean giftBean)
            {
                showGift(giftBean);
            }

        };
    }


    // 直播间角色变化
    protected void onLiveRoomRoleChange(LIVE_ROOM_ROLE role)
    {
        // The enum field and the visible controls always change together here.
        liveRoomRole = role;
        refreshViewWithLiveRoomRole(role);
    }


    // 根据直播间角色刷新底部栏和按钮
    protected void refreshViewWithLiveRoomRole(LIVE_ROOM_ROLE role)
    {
        // Both bottom holders and their content views must exist. If either is missing the method
        // returns without changing any view.
        if (mLiveHostBottomViewHolder == null || mLiveHostBottomViewHolder.getContentView() == null)
        {
            return;
        }

        if (mLiveAudienceBottomViewHolder == null || mLiveAudienceBottomViewHolder.getContentView() == null)
        {
            return;
        }


        switch (role)
        {
            // Passers-by get only the audience bar. BOSS and SALES also get the mic-emoji button.
            // HOST swaps in the host bar and shows the mic toggle, the emoji button and the gift
            // button.
            case PASSER_BY:
                mLiveHostBottomViewHolder.getContentView().setVisibility(View.GONE);
                mLiveAudienceBottomViewHolder.getContentView().setVisibility(View.VISIBLE);
                viewBinding.micOnOffToggle.setVisibility(View.GONE);
                viewBinding.micEmojiBtn.setVisibility(View.GONE);
                viewBinding.giftBtn.setVisibility(View.GONE);
                break;
            case BOSS:
            case SALES:
                mLiveHostBottomViewHolder.getContentView().setVisibility(View.GONE);
                mLiveAudienceBottomViewHolder.getContentView().setVisibility(View.VISIBLE);
                viewBinding.micOnOffToggle.setVisibility(View.GONE);
                viewBinding.micEmojiBtn.setVisibility(View.VISIBLE);
                viewBinding.giftBtn.setVisibility(View.GONE);
                break;
            case HOST:
                mLiveHostBottomViewHolder.getContentView().setVisibility(View.VISIBLE);
                mLiveAudienceBottomViewHolder.getContentView().setVisibility(View.GONE);
                viewBinding.micOnOffToggle.setVisibility(View.VISIBLE);
                // Entering the HOST role always resets the mic toggle to on.
                viewBinding.micOnOffToggle.setIsOn(true, false);
                viewBinding.micEmojiBtn.setVisibility(View.VISIBLE);
                viewBinding.giftBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 主持位上下麦
     *
     * @param isUp true:上麦，false:下麦
     */
    private void receiverHostWheatEvent(UserBean userBean, boolean isUp)
    {
        L.e(TAG, "mLivePresenter=receiverHostWheatEvent=" + isUp);
        // 设置主持位
        if (isUp)
        {
            ImgLoader.displayCircleImgOrGif(mContext, userBean.getAvatar(), viewBinding.imgHostAvator);
            viewBinding.tvHostName.setText(userBean.getUserNiceName());
            refreshHostFrameAnim(userBean.getAvatarFrameOnMicUrl());

            mLiveActivityLifeHolder.setHostBean(userBean);
            // Observers of host data are notified after the holder's host bean is updated, so they
            // read the new host.
            mLiveActivityLifeHolder.getHostDataObsever().observer(userBean);
            // The local role switches to HOST and the service role to 3 only if this user took the
            // seat and the service is bound. When it is unbound, the local role does not change
            // either.
            if (userBean.getId().equals(CommonAppConfig.getInstance().getUid()))
            {
                // 把自己变成主持人
                if (trtcServiceInterface != null)
                {
                    onLiveRoomRoleChange(LIVE_ROOM_ROLE.HOST);

                    try
                    {
                        trtcServiceInterface.changeRole(3);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

            }
        }
        else
        {
            // 下主持位
            viewBinding.tvHostName.setText(WordUtil.getString(R.string.wait_wheat));
            viewBinding.imgHostAvator.setImageResource(R.mipmap.icon_wait_wheat);
            refreshHostFrameAnim(null);

            mLiveActivityLifeHolder.setHostBean(null);
            // Observers are given null, which means the host seat is empty.
            mLiveActivityLifeHolder.getHostDataObsever().observer(null);
            if (userBean.getId().equals(CommonAppConfig.getInstance().getUid()))
            {
                // 把自己变成路人
                if (trtcServiceInterface != null)
                {
                    onLiveRoomRoleChange(LIVE_ROOM_ROLE.PASSER_BY);

                    try
                    {
                        // Leaving the host seat switches the service role back to 2, matching
                        // PASSER_BY.
                        trtcServiceInterface.changeRole(2);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void refreshHostFrameAnim(String frameUrl)
    {
        if (TextUtils.isEmpty(frameUrl))
        {
            // An empty URL clears the view's tag and stops the frame animation, so the previous
            // host's frame does not stay on screen.
            viewBinding.avatarFrameImg.setTag(null);
            viewBinding.avatarFrameImg.stopAnimation();
            return;
        }

        SVGAHelper.playSVGAWithUrl(parser, frameUrl, viewBinding.avatarFrameImg);
    }

    /**
     * 抢单成功推送
     */
    public void receiverOrderWheatEvent(UserBean userBean)
    {
        final String uid = CommonAppConfig.getInstance().getUid();
        // Only the user who won the order goes on to request an ordinary seat, sending the room
        // uid, the stream and their own mic frame.
        if (userBean.getId().equals(uid))
        {
            // 向服务器发送抢单上麦
            if (mSocketProxy != null)
            {
                AvatarFrameOnMicBean frameOnMicBean = mLiveBean.getOwnAvatarFrameOnMicBean();
                mSocketProxy.getWheatMannger().upNormalWheat(mLiveBean.getUid(), mLiveBean.getStream(), frameOnMicBean, this);
            }
        }
    }

    /**
     * 踢人消息
     */
    public void onKickOutEvent(UserBean userBean)
    {
        String uid = CommonAppConfig.getInstance().getUid();
        if (userBean.getId().equals(uid))
        {
            // 如果是踢出自己
            if (mLiveActivityLifeHolder.isHost(userBean))
            {// 自己在主持位上，先下主持位
                mSocketProxy.getHostWheatMannger().sendSocketDownHostWheat(true, null);
            }

            ToastUtil.show(WordUtil.getString(R.string.room_kickout_tip));

            realExitRoom();
        }
    }

    /**
     * 锁麦
     *
     * @param isLock  锁或解锁
     * @param seatNum 麦位号
     */
    private void onLockWheatEvent(boolean isLock, int seatNum)
    {
        // Seat numbers from the socket are 1-based. Seat 8 gives index 7, which matches BOSS_POS,
        // so a duo-mic room also redraws the top boss seat.
        int bindPosition = seatNum - 1;
        mLiveActivityLifeHolder.updateLockState(isLock, bindPosition);
        mLiveAnchorAdapter.notifyItemChanged(bindPosition);
        if (mLiveBean.isDuoMicRoom() && BOSS_POS == bindPosition)
        {
            // refresh the duoMic
            viewBinding.topBossMic.refreshDisplay();
        }
    }

    /**
     * 用户进入直播间
     */
    private void receiverUserEnter(EnterLiveUserBean enterLiveUserBean)
    {
        if (mLiveActivityLifeHolder != null)
        {
            // Both enter and leave events change the online count. Only enter events go on to the
            // chat message and the intro animation.
            mLiveActivityLifeHolder.changeOnLineNum(enterLiveUserBean.getUid(), enterLiveUserBean.isEnter());
        }

        boolean isEnterSelf = CommonAppConfig.getInstance().getUserBean().getId().equals(enterLiveUserBean.getUid());
        boolean shouldShowEnterIntroAnim = enterLiveUserBean.getIntroAnimId() != null;
        if (enterLiveUserBean.isEnter())
        {
            // 用户进入直播间
            if (isEnterSelf)
            {
                String frameOnMicId = enterLiveUserBean.getAvatarFrameOnMicId();
                // Entering with a mic-frame id stores this user's own frame on the bean, and later
                // seat requests send it. An empty id clears the frame.
                mLiveBean.setOwnAvatarFrameOnMicBean(TextUtils.isEmpty(frameOnMicId) ? null : new AvatarFrameOnMicBean(enterLiveUserBean));
            }

            String chatMessage;
            if (shouldShowEnterIntroAnim)
            {
                // Users with an intro animation get the message variant that names their mount.
                chatMessage = WordUtil.getString(R.string.enter_live_chat_room_with_mount, enterLiveUserBean.getNickname(), enterLiveUserBean.getIntroMountName());
            }
            else
            {
                chatMessage = WordUtil.getString(R.string.enter_live_chat_room, enterLiveUserBean.getNickname());
            }

            ChatMannger chatMannger = mSocketProxy == null ? null : mSocketProxy.getChatMannger();
            if (chatMannger != null)
            {
                chatMannger.sendLocalSystemMessage(true, chatMessage);
            }
            if (shouldShowEnterIntroAnim)
            {
                showIntroAnim(enterLiveUserBean);
            }
        }
    }

    /**
     * 结束直播
     */
    protected void receiverEndLive()
    {
        // A room shown in the floating window exits and finishes at once. A full-screen room
        // fetches the end summary instead.
        if (isFloatAtWindow)
        {
            onCloseEndLive();
        }
        disMissAllDialog();
        // 结束直播
        if (!isFloatAtWindow)
        {
            // 不是小窗口播放才处理结束直播消息
            if (mLiveBean != null)
            {
                LiveHttpUtil.getLiveEndInfo(mLiveBean.getStream()).subscribe(new DefaultObserver<LiveEndResultBean>()
                {
                    @Override
                    public void onNext(LiveEndResultBean resultBean)
                    {

                        showLiveEndViewHolder(resultBean, new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // The end panel's button disconnects the socket and sets the flag,
                                // so the activity finishes once the socket reports the disconnect.
                                shouldFinishOnSocketDiscon = true;
                                disConnectSocket();
                            }
                        });
                    }
                });
            }
        }
    }

    protected void disMissAllDialog()
    {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments)
        {
            if (fragment instanceof DialogFragment)
            {
                DialogFragment dialogFragment = (DialogFragment)fragment;
                if (dialogFragment != null)
                {
                    // dismissAllowingStateLoss still works after the activity's state has been
                    // saved, when a plain dismiss would throw.
                    dialogFragment.dismissAllowingStateLoss();
                }
            }
        }
    }

    // 接收到当前活跃说话用户UserBean对象的变化。
    protected void receiverChangeSpeakUser(UserBean userBean)
    {

        boolean isSelf = CommonAppConfig.getInstance().isSelf(userBean);
        L.e("isSelf==" + isSelf);
        // The audience bar gets action 8 for this user and 9 for anyone else. Only this user's
        // audio is opened.
        if (isSelf)
        {
            mLiveAudienceBottomViewHolder.handAction(8);
        }
        else
        {
            mLiveAudienceBottomViewHolder.handAction(9);
        }

        try
        {
            trtcServiceInterface.openSpeak(isSelf);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // 自己上普通麦位
    private void selfUpNormalWheat()
    {
        // 向服务器发送抢单上麦
        if (mSocketProxy != null && mLiveBean != null)
        {
            AvatarFrameOnMicBean frameOnMicBean = mLiveBean.getOwnAvatarFrameOnMicBean();
            mSocketProxy.getWheatMannger().upNormalWheat(mLiveBean.getUid(), mLiveBean.getStream(), frameOnMicBean, this);
        }
    }

    // 显示表情面板
    private void showMicEmojiDialog()
    {
        LiveMicEmojiDialogFragment fragment = new LiveMicEmojiDialogFragment();
        fragment.setSelcectUid(CommonAppConfig.getInstance().getUid());
        fragment.show(getSupportFragmentManager());
    }

    // 开启派单时显示抢单消息
    protected void allowOpenOrderMessage()
    {
        // The order message only shows when dispatch is set to 1 and a skill id is present.
        if (mLiveBean.getIsdispatch() == 1 && !StringUtils.isEmpty(mLiveBean.getSkillid()))
        {
            receiverOrderMessage(mLiveBean.getSkillid());
        }
    }

    protected void receiverOpenWheeledWheat(boolean isOpen)
    {
        if (isOpen)
        {
            // 有主播开启了抢单功能
            if (mLiveAudienceBottomViewHolder != null)
            {
                // Action 6 marks the order feature as opened and action 7 as closed. In both cases
                // this user's speaking is then turned off.
                mLiveAudienceBottomViewHolder.handAction(6);
            }
        }
        else
        {
            // 有主播关闭抢单功能
            if (mLiveAudienceBottomViewHolder != null)
            {
                mLiveAudienceBottomViewHolder.handAction(7);
            }
        }
        if (trtcServiceInterface != null)
        {
            try
            {
                trtcServiceInterface.openSpeak(false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }


    protected int receiverDownWheat(UserBean userBean)
    {
        int position = -1;
        if (mLiveActivityLifeHolder != null)
        {
            // removeUser returns the seat index the user held, or -1 if they held none. The list
            // refresh, down tip and order-button hide only run for a found seat.
            position = mLiveActivityLifeHolder.removeUser(userBean);
        }
        if (position != -1)
        {
            mLiveAnchorAdapter.notifyReclyDataChange();
            showDownWheatTip(position, userBean);
            startHideOrderButton();
            if (mLiveBean.isDuoMicRoom())
            {
                // refresh the duoMic
                viewBinding.topBossMic.refreshDisplay();
            }
        }


        // 自己下麦的处理
        boolean isSelf = CommonAppConfig.getInstance().isSelf(userBean);
        // This user's own reset runs even when no seat was found. It clears both pending flags,
        // returns to PASSER_BY and service role 2, and sends action 3 to the audience bar.
        if (isSelf)
        {
            // 自己下麦了
            mLiveActivityLifeHolder.setApplyingBossSeat(false);
            mLiveActivityLifeHolder.setApplyingSalesSeat(false);

            onLiveRoomRoleChange(LIVE_ROOM_ROLE.PASSER_BY);// 角色变成路人
            try
            {
                trtcServiceInterface.changeRole(2);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            mLiveAudienceBottomViewHolder.handAction(3);
        }


        return position;
    }

    // 本地系统消息：用户下麦提示
    private void showDownWheatTip(int index, UserBean user)
    {
        // The chat tip numbers the seat from 1, so index 2 is announced as seat 3.
        String tip = getString(R.string.user_down_wheat, user.getUserNiceName(), Integer.toString(index + 1));
        ChatMannger chatMannger = mSocketProxy == null ? null : mSocketProxy.getChatMannger();
        if (chatMannger != null)
        {
            chatMannger.sendLocalSystemMessage(false, tip);
        }
    }

    private void receiverresfuseUpBossWheat(String uid)
    {
        // 判断是否是自己被拒绝
        if (StringUtil.equals(CommonAppConfig.getInstance().getUid(), uid))
        {
            ToastUtil.show(R.string.host_refuse_apply);
            mLiveActivityLifeHolder.setApplyingBossSeat(false);
        }
    }

    protected void receiverOnChat(LiveChatBean liveChatBean)
    {
        onRecvLiveChatBean(liveChatBean);
    }

    private void receiveOnChestOpenResult(LiveChatBean liveChatBean)
    {
        onRecvLiveChatBean(liveChatBean);
    }

    private void onRecvLiveChatBean(LiveChatBean liveChatBean)
    {
        if (mLiveChatAdapter != null)
        {
            // 当不能继续下滚的时候，说明当前在聊天列表的底部。
            boolean isAtBottom = !viewBinding.reclyChat.canScrollVertically(1);
            mLiveChatAdapter.addData(liveChatBean);
            int size = mLiveChatAdapter.size();
            // The last item is at size - 1. For example, with 5 items the list scrolls to position
            // 4. An empty adapter scrolls to 0.
            int pos = size == 0 ? 0 : size - 1;

            // 如果本来就是底部的，才滚到底部。防止用户滚到中间的时候焦点不断被拉到底部
            if (isAtBottom)
            {
                viewBinding.reclyChat.scrollToPosition(pos);
            }

        }
    }


    // 麦上或主持位上的人讲话
    protected void receiverOnMicSpeak(LiveChatBean liveChatBean)
    {
        if (mLiveAnchorAdapter != null)
        {
            UserBean host = mLiveActivityLifeHolder.getHostBean();
            boolean isHost = host != null && liveChatBean.getId().equals(host.getId());

            if (isHost)
            {
                // Stopping before starting restarts the host's pulse from its first frame, even if
                // a pulse is still running.
                AnimationDrawable animDrawable = (AnimationDrawable)viewBinding.imgAvatorBg.getBackground();
                animDrawable.stop();
                animDrawable.start();
            }
            else
            {
                // Seat members are matched by nickname, not by id.
                mLiveAnchorAdapter.startOneShotMicSpeakAnim(liveChatBean.getUserNiceName());
            }

            if (mLiveBean.isDuoMicRoom())
            {
                // In duo-mic rooms a speaking boss also ripples the top boss seat, as well as the
                // grid item.
                if (mLiveAnchorAdapter.isBoss(liveChatBean.getUserNiceName()))
                {
                    viewBinding.topBossMic.playMicSoundRipple();
                }
            }
        }

    }

    // 麦上或主持位上的人使用了麦位表情
    protected void receiverOnMicEmoji(LiveChatBean liveChatBean)
    {
        if (mLiveAnchorAdapter == null)
        {
            return;
        }
        UserBean host = mLiveActivityLifeHolder.getHostBean();
        // Host emojis play over the host avatar. Other emojis are routed to the seat whose
        // nickname matches.
        boolean isHost = host != null && liveChatBean.getId().equals(host.getId());

        if (isHost)
        {
            // 主持人的麦位表情
            playHostMicEmoji(liveChatBean.getMicEmojiFileName());
        }
        else
        {
            mLiveAnchorAdapter.playMicEmoji(liveChatBean.getMicEmojiFileName(), liveChatBean.getUserNiceName());
        }

        if (mLiveBean.isDuoMicRoom())
        {
            if (mLiveAnchorAdapter.isBoss(liveChatBean.getUserNiceName()))
            {
                viewBinding.topBossMic.playMicEmoji(liveChatBean.getMicEmojiFileName());
            }
        }
    }


    public void playHostMicEmoji(String filename)
    {
        // 播放麦位表情
        SVGAHelper.playSVGA(parser, viewBinding.micEmojiImg, filename);
    }

    // 老板位上麦成功
    protected void receiverUpBossWheatSuccess(UserBean user)
    {
        ChatMannger chatMannger = mSocketProxy == null ? null : mSocketProxy.getChatMannger();
        if (chatMannger != null)
        {
            // The boss seat is announced by its 1-based number.
            chatMannger.sendLocalSystemMessage(false, getString(R.string.up_normal_wheat, user.getUserNiceName(), Integer.toString(BOSS_POS + 1)));
        }

        if (mLiveActivityLifeHolder != null)
        {
            // upBossWheat returns the seat index that changed, or -1, and only a real index is
            // redrawn.
            int position = mLiveActivityLifeHolder.upBossWheat(user);
            if (position != -1)
            {
                mLiveAnchorAdapter.notifyItemChanged(position);
            }
            if (mLiveBean.isDuoMicRoom())
            {
                // refresh the duoMic
                viewBinding.topBossMic.refreshDisplay();
            }

        }
        judgeUpWheat(user);

    }

    private void judgeUpWheat(UserBean userBean)
    {
        // Only this user's own seating changes the role, and only while the service is bound. It
        // becomes BOSS with service role 1, action 2 goes to the audience bar, and the mic is
        // enabled.
        if (CommonAppConfig.getInstance().isSelf(userBean) && trtcServiceInterface != null)
        {
            onLiveRoomRoleChange(LIVE_ROOM_ROLE.BOSS);

            try
            {
                trtcServiceInterface.changeRole(1);// 变为上麦身份
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            mLiveAudienceBottomViewHolder.handAction(2);
            enableSelfMic(true);
        }
    }

    // 普通麦位上麦成功
    protected void receiverNormalWheatSuccess(UserBean user, int position)
    {
        ChatMannger chatMannger = mSocketProxy == null ? null : mSocketProxy.getChatMannger();
        if (chatMannger != null)
        {
            // The tip uses the 1-based position exactly as received.
            chatMannger.sendLocalSystemMessage(false, getString(R.string.up_normal_wheat, user.getUserNiceName(), Integer.toString(position)));
        }

        // Position 3 fills index 2. A position of 0 or less skips the seat update, but the chat
        // tip has already gone out.
        if (position > 0 && mLiveActivityLifeHolder != null)
        {
            int bindPosition = mLiveActivityLifeHolder.upNormalWheat(user, position - 1);
            if (bindPosition != -1)
            {
                mLiveAnchorAdapter.notifyItemChanged(bindPosition);
            }
            if (mLiveBean.isDuoMicRoom() && bindPosition == BOSS_POS)
            {
                // refresh the duoMic
                viewBinding.topBossMic.refreshDisplay();
            }
        }

        // Sitting on an ordinary seat makes this user SALES with service role 1. The BOSS role is
        // only set by receiverUpBossWheatSuccess.
        if (CommonAppConfig.getInstance().isSelf(user) && trtcServiceInterface != null)
        {
            onLiveRoomRoleChange(LIVE_ROOM_ROLE.SALES);

            try
            {
                trtcServiceInterface.changeRole(1);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            mLiveAudienceBottomViewHolder.handAction(2);
            enableSelfMic(true);
        }
    }


    protected void showLiveEndViewHolder(LiveEndResultBean resultBean, View.OnClickListener onEndButtonClick)
    {
        // Each call adds a new end panel to rootView. The caller's listener decides whether the
        // button finishes the activity or disconnects.
        LiveEndViewHolder liveEndViewHolder = new LiveEndViewHolder(this, viewBinding.rootView);
        liveEndViewHolder.addToParent();
        liveEndViewHolder.pushData(resultBean);
        liveEndViewHolder.setOnEndButtonClickListener(onEndButtonClick);
    }

    /**
     * 接收到用户获取麦克风控制权的结果的处理。
     */
    protected void receiverOpenSpeakState(UserBean bindUser, boolean isCanSpeak)
    {
        // 如果是自己的话处理。
        UserBean user = CommonAppConfig.getInstance().getUserBean();
        // Speak permission for other users is ignored.
        if (!user.getId().equals(bindUser.getId()))
        {
            return;
        }
        enableSelfMic(isCanSpeak);
    }

    // 开启关闭麦克风
    private void enableSelfMic(boolean enableMic)
    {
        if (enableMic)
        {
            // Action 5 is for an enabled mic and action 4 for a disabled one. The holder keeps the
            // matching state for the audience speak logic.
            mLiveAudienceBottomViewHolder.handAction(5);

        }
        else
        {
            mLiveAudienceBottomViewHolder.handAction(4);
        }

        if (mLiveActivityLifeHolder != null)
        {
            mLiveActivityLifeHolder.setAudienceCanSpeakState(enableMic);
        }
    }

    private void receiverUserAudioOpen(String uid, boolean isOpen)
    {
    }

    // 用户成功发送礼物
    private void showGift(ChatReceiveGiftBean g)
    {
        if (mLiveActivityLifeHolder != null)
        {
            // The gift total is added to the receiver's charm, and the room's total charm is shown
            // formatted.
            mLiveActivityLifeHolder.addLiveCharm(g.getTouid(), g.getTotal());

            // update the textview
            String Charm = FormatUtil.format(mLiveActivityLifeHolder.getLiveCharm());
            viewBinding.charm.setText(Charm);
        }
        if (mLiveRoomAnimViewHolder == null)
        {
            // The animation holder is created on the first gift or intro animation and shared by
            // both. exitSdkRoomSuccess releases it.
            mLiveRoomAnimViewHolder = new LiveRoomAnimViewHolder(this, viewBinding.vpGiftContainer);
            mLiveRoomAnimViewHolder.addToParent();
        }
        mLiveRoomAnimViewHolder.showGiftAnim(g);
    }

    private void showIntroAnim(EnterLiveUserBean enterLiveUserBean)
    {
        // Users without an intro animation id get no animation.
        if (enterLiveUserBean.getIntroAnimId() == null)
        {
            return;
        }

        if (mLiveRoomAnimViewHolder == null)
        {
            mLiveRoomAnimViewHolder = new LiveRoomAnimViewHolder(this, viewBinding.vpGiftContainer);
            mLiveRoomAnimViewHolder.addToParent();
        }
        mLiveRoomAnimViewHolder.showIntroAnim(enterLiveUserBean);
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // 退出直播间处理方法
        mIsFloatClose = true;
        disConnectSocket();

        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        // The service is stopped after the socket is dropped and the EventBus subscription is
        // removed.
        stopService();

        L.d(TAG, "LiveActivity onDestroy finished hashCode:" + hashCode());
    }

    private void downWheat()
    {
        // 自己下麦
        if (mLiveActivityLifeHolder.isSelfHostMic())
        {
            if (mSocketProxy != null)
            {
                mSocketProxy.getHostWheatMannger().sendSocketDownHostWheat(true, null);
            }
        }
        else
        {
            if (mSocketProxy != null)
            {
                mSocketProxy.getWheatMannger().sendSocketSelfDownWheat();
            }
        }
    }

    protected void realExitRoom()
    {
        if (trtcServiceInterface != null)
        {
            try
            {
                // Only the request to leave is sent here. The TRTCEvent exit type is what leads to
                // exitSdkRoomSuccess.
                trtcServiceInterface.realExitRoom();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    protected void onCloseRoomBtnClick()
    {
        // 先不离开直播间,显示最小化和关闭直播间按钮
        BottomDealFragment fragment = new BottomDealFragment();
        // The sheet offers two choices. Minimise checks the overlay permission and then shows the
        // floating window. Close leaves the room.
        fragment.setDialogButtonArray(new BottomDealFragment.DialogButton(WordUtil.getString(R.string.smallest), new BottomDealFragment.ClickListnter()
        {
            @Override
            public void click(View view)
            {// 显示悬浮窗
                checkPermissonThenShowFloatingWindow(mContext, true);
            }
        }), new BottomDealFragment.DialogButton(WordUtil.getString(R.string.close_live_room), new BottomDealFragment.ClickListnter()
        {
            @Override
            public void click(View view)
            {
                realExitRoom();
            }
        }));

        fragment.show(getSupportFragmentManager());

    }

    @Override
    public void onBackPressed()
    {
        // Back never leaves directly. It shows the same minimise-or-close sheet as the close
        // button.
        onCloseRoomBtnClick();
    }


    @Override
    public View exportFlowView()
    {
        // The float layout is inflated without a parent, so the floating window supplies its
        // layout params in makeParm.
        return LayoutInflater.from(mContext).inflate(R.layout.view_chatroom_float, null, false);

    }


    @Override
    protected void makeParm(FloatFrameLayout windowsFloatLayout, WindowManager.LayoutParams lp, View flowView)
    {

        // The floating window is fixed at 180dp by 50dp.
        lp.width = DpUtil.dp2px(180);
        lp.height = DpUtil.dp2px(50);
    }

    @Override
    public void restoreFlowView(FloatFrameLayout windowsFloatLayout)
    {

    }

    public void onCloseEndLive()
    {
        // Ending from a close event or from the floating window marks the exit as float-closed,
        // asks the service to leave, and finishes unless the activity is already finishing.
        mIsFloatClose = true;
        realExitRoom();
        if (!isFinishing())
        {
            finish();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEndLive(CloseLiveEvent closeLiveEvent)
    {
        onCloseEndLive();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackStageEvent(BackStageEvent event)
    {

        // 悬浮窗显示时，随前后台切换移除或重新添加
        if (isFloatAtWindow)
        {
            // The floating window is taken off the screen in the background and added back in the
            // foreground. Adding needs the window manager, the layout and its params.
            if (event.isInBackground)
            {
                // 退到后台 需要移走浮动窗口
                if (windowManager != null)
                {
                    windowManager.removeView(windowsFloatLayout);
                }
            }
            else
            {
                if (windowManager != null && windowsFloatLayout != null && mLayoutParams != null)
                {
                    windowManager.addView(windowsFloatLayout, mLayoutParams);
                }
            }
        }

        // Returning to the foreground always unmutes all audio, whether or not the float is shown.
        // If the service is not bound, the call throws and is caught.
        if (!event.isInBackground)
        {
            // 回到前台,取消mute
            try
            {
                trtcServiceInterface.muteAllAudio(false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    // TRTC服务回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTRTCServiceEvent(TRTCEvent event)
    {

        switch (event.getType())
        {
            // Other types are ignored.
            case TRTCEvent.EXIT_SDK_ROOM_SUCCESS_TYPE:
            {
                exitSdkRoomSuccess();
                break;
            }
            case TRTCEvent.ENTER_SDK_ROOM_SUCCESS_TYPE:
            {
                enterSdkRoomSuccess();
                break;
            }
            case TRTCEvent.ON_SELF_MIC_SPEAK_TYPE:
            {
                onSelfMicSpeak();
                break;
            }
            case TRTCEvent.USER_AUDIO_OPEN_TYPE:
            {
                userAudioOpen(event.getUid(), event.isOpen());
                break;
            }
        }


    }

    // 自己下麦，主持位或普通麦位
    protected void downWheatSelf()
    {
        try
        {
            // A host-mic holder leaves the host seat and sends their own user bean. Anyone else
            // leaves an ordinary seat. Any exception, including one caused by a missing socket
            // proxy, is caught and ignored.
            if (mLiveActivityLifeHolder.isSelfHostMic())
            {
                UserBean user = CommonAppConfig.getInstance().getUserBean();
                mSocketProxy.getHostWheatMannger().sendSocketDownHostWheat(true, user);
            }
            else
            {
                mSocketProxy.getWheatMannger().sendSocketSelfDownWheat();
            }
        }
        catch (Exception e)
        {
        }

    }

    // 改变自己的说话状态
    protected void turnOnSelfHostMic(boolean isMicOn)
    {
        if (mLiveActivityLifeHolder != null)
        {
            // The new state is only written to the holder's speak-state observer. The observer
            // added in baseIntent passes it on to the audio service.
            mLiveActivityLifeHolder.changeSpeakState(isMicOn);
        }
    }

    /**
     * The local room roles. Each one chooses a bottom bar and a set of buttons in
     * refreshViewWithLiveRoomRole.
     */
    public enum LIVE_ROOM_ROLE
    {
        PASSER_BY, // 路人
        BOSS, // 老板
        SALES, // 销售顾问
        HOST     // 主持人
    }

    public int getRoomId()
    {
        // Returns -1 when no bean is loaded, the same fallback initAndEnterSdkRoom uses.
        return mLiveBean == null ? -1 : mLiveBean.getRoomId();
    }

    @Override
    public Context getContext()
    {
        return this;
    }
}
