// Part of the app server stand-in (the real app server is not available): the interfaces of
// LiveHttpUtil.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Live rooms: review and start/end of a room, the audience, the seats, the host seat, seat
 * applications, room managers and kicked users. All of it lives in State tables:
 * live_rooms (one row per owner), live_managers, live_kicked, live_records (ended lives) and
 * live_theme_tags. Seats are numbered 1..8 (8 = boss seat); the host seat is apart (host_uid).
 * Methods marked "socket" are for the room's socket server, which changes seats too.
 */
public final class LiveApi {

    /** Seats per room, sitid 1..SEATS. */
    public static final int SEATS = 8;
    /** The boss seat. */
    public static final int BOSS_SIT = 8;
    public static final int PAGE_SIZE = 20;

    /** Room review/live status, as LiveBean.getStatus() reads it. */
    public static final String ST_REVIEW = "0";
    public static final String ST_REFUSED = "2";
    public static final String ST_READY = "3";
    public static final String ST_LIVE = "4";

    /** Room types (LiveBean.getLiveRoomTypeIndex): multi seats, single mic, duo mic. */
    public static final int TYPE_MULTI = 0;
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_DUO = 2;

    /** Roles in a room. */
    public static final int ROLE_OWNER = 1;
    public static final int ROLE_MANAGER = 2;
    public static final int ROLE_AUDIENCE = 3;

    public static final int ERR_NO_LIVE = 1001;
    public static final int ERR_APPLIED = 1002;
    public static final int ERR_NOT_ALLOWED = 1004;
    public static final int ERR_ON_SEAT = 1005;
    public static final int ERR_LOCKED = 1006;
    public static final int ERR_TAKEN = 1007;
    public static final int ERR_KICKED = 1008;
    public static final int ERR_NOT_APPLIED = 1009;
    public static final int ERR_ROOM_STATE = 1010;

    private static final String DEFAULT_CHAT_SERVER = "http://127.0.0.1:19967";

    private LiveApi() {
    }

    public static void register(AppServer server) {
        server.register("enterRoom", LiveApi::enterRoom);
        server.register("getLiveList", LiveApi::getLiveList);
        server.register("getLiveInfo", LiveApi::getLiveInfo);
        server.register("applyRoom", LiveApi::applyRoom);
        server.register("startLive", LiveApi::startLive);
        server.register("endRoom", LiveApi::endRoom);
        server.register("getLiveEndInfo", LiveApi::getLiveEndInfo);
        server.register("changeLive", LiveApi::changeLive);
        server.register("getDjThemeTag", req -> {
            req.user();
            return req.state.table("live_theme_tags");
        });
        server.register("getUserNums", LiveApi::getUserNums);
        server.register("getPop", LiveApi::getPop);
        server.register("ticketUser", LiveApi::ticketUser);
        server.register("getApplyList", LiveApi::getApplyList);
        server.register("getEnabledMic", LiveApi::getEnabledMic);
        server.register("upHostMic", LiveApi::upHostMic);
        server.register("lockWheat", LiveApi::lockWheat);
        server.register("userApply", req -> apply(req, "sales_apply"));
        server.register("cancelUserLinkmic", req -> cancelApply(req, "sales_apply"));
        server.register("applyLinkmic", req -> apply(req, "boss_apply"));
        server.register("cancelLinkmic", req -> cancelApply(req, "boss_apply"));
        server.register("upNormalMic", LiveApi::upNormalMic);
        server.register("setUserUpMic", req -> setUserUpBoss(req, true));
        server.register("setUserUpMic2", req -> setUserUpBoss(req, false));
    }

    // ---------------------------------------------------------------- rooms

    /** Enters a live room: the caller joins its audience; type is the caller's role there. */
    static Object enterRoom(Req req) {
        String uid = req.uid();
        JSONObject room = liveRoom(req, req.str("liveuid"));
        if (isKicked(req.state, room.getString("uid"), uid)) {
            throw new ApiError(ERR_KICKED, "你已被踢出此直播間");
        }
        addOnce(room.getJSONArray("audience"), uid);
        addOnce(room.getJSONArray("visitors"), uid);
        return roomJson(req.state, room, uid);
    }

    /** Rooms now broadcasting; type 0 newest first, 1 most audience first. */
    static Object getLiveList(Req req) {
        String uid = req.uid();
        int page = Math.max(1, req.integer("p", 1));
        int type = req.integer("type", 0);
        List<JSONObject> live = new ArrayList<>();
        for (Object o : req.state.table("live_rooms")) {
            JSONObject room = complete(req.state, (JSONObject) o);
            if (ST_LIVE.equals(room.getString("status")) && room.getIntValue("islive") == 1) {
                live.add(room);
            }
        }
        if (type == 1) {
            live.sort((a, b) -> b.getJSONArray("audience").size() - a.getJSONArray("audience").size());
        } else {
            live.sort((a, b) -> Long.compare(b.getLongValue("starttime"), a.getLongValue("starttime")));
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < live.size() && i < page * PAGE_SIZE; i++) {
            list.add(roomJson(req.state, live.get(i), uid));
        }
        return list;
    }

    /**
     * The room of liveuid with its status ("" when it has none). The stand-in's review passes a
     * pending application when its owner loads the room.
     */
    static Object getLiveInfo(Req req) {
        String uid = req.uid();
        String liveUid = req.has("liveuid") ? req.str("liveuid") : uid;
        JSONObject room = room(req.state, liveUid);
        if (room == null) {
            JSONObject o = new JSONObject();
            o.put("uid", liveUid);
            o.put("status", "");
            o.put("liveType", TYPE_MULTI);
            return o;
        }
        if (liveUid.equals(uid) && ST_REVIEW.equals(room.getString("status"))) {
            room.put("status", ST_READY);
        }
        return roomJson(req.state, room, uid);
    }

    /** Applies for a room (or applies again after a refusal); the room waits for review. */
    static Object applyRoom(Req req) {
        String uid = req.uid();
        JSONObject room = room(req.state, uid);
        if (room != null && ST_LIVE.equals(room.getString("status"))) {
            throw new ApiError(ERR_ROOM_STATE, "你正在直播中");
        }
        if (room == null) {
            room = new JSONObject();
            room.put("uid", uid);
            room.put("votestotal", 0);
            req.state.insert("live_rooms", room);
            resetLive(room);
        }
        setRoomFields(req, room);
        room.put("status", ST_REVIEW);
        room.put("apply_time", req.state.now());
        JSONObject o = new JSONObject();
        o.put("status", 0);
        req.msg = "申請已送出，請等待審核";
        return o;
    }

    /** Starts the live of the caller's approved room: new stream, empty seats, owner inside. */
    static Object startLive(Req req) {
        String uid = req.uid();
        JSONObject room = room(req.state, uid);
        String status = room == null ? "" : room.getString("status");
        if (ST_REVIEW.equals(status)) {
            throw new ApiError(ERR_ROOM_STATE, "直播間審核中");
        } else if (ST_REFUSED.equals(status)) {
            throw new ApiError(ERR_ROOM_STATE, "直播間申請未通過");
        } else if (ST_LIVE.equals(status)) {
            throw new ApiError(ERR_ROOM_STATE, "你正在直播中");
        } else if (!ST_READY.equals(status)) {
            throw new ApiError(ERR_ROOM_STATE, "請先申請直播間");
        }
        setRoomFields(req, room);
        resetLive(room);
        long now = req.state.now();
        room.put("status", ST_LIVE);
        room.put("stream", uid + "_" + now);
        room.put("starttime", now);
        room.getJSONArray("audience").add(uid);
        return roomJson(req.state, room, uid);
    }

    /** Marks the caller's live as broadcasting (1) or not (0). */
    static Object changeLive(Req req) {
        String uid = req.uid();
        JSONObject room = roomByStream(req, req.str("stream"));
        requireOwner(room, uid);
        room.put("islive", req.integer("status") == 1 ? 1 : 0);
        return null;
    }

    /** Ends the caller's live and keeps its figures in live_records. */
    static Object endRoom(Req req) {
        String uid = req.uid();
        JSONObject room = roomByStream(req, req.str("stream"));
        requireOwner(room, uid);
        JSONObject record = endFigures(req.state, room);
        req.state.insert("live_records", record);
        room.put("status", ST_READY);
        resetLive(room);
        return record;
    }

    /** Figures of an ended live (or, while it still runs, of the live so far). */
    static Object getLiveEndInfo(Req req) {
        req.user();
        String stream = req.str("stream");
        JSONObject record = req.state.find("live_records", "stream", stream);
        if (record != null) {
            return record;
        }
        return endFigures(req.state, roomByStream(req, stream));
    }

    static Object getUserNums(Req req) {
        req.user();
        JSONObject room = liveRoom(req, req.str("liveuid"));
        JSONObject o = new JSONObject();
        o.put("nums", room.getJSONArray("audience").size());
        return o;
    }

    /**
     * A user's card in the room. usertype tells the caller's and the user's role together, as
     * LiveUserDialogFragment reads it: caller owner 0/1, manager 2/3/4, audience 5/6/7.
     */
    static Object getPop(Req req) {
        String uid = req.uid();
        String touid = req.str("touid");
        JSONObject user = req.state.user(touid);
        if (user == null) {
            throw new ApiError(ERR_NO_LIVE, "用戶不存在");
        }
        JSONObject room = room(req.state, req.str("liveuid"));
        JSONObject o = new JSONObject();
        o.put("isattent", isFollowing(req.state, uid, touid) ? 1 : 0);
        o.put("fans", req.state.findAll("follows", "touid", touid).size());
        o.put("signature", user.getString("signature"));
        JSONObject skill = skillOf(req.state, touid, req.str("skillid"));
        if (skill != null) {
            o.put("skillinfo", MainApi.skillJson(req.state, skill));
        }
        o.put("usertype", userType(role(req.state, room, uid), role(req.state, room, touid)));
        return o;
    }

    static int userType(int self, int target) {
        switch (self) {
            case ROLE_OWNER:
                return target == ROLE_MANAGER ? 1 : 0;
            case ROLE_MANAGER:
                return target == ROLE_OWNER ? 3 : target == ROLE_MANAGER ? 4 : 2;
            default:
                return target == ROLE_OWNER ? 6 : target == ROLE_MANAGER ? 7 : 5;
        }
    }

    /**
     * Kicks a user out: the owner may kick managers and audience, a manager only audience. The
     * user leaves the seats and the audience and can't enter again until taken off the list.
     */
    static Object ticketUser(Req req) {
        String uid = req.uid();
        String touid = req.str("touid");
        JSONObject room = roomByStream(req, req.str("stream"));
        int self = role(req.state, room, uid);
        int target = role(req.state, room, touid);
        if (self == ROLE_AUDIENCE || target <= self) {
            throw new ApiError(ERR_NOT_ALLOWED, "你無權踢出此用戶");
        }
        String liveUid = room.getString("uid");
        if (!isKicked(req.state, liveUid, touid)) {
            JSONObject row = new JSONObject();
            row.put("liveuid", liveUid);
            row.put("uid", touid);
            row.put("addtime", req.state.now());
            req.state.insert("live_kicked", row);
        }
        leave(room, touid);
        return null;
    }

    // ---------------------------------------------------------------- seats

    static Object getEnabledMic(Req req) {
        req.user();
        JSONObject room = liveRoom(req, req.str("liveuid"));
        JSONArray list = new JSONArray();
        for (Object o : room.getJSONArray("seats")) {
            list.add(((JSONObject) o).getIntValue("mic") == 1);
        }
        return list;
    }

    /** Takes the host seat: only the owner or a room manager, only when it is free. */
    static Object upHostMic(Req req) {
        String uid = req.uid();
        JSONObject room = liveRoom(req, req.str("liveuid"));
        int role = role(req.state, room, uid);
        if (role == ROLE_AUDIENCE) {
            throw new ApiError(ERR_NOT_ALLOWED, "只有房主或管理員可以上主持位");
        }
        String host = room.getString("host_uid");
        if (!host.isEmpty() && !host.equals(uid)) {
            throw new ApiError(ERR_TAKEN, "主持位已有人");
        }
        if (seatOf(room, uid) != 0) {
            throw new ApiError(ERR_ON_SEAT, "你已經在麥上了");
        }
        room.put("host_uid", uid);
        removeApplications(room, uid);
        JSONObject o = new JSONObject();
        o.put("identity", role);
        return o;
    }

    /** Locks or unlocks a seat: only the owner or a room manager; an occupied seat can't be locked. */
    static Object lockWheat(Req req) {
        String uid = req.uid();
        JSONObject room = liveRoom(req, req.str("liveuid"));
        if (role(req.state, room, uid) == ROLE_AUDIENCE) {
            throw new ApiError(ERR_NOT_ALLOWED, "只有房主或管理員可以鎖麥");
        }
        JSONObject seat = seat(room, req.integer("sitid"));
        boolean lock = req.integer("lock") == 1;
        if (lock && !seat.getString("uid").isEmpty()) {
            throw new ApiError(ERR_TAKEN, "麥位已有人");
        }
        seat.put("lock", lock ? 1 : 0);
        if (lock && seat.getIntValue("sitid") == BOSS_SIT) {
            room.getJSONArray("boss_apply").clear();
        }
        return null;
    }

    /** Joins the queue of the boss seat ("boss_apply") or of the other seats ("sales_apply"). */
    static Object apply(Req req, String queue) {
        String uid = req.uid();
        JSONObject room = liveRoom(req, req.str("liveuid"));
        if (isSeated(room, uid)) {
            throw new ApiError(ERR_ON_SEAT, "你已經在麥上了");
        }
        if ("boss_apply".equals(queue)) {
            JSONObject boss = seat(room, BOSS_SIT);
            if (boss.getIntValue("lock") == 1) {
                throw new ApiError(ERR_LOCKED, "麥位已被鎖定");
            }
            if (!boss.getString("uid").isEmpty()) {
                throw new ApiError(ERR_TAKEN, "麥位已有人");
            }
        }
        JSONArray list = room.getJSONArray(queue);
        if (list.contains(uid)) {
            throw new ApiError(ERR_APPLIED, "你已經申請過了，請等待");
        }
        list.add(uid);
        req.msg = "申請成功，請等待主持人同意";
        return null;
    }

    static Object cancelApply(Req req, String queue) {
        String uid = req.uid();
        JSONObject room = liveRoom(req, req.str("liveuid"));
        if (!room.getJSONArray(queue).remove(uid)) {
            throw new ApiError(ERR_NOT_APPLIED, "你沒有申請");
        }
        return null;
    }

    /** Applicants of the boss seat, a page of them with their count. */
    static Object getApplyList(Req req) {
        req.user();
        JSONObject room = liveRoom(req, req.str("liveuid"));
        JSONArray queue = room.getJSONArray("boss_apply");
        int page = Math.max(1, req.integer("p", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < queue.size() && i < page * PAGE_SIZE; i++) {
            JSONObject u = req.state.user(queue.getString(i));
            if (u != null) {
                list.add(req.state.publicUser(u));
            }
        }
        JSONObject o = new JSONObject();
        o.put("nums", String.valueOf(queue.size()));
        o.put("list", list);
        return o;
    }

    /**
     * Takes the first free, unlocked ordinary seat (seats 1..7; only multi-seat rooms have them).
     */
    static Object upNormalMic(Req req) {
        String uid = req.uid();
        JSONObject room = liveRoom(req, req.str("liveuid"));
        if (isSeated(room, uid)) {
            throw new ApiError(ERR_ON_SEAT, "你已經在麥上了");
        }
        if (room.getIntValue("live_type") == TYPE_MULTI) {
            for (int sit = 1; sit < BOSS_SIT; sit++) {
                JSONObject seat = seat(room, sit);
                if (seat.getIntValue("lock") == 0 && seat.getString("uid").isEmpty()) {
                    takeSeat(room, seat, uid);
                    JSONObject o = new JSONObject();
                    o.put("sitid", sit);
                    return o;
                }
            }
        }
        throw new ApiError(ERR_TAKEN, "沒有空麥位");
    }

    /**
     * The owner or a manager puts a user on the boss seat: one who applied (accept), or any user
     * in the room (invite).
     */
    static Object setUserUpBoss(Req req, boolean mustHaveApplied) {
        String uid = req.uid();
        String touid = req.str("touid");
        JSONObject room = roomByStream(req, req.str("stream"));
        if (role(req.state, room, uid) == ROLE_AUDIENCE) {
            throw new ApiError(ERR_NOT_ALLOWED, "只有房主或管理員可以操作");
        }
        if (mustHaveApplied && !room.getJSONArray("boss_apply").contains(touid)) {
            throw new ApiError(ERR_NOT_APPLIED, "對方沒有申請");
        }
        if (!room.getJSONArray("audience").contains(touid)) {
            throw new ApiError(ERR_NO_LIVE, "對方不在直播間");
        }
        if (isSeated(room, touid)) {
            throw new ApiError(ERR_ON_SEAT, "對方已經在麥上了");
        }
        JSONObject boss = seat(room, BOSS_SIT);
        if (boss.getIntValue("lock") == 1) {
            throw new ApiError(ERR_LOCKED, "麥位已被鎖定");
        }
        if (!boss.getString("uid").isEmpty()) {
            throw new ApiError(ERR_TAKEN, "麥位已有人");
        }
        takeSeat(room, boss, touid);
        return null;
    }

    // ---------------------------------------------------------------- for the socket server

    /** socket: a room's host seat and seats as JSON, or null when the user has no live room. */
    public static JSONObject seatsJson(State st, String liveUid) {
        JSONObject room = room(st, liveUid);
        if (room == null || !ST_LIVE.equals(room.getString("status"))) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.put("liveuid", liveUid);
        o.put("stream", room.getString("stream"));
        String host = room.getString("host_uid");
        o.put("host", host.isEmpty() ? null : userJson(st, host));
        JSONArray seats = new JSONArray();
        for (Object s : room.getJSONArray("seats")) {
            JSONObject seat = (JSONObject) ((JSONObject) s).clone();
            String u = seat.getString("uid");
            seat.put("user", u.isEmpty() ? null : userJson(st, u));
            seats.add(seat);
        }
        o.put("seats", seats);
        return o;
    }

    /** socket: the user leaves the host seat or the seat they are on; false when on none. */
    public static boolean downSeat(State st, String liveUid, String uid) {
        JSONObject room = room(st, liveUid);
        if (room == null) {
            return false;
        }
        if (uid.equals(room.getString("host_uid"))) {
            room.put("host_uid", "");
            return true;
        }
        int sit = seatOf(room, uid);
        if (sit <= 0) {
            return false;
        }
        JSONObject seat = seat(room, sit);
        seat.put("uid", "");
        seat.put("mic", 1);
        return true;
    }

    /** socket: enables or mutes the mic of the seat the user is on; false when on none. */
    public static boolean setMic(State st, String liveUid, String uid, boolean enabled) {
        JSONObject room = room(st, liveUid);
        int sit = room == null ? 0 : seatOf(room, uid);
        if (sit <= 0) {
            return false;
        }
        seat(room, sit).put("mic", enabled ? 1 : 0);
        return true;
    }

    /** socket: the user left the room (seats, applications and audience). */
    public static void leaveRoom(State st, String liveUid, String uid) {
        JSONObject room = room(st, liveUid);
        if (room != null) {
            leave(room, uid);
        }
    }

    /** Gift votes received by the live of that stream (for the gift interfaces). */
    public static void addVotes(State st, String stream, long votes) {
        JSONObject room = complete(st, st.find("live_rooms", "stream", stream));
        if (room != null && ST_LIVE.equals(room.getString("status"))) {
            st.add(room, "votes", votes);
            st.add(room, "votestotal", votes);
        }
    }

    // ---------------------------------------------------------------- room managers, kicked users

    /** The role of uid in the room: owner, room manager or audience. */
    public static int role(State st, JSONObject room, String uid) {
        if (room == null) {
            return ROLE_AUDIENCE;
        }
        String liveUid = room.getString("uid");
        if (liveUid.equals(uid)) {
            return ROLE_OWNER;
        }
        return isManager(st, liveUid, uid) ? ROLE_MANAGER : ROLE_AUDIENCE;
    }

    public static boolean isManager(State st, String liveUid, String uid) {
        return findPair(st, "live_managers", liveUid, uid) != null;
    }

    public static boolean isKicked(State st, String liveUid, String uid) {
        return findPair(st, "live_kicked", liveUid, uid) != null;
    }

    /** Row of table (live_managers or live_kicked) for that room owner and user, or null. */
    public static JSONObject findPair(State st, String table, String liveUid, String uid) {
        for (JSONObject row : st.findAll(table, "liveuid", liveUid)) {
            if (uid.equals(row.getString("uid"))) {
                return row;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- used by several handlers

    /** The room owned by liveUid, or null. */
    public static JSONObject room(State st, String liveUid) {
        return complete(st, st.find("live_rooms", "uid", liveUid));
    }

    /** Gives a room row (a seeded one may lack them) the fields of a live. */
    private static JSONObject complete(State st, JSONObject room) {
        if (room != null && room.getJSONArray("seats") == null) {
            int islive = room.getIntValue("islive");
            resetLive(room);
            room.put("islive", islive);
            if (room.getString("status") == null) {
                room.put("status", islive == 1 ? ST_LIVE : ST_READY);
            }
            if (!room.containsKey("live_type")) {
                room.put("live_type", room.getIntValue("type"));
            }
            if (!room.containsKey("id")) {
                room.put("id", st.nextId("live_rooms"));
            }
            if (!room.containsKey("starttime")) {
                // a stream is named <uid>_<start time>
                String stream = room.getString("stream");
                String start = stream.substring(stream.lastIndexOf('_') + 1);
                room.put("starttime", start.matches("\\d+") ? Long.parseLong(start) : st.now());
            }
        }
        return room;
    }

    /** The room of liveUid when it is live and the request's stream (if any) is its stream. */
    private static JSONObject liveRoom(Req req, String liveUid) {
        JSONObject room = room(req.state, liveUid);
        if (room == null || !ST_LIVE.equals(room.getString("status"))
                || (req.has("stream") && !req.str("stream").equals(room.getString("stream")))) {
            throw new ApiError(ERR_NO_LIVE, "直播已結束");
        }
        return room;
    }

    private static JSONObject roomByStream(Req req, String stream) {
        JSONObject room = stream.isEmpty() ? null : complete(req.state, req.state.find("live_rooms", "stream", stream));
        if (room == null || !ST_LIVE.equals(room.getString("status"))) {
            throw new ApiError(ERR_NO_LIVE, "直播已結束");
        }
        return room;
    }

    private static void requireOwner(JSONObject room, String uid) {
        if (!uid.equals(room.getString("uid"))) {
            throw new ApiError(ERR_NOT_ALLOWED, "只有房主可以操作");
        }
    }

    private static void setRoomFields(Req req, JSONObject room) {
        String title = req.str("title").trim();
        if (title.isEmpty()) {
            throw new ApiError(1001, "請輸入直播間標題");
        }
        int themeId = req.integer("themeid", 0);
        JSONObject theme = themeId == 0 ? null : req.state.find("live_theme_tags", "id", themeId);
        if (themeId != 0 && theme == null) {
            throw new ApiError(1001, "主題不存在");
        }
        int type = req.integer("livetype", TYPE_MULTI);
        if (type != TYPE_MULTI && type != TYPE_SINGLE && type != TYPE_DUO) {
            throw new ApiError(1001, "bad parameter livetype");
        }
        room.put("title", title);
        room.put("des", req.str("des"));
        room.put("live_theme_id", themeId);
        room.put("live_theme_name", theme == null ? "" : theme.getString("name"));
        room.put("live_type", type);
        room.put("thumb", req.str("thumb"));
        room.put("background_thumb", req.str("background"));
    }

    /** Clears everything that belongs to one live. */
    private static void resetLive(JSONObject room) {
        JSONArray seats = new JSONArray();
        for (int sit = 1; sit <= SEATS; sit++) {
            JSONObject seat = new JSONObject(true);
            seat.put("sitid", sit);
            seat.put("uid", "");
            seat.put("lock", 0);
            seat.put("mic", 1);
            seats.add(seat);
        }
        room.put("seats", seats);
        room.put("host_uid", "");
        room.put("audience", new JSONArray());
        room.put("visitors", new JSONArray());
        room.put("boss_apply", new JSONArray());
        room.put("sales_apply", new JSONArray());
        room.put("islive", 0);
        room.put("votes", 0);
        if (room.getString("stream") == null) {
            room.put("stream", "");
        }
    }

    private static JSONObject endFigures(State st, JSONObject room) {
        long duration = Math.max(0, st.now() - room.getLongValue("starttime"));
        int nums = 0;
        for (Object u : room.getJSONArray("visitors")) {
            if (!u.equals(room.getString("uid"))) {
                nums++;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("uid", room.getString("uid"));
        o.put("stream", room.getString("stream"));
        o.put("title", room.getString("title"));
        o.put("starttime", room.getLongValue("starttime"));
        o.put("duration", duration);
        o.put("length", String.format("%02d:%02d:%02d", duration / 3600, duration / 60 % 60, duration % 60));
        o.put("nums", nums);
        o.put("votes", String.valueOf(room.getLongValue("votes")));
        return o;
    }

    private static JSONObject seat(JSONObject room, int sit) {
        if (sit < 1 || sit > SEATS) {
            throw new ApiError(1001, "麥位不存在");
        }
        return room.getJSONArray("seats").getJSONObject(sit - 1);
    }

    /** Seat number the user is on (1..8), 0 when on none. */
    private static int seatOf(JSONObject room, String uid) {
        for (Object o : room.getJSONArray("seats")) {
            JSONObject seat = (JSONObject) o;
            if (uid.equals(seat.getString("uid"))) {
                return seat.getIntValue("sitid");
            }
        }
        return 0;
    }

    private static boolean isSeated(JSONObject room, String uid) {
        return uid.equals(room.getString("host_uid")) || seatOf(room, uid) != 0;
    }

    private static void takeSeat(JSONObject room, JSONObject seat, String uid) {
        seat.put("uid", uid);
        seat.put("mic", 1);
        removeApplications(room, uid);
    }

    private static void removeApplications(JSONObject room, String uid) {
        room.getJSONArray("boss_apply").remove(uid);
        room.getJSONArray("sales_apply").remove(uid);
    }

    private static void leave(JSONObject room, String uid) {
        if (uid.equals(room.getString("host_uid"))) {
            room.put("host_uid", "");
        }
        int sit = seatOf(room, uid);
        if (sit > 0) {
            seat(room, sit).put("uid", "");
        }
        removeApplications(room, uid);
        room.getJSONArray("audience").remove(uid);
    }

    private static void addOnce(JSONArray list, String uid) {
        if (!list.contains(uid)) {
            list.add(uid);
        }
    }

    private static boolean isFollowing(State st, String uid, String touid) {
        for (JSONObject row : st.findAll("follows", "uid", uid)) {
            if (touid.equals(row.getString("touid"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's skill of that skill id (or their first skill when none is given), or null. */
    private static JSONObject skillOf(State st, String uid, String skillId) {
        for (JSONObject row : st.findAll("skills", "uid", uid)) {
            if (skillId.isEmpty() || skillId.equals(row.getString("skillid"))) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject userJson(State st, String uid) {
        JSONObject u = st.user(uid);
        return u == null ? null : st.publicUser(u);
    }

    /** The room as LiveBean reads it; type is the viewer's role in it. */
    static JSONObject roomJson(State st, JSONObject room, String viewer) {
        String liveUid = room.getString("uid");
        JSONObject owner = st.user(liveUid);
        JSONObject o = new JSONObject(true);
        o.put("uid", liveUid);
        o.put("roomId", room.getIntValue("id"));
        o.put("user_nickname", owner == null ? "" : owner.getString("user_nickname"));
        o.put("avatar", owner == null ? "" : owner.getString("avatar"));
        o.put("title", room.getString("title"));
        o.put("des", room.getString("des"));
        o.put("thumb", room.getString("thumb"));
        o.put("thumb_p", room.getString("thumb"));
        o.put("backgroundThumb", room.getString("background_thumb"));
        o.put("liveThemeId", room.getIntValue("live_theme_id"));
        o.put("liveThemeName", room.getString("live_theme_name"));
        o.put("liveType", room.getIntValue("live_type"));
        o.put("status", room.getString("status"));
        o.put("stream", room.getString("stream"));
        o.put("pull", room.getString("stream"));
        o.put("islive", room.getIntValue("islive"));
        o.put("starttime", room.getLongValue("starttime"));
        o.put("type", role(st, room, viewer));
        o.put("nums", room.getJSONArray("audience").size());
        o.put("votestotal", String.valueOf(room.getLongValue("votestotal")));
        o.put("isattent", isFollowing(st, viewer, liveUid) ? 1 : 0);
        String chat = room.getString("chatserver");
        o.put("chatserver", chat == null || chat.isEmpty() ? DEFAULT_CHAT_SERVER : chat);
        o.put("skillid", room.getString("skillid") == null ? "" : room.getString("skillid"));
        o.put("isdispatch", room.getIntValue("isdispatch"));
        JSONArray hostSits = new JSONArray();
        String host = room.getString("host_uid");
        if (!host.isEmpty()) {
            hostSits.add(userJson(st, host));
        }
        o.put("host_sits", hostSits);
        JSONArray sits = new JSONArray();
        JSONArray lock = new JSONArray();
        for (Object s : room.getJSONArray("seats")) {
            JSONObject seat = (JSONObject) s;
            String u = seat.getString("uid");
            sits.add(u.isEmpty() ? null : userJson(st, u));
            lock.add(seat.getIntValue("lock"));
        }
        o.put("sits", sits);
        o.put("lockwheat", lock);
        JSONArray chests = new JSONArray();
        JSONArray chestIds = room.getJSONArray("chest_category_ids");
        for (Object c : st.table("chest_categories")) {
            if (chestIds == null || chestIds.contains(((JSONObject) c).get("id"))) {
                chests.add(c);
            }
        }
        o.put("treasureChestCategories", chests);
        return o;
    }
}
