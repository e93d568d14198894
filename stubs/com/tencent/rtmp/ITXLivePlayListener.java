// Stand-in for Tencent LiteAV (com.tencent.rtmp; deliberately not in the pom: native code only):
// player events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
