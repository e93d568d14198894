// Stand-in for Tencent LiteAV (com.tencent.rtmp; deliberately not in the pom: native code only):
// player settings, only kept.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    boolean autoAdjustCacheTime = true;
    int connectRetryCount = 3;
    float minAutoAdjustCacheTime = 1;
    float maxAutoAdjustCacheTime = 5;

    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
        this.autoAdjustCacheTime = autoAdjustCacheTime;
    }

    public void setConnectRetryCount(int connectRetryCount) {
        this.connectRetryCount = connectRetryCount;
    }

    public void setMinAutoAdjustCacheTime(float minAutoAdjustCacheTime) {
        this.minAutoAdjustCacheTime = minAutoAdjustCacheTime;
    }

    public void setMaxAutoAdjustCacheTime(float maxAutoAdjustCacheTime) {
        this.maxAutoAdjustCacheTime = maxAutoAdjustCacheTime;
    }
}
