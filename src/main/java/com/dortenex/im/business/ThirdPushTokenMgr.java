package com.dortenex.im.business;

/**
 * Holds the push (FCM) token of this device; the server forgets it on logout.
 */
public class ThirdPushTokenMgr {
    private static ThirdPushTokenMgr sInstance;
    private String mThirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        if (sInstance == null) {
            synchronized (ThirdPushTokenMgr.class) {
                if (sInstance == null) {
                    sInstance = new ThirdPushTokenMgr();
                }
            }
        }
        return sInstance;
    }

    public String getThirdPushToken() {
        return mThirdPushToken;
    }

    public void setThirdPushToken(String token) {
        mThirdPushToken = token;
    }
}
