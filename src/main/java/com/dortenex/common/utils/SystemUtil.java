/*
 * Reads window size from an activity's default display and scans the running processes to tell
 * whether this app's process is in the foreground.
 */
package com.dortenex.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

import java.util.List;

public class SystemUtil {

    public static int getWindowsPixelHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // A fresh DisplayMetrics is filled on each call, so the value follows the display's
        // current state.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getWindowsPixelWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * True when this app's process is not in the foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null list from ActivityManager is treated as background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The match is on a process name equal to the package name, and the first match
            // decides. Only IMPORTANCE_FOREGROUND counts as foreground.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // No matching process also counts as background.
        return true;
    }
}
