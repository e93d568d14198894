package com.dortenex.common.utils;

import android.text.TextUtils;

import com.dortenex.common.CommonAppContext;

/**
 * The installed version (manifest versionName). It reads the package manager directly, so it is
 * safe to call while CommonAppConfig is still initialising.
 */
public class VersionUtil {

    public static String getVersion() {
        try {
            return CommonAppContext.sInstance.getPackageManager()
                    .getPackageInfo(CommonAppContext.sInstance.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True when the installed version is the server's version or newer. Versions are compared
     * part by part as numbers ("1.10" is newer than "1.9"). An empty server version counts as
     * latest.
     */
    public static boolean isLatest(String serverVersion) {
        if (TextUtils.isEmpty(serverVersion)) {
            return true;
        }
        String local = getVersion();
        if (TextUtils.isEmpty(local)) {
            return false;
        }
        String[] l = local.split("\\.");
        String[] s = serverVersion.split("\\.");
        int n = Math.max(l.length, s.length);
        for (int i = 0; i < n; i++) {
            int a = i < l.length ? FieldUtil.parseInt(l[i]) : 0;
            int b = i < s.length ? FieldUtil.parseInt(s[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return true;
    }
}
