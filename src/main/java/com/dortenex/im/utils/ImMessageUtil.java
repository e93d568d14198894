package com.dortenex.im.utils;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.CommonAppContext;
import com.dortenex.common.bean.ImGiftSentFromUserHomeEvent;
import com.dortenex.common.event.ImMsgEvent;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.im.R;
import com.dortenex.im.service.CallService;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The Tencent IM client of the app: login/logout with the stored txImUserSign, sending of the
 * one-to-one messages and the unread count, posted as ImMsgEvent (time of the newest unread
 * message, 0 = nothing unread).
 * A text message travels as its plain text; images, gifts and call signals travel as a JSON
 * object with a "msgType" key.
 */
public class ImMessageUtil {
    private static final String TAG = "ImMessageUtil";
    public static final String KEY_MSG_TYPE = "msgType";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_GIFT = "gift";
    public static final String TYPE_CALL = "call";
    private static ImMessageUtil sInstance;

    /** Listens for call invitations while a user is logged in. */
    private CallService mCallService;

    private String mImageString;
    private String mGiftString;
    private String mCallAudioString;
    private String mCallVideoString;
    private String mUnknownString;

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            refreshAllUnReadMsgCount();
        }
    };

    private final V2TIMConversationListener mConversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            TxImConversationDataSource.getInstance().update(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            TxImConversationDataSource.getInstance().update(conversationList);
        }
    };

    public static ImMessageUtil getInstance() {
        if (sInstance == null) {
            synchronized (ImMessageUtil.class) {
                if (sInstance == null) {
                    sInstance = new ImMessageUtil();
                }
            }
        }
        return sInstance;
    }

    private ImMessageUtil() {
        refreshMsgTypeString();
        EventBus.getDefault().register(this);
    }

    /** A gift sent from a user's home page goes into the chat with that user as its tip. */
    @Subscribe
    public void onImGiftSentFromUserHomeEvent(ImGiftSentFromUserHomeEvent e) {
        sendTextMessage(e.getToUid(), e.getText(), null);
    }

    /** Reads the message type names again, after the app language changed. */
    public void refreshMsgTypeString() {
        mImageString = WordUtil.getString(R.string.im_msg_type_image);
        mGiftString = WordUtil.getString(R.string.im_msg_type_gift);
        mCallAudioString = WordUtil.getString(R.string.im_msg_type_call_audio);
        mCallVideoString = WordUtil.getString(R.string.im_msg_type_call_video);
        mUnknownString = WordUtil.getString(R.string.im_msg_type_unknown);
    }

    public void loginImClient(String uid) {
        loginImClient(uid, null);
    }

    /**
     * Logs uid in with the UserSig the server issued at login; the callback gets true on success.
     */
    public void loginImClient(final String uid, final CommonCallback<Boolean> callback) {
        String sign = SpUtil.getInstance().getStringValue("txImUserSign");
        V2TIMManager.getInstance().login(uid, sign, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                L.d(TAG, "IM login " + uid);
                CommonAppConfig.getInstance().setLoginIM(true);
                V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
                V2TIMManager.getConversationManager().addConversationListener(mConversationListener);
                // the call service listens for call invitations from now on
                if (mCallService == null) {
                    mCallService = new CallService();
                    mCallService.init(CommonAppContext.sInstance);
                }
                TxImConversationDataSource.getInstance().loadInitData();
                refreshAllUnReadMsgCount();
                if (callback != null) {
                    callback.callback(true);
                }
            }

            @Override
            public void onError(int code, String desc) {
                L.e(TAG, "IM login failed " + code + " " + desc);
                CommonAppConfig.getInstance().setLoginIM(false);
                if (callback != null) {
                    callback.callback(false);
                }
            }
        });
    }

    public void logoutImClient() {
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
        V2TIMManager.getConversationManager().removeConversationListener(mConversationListener);
        if (mCallService != null) {
            mCallService.release();
            mCallService = null;
        }
        V2TIMManager.getInstance().logout(null);
        CommonAppConfig.getInstance().setLoginIM(false);
        TxImConversationDataSource.getInstance().clear();
        EventBus.getDefault().post(new ImMsgEvent(0));
    }

    /** True when uid is the user logged in to IM. */
    public boolean isLogin(String uid) {
        return uid != null && uid.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public void sendTextMessage(String toUid, String text, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().sendC2CTextMessage(text, toUid, callback);
    }

    /** Sends a custom message; msg gets its type under "msgType". */
    public void sendCustomMessage(String toUid, String msgType, JSONObject msg, V2TIMValueCallback<V2TIMMessage> callback) {
        msg.put(KEY_MSG_TYPE, msgType);
        V2TIMManager.getInstance().sendC2CTextMessage(msg.toJSONString(), toUid, callback);
    }

    /** The JSON of a custom message, or null for a plain text message. */
    public static JSONObject parseCustom(String text) {
        if (text == null || !text.startsWith("{")) {
            return null;
        }
        try {
            JSONObject obj = JSON.parseObject(text);
            return obj != null && obj.containsKey(KEY_MSG_TYPE) ? obj : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** TYPE_TEXT, TYPE_IMAGE, TYPE_GIFT or TYPE_CALL. */
    public static String getMsgType(String text) {
        JSONObject obj = parseCustom(text);
        return obj == null ? TYPE_TEXT : obj.getString(KEY_MSG_TYPE);
    }

    /** What a conversation list shows for a message: its text, or the name of its type. */
    public String getMessageSummary(V2TIMMessage message) {
        if (message == null || message.getTextElem() == null) {
            return "";
        }
        String text = message.getTextElem().getText();
        JSONObject obj = parseCustom(text);
        if (obj == null) {
            return text;
        }
        String type = obj.getString(KEY_MSG_TYPE);
        if (TYPE_IMAGE.equals(type)) {
            return mImageString;
        } else if (TYPE_GIFT.equals(type)) {
            return mGiftString;
        } else if (TYPE_CALL.equals(type)) {
            return obj.getIntValue("callType") == 2 ? mCallVideoString : mCallAudioString;
        }
        return mUnknownString;
    }

    /** Marks the chat with toUid read, then posts the new unread state. */
    public void markAllMessagesAsRead(String toUid) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(toUid, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refreshAllUnReadMsgCount();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Posts ImMsgEvent with the time of the newest unread message (0 when all are read). */
    public void refreshAllUnReadMsgCount() {
        V2TIMManager.getConversationManager().getConversationList(0, 200, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                long newest = 0;
                for (V2TIMConversation c : result.getConversationList()) {
                    if (c.getUnreadCount() > 0 && c.getLastMessage() != null) {
                        newest = Math.max(newest, Math.max(1, c.getLastMessage().getTimestamp()));
                    }
                }
                EventBus.getDefault().post(new ImMsgEvent(newest));
            }

            @Override
            public void onError(int code, String desc) {
                L.e(TAG, "unread count failed " + code + " " + desc);
            }
        });
    }
}
