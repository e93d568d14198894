package com.dortenex.dynamic.http;

import com.dortenex.common.http.HttpClient;
import com.dortenex.dynamic.bean.DynamicBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Requests of the posts (dynamics). The feeds take the filter of the feed screen: sex ("" or
 * "0" = any), skill class id ("" = any) and an author uid ("" = everyone), then the page.
 */
public class DynamicHttpUtil {

    /** All posts, newest first. */
    public static Observable<List<DynamicBean>> getDynamicNew(String sex, String skillId, String touid, int page) {
        return feed("getDynamicNew", sex, skillId, touid, page);
    }

    /** Posts of the users I follow, newest first. */
    public static Observable<List<DynamicBean>> getDynamicFollow(String sex, String skillId, String touid, int page) {
        return feed("getDynamicFollow", sex, skillId, touid, page);
    }

    /** All posts, most liked first. */
    public static Observable<List<DynamicBean>> getDynamicRecom(String sex, String skillId, String touid, int page) {
        return feed("getDynamicRecom", sex, skillId, touid, page);
    }

    private static Observable<List<DynamicBean>> feed(String name, String sex, String skillId, String touid, int page) {
        return HttpClient.getInstance().rxList(name,
                HttpClient.params("sex", sex, "skillid", skillId, "touid", touid, "p", page), DynamicBean.class);
    }

    /** Likes or unlikes the post; 1 = liked now, 0 = not liked. */
    public static Observable<Integer> dynamicAddLike(String dynamicId) {
        return HttpClient.getInstance().rxObject("dynamicAddLike", HttpClient.params("dynamicid", dynamicId))
                .map(o -> o.getIntValue("islike"));
    }

    /**
     * Publishes a post: type 1 = images (thumbs comma-joined). Emits the new post's id.
     */
    public static Observable<String> publishDynamic(String content, int type, String thumbs) {
        return HttpClient.getInstance().rxObject("setDynamic", HttpClient.params("content", content,
                "type", type, "thumbs", thumbs))
                .map(o -> o.getString("id"));
    }
}
