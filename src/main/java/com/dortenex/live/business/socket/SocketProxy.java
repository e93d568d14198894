/*
 * Routes incoming live-room socket messages to per-feature managers and gives callers connect,
 * disconnect and send. The constructor builds a SocketIOImpl for the URI, hands it this proxy, the
 * message listener and the live info, and stores it in the inherited mILiveSocket. Each JSONObject
 * reaching handle is dispatched on its "_method_" value to a manager from a lazy getter, and every
 * manager is built with the same socket and listener. disConnect shuts the socket, clears the
 * reference and then calls release, which tears down the managers that were created.
 */
package com.dortenex.live.business.socket;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.bean.LiveInfo;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.socket.callback.SocketMessageListner;
import com.dortenex.live.business.socket.mannger.ChatMannger;
import com.dortenex.live.business.socket.mannger.GiftMannger;
import com.dortenex.live.business.socket.mannger.HostWheatMannger;
import com.dortenex.live.business.socket.mannger.MicControllerMannger;
import com.dortenex.live.business.socket.mannger.OrderMessageMannger;
import com.dortenex.live.business.socket.mannger.OrderWheatMannger;
import com.dortenex.live.business.socket.mannger.SocketManager;
import com.dortenex.live.business.socket.mannger.SystemMessageMannger;
import com.dortenex.live.business.socket.mannger.WheatMannger;
import com.dortenex.live.business.socket.mannger.WheeledWheatMannger;

/**
 * Acts both as the SocketManager that receives messages and as the ILiveSocket facade, forwarding
 * connect, disConnect and send to the wrapped socket when one is set.
 */
public class SocketProxy extends SocketManager implements ILiveSocket {

    /**
     * Manager fields stay null until their getter first runs, so a manager exists only once a
     * message or a caller has needed it.
     */
    private ChatMannger mChatMannger;
    private GiftMannger mGiftMannger;
    private MicControllerMannger mMicControllerMannger;
    private WheeledWheatMannger mWheeledWheatMannger;
    private WheatMannger mWheatMannger;
    private SystemMessageMannger mSystemMessageMannger;
    private HostWheatMannger mHostWheatMannger;

    private OrderWheatMannger mOrderWheatMannger;
    private OrderMessageMannger mOrderMessageMannger;
    private SocketMessageListner mSocketMessageListner;

    public SocketProxy(String uri, SocketMessageListner socketMessageListner, LiveInfo liveInfo) {
        // The parent gets null; the working socket is put into the inherited mILiveSocket on the
        // next line instead.
        super(null);
        // Passing this gives the socket implementation a reference to the proxy; the same listener
        // is also kept below for the managers.
        mILiveSocket = new SocketIOImpl(uri, this, socketMessageListner, liveInfo);
        this.mSocketMessageListner = socketMessageListner;
    }

    @Override
    public void handle(JSONObject msg) {
        // fastjson returns null when the key is absent, so a message without "_method_" is dropped
        // on the next line.
        String method = msg.getString("_method_");
        if (method == null) return;
        switch (method) {
            // "linkmic" and "kickuser" fall through to the same wheat manager.
            case "linkmic"://麦位状态变化
            case "kickuser":
                getWheatMannger().handle(msg);
                break;
            case "hostmic"://指挥上下麦位
                getHostWheatMannger().handle(msg);
                break;
            case "turnTalk"://轮麦麦位状态变化
                getWheeledWheatMannger().handle(msg);
                break;
            case "controlmic"://控制直播间说话
                getMicControllerMannger().handle(msg);
                break;
            case "talk"://单个说话状态变化
                getMicControllerMannger().handle(msg);
                break;
            case "SendMsg"://接收到im消息
                getChatMannger().handle(msg);
                break;
            case "SystemNot"://系统消息
                getChatMannger().handle(msg);
                break;
            // The same message object goes first to the gift manager, then to the chat manager, so
            // a gift also shows up as chat.
            case "SendGift"://接收到礼物，同时交给聊天处理
                getGiftMannger().handle(msg);
                getChatMannger().handle(msg);
                break;
            case "StartEndLive"://直播开始、直播结束
                getSystemMessageMannger().handle(msg);
                break;
            case "enter"://直播间人数变化
                getSystemMessageMannger().handle(msg);
                break;
            case "dispatch"://派单
                getOrderMessageMannger().handle(msg);
                break;
            case "receiptorder"://接单
                getOrderWheatMannger().handle(msg);
                break;
            // Unknown method names are ignored.
            default:
        }
    }


    /**
     * Each getter builds its manager on first call with the current mILiveSocket; after disConnect
     * that reference is null, so a manager first built then gets no socket.
     */
    public ChatMannger getChatMannger() {
        if (mChatMannger == null) {
            mChatMannger = new ChatMannger(mILiveSocket, mSocketMessageListner);
        }
        return mChatMannger;
    }

    public GiftMannger getGiftMannger() {
        if (mGiftMannger == null) {
            mGiftMannger = new GiftMannger(mILiveSocket, mSocketMessageListner);
        }
        return mGiftMannger;
    }

    public MicControllerMannger getMicControllerMannger() {
        if (mMicControllerMannger == null) {
            mMicControllerMannger = new MicControllerMannger(mILiveSocket, mSocketMessageListner);
        }
        return mMicControllerMannger;
    }

    public WheeledWheatMannger getWheeledWheatMannger() {
        if (mWheeledWheatMannger == null) {
            mWheeledWheatMannger = new WheeledWheatMannger(mILiveSocket, mSocketMessageListner);
        }
        return mWheeledWheatMannger;
    }

    public WheatMannger getWheatMannger() {
        if (mWheatMannger == null) {
            mWheatMannger = new WheatMannger(mILiveSocket, mSocketMessageListner);
        }
        return mWheatMannger;
    }

    public SystemMessageMannger getSystemMessageMannger() {
        if (mSystemMessageMannger == null) {
            mSystemMessageMannger = new SystemMessageMannger(mILiveSocket, mSocketMessageListner);
        }
        return mSystemMessageMannger;
    }

    public HostWheatMannger getHostWheatMannger() {
        if (mHostWheatMannger == null) {
            mHostWheatMannger = new HostWheatMannger(mILiveSocket, mSocketMessageListner);
        }
        return mHostWheatMannger;
    }

    public OrderWheatMannger getOrderWheatMannger() {
        if (mOrderWheatMannger == null) {
            mOrderWheatMannger = new OrderWheatMannger(mILiveSocket, mSocketMessageListner);
        }
        return mOrderWheatMannger;
    }

    @Override
    public void connect() {
        // The null check makes connect do nothing once disConnect has cleared the socket.
        if (mILiveSocket != null)
            mILiveSocket.connect();
    }

    @Override
    public void disConnect() {
        if (mILiveSocket != null)
            mILiveSocket.disConnect();
        // Clearing the reference before release makes later connect and send calls do nothing.
        mILiveSocket = null;
        release();
    }

    /**
     * Chat and gift managers are released and set to null so a later getter builds new ones; the
     * four wheat-related managers first detach the shared listener, then are released.
     */
    @Override
    public void release() {
        if (mChatMannger != null) {
            mChatMannger.release();
            mChatMannger = null;
        }
        if (mGiftMannger != null) {
            mGiftMannger.release();
            mGiftMannger = null;
        }

        if (mWheatMannger != null) {
            mWheatMannger.removeWheatListner(mSocketMessageListner);
            mWheatMannger.release();
        }

        if (mHostWheatMannger != null) {
            mHostWheatMannger.removeWheatListner(mSocketMessageListner);
            mHostWheatMannger.release();
        }

        if (mOrderWheatMannger != null) {
            mOrderWheatMannger.removeWheatListner(mSocketMessageListner);
            mOrderWheatMannger.release();
        }

        if (mWheeledWheatMannger != null) {
            mWheeledWheatMannger.removeWheeledListner(mSocketMessageListner);
            mWheeledWheatMannger.release();
        }

    }


    public OrderMessageMannger getOrderMessageMannger() {
        if (mOrderMessageMannger == null) {
            mOrderMessageMannger = new OrderMessageMannger(mILiveSocket, mSocketMessageListner);
        }
        return mOrderMessageMannger;
    }

    /**
     * Drops the message when no socket is set, for example after disConnect.
     */
    @Override
    public void send(SocketSendBean socketSendBean) {
        if (mILiveSocket != null)
            mILiveSocket.send(socketSendBean);
    }
}
