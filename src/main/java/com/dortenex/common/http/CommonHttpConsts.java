/*
 * Holds constants only: string keys that name remote HTTP calls, plus small integer codes for
 * on/off flags, gift sources, ranking tabs and periods, notification types, and bag item and skin
 * categories. The class has no state and no methods, so there is no call order to follow. Each
 * field is a static final String or int set from a literal, which makes it a compile-time constant
 * that Java copies into every class that uses it. Changing a value therefore only reaches other
 * classes once they are recompiled.
 */
package com.dortenex.common.http;

/**
 * http调用常量类，手动添加接口
 *
 */
public class CommonHttpConsts {

    /**
     * The three Firebase keys differ only in their verb prefix, and the tail is spelled
     * "Firebasetoken" in all three. Any lookup that matches these keys must use this exact
     * spelling and case.
     */
    public static final String SEND_FIREBASE_MSG = "SendFirebasetoken";
    public static final String SET_FIREBASE_TOKEN = "SetFirebasetoken";
    public static final String DEL_FIREBASE_TOKEN = "DelFirebasetoken";

    public static final String GET_VOICE_PRICE_TIP = "getVoicePriceTip";
    public static final String GET_VIDEO_PRICE_TIP = "getVideoPriceTip";

    public static final String SET_GREETING = "setgreeting";
    public static final String GET_GREETING = "getgreeting";

    public static final String GET_FREE_TRIAL_SKILL = "getFreeTrialSkill";
    public static final String SET_FREE_TRIAL_SKILL = "setFreeTrialSkill";

    /**
     * The two order keys have parallel names and differ only in "Wx" versus "Ali". A copy-paste
     * slip between them would still compile and would quietly select the other key.
     */
    public static final String GET_WX_ORDER = "getWxOrder";
    public static final String GET_ALI_ORDER = "getAliOrder";
    public static final String GET_BALANCE = "getBalance";
    public static final String GET_PROFIT = "getProfit";
    public static final String CHECK_AGENT = "checkAgent";
    public static final String GET_CONFIG = "getConfig";
    public static final String GET_QQ_LOGIN_UNION_ID = "getQQLoginUnionID";
    public static final String GET_UPLOAD_QI_NIU_TOKEN = "getUploadQiNiuToken";

    public static final String GET_MAP_INFO = "getMapInfoByTxSdk";
    /**
     * The key is the string value exactly as written. Renaming the constant changes no behaviour,
     * but editing the string changes the key seen by every class that uses it.
     */
    public static final String SET_LOCAITON = "setLocaiton";
    public static final String GET_LOCAITON = "getLocationByTxSdk";
    public static final String GET_MAP_SEARCH = "searchInfoByTxSdk";

    public static final String GET_GOOGLE_ORDER = "getGoogleOrder";
    public static final String SET_BLACK = "setBlack";

    public static final String DOWNLOAD_TX_IM_IMG = "downTxImImage";
    public static final String DOWNLOAD_TX_IM_VOICE = "downTxImVoice";
    public static final String GET_GIFT_LIST = "getGiftList";
    public static final String SEND_GIFT = "sendGift";


    /**
     * The string values in this group mix upper-case forms that repeat the constant name with
     * camelCase forms. ORDER_ACCPET ("ORDER_ACCPET") and ACCEPT_ORDER ("orderAccept") are
     * different strings, so the two cannot be swapped for each other.
     */
    public static final String ORDER_ACCPET = "ORDER_ACCPET";
    public static final String ORDER_REFUSE = "ORDER_REFUSE";
    public static final String ORDER_DONE ="ORDER_DONE";
    public static final String SET_ATTENTION ="setAttention";//关注（取关）
    public static final String GET_RELATIONSHIP = "GET_RELATIONSHIP";//是否已关注
    public static final String SET_BLACK_LIST = "SET_BLACK_LIST";//拉黑（取消拉黑）
    public static final String GET_BLACK_LIST = "getBlackList";//获取黑名单列表
    public static final String GET_ORDER_LIST = "GET_ORDER_LIST";//每日订单视频通话
    public static final String GET_MUTI_ORDER_DETAIL = "GET_MUTI_ORDER_DETAIL";//详细订单信息
    /**
     * Unlike the plain camelCase keys around it, this value carries a prefix made of words joined
     * by underscores. It must be kept verbatim.
     */
    public static final String GET_LATEST_ORDER_REC = "App_Home_GetLatestOrderRec";

    public static final String GET_OVERALL_RANKING = "getOverallRanking";
    public static final String GET_TREASURE_CHEST_LIST = "getTreasureChestList";
    public static final String OPEN_TREASURE_CHEST = "openTreasureChest";
    public static final String GET_KEY_BALANCE = "getKeyBalance";
    public static final String BUY_TREASURE_CHEST_KEY = "buyTreasureChestKey";
    public static final String GET_BAG_ITEMS = "getBagItems";
    public static final String GET_USER_SKINS = "getUserSkins";
    public static final String GET_SKIN_STORE = "getSkinStore";
    public static final String SET_SKIN_IN_USE = "setSkinInUse";
    public static final String GET_GIFT_WALL = "getGiftWall";
    public static final String SET_AGENT = "setAgent";
    public static final String GOOGLE_ORDER_COMPLETE = "googleOrderComplete";

    public static final String GET_REGISTER_CODE = "getRegisterCode";
    public static final String REGISTER = "register";
    public static final String USER_LOGIN = "userLogin";
    public static final String GET_BASE_INFO = "getBaseInfo";
    public static final String SET_USER_PROFILE = "setUserProfile";
    public static final String UPDATE_USER_INFO = "updateUserInfo";
    public static final String SET_ONLINE_STATUS = "setOnlineStatus";
    public static final String GET_NOTI_DISABLED_SETTING = "getNotiDisabledSetting";
    public static final String SET_NOTI_ENABLED = "setNotiEnabled";
    public static final String GET_USER_HOME = "getUserHome";
    public static final String GET_VISIT_LIST = "getVisitList";
    public static final String GET_FOOT_LIST = "getFootList";
    public static final String GET_FOLLOW_LIST = "getFollowList";
    public static final String GET_FANS_LIST = "getFansList";
    public static final String SEARCH_USER = "searchUser";
    public static final String GET_MY_PHOTOS = "getMyPhotos";
    public static final String ADD_PHOTO = "addPhoto";
    public static final String GET_HOME = "getHome";
    public static final String GET_ALL_GAME_CLASS = "getAllGameClass";
    public static final String GET_MY_SKILL = "getMySkill";
    public static final String GET_MAIN_RECOMM_SALES = "getMainRecommSales";
    public static final String GET_SALES = "getSales";
    public static final String GET_SELF_SPENDING_LEVEL = "getSelfSpendingLevel";
    public static final String GET_MY_ORDER_LIST = "getMyOrderList";
    /**
     * GET_MY_ORDER_LIST2 is its own key, "getMyOrderList2", and does not alias GET_MY_ORDER_LIST.
     */
    public static final String GET_MY_ORDER_LIST2 = "getMyOrderList2";
    public static final String SET_ORDER = "setOrder";
    public static final String GET_ORDER_DETAIL = "getOrderDetail";
    public static final String ACCEPT_ORDER = "orderAccept";
    public static final String REFUSE_ORDER = "orderRefuse";
    public static final String FINISH_ORDER = "orderDone";
    public static final String SET_ORDER_COMMENT = "setOrderComment";
    public static final String GET_SKILL_USER = "getSkillUser";
    public static final String GET_SKILL_HOME = "getSkillHome";
    public static final String GET_SKILL_AUTH = "getSkillAuth";
    public static final String SET_SKILL_AUTH = "setSkillAuth";
    public static final String GET_RECOMMEND_BOSS = "getRecommendBoss";
    public static final String SET_FLASH_ORDER = "setFlashOrder";
    public static final String SET_ORDER_USER_COMMENT = "setOrderUserComment";
    public static final String GET_COUPON = "getCoupon";
    public static final String GET_DIAMOND_STATEMENT = "getDiamondStatement";
    /**
     * This value uses snake_case ("cash_out") rather than the camelCase used by most neighbouring
     * keys.
     */
    public static final String CASH_OUT = "cash_out";
    public static final String CHANGE_TO_BLUE_DIAMOND = "changeToBlueDiamond";
    public static final String GET_CHARGE_RULES = "getChargeRules";
    public static final String GET_VIP_INFO = "getVipInfo";
    public static final String BUY_VIP = "buyVip";
    public static final String GET_CUSTOMER_SERVICE_TICKET_TYPES = "getCustomerServiceTicketTypes";
    public static final String CREATE_CUSTOMER_SERVICE_TICKET = "createCustomerServiceTicket";
    public static final String GET_CUSTOMER_SERVICE_TICKETS = "getCustomerServiceTickets";
    public static final String GET_TICKET_CONVERSATION_LIST = "getTicketConversationList";
    public static final String REPLY_SERVICE_TICKET = "replyServiceTicket";
    public static final String GET_LIVE_HOST_LISTS = "getLiveHostLists";
    public static final String ADD_LIVE_HOST = "addLiveHost";
    public static final String DEL_LIVE_HOST = "delLiveHost";
    public static final String GET_LIVE_TICKET_LISTS = "getLiveTicketLists";
    public static final String DEL_LIVE_TICKET = "delLiveTicket";


    //orderlivepage 接口字段

    public static final int HTTP_ON_VALIUE = 1;
    /**
     * OFF and the int default are both 0. A field that still holds HTTP_INT_DEFAULT_VALIUE
     * therefore compares equal to HTTP_OFF_VALIUE.
     */
    public static final int HTTP_OFF_VALIUE = 0;
    public static final int HTTP_INT_DEFAULT_VALIUE = 0;

    /**
     * 发送礼物渠道。
     */
    public static final int SEND_GIFT_FROM_BUYING_DIRECTLY = 0;
    /**
     * The gift source is a two-way code: 0 for a direct purchase and 1 for an item taken from the
     * bag.
     */
    public static final int SEND_GIFT_FROM_BAG_ITEM = 1;

    /**
     * 礼物榜
     */
    public static final int GIFT_SENT_RANKING_INDEX = 0;
    /**
     * 订单榜
     */
    public static final int ORDER_RANKING_INDEX = 1;
    /**
     * 魅力榜
     */
    public static final int CHARM_RANK_INDEX = 1;
    /**
     * 人气榜
     */
    public static final int POPULARITY_RANK_INDEX = 2;
    /**
     * 财富榜
     */
    public static final int WEALTH_RANK_INDEX = 3;
    /**
     *  辉耀榜
     */
    public static final int LUCK_RANK_INDEX = 4;

    /**
     * 时间对应的Rank 的索引。
     */
    public static final int ALL_TIME_INDEX = 1;
    /**
     * The period codes are 1 for all-time, 2 for weekly and 3 for monthly. The declaration order
     * here (monthly before weekly) does not follow the numbers.
     */
    public static final int MONTHLY_INDEX = 3;
    public static final int WEAKLY_INDEX = 2;

    /**
     * 用户订单获取TIM推送的类型
     */

    public static final int SNATCH_ORDER_NOTI_TYPE = 1;
    /**
     * The notification type codes defined here are 1, 2 and 5. A type value of 3 or 4 matches none
     * of these constants.
     */
    public static final int PROFILE_VISIT_NOTI_TYPE=2;
    public static final int IDENTITY_HIDDEN_NOTI_TYPE=5;

    /**
     * Although it sits among the int codes, this is another string call key like the ones at the
     * top of the class.
     */
    public static final String DOWNLOAD_GIF="downloadGif";


    /**
     * "lang" is a short key string and is not a call name like the other String constants.
     */
    public static final String  LANGUAGE="lang";
    //添加获取商城购买礼物背包列表的类型

    public static final int BAG_ITEM_GIFT=0;
    /**
     * The bag item categories are 0 for gifts, 2 for treasure-chest keys and 3 for skins. All are
     * plain ints, so the compiler does not stop a value from another group, such as a skin type,
     * from being compared with them.
     */
    public static final int BAG_ITEM_SKIN=3;

    public static final int BAG_ITEM_TREASURE_CHEST_KEY=2;

    /**
     * The skin category codes are 1 for avatar title, 2 for entry intro and 3 for mic frame.
     * SKIN_LIVE_ROOM_MIC_FRAME and BAG_ITEM_SKIN are both 3, so the group a value came from must
     * be known before it is read.
     */
    public static final int SKIN_AVATAR_TITLE=1;
    public static final int SKIN_LIVE_ROOM_MIC_FRAME=3;
    public static final int SKIN_ENTER_LIVE_ROOM_INTRO=2;

}
