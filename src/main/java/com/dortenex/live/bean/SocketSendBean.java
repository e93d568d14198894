package com.dortenex.live.bean;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.bean.UserBean;

/**
 * One message for the room socket: "_method_" plus flat fields. The sender's fields are uid,
 * uname, avatar, sex, age, headFrame, headFrameId; a target user's are the same names with "to"
 * in front (touid, touname, ...).
 */
public class SocketSendBean {

    private final JSONObject mResult = new JSONObject(true);

    public SocketSendBean param(String key, Object value) {
        mResult.put(key, value);
        return this;
    }

    /**
     * The sender's fields. A head frame set before keeps its value.
     */
    public SocketSendBean param(UserBean u) {
        if (u == null) {
            return this;
        }
        putUser("", u);
        return this;
    }

    public SocketSendBean paramToUser(UserBean u) {
        if (u == null) {
            return this;
        }
        putUser("to", u);
        return this;
    }

    private void putUser(String prefix, UserBean u) {
        mResult.put(prefix + "uid", u.getId());
        mResult.put(prefix + "uname", u.getUserNiceName());
        mResult.put(prefix + "avatar", u.getAvatar());
        mResult.put(prefix + "sex", u.getSex());
        mResult.put(prefix + "age", u.getAge());
        if (!mResult.containsKey(prefix + "headFrame")) {
            mResult.put(prefix + "headFrame", u.getAvatarFrameOnMicUrl());
        }
        if (!mResult.containsKey(prefix + "headFrameId")) {
            mResult.put(prefix + "headFrameId", u.getAvatarFrameOnMicId());
        }
    }

    @Override
    public String toString() {
        return mResult.toJSONString();
    }

    /**
     * The sender as a UserBean, or null when the message has no sender uid.
     */
    public static UserBean parseUserBean(JSONObject obj) {
        return parse(obj, "");
    }

    /**
     * The target user. A message about the sender itself (e.g. leaving a seat) carries no target
     * fields, and then the sender is the target. A head frame sent at top level (taking the boss
     * seat) belongs to the target.
     */
    public static UserBean parseToUserBean(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        if (obj.getString("touid") == null) {
            return parse(obj, "");
        }
        UserBean u = parse(obj, "to");
        if (u.getAvatarFrameOnMicUrl() == null && obj.getString("uid") == null) {
            u.setAvatarFrameOnMicUrl(obj.getString("headFrame"));
            u.setAvatarFrameOnMicId(obj.getString("headFrameId"));
        }
        return u;
    }

    private static UserBean parse(JSONObject obj, String prefix) {
        if (obj == null || obj.getString(prefix + "uid") == null) {
            return null;
        }
        UserBean u = new UserBean();
        u.setId(obj.getString(prefix + "uid"));
        u.setUserNiceName(obj.getString(prefix + "uname"));
        u.setAvatar(obj.getString(prefix + "avatar"));
        u.setSex(obj.getIntValue(prefix + "sex"));
        u.setAge(obj.getString(prefix + "age"));
        u.setAvatarFrameOnMicUrl(obj.getString(prefix + "headFrame"));
        u.setAvatarFrameOnMicId(obj.getString(prefix + "headFrameId"));
        return u;
    }
}
