// Part of the app server stand-in (the real app server is not available): the interfaces of
// DynamicHttpUtil.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the handlers of DynamicHttpUtil's interfaces: posts (table dynamics {id, uid, type
 * 1 images/2 video, content, thumbs, video, video_t, likes, addtime}) and their likes (table
 * dynamic_likes {uid, dynamicid}).
 */
public final class DynamicApi {

    private DynamicApi() {
    }

    public static void register(AppServer server) {
        server.register("getDynamicNew", req -> feed(req, false, false));
        server.register("getDynamicFollow", req -> feed(req, true, false));
        server.register("getDynamicRecom", req -> feed(req, false, true));
        server.register("dynamicAddLike", DynamicApi::addLike);
        server.register("setDynamic", DynamicApi::publish);
    }

    /** Posts matching the filter (sex, skillid, touid), newest or most liked first. */
    private static Object feed(Req req, boolean followedOnly, boolean byLikes) {
        State st = req.state;
        JSONObject me = req.user();
        int sex = req.integer("sex", 0);
        String skillId = req.str("skillid");
        String touid = req.str("touid");
        List<JSONObject> posts = new ArrayList<>();
        for (Object o : st.table("dynamics")) {
            JSONObject post = (JSONObject) o;
            JSONObject author = st.user(post.get("uid"));
            if (author == null
                    || (sex != 0 && author.getIntValue("sex") != sex)
                    || (!skillId.isEmpty() && !"0".equals(skillId) && MainApi.sellerSkill(st, author.get("id"), skillId) == null)
                    || (!touid.isEmpty() && !"0".equals(touid) && !MainApi.same(author.get("id"), touid))
                    || (followedOnly && !MainApi.isFollowing(st, me.get("id"), author.get("id")))) {
                continue;
            }
            posts.add(post);
        }
        MainApi.newestFirst(posts);
        if (byLikes) {
            posts.sort((a, b) -> Integer.compare(b.getIntValue("likes"), a.getIntValue("likes")));
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject post : MainApi.page(posts, req.integer("p", 1))) {
            list.add(postJson(st, post, me, skillId));
        }
        return list;
    }

    static JSONObject postJson(State st, JSONObject post, JSONObject me, String skillId) {
        JSONObject author = st.user(post.get("uid"));
        JSONObject o = new JSONObject();
        o.put("id", post.getString("id"));
        o.put("uid", post.getString("uid"));
        o.put("user_nickname", author.getString("user_nickname"));
        o.put("avatar", author.getString("avatar"));
        o.put("sex", author.getIntValue("sex"));
        o.put("type", post.getIntValue("type"));
        o.put("content", post.getString("content"));
        o.put("thumbs", post.getJSONArray("thumbs") == null ? new JSONArray() : post.getJSONArray("thumbs"));
        o.put("video", post.getString("video"));
        o.put("video_t", post.getString("video_t"));
        o.put("likes", post.getIntValue("likes"));
        o.put("islike", liked(st, me.get("id"), post.get("id")) != null ? 1 : 0);
        o.put("addtime", post.getLongValue("addtime"));
        JSONObject skill = skillId.isEmpty() ? null : MainApi.sellerSkill(st, author.get("id"), skillId);
        if (skill == null) {
            List<JSONObject> skills = st.findAll("skills", "uid", author.get("id"));
            skill = skills.isEmpty() ? null : skills.get(0);
        }
        o.put("skillinfo", skill == null ? null : MainApi.skillJson(st, skill));
        return o;
    }

    private static JSONObject liked(State st, Object uid, Object dynamicId) {
        for (JSONObject l : st.findAll("dynamic_likes", "dynamicid", dynamicId)) {
            if (MainApi.same(l.get("uid"), uid)) {
                return l;
            }
        }
        return null;
    }

    /** Toggles the like; islike = the state now. */
    private static Object addLike(Req req) {
        State st = req.state;
        JSONObject me = req.user();
        JSONObject post = st.need("dynamics", req.str("dynamicid"), 1001, "動態不存在");
        JSONObject like = liked(st, me.get("id"), post.get("id"));
        if (like != null) {
            st.table("dynamic_likes").remove(like);
            st.add(post, "likes", -1);
        } else {
            like = new JSONObject();
            like.put("uid", me.getIntValue("id"));
            like.put("dynamicid", post.getIntValue("id"));
            st.table("dynamic_likes").add(like);
            st.add(post, "likes", 1);
        }
        JSONObject o = new JSONObject();
        o.put("islike", like != null && st.table("dynamic_likes").contains(like) ? 1 : 0);
        o.put("likes", post.getIntValue("likes"));
        return o;
    }

    private static Object publish(Req req) {
        State st = req.state;
        JSONObject me = req.user();
        int type = req.integer("type", 1);
        String content = req.str("content").trim();
        String thumbs = req.str("thumbs");
        if (type == 2 ? req.str("video").isEmpty() : content.isEmpty() && thumbs.isEmpty()) {
            throw new ApiError(1001, "動態內容不能為空");
        }
        JSONObject post = new JSONObject();
        post.put("uid", me.getIntValue("id"));
        post.put("type", type);
        post.put("content", content);
        JSONArray list = new JSONArray();
        for (String url : thumbs.split(",")) {
            if (!url.trim().isEmpty()) {
                list.add(url.trim());
            }
        }
        post.put("thumbs", list);
        post.put("video", req.str("video"));
        post.put("video_t", req.str("video_t"));
        post.put("likes", 0);
        post.put("addtime", st.now());
        st.insert("dynamics", post);
        req.msg = "發布成功";
        return postJson(st, post, me, "");
    }
}
