package com.dortenex.im.config;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes a UserSig on the device: the HMAC-SHA256 of identifier, app id, time and validity under
 * CommonAppConfig.TX_TRTC_SECRETKEY goes with them into a JSON ticket, which is deflated and
 * written in the UserSig's URL-safe base64 ('+' to '*', '/' to '-', '=' to '_'). The app itself
 * logs in to IM and enters TRTC rooms with the UserSig the server issues at login
 * (txImUserSign), as this one needs the secret key on the device.
 */
public class GenerateTestUserSig {
    /** Validity of a UserSig in seconds (7 days). */
    public static final int EXPIRETIME = 604800;

    public static String genTestUserSig(String userId) {
        long time = System.currentTimeMillis() / 1000;
        int appId = CommonAppConfig.TX_IM_APP_Id;
        String content = "TLS.identifier:" + userId + "\n" + "TLS.sdkappid:" + appId + "\n"
                + "TLS.time:" + time + "\n" + "TLS.expire:" + EXPIRETIME + "\n";
        JSONObject ticket = new JSONObject(true);
        ticket.put("TLS.ver", "2.0");
        ticket.put("TLS.identifier", userId);
        ticket.put("TLS.sdkappid", appId);
        ticket.put("TLS.expire", EXPIRETIME);
        ticket.put("TLS.time", time);
        ticket.put("TLS.sig", hmacSha256(content));
        Deflater deflater = new Deflater();
        deflater.setInput(ticket.toJSONString().getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            out.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
                .replace('+', '*').replace('/', '-').replace('=', '_');
    }

    /** The base64 of content's HMAC-SHA256 under the secret key. */
    private static String hmacSha256(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(CommonAppConfig.TX_TRTC_SECRETKEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
