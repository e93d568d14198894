// Part of the app server stand-in (the real app server is not available): one request.
package appserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The form parameters of one request, plus the reply msg a handler may set.
 */
public class Req {

    public final String name;
    public final Map<String, String> params;
    /** Uploaded files of a multipart request: form field name -> bytes. */
    public final Map<String, byte[]> files;
    public final State state;
    /** The msg of the reply (default ""). */
    public String msg = "";

    public Req(String name, Map<String, String> params, Map<String, byte[]> files, State state) {
        this.name = name;
        this.params = params;
        this.files = files;
        this.state = state;
    }

    /** The parameter, or "" when it is missing. */
    public String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    public boolean has(String key) {
        String v = params.get(key);
        return v != null && !v.isEmpty();
    }

    /** The parameter as int; a missing or malformed one is refused with code 1001. */
    public int integer(String key) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(1001, "bad parameter " + key);
        }
    }

    /** The parameter as int, or def when missing. */
    public int integer(String key, int def) {
        return has(key) ? integer(key) : def;
    }

    /** The signed-in user (uid + token must match), else a code 700 refusal. */
    public JSONObject user() {
        JSONObject u = state.checkToken(str("uid"), str("token"));
        if (u == null) {
            throw new ApiError(700, "token not valid, please log in again");
        }
        return u;
    }

    /** The user's id as String. */
    public String uid() {
        return user().getString("id");
    }
}
