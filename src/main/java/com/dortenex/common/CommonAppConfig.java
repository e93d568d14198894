/*
 * Holds the app-wide settings and login and location state in one lazily created object, with
 * static paths and keys derived at class load. Most getters check an in-memory field first and, if
 * it looks unset (null, empty or zero), fill it from SpUtil storage or from manifest meta-data, so
 * values survive a process restart. Setters either persist alongside the memory copy or touch
 * memory only, and each one's comment says which. Level tables and user item groups are parsed
 * with fastjson from stored JSON strings. CommonAppContext updates the foreground flag from
 * activity lifecycle callbacks.
 */
package com.dortenex.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.appsflyer.AppsFlyerLib;
import com.dortenex.common.bean.ConfigBean;
import com.dortenex.common.bean.LevelBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.bean.UserItemBean;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.common.utils.VersionUtil;
import com.dortenex.common.utils.WordUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAppConfig {

    /**
     * These static fields are computed when the class first loads and read
     * CommonAppContext.sInstance, so the class must not be touched before
     * CommonAppContext.onCreate has assigned it. A key absent from the manifest gives null here.
     */
    public static final String HOST = getMetaDataString("SERVER_HOST");//应用服务器地址
    public static final String LIVE_HOST = getMetaDataString("LIVE_HOST");//直播服务器地址
    /**
     * getExternalFilesDir(null) can return null when shared storage is unavailable, and class
     * initialization would then fail with an exception.
     */
    public static final String DCMI_PATH = CommonAppContext.sInstance.getExternalFilesDir(null).getAbsolutePath();//Sd卡目录
    public static final String INNER_PATH = CommonAppContext.sInstance.getFilesDir().getAbsolutePath();//APP内部存储目录
    /**
     * DIR_NAME is declared further down but is a compile-time constant, so Java inlines its value
     * and these paths see it even though it is initialized later in textual order.
     */
    public static final String VIDEO_PATH = DCMI_PATH + "/" + CommonAppConfig.DIR_NAME + "/video/";//本地视频存放目录
    public static final String VIDEO_RECORD_TEMP_PATH = VIDEO_PATH + "recordParts";//本地视频录制过程的视频存放目录
    public static final String VIDEO_TIE_ZHI_PATH = DCMI_PATH + "/" + CommonAppConfig.DIR_NAME + "/tieZhi/";//贴纸下载
    public static final String MUSIC_PATH = DCMI_PATH + "/" + CommonAppConfig.DIR_NAME + "/music/";//背景音乐存放目录
    public static final String CAMERA_IMAGE_PATH = DCMI_PATH + "/" + CommonAppConfig.DIR_NAME + "/camera/";//相机裁剪的图片
    public static final String GIF_PATH = INNER_PATH + "/gif/";//gif动画本地地址
    public static final String APP_VERSION = VersionUtil.getVersion();
    public static final String SYSTEM_MODEL = Build.MODEL;
    public static final String SYSTEM_RELEASE = Build.VERSION.RELEASE;

    public static final String TX_TRTC_SECRETKEY = "YOUR_TX_TRTC_SECRET_KEY";//tx_trtc_secretKey
    public static final int TX_TRTC_APP_Id = 0;//腾讯trtc的APP_ID

//    腾讯 IM相关变量
    public static final int TX_IM_APP_Id = 0;//腾讯IM用户中心 - 应用的 sdkAppId

    //  是否使用QQ登入固定跳转到PC主页
    public static final boolean QQ_LOGIN_WITH_PC = false;



    private static final String DIR_NAME = "dortenex";
    public static final boolean APP_IS_YUNBAO_SELF = false;


    /**
     * The fields below act as caches: a null, empty or zero value means "not loaded yet" and makes
     * the matching getter read storage again.
     */
    private String mUid;
    private String mToken;
    private UserBean mUserBean;
    private double mLng;
    private double mLat;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private boolean mLoginIM;
    private ConfigBean mConfig;
    private List<List<UserItemBean>> mUserItemList;
    private SparseArray<LevelBean> mLevelMap;
    private SparseArray<LevelBean> mAnchorLevelMap;
    /**
     * Boxed Boolean and Long are used so that null can mean "not read from storage yet", separate
     * from a stored false or 0.
     */
    private Boolean mLaunched;
    private Long mLaunchTime;//应用程序首次启动的时间
    private String mVersion;
    private int mAppIconRes;
    private String mAppName;
    private String mJPushAppKey;
    private String mTxMapAppKey;
    private String mTxMapAppSecret;
    /**
     * Written by CommonAppContext's lifecycle callbacks when the count of started activities moves
     * between zero and non-zero.
     */
    private boolean mIsAppInForeground;//应用是否处于前台
    private boolean mBackLive;//从后台回到前台，直播是否还处于前台
    private Boolean mUserSwitchVideo;//开关是否可以视频开播
    private Boolean mUserSwitchVoice;//开关是否可以语音开播
    private Boolean mUserSwitchDisturb;//开关是否可以免打扰
    private String mPriceVideo;//视频开播价格
    private String mPriceVoice;//语音开播价格
    private String welcomeBannerUrl;
    private String mChatSever;// 聊天服务器  TCP连接地址
    private boolean isSelfSales = false;
    private static CommonAppConfig sInstance;

    /**
     * The chat server address starts as LIVE_HOST with a fixed suffix appended. setChatSever can
     * replace it at runtime.
     */
    private CommonAppConfig() {
        mChatSever = LIVE_HOST + ":19967";
    }

    /**
     * Double-checked creation: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two threads that both saw null from creating two instances.
     */
    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    public String getWelcomeBannerUrl() {
        return welcomeBannerUrl;
    }

    public void setWelcomeBannerUrl(String welcomeBannerUrl) {
        this.welcomeBannerUrl = welcomeBannerUrl;
    }

    /**
     * Reads uid and token together and caches both only when both are non-empty. If either is
     * empty, the cache stays unset, the current mUid (null or empty) is returned, and the next
     * call reads storage again. The string "-1" comes back only when SpUtil returns no array.
     */
    public String getUid() {
        if (TextUtils.isEmpty(mUid)) {
            String[] arr = SpUtil.getInstance().getMultiStringValue("uid", "token");
            if (arr == null) {
                return "-1";
            }
            if (!TextUtils.isEmpty(arr[0]) && !TextUtils.isEmpty(arr[1])) {
                mUid = arr[0];
                mToken = arr[1];
            }
        }
        return mUid;
    }

    /**
     * Never reads storage itself. After a restart, mToken is filled only by getUid or
     * setLoginInfo, so call getUid first.
     */
    public String getToken() {
        return mToken;
    }

    /**
     * Falls back to a fixed default label when no config is cached in memory or stored.
     * getVotesName below follows the same rule.
     */
    public String getCoinName() {
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            return configBean.getCoinName();
        }
        return "云币";
    }

    public String getVotesName() {
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            return configBean.getVotesName();
        }
        return "映票";
    }

    /**
     * Returns null when nothing is cached and the stored "config" string is empty. Once parsed,
     * the bean stays cached until setConfig replaces it.
     */
    public ConfigBean getConfig() {
        if (mConfig == null) {
            String configJson = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(configJson)) {
                mConfig = JSON.parseObject(configJson, ConfigBean.class);
            }
        }
        return mConfig;
    }

    /**
     * A cached or stored config is delivered synchronously. Otherwise the callback is handed to
     * CommonHttpUtil.getConfig, and a null callback does nothing at all.
     */
    public void getConfig(CommonCallback<ConfigBean> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        ConfigBean bean = getConfig();
        if (bean != null) {
            commonCallback.callback(bean);
        } else {
            CommonHttpUtil.getConfig(commonCallback);
        }

    }

    /**
     * Updates only the in-memory copy. The stored "config" string is untouched, so after a restart
     * getConfig returns whatever was last stored.
     */
    public void setConfig(ConfigBean config) {
        mConfig = config;
    }


    /**
     * A value of 0 counts as "not loaded", so a true 0.0 coordinate triggers a storage read on
     * every call. A stored "116.4" yields 116.4, and an unparsable string leaves 0. getLat works
     * the same way.
     */
    public double getLng() {
        if (mLng == 0) {
            String value = SpUtil.getInstance().getStringValue("locationLng");
            if (!TextUtils.isEmpty(value)) {
                try {
                    mLng = Double.parseDouble(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mLng;
    }

    public double getLat() {
        if (mLat == 0) {
            String value = SpUtil.getInstance().getStringValue("locationLat");
            if (!TextUtils.isEmpty(value)) {
                try {
                    mLat = Double.parseDouble(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mLat;
    }

    /**
     * An empty value counts as unset and triggers a storage read. Null is turned into "" so
     * callers never get null. getCity and getDistrict follow the same pattern.
     */
    public String getProvince() {
        if (TextUtils.isEmpty(mProvince)) {
            mProvince = SpUtil.getInstance().getStringValue("locationProvince");
        }
        return mProvince == null ? "" : mProvince;
    }

    public String getCity() {
        if (TextUtils.isEmpty(mCity)) {
            mCity = SpUtil.getInstance().getStringValue("locationCity");
        }
        return mCity == null ? "" : mCity;
    }

    public String getDistrict() {
        if (TextUtils.isEmpty(mDistrict)) {
            mDistrict = SpUtil.getInstance().getStringValue("locationDistrict");
        }
        return mDistrict == null ? "" : mDistrict;
    }

    /**
     * Memory only: the "userInfo" key in storage is not written here. Also tags Crashlytics
     * reports with the user's id.
     */
    public void setUserBean(UserBean userBean) {
        mUserBean = userBean;
        FirebaseCrashlytics.getInstance().setUserId(userBean.getId());
    }

    /**
     * Lazily parses the stored "userInfo" JSON. The result is null when nothing is cached or
     * stored.
     */
    public UserBean getUserBean() {
        if (mUserBean == null) {
            String value = SpUtil.getInstance().getStringValue("userInfo");
            if (!TextUtils.isEmpty(value)) {
                mUserBean = JSON.parseObject(value, UserBean.class);
            }
        }
        return mUserBean;
    }

    /**
     * Compares through UserBean.equals against the current user from getUserBean.
     */
    public boolean isSelf(UserBean u) {
        if (u != null) {
            return getUserBean().equals(u);
        }
        return false;
    }

    /**
     * Compares the current user's id with the given uid string.
     */
    public boolean isSelf(String uid) {
        return getUserBean().getId().equals(uid);
    }

    private Boolean mTiBeautyEnable;

    public void setTiBeautyEnable(boolean tiBeautyEnable) {
        mTiBeautyEnable = tiBeautyEnable;
        SpUtil.getInstance().setBooleanValue("tiBeautyEnable", tiBeautyEnable);
    }

    /**
     * The first call reads the stored flag, and later calls use the cached Boolean. The setter
     * above writes both the cache and storage.
     */
    public boolean isTiBeautyEnable() {
        if (mTiBeautyEnable == null) {
            mTiBeautyEnable = SpUtil.getInstance().getBooleanValue("tiBeautyEnable");
        }
        return mTiBeautyEnable;
    }

    /**
     * Memory and the AppsFlyer customer id are always set. uid and token are persisted only when
     * loginTim is true, so otherwise the login lasts only until the process ends.
     */
    public void setLoginInfo(String uid, String token, boolean loginTim) {
        L.e("登录成功","uid------>"+uid);
        mUid = uid;
        AppsFlyerLib.getInstance().setCustomerUserId(uid);
        mToken = token;
        if (loginTim) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("token", token);
            SpUtil.getInstance().setMultiStringValue(map);
        }

    }

    /**
     * Clears the in-memory uid, token and IM flag, resets the AppsFlyer customer id, and removes
     * the login-related keys from storage.
     */
    public void clearLoginInfo() {
        mUid = null;
        AppsFlyerLib.getInstance().setCustomerUserId(null);
        mToken = null;
        mLoginIM = false;
        SpUtil.getInstance().removeValue("uid", "token", "userInfo", "txImUserSign", "jimLogin");
    }

    /**
     * Doubles are stored with String.valueOf, so 116.4 is written as "116.4", which getLng and
     * getLat parse back.
     */
    public void setLocationInfo(double lng, double lat, String province, String city, String district) {
        mLng = lng;
        mLat = lat;
        mProvince = province;
        mCity = city;
        mDistrict = district;
        Map<String, String> map = new HashMap<>();
        map.put("locationLng", String.valueOf(lng));
        map.put("locationLat", String.valueOf(lat));
        map.put("locationProvince", province);
        map.put("locationCity", city);
        map.put("locationDistrict", district);
        SpUtil.getInstance().setMultiStringValue(map);
    }

    public void clearLocationInfo() {
        mLng = 0;
        mLat = 0;
        mProvince = null;
        mCity = null;
        mDistrict = null;
        SpUtil.getInstance().removeValue("locationLng", "locationLat", "locationProvince", "locationCity", "locationDistrict");
    }

    public boolean isLoginIM() {
        return mLoginIM;
    }

    public void setLoginIM(boolean loginIM) {
        mLoginIM = loginIM;
    }

    /**
     * Caches versionName from PackageManager. On failure it returns null and retries on the next
     * call.
     */
    public String getVersion() {
        if (TextUtils.isEmpty(mVersion)) {
            try {
                PackageInfo packageInfo = CommonAppContext.sInstance.getPackageManager().getPackageInfo(CommonAppContext.sInstance.getPackageName(), 0);
                mVersion = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mVersion;
    }

    public String getAppName() {
        if (TextUtils.isEmpty(mAppName)) {
            // The name is looked up in the package com.dortenex.phonelive. The cache is refilled
            // only while the result is empty.
            mAppName = WordUtil.getString(CommonAppContext.sInstance.getResources().getIdentifier("app_name", "string", "com.dortenex.phonelive"));
        }
        return mAppName;
    }

    /**
     * A result of 0 means getIdentifier found nothing; it also counts as "not loaded", so the
     * lookup is repeated on each call.
     */
    public int getAppIconRes() {
        if (mAppIconRes == 0) {
            mAppIconRes = CommonAppContext.sInstance.getResources().getIdentifier("ic_launcher", "mipmap", "com.dortenex.phonelive");
        }
        return mAppIconRes;
    }

    /**
     * 极光推送AppKey
     */
    public String getJPushAppKey() {
        // getMetaDataString returns null for a missing key, so a missing key is looked up again on
        // every call. The two map key getters below behave the same way.
        if (mJPushAppKey == null) {
            mJPushAppKey = getMetaDataString("JPUSH_APPKEY");
        }
        return mJPushAppKey;
    }

    /**
     * 腾讯地图AppKey
     */
    public String getTxMapAppKey() {
        if (mTxMapAppKey == null) {
            mTxMapAppKey = getMetaDataString("TencentMapSDK");
        }
        return mTxMapAppKey;
    }

    /**
     * 腾讯地图AppSecret
     */
    public String getTxMapAppSecret() {
        if (mTxMapAppSecret == null) {
            mTxMapAppSecret = getMetaDataString("TencentMapAppSecret");
        }
        return mTxMapAppSecret;
    }

    /**
     * 获取AndroidManifest.xml中meta-data的节点值
     */
    public static String getMetaDataString(String key) {
        String appKey = null;
        try {
            ApplicationInfo applicationInfo = CommonAppContext.sInstance.getPackageManager()
                    .getApplicationInfo(CommonAppContext.sInstance.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Bundle.getString returns null when the key is absent. Only NameNotFoundException is
            // caught here.
            appKey = applicationInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appKey;
    }


    /**
     * Reloads when the list is null or empty. The list comes from the "list" field of the stored
     * "userInfo" JSON, not from UserBean.
     */
    public List<List<UserItemBean>> getUserItemGroupList() {
        if (mUserItemList == null || mUserItemList.size() == 0) {
            String value = SpUtil.getInstance().getStringValue("userInfo");
            if (!TextUtils.isEmpty(value)) {
                JSONObject obj = JSON.parseObject(value);
                if (obj != null) {
                    setUserItemGroupList(obj.getString("list"));
                }
            }
        }
        return mUserItemList;
    }

    public void setUserItemGroupList(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // Each element of the outer array is re-parsed as its own array. For example
                // "[[a,b],[c]]" yields two groups holding 2 and 1 UserItemBean. Any parse failure
                // keeps the previous list.
                List<String> list = JSON.parseArray(json, String.class);
                List<List<UserItemBean>> groupList = new ArrayList<>();
                for (String listString : list) {
                    List<UserItemBean> subList = JSON.parseArray(listString, UserItemBean.class);
                    groupList.add(subList);
                }
                mUserItemList = groupList;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty JSON or an empty array leaves the current map as it is. Otherwise the map is cleared
     * and rebuilt.
     */
    public void setLevel(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<LevelBean> list = JSON.parseArray(json, LevelBean.class);
        if (list == null || list.size() == 0) {
            return;
        }
        if (mLevelMap == null) {
            mLevelMap = new SparseArray<>();
        }
        // Entries are keyed by LevelBean.getLevel. With duplicates the later entry wins, because
        // SparseArray.put replaces: [{level:1,A},{level:1,B}] keeps B.
        mLevelMap.clear();
        for (LevelBean bean : list) {
            mLevelMap.put(bean.getLevel(), bean);
        }
    }

    public void setAnchorLevel(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<LevelBean> list = JSON.parseArray(json, LevelBean.class);
        if (list == null || list.size() == 0) {
            return;
        }
        if (mAnchorLevelMap == null) {
            mAnchorLevelMap = new SparseArray<>();
        }
        mAnchorLevelMap.clear();
        for (LevelBean bean : list) {
            mAnchorLevelMap.put(bean.getLevel(), bean);
        }
    }

    /**
     * Loads from the stored config's "level" field only while the map is null. If that field is
     * missing or empty, no map is created and the load is retried on each call. The result is null
     * when no map exists, the map is empty, or the level has no entry.
     */
    public LevelBean getLevel(int level) {
        if (mLevelMap == null) {
            String value = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(value)) {
                JSONObject obj = JSON.parseObject(value);
                setLevel(obj.getString("level"));
            }
        }
        if (mLevelMap == null) {
            return null;
        }
        if (mLevelMap.size() == 0) {
            return null;
        }
        return mLevelMap.get(level);
    }

    /**
     * Same loading rule as getLevel, but reads the "levelanchor" field into the separate anchor
     * map.
     */
    public LevelBean getAnchorLevel(int level) {
        if (mAnchorLevelMap == null) {
            String value = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(value)) {
                JSONObject obj = JSON.parseObject(value);
                setAnchorLevel(obj.getString("levelanchor"));
            }
        }
        if (mAnchorLevelMap == null) {
            return null;
        }
        if (mAnchorLevelMap.size() == 0) {
            return null;
        }
        return mAnchorLevelMap.get(level);
    }

    /**
     * Walks every installed package and compares names case-insensitively. A null or empty name
     * returns false without querying PackageManager.
     */
    public static boolean isAppExist(String pName) {
        if (!TextUtils.isEmpty(pName)) {
            PackageManager packageManager = CommonAppContext.sInstance.getPackageManager();
            List<PackageInfo> list = packageManager.getInstalledPackages(0);
            for (int i = 0; i < list.size(); i++) {
                PackageInfo info = list.get(i);
                if (pName.equalsIgnoreCase(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the stored "appLaunched" flag, read once and then kept in memory. setLaunched
     * updates memory and storage together.
     */
    public boolean isLaunched() {
        if (mLaunched == null) {
            mLaunched = SpUtil.getInstance().getBooleanValue("appLaunched");
        }
        return mLaunched;
    }

    public void setLaunched(boolean launched) {
        mLaunched = launched;
        SpUtil.getInstance().setBooleanValue("appLaunched", launched);
    }

    /**
     * Returns 0 when no launch time was ever stored. The value is cached after the first read.
     */
    public Long getLaunchTime() {
        if (mLaunchTime == null) {
            mLaunchTime = SpUtil.getInstance().getLongValue("appLaunchTime", 0);
        }
        return mLaunchTime;
    }

    /**
     * Writes storage before memory. Passing null here would fail on unboxing inside SpUtil if it
     * takes a primitive long.
     */
    public void setLaunchTime(Long launchTime) {
        SpUtil.getInstance().setLongValue("appLaunchTime", launchTime);
        mLaunchTime = launchTime;
    }

    public boolean isAppInForeground() {
        return mIsAppInForeground;
    }

    public void setIsAppInForeground(boolean isAppInForeground) {
        mIsAppInForeground = isAppInForeground;
    }

    public boolean isBackLive() {
        return mBackLive;
    }

    public void setBackLive(boolean backLive) {
        mBackLive = backLive;
    }

    public String getChatSever() {
        return mChatSever;
    }

    public void setChatSever(String chatSever) {
        mChatSever = chatSever;
    }

    public boolean isSelfSales() {
        return this.isSelfSales;
    }

    public void setIsSelfSales(boolean isSelfSales) {
        this.isSelfSales = isSelfSales;
    }

}
