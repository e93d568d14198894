/*
 * Room socket over socket.io. The constructor builds the socket with a query naming the user and
 * the room and registers its handlers; connect, disConnect and send hand over to the socket.
 * Connection events go to SocketStateListner, and "broadcast" payloads are parsed as JSON and
 * passed to SocketManager.handle. Both reach their receivers on the main thread.
 */
package com.dortenex.live.business.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.LiveInfo;
import com.dortenex.common.utils.L;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.socket.callback.SocketStateListner;
import com.dortenex.live.business.socket.mannger.SocketManager;

import java.net.URISyntaxException;
import java.net.URLEncoder;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The room socket over socket.io. The connection names the user (uid, token) and the room
 * (liveuid, stream, roomnum) in its query; the server puts it into that room. Outgoing messages
 * are emitted as "msg" (the JSON text); the room's messages arrive as "broadcast" and go, on the
 * main thread, to the handler.
 */
public class SocketIOImpl implements ILiveSocket {

    private static final String TAG = "SocketIOImpl";
    public static final String EVENT_SEND = "msg";
    public static final String EVENT_RECEIVE = "broadcast";

    /**
     * socket.io calls its handlers on its own thread; this handler brings every callback onto the
     * main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final SocketManager mHandler;
    private final SocketStateListner mStateListner;
    private Socket mSocket;

    public SocketIOImpl(String uri, SocketManager handler, SocketStateListner listner, LiveInfo liveInfo) {
        mHandler = handler;
        mStateListner = listner;
        // An empty uri falls back to the configured chat server.
        if (TextUtils.isEmpty(uri)) {
            uri = CommonAppConfig.getInstance().getChatSever();
        }
        CommonAppConfig config = CommonAppConfig.getInstance();
        IO.Options options = new IO.Options();
        // forceNew opens a connection of its own rather than sharing a cached one for the same
        // uri.
        options.forceNew = true;
        // Text values are URL-encoded and null becomes empty; without liveInfo the room fields go
        // out empty and roomnum as 0.
        options.query = "uid=" + encode(config.getUid())
                + "&token=" + encode(config.getToken())
                + "&liveuid=" + encode(liveInfo == null ? null : liveInfo.getLiveUid())
                + "&stream=" + encode(liveInfo == null ? null : liveInfo.getSteam())
                + "&roomnum=" + (liveInfo == null ? 0 : liveInfo.getRoomId());
        try {
            mSocket = IO.socket(uri, options);
        } catch (URISyntaxException e) {
            L.e(TAG, "bad chat server " + uri);
            // After a bad URI mSocket stays null, and connect, disConnect and send then do
            // nothing.
            return;
        }
        mSocket.on(Socket.EVENT_CONNECT, args -> post(() -> {
            if (mStateListner != null) {
                mStateListner.onConnect(true);
            }
        }));
        mSocket.on(Socket.EVENT_CONNECT_ERROR, args -> post(() -> {
            if (mStateListner != null) {
                mStateListner.onConnect(false);
            }
        }));
        mSocket.on(Socket.EVENT_DISCONNECT, args -> post(() -> {
            if (mStateListner != null) {
                mStateListner.onDisConnect();
            }
        }));
        mSocket.on(EVENT_RECEIVE, args -> {
            // An empty payload is ignored.
            if (args.length == 0 || args[0] == null) {
                return;
            }
            final JSONObject msg;
            try {
                // Parsing happens on the socket thread and only the parsed object is posted; text
                // that does not parse is logged and dropped.
                msg = JSON.parseObject(args[0].toString());
            } catch (Exception e) {
                L.e(TAG, "bad message " + args[0]);
                return;
            }
            post(() -> mHandler.handle(msg));
        });
    }

    /**
     * Returns "" for null, and also if encoding throws.
     */
    private static String encode(String s) {
        try {
            return s == null ? "" : URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private void post(Runnable r) {
        mMainHandler.post(r);
    }

    @Override
    public void connect() {
        if (mSocket != null) {
            mSocket.connect();
        }
    }

    @Override
    public void disConnect() {
        if (mSocket != null) {
            // The broadcast handler is removed before disconnecting, so messages arriving during
            // shutdown are not handled; the connection handlers stay registered.
            mSocket.off(EVENT_RECEIVE);
            mSocket.disconnect();
        }
    }

    @Override
    public void send(SocketSendBean socketSendBean) {
        if (mSocket != null && socketSendBean != null) {
            // The message goes out as its JSON text under the "msg" event.
            mSocket.emit(EVENT_SEND, socketSendBean.toString());
        }
    }
}
