package com.dortenex.im.config;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;

/**
 * Makes a UserSig on the device. No signing key is shipped, so the result is the unsigned
 * ticket (identifier, app id, time, validity), which the local IM/TRTC stand-ins accept.
 */
public class GenerateTestUserSig {
    /** Validity of a UserSig in seconds (7 days). */
    public static final int EXPIRETIME = 604800;

    public static String genTestUserSig(String userId) {
        JSONObject ticket = new JSONObject(true);
        ticket.put("TLS.ver", "2.0");
        ticket.put("TLS.identifier", userId);
        ticket.put("TLS.sdkappid", CommonAppConfig.TX_IM_APP_Id);
        ticket.put("TLS.time", System.currentTimeMillis() / 1000);
        ticket.put("TLS.expire", EXPIRETIME);
        return Base64.encodeToString(ticket.toJSONString().getBytes(), Base64.NO_WRAP);
    }
}
