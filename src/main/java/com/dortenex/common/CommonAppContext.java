/*
 * Application subclass that publishes itself as sInstance and sets up HTTP and ARouter routing. It
 * tracks app visibility by counting started activities. When the count leaves zero, it marks the
 * app as in the foreground in CommonAppConfig, calls
 * ActivityManager.launchSeparateStackToTopActivity and posts BackStageEvent(false) on EventBus.
 * When the count returns to zero, it marks the app as in the background and posts
 * BackStageEvent(true).
 */
package com.dortenex.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$dynamics;
import com.alibaba.android.arouter.routes.ARouter$$Group$$im;
import com.alibaba.android.arouter.routes.ARouter$$Group$$live;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.dortenex.common.business.acmannger.ActivityManager;
import com.dortenex.common.event.BackStageEvent;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.utils.L;

import org.greenrobot.eventbus.EventBus;

public class CommonAppContext extends MultiDexApplication {

    public static CommonAppContext sInstance;
    private boolean mFront;
    private int mCount;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else in onCreate, so later code that reads
        // CommonAppContext.sInstance finds it set; CommonAppConfig's static fields need this.
        sInstance = this;
        CommonHttpUtil.init();
        ARouter.init(this);
        // No dex scan finds the route groups here: they are added one by one.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$dynamics());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$im());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$live());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$main());
        registerActivityLifecycleCallbacks();
    }

    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags. Any exception gives false.
     */
    public boolean isApkInDebug() {
        try {
            ApplicationInfo info = getApplicationContext().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }


    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // mCount is the number of started but not yet stopped activities. Example: A
                // starts (1), B starts (2), A stops (1), so no change is reported. mFront starts
                // false, so the first activity start is reported as entering the foreground.
                mCount++;
                if (!mFront) {
                    //由后台回到前台
                    mFront = true;//更新标志位
                    L.e("AppContext------->处于前台");
                    CommonAppConfig.getInstance().setIsAppInForeground(true);
                    ActivityManager.getInstance().launchSeparateStackToTopActivity(activity);
                    EventBus.getDefault().post(new BackStageEvent(false));

                }
            }



            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Only the stop that brings the count to 0 reports the background. A switch
                // between two activities keeps the count above 0, because the next one starts
                // before the previous one stops.
                mCount--;
                if (mCount == 0) {
                    mFront = false;     //置为后台标志
                    L.e("AppContext------->处于后台");
                    CommonAppConfig.getInstance().setIsAppInForeground(false);
                    EventBus.getDefault().post(new BackStageEvent(true));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public int getResourceColor(int id) {
        return getResources().getColor(id);
    }

}
