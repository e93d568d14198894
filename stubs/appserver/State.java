// Part of the app server stand-in (the real app server is not available): its data, in memory.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * All server data as tables (JSONArray of JSONObject rows) by name, seeded from
 * /appserver/seed.json. Handlers run one at a time while holding this object's lock.
 */
public class State {

    public final JSONObject db;
    /** Verification codes sent, by phone (or e-mail). */
    public final Map<String, String> codes = new HashMap<>();
    public final Random random = new Random();

    public State(JSONObject db) {
        this.db = db;
    }

    public static State seed() {
        try (InputStream in = State.class.getResourceAsStream("/appserver/seed.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            State st = new State(JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
            // the seeded coupons are given now
            for (Object c : st.table("coupons")) {
                ((JSONObject) c).putIfAbsent("addtime", st.now());
            }
            return st;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /appserver/seed.json", e);
        }
    }

    /** The table of that name, created empty when missing. */
    public JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    /** Rows of the table whose key equals value (compared as text). */
    public List<JSONObject> findAll(String table, String key, Object value) {
        List<JSONObject> list = new ArrayList<>();
        String v = String.valueOf(value);
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (v.equals(String.valueOf(row.get(key)))) {
                list.add(row);
            }
        }
        return list;
    }

    /** The first row whose key equals value, or null. */
    public JSONObject find(String table, String key, Object value) {
        List<JSONObject> list = findAll(table, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The row with this id, or an ApiError(code, msg) when there is none. */
    public JSONObject need(String table, Object id, int code, String msg) {
        JSONObject row = find(table, "id", id);
        if (row == null) {
            throw new ApiError(code, msg);
        }
        return row;
    }

    /** Largest "id" of the table plus one. */
    public int nextId(String table) {
        int max = 0;
        for (Object o : table(table)) {
            max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        }
        return max + 1;
    }

    /** Adds the row with the next id and returns it. */
    public JSONObject insert(String table, JSONObject row) {
        row.put("id", nextId(table));
        table(table).add(row);
        return row;
    }

    public long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---------------------------------------------------------------- users

    public JSONObject user(Object uid) {
        return find("users", "id", uid);
    }

    public JSONObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    /** A new user with the password stored as MD5 and zero balances. */
    public JSONObject createUser(String phone, String password, String nickname) {
        JSONObject u = new JSONObject();
        u.put("phone", phone);
        u.put("password", md5(password));
        u.put("user_nickname", nickname);
        u.put("avatar", "");
        u.put("avatar_thumb", "");
        u.put("sex", 0);
        u.put("age", "");
        u.put("birthday", "");
        u.put("signature", "");
        u.put("usertype", 0);
        u.put("coin", 0);
        u.put("votes", 0);
        u.put("total_income", 0);
        u.put("agent_code", "");
        u.put("agent_uid", 0);
        u.put("constellation", "");
        u.put("city", "");
        u.put("is_seller", 0);
        u.put("create_time", now());
        insert("users", u);
        u.put("agent_code", String.format("INV%05d", u.getIntValue("id")));
        return u;
    }

    /** Does the password match the stored one (stored as MD5, or plain in the seed)? */
    public boolean passwordMatches(JSONObject user, String password) {
        String stored = user.getString("password");
        return stored != null && (stored.equalsIgnoreCase(md5(password)) || stored.equals(password));
    }

    /** Gives the user a fresh token (the old one stops being valid) and returns it. */
    public String newToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        return token;
    }

    /** The user when uid and token match, else null. */
    public JSONObject checkToken(String uid, String token) {
        JSONObject u = user(uid);
        if (u == null || token == null || token.isEmpty() || !token.equals(u.getString("token"))) {
            return null;
        }
        return u;
    }

    /** The user as other clients see it: no password, no token. */
    public JSONObject publicUser(JSONObject user) {
        JSONObject o = (JSONObject) user.clone();
        o.remove("password");
        o.remove("token");
        return o;
    }

    /** Adds delta (may be negative) to a numeric field of the row and returns the new value. */
    public long add(JSONObject row, String field, long delta) {
        long v = row.getLongValue(field) + delta;
        row.put(field, v);
        return v;
    }

    /** Takes amount from the user's field, or refuses with code 1003 when it is too small. */
    public long spend(JSONObject user, String field, long amount) {
        if (user.getLongValue(field) < amount) {
            throw new ApiError(1003, "balance not enough");
        }
        return add(user, field, -amount);
    }

    // ---------------------------------------------------------------- verification codes

    /** Makes a 6-digit code for the phone, keeps it and prints it (the real server texts it). */
    public String sendCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        System.out.println("[appserver] verification code for " + phone + ": " + code);
        return code;
    }

    /** Is it the last code sent to this phone? A matching code is used up. */
    public boolean checkCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent != null && sent.equals(code)) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
