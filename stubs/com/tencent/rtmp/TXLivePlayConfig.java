// Stand-in for Tencent LiteAV (com.tencent.rtmp; deliberately not in the pom: native code only):
// player settings, which change nothing here.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
    }

    public void setConnectRetryCount(int connectRetryCount) {
    }

    public void setMinAutoAdjustCacheTime(float minAutoAdjustCacheTime) {
    }

    public void setMaxAutoAdjustCacheTime(float maxAutoAdjustCacheTime) {
    }
}
