package com.dortenex.common.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortenex.common.bean.LiveBean;

/**
 * Opens screens of other modules by their ARouter path (the route groups in
 * com.alibaba.android.arouter.routes). There are no interceptors, so navigation takes the green
 * channel.
 *
 * Extras: user home gets KEY_TO_UID; skill home KEY_TO_UID and KEY_SKILL_ID; screens opened from a
 * live room get KEY_FROM_LIVE = true, and from the host's own room also KEY_FROM_HOST_LIVE = true;
 * live rooms get the LiveBean as "data" and the audience privilege as
 * "user_privilege_in_live_room" (what LiveActivity and LiveAudienceActivity read).
 */
public class RouteUtil {

    public static final String PATH_USER_HOME = "/main/UserHomeActivity";
    public static final String PATH_SKILL_HOME = "/main/SkillHomeActivity";
    public static final String PATH_MY_COIN = "/main/MyCoinActivity";
    public static final String PATH_COUPON = "/main/CouponActivity";
    public static final String PATH_LIVE_AUDIENCE = "/live/LiveAudienceActivity";
    public static final String PATH_LIVE_ROOM_CREATOR = "/live/LiveRoomCreatorActivity";
    public static final String PATH_PUB_DYNAMICS = "/dynamics/PublishDynamicsActivity";

    public static final String KEY_TO_UID = "toUid";
    public static final String KEY_SKILL_ID = "skillId";
    public static final String KEY_FROM_LIVE = "fromLive";
    public static final String KEY_FROM_HOST_LIVE = "fromHostLive";

    public static void forwardUserHome(String toUid) {
        ARouter.getInstance().build(PATH_USER_HOME)
                .withString(KEY_TO_UID, toUid)
                .greenChannel()
                .navigation();
    }

    /**
     * User home opened from the live room that the user hosts.
     */
    public static void fromHostLiveForwardUserHome(String toUid) {
        ARouter.getInstance().build(PATH_USER_HOME)
                .withString(KEY_TO_UID, toUid)
                .withBoolean(KEY_FROM_LIVE, true)
                .withBoolean(KEY_FROM_HOST_LIVE, true)
                .greenChannel()
                .navigation();
    }

    /**
     * User home opened from a live room the user watches.
     */
    public static void fromNormalLiveForwardUserHome(String toUid) {
        ARouter.getInstance().build(PATH_USER_HOME)
                .withString(KEY_TO_UID, toUid)
                .withBoolean(KEY_FROM_LIVE, true)
                .greenChannel()
                .navigation();
    }

    public static void forwardSkillHome(String toUid, String skillId) {
        ARouter.getInstance().build(PATH_SKILL_HOME)
                .withString(KEY_TO_UID, toUid)
                .withString(KEY_SKILL_ID, skillId)
                .greenChannel()
                .navigation();
    }

    /**
     * Enters a room as audience; type is the user's privilege in the room.
     */
    public static void forwardLiveAudience(LiveBean liveBean, int type) {
        ARouter.getInstance().build(PATH_LIVE_AUDIENCE)
                .withParcelable("data", liveBean)
                .withInt("user_privilege_in_live_room", type)
                .greenChannel()
                .navigation();
    }

    public static void forwardLiveRoomCreator(LiveBean liveBean) {
        ARouter.getInstance().build(PATH_LIVE_ROOM_CREATOR)
                .withParcelable("data", liveBean)
                .greenChannel()
                .navigation();
    }

    public static void forwardMyCoin() {
        ARouter.getInstance().build(PATH_MY_COIN)
                .greenChannel()
                .navigation();
    }

    public static void fromLiveForwardToMyCoin() {
        ARouter.getInstance().build(PATH_MY_COIN)
                .withBoolean(KEY_FROM_LIVE, true)
                .greenChannel()
                .navigation();
    }

    public static void forwardCouponActivity() {
        ARouter.getInstance().build(PATH_COUPON)
                .greenChannel()
                .navigation();
    }

    public static void forwardPubDynamics() {
        ARouter.getInstance().build(PATH_PUB_DYNAMICS)
                .greenChannel()
                .navigation();
    }
}
