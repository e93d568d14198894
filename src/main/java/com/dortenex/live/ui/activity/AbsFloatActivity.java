/*
 * Base activity for a live room that can shrink into a system overlay window and be restored from
 * it. main() prepares the overlay helper, a Home-key receiver and the launch listener. When the
 * listener fires while not floating, it asks for overlay permission if missing, and a true check
 * result calls showFloatingWindow. That method moves the task back and adds a FloatFrameLayout
 * holding the subclass's exported view to the WindowManager. Tapping that window or receiving a
 * new intent removes it and returns to the activity; isFloatAtWindow tracks this state across all
 * paths, and onDestroy removes the window and clears the FloatViewWindowManager registrations.
 */
package com.dortenex.live.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.dortenex.common.CommonAppContext;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.business.acmannger.ActivityManager;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.ClickUtil;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.ScreenDimenUtil;
import com.dortenex.common.utils.SystemUtil;
import com.dortenex.im.business.WindowAddHelper;
import com.dortenex.im.receiver.HomeWatcherReceiver;
import com.dortenex.im.utils.Utils;
import com.dortenex.live.R;
import com.dortenex.live.business.live.FloatViewWindowManager;
import com.dortenex.live.business.live.view.IExpotFlowContainer;
import com.dortenex.live.custom.FloatFrameLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @Description:可窗口化直播间的专用Activity
 */
public abstract class AbsFloatActivity extends AbsActivity implements IExpotFlowContainer {
    public static final String TAG = "AbsFloatActivity";

    /**
     * Fetched from the application context in initWindowMannger and set to null in onDestroy;
     * other methods check it before removing views.
     */
    protected WindowManager windowManager;
    /**
     * The overlay currently added to windowManager, or null. createFloatingWindow removes an
     * existing one before adding a new one.
     */
    protected FloatFrameLayout windowsFloatLayout;
    protected WindowManager.LayoutParams mLayoutParams;
    /**
     * Set true by showFloatingWindow and cleared on restore. It makes the launch listener return
     * false and gates both restore and cleanup.
     */
    protected boolean isFloatAtWindow;
    /**
     * Chooses whether the window is registered in FloatViewWindowManager's room-creator slots or
     * its audience slots, both when creating and when destroying.
     */
    protected boolean mIsRoomCreator;
    /**
     * Created in main(); both permission-check methods return early while it is still null.
     */
    private WindowAddHelper windowAddHelper;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        L.e("onSaveInstanceState Bundle==" + outState.toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        L.d("LifeCycle",getClass().getSimpleName()+ " onRestore");
        super.onRestoreInstanceState(savedInstanceState);
        L.e("onRestoreInstanceState Bundle==" + savedInstanceState.toString());
    }


    @Override
    public void addToActivityMannger() {
        // Records the activity in both the main and the separate stack that ActivityManager
        // tracks; onDestroy removes it from both.
        ActivityManager.getInstance().addActivityToMainAndSeparateStack(this);
    }

    /**
     * Home键广播接收
     */
    private HomeWatcherReceiver mHomeWatcherReceiver;

    /**
     * 直播等子类统一处理
     */
    protected ActivityManager.OnLaunchListener onLaunchListener = buildOnLaunchListener();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Installs this activity's listener only when none is set, so an existing one is not
        // replaced. It then re-registers the activity and takes down any floating window, because
        // the activity is being brought back.
        if (ActivityManager.getInstance().getOnLaunchListner() == null) {
            ActivityManager.getInstance().setOnLaunchListener(onLaunchListener);
        }
        addToActivityMannger();
        restoreVideoFromWindowFlat();
        L.e(TAG + "onNewIntent");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered in onResume and unregistered in onPause, so Home-key
        // broadcasts arrive only while the activity is in front.
        registerReceiverHomeWatch();
        L.e(TAG + "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiverHomeWatch();
        L.e(TAG + "onPause");
    }


    @Override
    protected void onStop() {
        super.onStop();
        L.e(TAG + "onStop");
    }

    protected void registerReceiverHomeWatch() {
        // Registration errors are printed and swallowed, so a lifecycle callback does not fail
        // because of them.
        try {
            if (mContext != null) {
                mContext.registerReceiver(mHomeWatcherReceiver,
                        new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterReceiverHomeWatch() {
        try {
            if (mContext != null) {
                // onDestroy calls this again after onPause already did; the resulting exception is
                // caught below.
                mContext.unregisterReceiver(mHomeWatcherReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void main() {
        super.main();
        L.e(TAG, "main Bundle==");
        // mContext must be a FragmentActivity for this cast to succeed.
        windowAddHelper = new WindowAddHelper((FragmentActivity) mContext);
        mHomeWatcherReceiver = new HomeWatcherReceiver();
        mHomeWatcherReceiver.setShortHomeClickLitner(new HomeWatcherReceiver.ShortHomeClickLitner() {
            @Override
            public void shortClick() {
            }
        });
        L.e("--isFloatAtWindow=" + isFloatAtWindow);
        // Unlike onNewIntent, main() always overwrites whatever launch listener is currently set.
        ActivityManager.getInstance().setOnLaunchListener(onLaunchListener);
    }

    /**
     * 检查权限通过然后决定悬浮窗还是正常返回
     */
    public void checkPermissonThenShowFloatingWindow(Context context, boolean showDialog) {
        // Does nothing before main() has created the helper or when context is null. The check
        // runs asynchronously and only a true result shows the window. The subscription goes into
        // compositeDisposable so that onDestroy can dispose it.
        if (windowAddHelper == null) return;
        if (context != null) {
            Disposable subscribe = windowAddHelper.checkOverLay(context, showDialog)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            if (result) {
                                showFloatingWindow();
                            }
                        }
                    });
            compositeDisposable.add(subscribe);
        }
    }

    /**
     * 检查权限通过然后决定悬浮窗还是正常返回
     */
    public void checkPermissonThenShowFloatingWindow(Context context, boolean showDialog, CommonCallback<Integer> callback) {
        // Same as the two-argument version, but calls callback with 1 after the window is shown. A
        // false result invokes nothing.
        if (windowAddHelper == null) return;
        if (context != null) {
            Disposable subscribe = windowAddHelper.checkOverLay(context, showDialog)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            if (result) {
                                showFloatingWindow();
                                if (callback!=null){
                                    callback.callback(1);
                                }
                            }
                        }
                    });
            compositeDisposable.add(subscribe);
        }
    }

    /**
     * 启动悬浮窗口
     */
    protected void showFloatingWindow() {
        // ClickUtil.canClick() throttles repeated calls; a throttled call returns before the flag
        // is changed.
        if (!ClickUtil.canClick()) return;
        isFloatAtWindow = true;
        // The first argument is the screen width minus 180dp. On a 1080px-wide screen at density 3
        // this is 1080 - 540 = 540.
        WindowManager.LayoutParams paramsDefault = windowAddHelper.createDefaultWindowsParams(
                ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(180), 300);
        View mView = exportFlowView();
        initWindowMannger();
        if (mView != null) {
            // With false, the task is moved back only when this activity is the root of its task.
            moveTaskToBack(false);
            createFloatingWindow(paramsDefault, mView);
        }
    }


    /**
     * 创建窗口
     */
    private void createFloatingWindow(WindowManager.LayoutParams wmParams, View mView) {
        // Any existing overlay is removed first, so one layout per activity stays attached. A
        // removal failure is only logged, because the field is reassigned just below anyway.
        try {
            if (windowsFloatLayout != null) {
                windowManager.removeView(windowsFloatLayout);
                windowsFloatLayout = null;
            }
        } catch (Exception e) {
            L.e(TAG, "-----windowsFloatLayout---------" + windowsFloatLayout);
        }

        mLayoutParams = wmParams;
        windowsFloatLayout = new FloatFrameLayout(mContext);
        // Sizes the params before addView, so the window is added at the size makeParm computed.
        makeParm(windowsFloatLayout, wmParams, mView);
        windowsFloatLayout.setView(mView);
        windowsFloatLayout.setWmParams(wmParams);
        windowManager.addView(windowsFloatLayout, wmParams);




        // A tap on the floating layout restores the activity.
        windowsFloatLayout.setOnNoTouchClickListner(new FloatFrameLayout.OnNoTouchClickListner() {
            @Override
            public void click(View view) {
                restoreVideoFromWindowFlat(view);
            }
        });
        // The exported view must contain R.id.btn_close; otherwise findViewById returns null here.
        mView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFloatView();
            }
        });
        loadViewDta(mView);
        // The casts require mContext to be a LiveActivity. onDestroy clears the same set of slots.
        if (mIsRoomCreator) {
            FloatViewWindowManager.getInstance().setRoomCreatorView(windowsFloatLayout);
            FloatViewWindowManager.getInstance().setRoomCreatorWindowManager(windowManager);
            FloatViewWindowManager.getInstance().setLiveRoomCreatorActivity((LiveActivity) mContext);
        } else {
            FloatViewWindowManager.getInstance().setAudienceView(windowsFloatLayout);
            FloatViewWindowManager.getInstance().setAudienceWindowManager(windowManager);
            FloatViewWindowManager.getInstance().setActivity((LiveActivity) mContext);
        }
        L.e(TAG, "-----windowsFloatLayout---------" + windowsFloatLayout);
    }

    /**
     * Lets the subclass fill the exported view once it is attached to the floating window.
     */
    protected abstract void loadViewDta(View mView);

    /**
     * 关闭悬浮窗口
     */
    protected abstract void closeFloatView();



    /**
     * 初始化WindowManager
     */
    private void initWindowMannger() {
        // Obtained once from CommonAppContext.sInstance and reused until onDestroy sets it to
        // null.
        if (windowManager == null) {
            windowManager = (WindowManager) CommonAppContext.sInstance.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    /**
     * 悬浮窗点击事件，从悬浮窗返回至Activity
     */
    private void restoreVideoFromWindowFlat(View view) {
        L.e(TAG, "--windowManager--" + windowManager + "-isFloatAtWindow-" + isFloatAtWindow);
        // Acts only while floating. The flag is cleared before removal, so a second call does
        // nothing. When the app is in the foreground, ActivityManager relaunches the main stack's
        // top activity through the separate stack. The view is handed back to the subclass only if
        // this activity is not destroyed, and errors are printed.
        if (windowManager != null && isFloatAtWindow) {
            try {
                isFloatAtWindow = false;
                windowManager.removeView(windowsFloatLayout);
                if (!SystemUtil.isBackground(mContext)) {
                    ActivityManager.getInstance().launchSeparateStackToTopActivity(ActivityManager.getInstance().getMainStackTopActivity());
                }
                if (!isDestroyed()) {
                    restoreFlowView((FloatFrameLayout) view);
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.e("----eeee------" + e.getMessage());
            }
        }

    }

    /**
     * 悬浮窗点击事件，从悬浮窗返回至Activity
     */
    public void restoreVideoFromWindowFlat() {
        // Entry point used by onNewIntent; it does nothing when no overlay exists.
        if (windowsFloatLayout != null) {
            restoreVideoFromWindowFlat(windowsFloatLayout);
        }
    }

    protected void makeParm(FloatFrameLayout mFloatLayout, WindowManager.LayoutParams wmParams, View mView) {
        // Nonzero Utils.subWidth and subHeight override the view's size, and the height gets 20dp
        // extra, so subHeight 400 at density 3 gives 460px. Otherwise the view's current width and
        // height are used, which are 0 if the view has not been laid out yet.
        wmParams.width = Utils.subWidth != 0L ? Utils.subWidth : mView.getWidth();
        wmParams.height = Utils.subHeight != 0L ? Utils.subHeight + DpUtil.dp2px(20) : mView.getHeight();
    }


    @Override
    protected void onDestroy() {
        L.e(TAG + "onDestroy" + "--isFloatAtWindow-" + isFloatAtWindow);
        ActivityManager.getInstance().removeActivityFromMainAndSeparateStack(this);
        unregisterReceiverHomeWatch();
        try {
            // Removal errors are ignored, for example when the layout is null or was already taken
            // down by a restore.
            if (windowManager != null) windowManager.removeView(windowsFloatLayout);
        } catch (Exception e) {
        }
        // Runs after the window manager removal and before windowManager is set to null.
        this.clearFloatWindowState();
        windowManager = null;
        // Clears the global listener, whose anonymous class refers back to this activity.
        ActivityManager.getInstance().setOnLaunchListener(null);
        if (mIsRoomCreator){
            FloatViewWindowManager.getInstance().setLiveRoomCreatorActivity(null);
            FloatViewWindowManager.getInstance().setRoomCreatorView(null);
            FloatViewWindowManager.getInstance().setRoomCreatorWindowManager(null);

        }else {
            FloatViewWindowManager.getInstance().setActivity(null);
            FloatViewWindowManager.getInstance().setAudienceView(null);
            FloatViewWindowManager.getInstance().setAudienceWindowManager(null);
        }
        // Disposes pending overlay-permission checks, so their callbacks cannot show a window for
        // a destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * 清理窗口化状态，后台切换，退出Activity，顶号等操作时候 都需清理
     */
    private void clearFloatWindowState() {
        // Only acts while a layout exists and is still flagged as floating; it triggers the
        // layout's touch click and then drops the reference.
        if (windowsFloatLayout!=null && isFloatAtWindow) {
            windowsFloatLayout.performTouchClick();
            windowsFloatLayout = null;
        }
    }

    /**
     * 后台启动（Launcher）回调
     */
    private ActivityManager.OnLaunchListener buildOnLaunchListener() {
        return new ActivityManager.OnLaunchListener() {
            @Override
            public boolean launchFromBackground() {
                // Returns false while already floating, and true otherwise. Permission is
                // requested with a dialog only when overlays are not yet allowed; when they are
                // allowed, nothing is shown from here.
                if (isFloatAtWindow)
                    return false;
                if (!windowAddHelper.canDrawOverlays()) {
                    checkPermissonThenShowFloatingWindow(mContext, true);
                }
                return true;
            }
        };
    }
}
