package com.dortenex.live.http;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.SimpleItem;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.http.HttpClient;
import com.dortenex.common.server.entity.BaseResponse;
import com.dortenex.common.server.entity.Data;
import com.dortenex.live.bean.ApplyResult;
import com.dortenex.live.bean.LiveEndResultBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Requests of the live rooms. A refusal of the server (code != 0) reaches the observer's onError,
 * except where the whole reply is returned (userApply, applyLinkmic, upNormalMic).
 */
public class LiveHttpUtil {

    private static HttpClient client() {
        return HttpClient.getInstance();
    }

    /**
     * Enters a live room; type of the result is the caller's role there: 1 owner, 2 room manager,
     * 3 audience.
     */
    public static Observable<LiveBean> enterRoom(String liveUid, String stream) {
        return client().rxBean("enterRoom", HttpClient.params("liveuid", liveUid, "stream", stream), LiveBean.class);
    }

    /**
     * Page of the rooms now live; type 0 newest first, 1 most audience first.
     */
    public static Observable<List<LiveBean>> getLiveList(int page, int type) {
        return client().rxList("getLiveList", HttpClient.params("p", page, "type", type), LiveBean.class);
    }

    /**
     * The room of that user, with its review/live status.
     */
    public static Observable<LiveBean> getLiveInfo(String uid) {
        return client().rxBean("getLiveInfo", HttpClient.params("liveuid", uid), LiveBean.class);
    }

    /**
     * Applies for a live room; the result is the room's status (0 = under review).
     */
    public static Observable<Integer> applyRoom(String title, String notice, int themeId, int liveType, String coverUrl, String bgUrl) {
        return client().rxObject("applyRoom", HttpClient.params("title", title, "des", notice, "themeid", themeId,
                "livetype", liveType, "thumb", coverUrl, "background", bgUrl))
                .map(o -> o.getIntValue("status"));
    }

    /**
     * Starts the live of the caller's approved room.
     */
    public static Observable<LiveBean> startLive(String title, String notice, int themeId, int liveType, String coverUrl, String bgUrl) {
        return client().rxBean("startLive", HttpClient.params("title", title, "des", notice, "themeid", themeId,
                "livetype", liveType, "thumb", coverUrl, "background", bgUrl), LiveBean.class);
    }

    /**
     * Ends the caller's live and returns its figures.
     */
    public static Observable<LiveEndResultBean> endRoom(String stream) {
        return client().rxBean("endRoom", HttpClient.params("stream", stream), LiveEndResultBean.class);
    }

    /**
     * Figures of an ended live, for its audience.
     */
    public static Observable<LiveEndResultBean> getLiveEndInfo(String stream) {
        return client().rxBean("getLiveEndInfo", HttpClient.params("stream", stream), LiveEndResultBean.class);
    }

    /**
     * Marks the live as broadcasting (1) or not (0); only live rooms that broadcast are listed.
     */
    public static Observable<Boolean> changeLive(int status, String stream) {
        return client().rxSuccess("changeLive", HttpClient.params("status", status, "stream", stream));
    }

    /**
     * Theme tags a room can choose.
     */
    public static Observable<List<SimpleItem>> getDjThemeTag() {
        return client().rxList("getDjThemeTag", HttpClient.params(), SimpleItem.class);
    }

    /**
     * Number of users now in the room.
     */
    public static Observable<Integer> getUserNums(String liveUid, String stream) {
        return client().rxObject("getUserNums", HttpClient.params("liveuid", liveUid, "stream", stream))
                .map(o -> o.getIntValue("nums"));
    }

    /**
     * A user's card in the room: isattent, fans, signature, skillinfo, usertype.
     */
    public static Observable<JSONObject> getPop(String liveUid, String touid, String skillId) {
        return client().rxObject("getPop", HttpClient.params("liveuid", liveUid, "touid", touid, "skillid", skillId));
    }

    /**
     * Kicks a user out of the room; 0 when done.
     */
    public static Observable<Integer> ticketUser(String touid, String stream) {
        return client().rxSuccess("ticketUser", HttpClient.params("touid", touid, "stream", stream))
                .map(ok -> 0);
    }

    /**
     * Page of the boss seat applications.
     */
    public static Observable<ApplyResult> getApplyList(String liveUid, String stream, int page) {
        return client().rxBean("getApplyList", HttpClient.params("liveuid", liveUid, "stream", stream, "p", page),
                ApplyResult.class);
    }

    /**
     * Page of the order seat applications.
     */
    public static Observable<ApplyResult> getUserApplyList(String liveUid, String stream, int page) {
        return client().rxBean("getUserApplyList", HttpClient.params("liveuid", liveUid, "stream", stream, "p", page),
                ApplyResult.class);
    }

    /**
     * Users in the room whose name or id contains key.
     */
    public static Observable<List<UserBean>> getRoomUsers(String liveUid, String key) {
        return client().rxList("getRoomUsers", HttpClient.params("liveuid", liveUid, "key", key), UserBean.class);
    }

    /**
     * Whether each seat's mic is enabled, by seat index.
     */
    public static Observable<List<Boolean>> getEnabledMic(String liveUid, String stream) {
        return client().rxList("getEnabledMic", HttpClient.params("liveuid", liveUid, "stream", stream), Boolean.class);
    }

    /**
     * Takes the host seat; the result has the caller's identity (1 owner, 2 room manager).
     */
    public static Observable<JSONObject> upHostMic(String liveUid, String stream) {
        return client().rxObject("upHostMic", HttpClient.params("liveuid", liveUid, "stream", stream));
    }

    /**
     * Locks (1) or unlocks (0) a seat (1-based); 0 when done.
     */
    public static Observable<Integer> lockWheat(String liveUid, int sitId, int lock) {
        return client().rxSuccess("lockWheat", HttpClient.params("liveuid", liveUid, "sitid", sitId, "lock", lock))
                .map(ok -> 0);
    }

    /**
     * Applies for a seat of the room (the order/sales seats); code 0 or 1002 (already applied) is
     * fine.
     */
    public static Observable<BaseResponse> userApply(String liveUid, String stream) {
        return client().rxResponse("userApply", HttpClient.params("liveuid", liveUid, "stream", stream));
    }

    /**
     * Withdraws the seat application made by userApply.
     */
    public static Observable<Boolean> cancelUserLinkmic(String liveUid, String stream) {
        return client().rxSuccess("cancelUserLinkmic", HttpClient.params("liveuid", liveUid, "stream", stream));
    }

    /**
     * Applies for the boss seat; code 0 or 1002 (already applied) is fine.
     */
    public static Observable<BaseResponse> applyLinkmic(String liveUid, String stream) {
        return client().rxResponse("applyLinkmic", HttpClient.params("liveuid", liveUid, "stream", stream));
    }

    /**
     * Withdraws the boss seat application.
     */
    public static Observable<Boolean> cancelLinkmic(String liveUid, String stream) {
        return client().rxSuccess("cancelLinkmic", HttpClient.params("liveuid", liveUid, "stream", stream));
    }

    /**
     * Takes the first free ordinary seat; info[0] has its sitid (1-based).
     */
    public static Observable<Data<JSONObject>> upNormalMic(String liveUid, String stream) {
        return client().rxData("upNormalMic", HttpClient.params("liveuid", liveUid, "stream", stream));
    }

    /**
     * The host accepts a boss seat application: the applicant takes the boss seat.
     */
    public static Observable<Boolean> setUserUpMic(String touid, String stream) {
        return client().rxSuccess("setUserUpMic", HttpClient.params("touid", touid, "stream", stream));
    }

    /**
     * The host brings a user in the room up to the boss seat without an application.
     */
    public static Observable<Boolean> setUserUpMic2(String touid, String stream) {
        return client().rxSuccess("setUserUpMic2", HttpClient.params("touid", touid, "stream", stream));
    }
}
