// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2; deliberately not in the pom: native code only),
// part of a small in-memory IM kept by V2TIMManager: receives the text messages sent to the logged-in user.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }
}
