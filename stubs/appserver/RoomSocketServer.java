// Part of the app server stand-in (the real live-room chat server is not available): the room
// socket of the live rooms, a socket.io server (netty-socketio) for SocketIOImpl. Seats and hosts
// stay in LiveApi's state; this server keeps them in step with what the room hears.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.ArrayList;
import java.util.List;

/**
 * A client connects with the query uid, token, liveuid, stream; a bad token, a kicked user or a
 * room that is not live is turned away. The connection joins the room of liveuid, which hears
 * "enter" (action 0) and, when it goes, "enter" action 1. Every message ("msg", JSON text) goes
 * to everyone in the room as "broadcast", sender included, with the sender fields of the
 * connection's user. On the way, seat messages are checked against and applied to LiveApi's seat
 * state (a message that does not match it, or that only the owner or a room manager may send, is
 * dropped), and a gift message (its gifttoken from sendGift) becomes one full SendGift per receiver.
 */
public final class RoomSocketServer {

    public static final int DEFAULT_PORT = 19967;
    public static final String EVENT_SEND = "msg";
    public static final String EVENT_RECEIVE = "broadcast";

    private static RoomSocketServer sInstance;

    private final SocketIOServer server;
    private final int port;

    private RoomSocketServer(int port) {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(config);
        server.addConnectListener(this::onConnect);
        server.addDisconnectListener(this::onDisconnect);
        server.addEventListener(EVENT_SEND, String.class, (client, data, ack) -> onMessage(client, data));
    }

    /** Starts the server once (and the interfaces it adds to the app server); later calls return it. */
    public static synchronized RoomSocketServer start(int port) {
        if (sInstance == null) {
            RoomSocketServer s = new RoomSocketServer(port);
            s.server.start();
            sInstance = s;
            System.out.println("[roomsocket] listening on http://127.0.0.1:" + port);
        }
        AppServer app = AppServer.get();
        if (app != null) {
            register(app);
        }
        return sInstance;
    }

    public static RoomSocketServer start() {
        return start(DEFAULT_PORT);
    }

    public static synchronized void stop() {
        if (sInstance != null) {
            sInstance.server.stop();
            sInstance = null;
        }
    }

    public int port() {
        return port;
    }

    /** Interfaces the room's seat dialogs need besides LiveApi's. */
    static void register(AppServer app) {
        // Applicants for the ordinary seats (userApply), as getApplyList gives the boss seat's.
        app.register("getUserApplyList", req -> {
            req.user();
            JSONObject room = liveRoom(req.state, req.str("liveuid"));
            JSONArray list = new JSONArray();
            for (Object uid : room.getJSONArray("sales_apply")) {
                JSONObject u = req.state.user(uid);
                if (u != null) {
                    list.add(req.state.publicUser(u));
                }
            }
            JSONObject o = new JSONObject();
            o.put("nums", String.valueOf(list.size()));
            o.put("list", list);
            return o;
        });
        // Users now in the room, optionally those whose id or nickname contains key.
        app.register("getRoomUsers", req -> {
            req.user();
            JSONObject room = liveRoom(req.state, req.str("liveuid"));
            String key = req.str("key");
            JSONArray list = new JSONArray();
            for (Object uid : room.getJSONArray("audience")) {
                JSONObject u = req.state.user(uid);
                if (u == null || String.valueOf(uid).equals(room.getString("uid"))) {
                    continue;
                }
                if (key.isEmpty() || String.valueOf(uid).equals(key) || u.getString("user_nickname").contains(key)) {
                    list.add(req.state.publicUser(u));
                }
            }
            return list;
        });
    }

    private static JSONObject liveRoom(State st, String liveUid) {
        JSONObject room = LiveApi.room(st, liveUid);
        if (room == null || !LiveApi.ST_LIVE.equals(room.getString("status"))) {
            throw new ApiError(LiveApi.ERR_NO_LIVE, "直播已結束");
        }
        return room;
    }

    private static State state() {
        return AppServer.get().state();
    }

    // ---------------------------------------------------------------- connections

    private void onConnect(SocketIOClient client) {
        String uid = param(client, "uid");
        String token = param(client, "token");
        String liveUid = param(client, "liveuid");
        State st = state();
        JSONObject user;
        synchronized (st) {
            user = st.checkToken(uid, token);
            JSONObject room = LiveApi.room(st, liveUid);
            if (user == null || room == null || !LiveApi.ST_LIVE.equals(room.getString("status"))
                    || LiveApi.isKicked(st, liveUid, uid)) {
                user = null;
            }
        }
        if (user == null) {
            client.disconnect();
            return;
        }
        client.set("uid", uid);
        client.set("liveuid", liveUid);
        client.joinRoom(liveUid);
        broadcast(liveUid, enterMessage(user, 0));
    }

    private void onDisconnect(SocketIOClient client) {
        String uid = client.get("uid");
        String liveUid = client.get("liveuid");
        if (uid == null) {
            return;
        }
        State st = state();
        List<JSONObject> out = new ArrayList<>();
        synchronized (st) {
            JSONObject user = st.user(uid);
            JSONObject room = LiveApi.room(st, liveUid);
            if (room != null && LiveApi.ST_LIVE.equals(room.getString("status"))) {
                // A user who goes while seated leaves the seat for everyone.
                boolean host = uid.equals(room.getString("host_uid"));
                if (LiveApi.downSeat(st, liveUid, uid)) {
                    JSONObject m = userFields(new JSONObject(true), "", user);
                    m.put("_method_", host ? "hostmic" : "linkmic");
                    m.put("action", host ? 2 : 5);
                    out.add(m);
                }
                LiveApi.leaveRoom(st, liveUid, uid);
            }
            if (user != null) {
                out.add(enterMessage(user, 1));
            }
        }
        for (JSONObject m : out) {
            broadcast(liveUid, m);
        }
    }

    private static String param(SocketIOClient client, String key) {
        String v = client.getHandshakeData().getSingleUrlParam(key);
        return v == null ? "" : v;
    }

    private JSONObject enterMessage(JSONObject user, int action) {
        JSONObject m = new JSONObject(true);
        m.put("_method_", "enter");
        m.put("action", action);
        userFields(m, "", user);
        return m;
    }

    private static JSONObject userFields(JSONObject m, String prefix, JSONObject user) {
        if (user == null) {
            return m;
        }
        m.put(prefix + "uid", user.getString("id"));
        m.put(prefix + "uname", user.getString("user_nickname"));
        m.put(prefix + "avatar", user.getString("avatar"));
        m.put(prefix + "sex", user.getIntValue("sex"));
        m.put(prefix + "age", user.getString("age"));
        return m;
    }

    private void broadcast(String liveUid, JSONObject msg) {
        server.getRoomOperations(liveUid).sendEvent(EVENT_RECEIVE, msg.toJSONString());
    }

    // ---------------------------------------------------------------- messages

    private void onMessage(SocketIOClient client, String data) {
        String uid = client.get("uid");
        String liveUid = client.get("liveuid");
        if (uid == null) {
            return;
        }
        JSONObject msg;
        try {
            msg = JSON.parseObject(data);
        } catch (Exception e) {
            return;
        }
        if (msg == null || msg.getString("_method_") == null) {
            return;
        }
        State st = state();
        List<JSONObject> out;
        synchronized (st) {
            out = apply(st, liveUid, uid, msg);
        }
        for (JSONObject m : out) {
            broadcast(liveUid, m);
        }
    }

    /** What the room hears for one message of uid: the message itself, gifts, or nothing. */
    static List<JSONObject> apply(State st, String liveUid, String uid, JSONObject msg) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject room = LiveApi.room(st, liveUid);
        if (room == null || !LiveApi.ST_LIVE.equals(room.getString("status"))) {
            return out;
        }
        // The sender is the connection's user, whatever the message says.
        if (msg.containsKey("uid")) {
            JSONObject self = st.user(uid);
            if (self != null) {
                msg.put("uid", self.getString("id"));
                msg.put("uname", self.getString("user_nickname"));
            }
        }
        boolean manages = LiveApi.role(st, room, uid) != LiveApi.ROLE_AUDIENCE;
        String touid = msg.getString("touid");
        int action = msg.getIntValue("action");
        boolean ok;
        switch (msg.getString("_method_")) {
            case "SendGift":
                return gifts(st, room, uid, msg);
            case "linkmic":
                ok = linkmic(st, room, uid, manages, action, touid, msg);
                break;
            case "hostmic":
                ok = hostmic(st, room, uid, manages, action, touid, msg);
                break;
            case "kickuser":
                ok = manages && touid != null && LiveApi.isKicked(st, liveUid, touid);
                break;
            case "controlmic":
                ok = manages && touid != null && LiveApi.setMic(st, liveUid, touid, msg.getIntValue("isopen") == 1);
                break;
            case "receiptorder":
                // Applications are anyone's; the answers (3 agree, 4 refuse) the host's.
                ok = action == 1 || action == 2 || manages;
                break;
            case "turnTalk":
            case "dispatch":
            case "talk":
                ok = manages;
                break;
            case "StartEndLive":
                ok = uid.equals(liveUid);
                break;
            default:
                ok = true;
        }
        if (ok) {
            out.add(msg);
        }
        return out;
    }

    private static boolean linkmic(State st, JSONObject room, String uid, boolean manages, int action, String touid, JSONObject msg) {
        String liveUid = room.getString("uid");
        switch (action) {
            case 3: // the boss seat was given (setUserUpMic): it must hold that user now
                return manages && touid != null && seatHolder(room, LiveApi.BOSS_SIT).equals(touid);
            case 4: // the host takes a user off a seat
                return manages && touid != null && LiveApi.downSeat(st, liveUid, touid);
            case 5: // the sender leaves their seat
                return LiveApi.downSeat(st, liveUid, uid);
            case 6: // the sender took a seat (upNormalMic): it must hold the sender now
                return seatHolder(room, msg.getIntValue("sitid")).equals(uid);
            case 7:
                return manages;
            default:
                return true;
        }
    }

    private static boolean hostmic(State st, JSONObject room, String uid, boolean manages, int action, String touid, JSONObject msg) {
        String liveUid = room.getString("uid");
        switch (action) {
            case 2:
                return uid.equals(room.getString("host_uid")) && LiveApi.downSeat(st, liveUid, uid);
            case 3:
                return uid.equals(room.getString("host_uid"));
            case 4:
                return manages && touid != null && touid.equals(room.getString("host_uid")) && LiveApi.downSeat(st, liveUid, touid);
            case 5:
            case 6: // lockWheat changed it already: the seat must be in that state
                int sit = msg.getIntValue("sitid");
                return manages && sit >= 1 && sit <= LiveApi.SEATS
                        && seat(room, sit).getIntValue("lock") == (action == 5 ? 1 : 0);
            default:
                return true;
        }
    }

    private static JSONObject seat(JSONObject room, int sit) {
        return room.getJSONArray("seats").getJSONObject(sit - 1);
    }

    private static String seatHolder(JSONObject room, int sit) {
        if (sit < 1 || sit > LiveApi.SEATS) {
            return "";
        }
        return seat(room, sit).getString("uid");
    }

    /** The gifts a sendGift of uid logged under the token, each announced once. */
    private static List<JSONObject> gifts(State st, JSONObject room, String uid, JSONObject msg) {
        List<JSONObject> out = new ArrayList<>();
        String token = msg.getString("gifttoken");
        if (token == null) {
            return out;
        }
        JSONObject sender = st.user(uid);
        for (JSONObject log : st.findAll("gift_log", "gifttoken", token)) {
            if (!uid.equals(log.getString("uid")) || log.getIntValue("announced") == 1) {
                continue;
            }
            log.put("announced", 1);
            JSONObject gift = st.find("gifts", "id", log.get("giftid"));
            JSONObject to = st.user(log.get("touid"));
            if (gift == null || to == null) {
                continue;
            }
            LiveApi.addVotes(st, room.getString("stream"), log.getLongValue("total"));
            JSONObject ct = new JSONObject(true);
            ct.put("touid", to.getString("id"));
            ct.put("toname", to.getString("user_nickname"));
            ct.put("giftid", gift.getString("id"));
            ct.put("giftname", gift.getString("giftname"));
            ct.put("gifticon", gift.getString("gifticon"));
            ct.put("giftcount", log.getString("num"));
            ct.put("nums", log.getString("num"));
            ct.put("total", log.getLongValue("total"));
            ct.put("gif", gift.getIntValue("type") == 1 ? 1 : 0);
            ct.put("swftype", gift.getIntValue("swftype"));
            ct.put("swf", gift.getString("swf"));
            ct.put("swftime", gift.getFloatValue("swftime"));
            ct.put("evensend", 1);
            JSONObject m = userFields(new JSONObject(true), "", sender);
            m.put("_method_", "SendGift");
            m.put("action", 0);
            m.put("ct", ct);
            out.add(m);
        }
        return out;
    }
}
