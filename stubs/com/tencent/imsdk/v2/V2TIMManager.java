// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2; deliberately not in the pom: native code
// only): a small in-memory IM for everyone in this JVM. A user logs in by id, sends one-to-one text
// messages; both sides' conversations (last message, unread count) and histories are kept while
// the process runs. Messages to the logged-in user reach the simple-message listeners. No groups,
// no profiles, no persistence. Callbacks come on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stores each message twice, once under the sender's peer list and once under the receiver's; a
 * message to oneself is stored only once. Each side therefore gets its history, last message and
 * unread count from its own list. Every read or write of mStore or mLoginUser happens under this
 * object's lock, and every callback is posted to the main thread.
 */
public class V2TIMManager {
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager sInstance = new V2TIMManager();

    private final V2TIMConversationManager mConversationManager = new V2TIMConversationManager(this);
    private final V2TIMMessageManager mMessageManager = new V2TIMMessageManager(this);
    private final List<V2TIMSimpleMsgListener> mMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMConversationListener> mConversationListeners = new CopyOnWriteArrayList<>();
    private final AtomicLong mMsgSeq = new AtomicLong();
    /** owner -> peer -> messages, oldest first. */
    private final Map<String, Map<String, List<V2TIMMessage>>> mStore = new HashMap<>();
    private String mLoginUser;

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return sInstance.mConversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return sInstance.mMessageManager;
    }

    /**
     * userSig is ignored, and login always succeeds and replaces any earlier user. The real SDK
     * checks the signature and reports an error when it is invalid.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            mLoginUser = userID;
        }
        postSuccess(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            mLoginUser = null;
        }
        postSuccess(callback);
    }

    public synchronized String getLoginUser() {
        return mLoginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !mMsgListeners.contains(listener)) {
            mMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        mMsgListeners.remove(listener);
    }

    /** Sends text from the logged-in user to userID; returns the message id (null when not logged in). */
    public String sendC2CTextMessage(String text, final String userID, final V2TIMValueCallback<V2TIMMessage> callback) {
        final V2TIMMessage message;
        synchronized (this) {
            if (mLoginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            String msgID = mLoginUser + "-" + userID + "-" + mMsgSeq.incrementAndGet();
            message = new V2TIMMessage(msgID, mLoginUser, System.currentTimeMillis() / 1000, text);
            messages(mLoginUser, userID).add(message);
            if (!userID.equals(mLoginUser)) {
                messages(userID, mLoginUser).add(message);
            }
        }
        final String sender = message.sender;
        final String msgText = text;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(message);
                }
                String me = getLoginUser();
                if (userID.equals(me)) {
                    V2TIMUserInfo info = new V2TIMUserInfo(sender);
                    for (V2TIMSimpleMsgListener l : mMsgListeners) {
                        l.onRecvC2CTextMessage(message.getMsgID(), info, msgText);
                    }
                }
                if (me != null && (me.equals(sender) || me.equals(userID))) {
                    List<V2TIMConversation> changed = new ArrayList<>();
                    changed.add(conversationOf(me, me.equals(sender) ? userID : sender));
                    for (V2TIMConversationListener l : mConversationListeners) {
                        l.onConversationChanged(changed);
                    }
                }
            }
        });
        return message.getMsgID();
    }

    // ---- used by the conversation and message managers ----

    void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !mConversationListeners.contains(listener)) {
            mConversationListeners.add(listener);
        }
    }

    void removeConversationListener(V2TIMConversationListener listener) {
        mConversationListeners.remove(listener);
    }

    private List<V2TIMMessage> messages(String owner, String peer) {
        Map<String, List<V2TIMMessage>> byPeer = mStore.get(owner);
        if (byPeer == null) {
            byPeer = new LinkedHashMap<>();
            mStore.put(owner, byPeer);
        }
        List<V2TIMMessage> list = byPeer.get(peer);
        if (list == null) {
            list = new ArrayList<>();
            byPeer.put(peer, list);
        }
        return list;
    }

    private synchronized V2TIMConversation conversationOf(String owner, String peer) {
        List<V2TIMMessage> list = messages(owner, peer);
        int unread = 0;
        for (V2TIMMessage m : list) {
            if (!m.sender.equals(owner) && !m.read) {
                unread++;
            }
        }
        return new V2TIMConversation(peer, list.isEmpty() ? null : list.get(list.size() - 1), unread);
    }

    void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        final V2TIMConversationResult result;
        synchronized (this) {
            if (mLoginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<V2TIMConversation> all = new ArrayList<>();
            Map<String, List<V2TIMMessage>> byPeer = mStore.get(mLoginUser);
            if (byPeer != null) {
                for (String peer : byPeer.keySet()) {
                    if (!byPeer.get(peer).isEmpty()) {
                        all.add(conversationOf(mLoginUser, peer));
                    }
                }
            }
            Collections.sort(all, new Comparator<V2TIMConversation>() {
                @Override
                public int compare(V2TIMConversation a, V2TIMConversation b) {
                    return Long.compare(b.getLastMessage().getTimestamp(), a.getLastMessage().getTimestamp());
                }
            });
            // nextSeq is used as a list index and clamped to the range 0 to size. The real SDK
            // treats it as the cursor returned in the previous page's result, which this stub's
            // result does not carry. Example: with 5 conversations, nextSeq 3 and count 10 give
            // indexes 3 and 4.
            int from = (int) Math.min(Math.max(0, nextSeq), all.size());
            int to = Math.min(all.size(), from + Math.max(0, count));
            result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)));
        }
        postValue(callback, result);
    }

    void getHistory(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (this) {
            if (mLoginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<V2TIMMessage> list = messages(mLoginUser, userID);
            int end = list.size();
            if (lastMsg != null) {
                int index = list.indexOf(lastMsg);
                end = index < 0 ? list.size() : index;
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(list.get(i));
            }
        }
        postValue(callback, page);
    }

    void markRead(String userID, V2TIMCallback callback) {
        synchronized (this) {
            if (mLoginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMMessage m : messages(mLoginUser, userID)) {
                if (!m.sender.equals(mLoginUser)) {
                    m.read = true;
                }
            }
        }
        postSuccess(callback);
    }

    private void postSuccess(final V2TIMCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private <T> void postValue(final V2TIMValueCallback<T> callback, final T value) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    private void postError(final Object callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback instanceof V2TIMCallback) {
                    ((V2TIMCallback) callback).onError(code, desc);
                } else if (callback instanceof V2TIMValueCallback) {
                    ((V2TIMValueCallback<?>) callback).onError(code, desc);
                }
            }
        });
    }
}
