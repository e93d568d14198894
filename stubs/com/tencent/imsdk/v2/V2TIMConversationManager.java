// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2; deliberately not in the pom: native code only),
// part of a small in-memory IM kept by V2TIMManager: the logged-in user's conversations.
package com.tencent.imsdk.v2;


public class V2TIMConversationManager {
    private final V2TIMManager im;

    V2TIMConversationManager(V2TIMManager im) {
        this.im = im;
    }

    /** Newest first; nextSeq is the offset of the page, count its size. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        im.getConversationList(nextSeq, count, callback);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        im.addConversationListener(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        im.removeConversationListener(listener);
    }
}
