/*
 * Keeps a process-wide cache of the IM SDK's conversations, one-to-one ones keyed by user ID and
 * group ones keyed by group ID. Both maps stay null until loadInitData succeeds; before that,
 * update and deleteLocalC2CConversation do nothing and getC2CConversationUids returns null. Later
 * calls to update merge into the existing maps, keeping only conversations whose last message is
 * text. clear empties the maps but keeps them, so later updates still apply.
 */
package com.dortenex.im.utils;

import com.dortenex.common.utils.L;
import com.dortenex.common.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.HashMap;
import java.util.List;

/**
 * 騰訊IM 對話資料池
 */
public class TxImConversationDataSource {
    private final static String TAG = "TXIM";
    /**
     * Created lazily by the first getInstance call.
     */
    private static TxImConversationDataSource sInstance;
    private HashMap<String, V2TIMConversation> c2cConversationMap;
    private HashMap<String, V2TIMConversation> groupConversationMap;
    /**
     * Reused by getC2CConversationUids to avoid a new buffer per call.
     */
    private StringBuilder mStringBuilder;

    public HashMap<String, V2TIMConversation> getC2cConversationMap() {
        return c2cConversationMap;
    }

    public HashMap<String, V2TIMConversation> getGroupConversationMap() {
        return groupConversationMap;
    }

    public static TxImConversationDataSource getInstance() {
        if (sInstance == null) {
            synchronized (TxImConversationDataSource.class) {
                if (sInstance == null) {
                    sInstance = new TxImConversationDataSource();
                }
            }
        }
        return sInstance;
    }

    private TxImConversationDataSource() {
        mStringBuilder = new StringBuilder();
    }

    /**
     * 初始化對話資料
     */
    public void loadInitData() {
        // Requests only the first page, starting at offset 0 with at most 200 conversations.
        V2TIMManager.getConversationManager().getConversationList(0, 200, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                L.d(TAG, "TxImConversationDataSource loadInitData onSuccess");
                // The maps are built fully before being assigned, so readers see either the old
                // maps or the complete new ones.
                HashMap<String, V2TIMConversation> c2cConversationMap = new HashMap<>();
                HashMap<String, V2TIMConversation> groupConversationMap = new HashMap<>();
                List<V2TIMConversation> v2TIMConversationList = v2TIMConversationResult.getConversationList();
                update(c2cConversationMap, groupConversationMap, v2TIMConversationList);
                TxImConversationDataSource.this.c2cConversationMap = c2cConversationMap;
                TxImConversationDataSource.this.groupConversationMap = groupConversationMap;
            }

            @Override
            public void onError(int i, String s) {
                // On failure the existing maps are left as they were.
                ToastUtil.show("獲取對話紀錄失敗" );
                L.d(TAG, "TxImConversationDataSource getConversationList errorCode: " + i + " errorMsg:" + s);
            }
        });
    }

    /**
     * 更新對話資料
     *
     * @param v2TIMConversationList list of latest conversations
     */
    public void update(List<V2TIMConversation> v2TIMConversationList) {
        L.d(TAG, "TxImConversationDataSource update");
        // Entries with the same ID are replaced; none are removed here.
        update(c2cConversationMap, groupConversationMap, v2TIMConversationList);
    }

    private void update(HashMap<String, V2TIMConversation> c2cCMap, HashMap<String, V2TIMConversation> groupCMap, List<V2TIMConversation> v2TIMConversationList) {
        // Null maps mean the initial load has not succeeded, so the list is ignored.
        if (c2cCMap == null || groupCMap == null)
            return;
        for (V2TIMConversation v2Conversation : v2TIMConversationList) {
            // 只保留最後一則訊息為文字的對話
            if (v2Conversation.getLastMessage() == null || v2Conversation.getLastMessage().getTextElem() == null)
                continue;
            // A user ID takes precedence; a conversation with neither ID is dropped.
            if (v2Conversation.getUserID() != null) {
                c2cCMap.put(v2Conversation.getUserID(), v2Conversation);
            } else if (v2Conversation.getGroupID() != null) {
                groupCMap.put(v2Conversation.getGroupID(), v2Conversation);
            }
        }
    }

    /**
     * 刪除本地的對話資料
     *
     * @param uid 該筆對話uid
     */
    public void deleteLocalC2CConversation(String uid) {
        if (c2cConversationMap != null)
            c2cConversationMap.remove(uid);
    }

    /**
     * Returns user IDs of at least 6 characters joined with commas, with a trailing comma, in
     * HashMap order; for keys 1234567 and abc the result is "1234567,", and an empty map gives an
     * empty string.
     */
    public String getC2CConversationUids() {
        if (c2cConversationMap == null)
            return null;

        mStringBuilder.delete(0, mStringBuilder.length());
        for (String uid: c2cConversationMap.keySet()) {
            if (uid.length() < 6)
                continue;

            mStringBuilder.append(uid).append(",");
        }

        return mStringBuilder.toString();
    }


    /**
     * 釋放資源
     */
    public void clear() {
        // The map instances stay non-null, so update keeps merging after a clear.
        if (c2cConversationMap != null)
            c2cConversationMap.clear();
        if (groupConversationMap != null)
            groupConversationMap.clear();
    }
}
