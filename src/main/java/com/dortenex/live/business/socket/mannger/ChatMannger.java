/*
 * Sends room chat over the socket and turns incoming socket messages into LiveChatBean lines for a
 * single listener. Each send method builds a SendMsg packet stamped with the current user and does
 * nothing when there is no socket or no logged-in user. handle routes incoming packets by their
 * _method_ value: SendMsg is parsed and routed by msgtype, SendGift becomes a type-2 gift line,
 * and SystemNot becomes a type-1 system line. Local messages skip the socket and go straight to
 * the listener's onChat.
 */
package com.dortenex.live.business.socket.mannger;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.LiveChatBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.socket.ILiveSocket;
import com.dortenex.live.business.socket.callback.ChatMessageListner;

/**
 * 直播间聊天消息管理
 */
public class ChatMannger extends SocketManager {

    /**
     * The only listener, set in the constructor; onGiftMessage, onSystemMessage, sendLocalMessage
     * and sendLocalSystemMessage do nothing when it is null.
     */
    private ChatMessageListner mChatMessageListner;

    public ChatMannger(ILiveSocket iLiveSocket, ChatMessageListner chatMessageListner) {
        super(iLiveSocket);
        mChatMessageListner = chatMessageListner;
    }


    //消息类型
    // 发送弹幕：2
    // 开宝箱结果：6
    // 麦位消息：998
    // 自定义表情：997
    public void sendChatMessage(String chat) {
        if (mILiveSocket == null) {
            return;
        }
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        if (u == null) {
            return;
        }
        // Sends msgtype 2. On receipt, onChatMessage does not match 2 against 998, 997 or 6, so
        // this arrives as a plain type-0 chat line.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "SendMsg")
                .param("action", 0)
                .param("msgtype", 2)
                .param(u)
                .param("ct", chat)
        );
    }

    public void sendMicSpeakTickMsg(){
        if (mILiveSocket == null) {
            return;
        }
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        if (u == null) {
            return;
        }
        // No ct is sent, so the receiver's bean gets its content from an absent key, and
        // onChatMessage routes it to onMicSpeak.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "SendMsg")
                .param("action", 0)
                .param("msgtype", 998)
                .param(u)
        );
    }
    public void sendMicEmojiMsg(String path) {
        if (mILiveSocket == null) {
            return;
        }
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        if (u == null) {
            return;
        }String replace=path.replace(".svga","");
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "SendMsg")
                .param("action", 0)
                .param("msgtype", 997)
                .param("ct",replace)
                .param(u)
        );
    }

    public void sendSelfOpenChest(String path) {
        if (mILiveSocket == null) {
            return;
        }
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        if (u == null) {
            return;
        }
        // Unlike the other send methods, this one sends no action field; receivers route msgtype 6
        // to onChestOpenResult.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "SendMsg")
                .param("msgtype", 6)
                .param("ct", path)
                .param(u)
        );
    }

    public ChatMessageListner getChatMessageListner() {
        return mChatMessageListner;
    }

    @Override
    public void handle(JSONObject jsonObject) {
        String action = jsonObject.getString("_method_");
        // A _method_ value that matches none of the three cases is ignored.
        switch (action) {
            case "SendMsg":
                onChatMessage(jsonObject);
                break;
            case "SendGift":
                onGiftMessage(jsonObject);
                break;
            case "SystemNot":
                onSystemMessage(jsonObject);
                break;
        }
    }

    /**
     * 插入本地消息
     */
    public void sendLocalMessage(LiveChatBean bean) {
        if (bean == null) {
            return;
        }
        if (mChatMessageListner != null) {
            mChatMessageListner.onChat(bean);
        }
    }

    /**
     * 插入本地系统消息（加入房间提示，设置管理员提示）
     *
     * @param isConnect
     */
    public void sendLocalSystemMessage(boolean isConnect, String name) {
        if (mChatMessageListner == null) {
            return;
        }
        // Type 1 is the same system type that onSystemMessage uses. The null check here avoids
        // building a bean that sendLocalMessage would then drop.
        sendLocalMessage(new LiveChatBean(1, isConnect, name));
    }

    private void onChatMessage(JSONObject jsonObject) {
        LiveChatBean bean = new LiveChatBean();
        bean.setContent(jsonObject.getString("ct"));
        bean.setUserNiceName(jsonObject.getString("uname"));
        bean.setId(jsonObject.getString("uid"));
        bean.setSex(jsonObject.getIntValue("sex"));
        bean.setAge(jsonObject.getString("age"));
        bean.setAvatar(jsonObject.getString("avatar"));
        Integer msgType = jsonObject.getInteger("msgtype");
        // A packet without msgtype is treated as plain chat of type 0.
        if (msgType == null) {
            bean.setType(0);
            mChatMessageListner.onChat(bean);
            return;
        }
        bean.setType(msgType);
        if (msgType == 998) {//麦位消息
            mChatMessageListner.onMicSpeak(bean);
        } else if (msgType == 997) {
            mChatMessageListner.onMicEmoji(bean);
        } else if (msgType == 6) {
            mChatMessageListner.onChestOpenResult(bean);
        } else {
            // Every remaining msgtype, including the 2 sent by sendChatMessage, is reset to 0, so
            // onChat sees a single chat type.
            bean.setType(0);
            mChatMessageListner.onChat(bean);
        }
    }


    private void onGiftMessage(JSONObject jsonObject) {

        if (mChatMessageListner == null) {
            return;
        }

        String uname = jsonObject.getString("uname");
        // Here ct is a nested object rather than the text string used by SendMsg. The gift tip
        // template is filled in the order sender, receiver, gift name, count.
        JSONObject ctJsonObject = jsonObject.getJSONObject("ct");
        String toUserName = ctJsonObject.getString("toname");
        String giftName = ctJsonObject.getString("giftname");
        String giftNum = ctJsonObject.getString("nums");
        String content = WordUtil.getString(R.string.gift_tip,
                uname, toUserName, giftName, giftNum);

        LiveChatBean bean = new LiveChatBean();
        bean.setContent(content);
        bean.setUserNiceName(uname);
        bean.setToUserNiceName(toUserName);
        // Type 2 marks a gift line. Only the two nicknames are set, with no id, sex, age or
        // avatar.
        bean.setType(2);
        mChatMessageListner.onChat(bean);
    }


    private void onSystemMessage(JSONObject jsonObject) {
        if (mChatMessageListner == null) {
            return;
        }
        LiveChatBean bean = new LiveChatBean();
        bean.setContent(jsonObject.getString("ct"));
        // Only the content and type 1 are set, so the line has no sender details.
        bean.setType(1);
        mChatMessageListner.onChat(bean);
    }


}
