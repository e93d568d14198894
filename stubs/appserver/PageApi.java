// Part of the app server stand-in (the real app server is not available): the H5 pages under
// /appapi/ that WebViewActivity opens.
package appserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Small HTML pages: /appapi/page/detail?id=privacy|about_us (text pages) and /appapi/agent/...
 * (the signed-in user's own invitation code, with copy:// and shareagent:// links the app catches).
 */
final class PageApi {

    private PageApi() {
    }

    static void serve(AppServer server, HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        String path = ex.getRequestURI().getPath();
        String title;
        String body;
        if (path.startsWith("/appapi/agent")) {
            title = "邀請好友";
            State st = server.state();
            JSONObject u;
            synchronized (st) {
                u = st.checkToken(q.get("uid"), q.get("token"));
            }
            if (u == null) {
                body = "<p>請先登入</p>";
            } else {
                String code = u.getString("agent_code");
                body = "<p>我的邀請碼：<b>" + code + "</b></p>"
                        + "<p><a href=\"copy://" + code + "\">複製邀請碼</a></p>"
                        + "<p><a href=\"shareagent://" + code + "\">分享給好友</a></p>"
                        + "<p>好友填寫你的邀請碼後可獲得新人折價券。</p>";
            }
        } else if ("privacy".equals(q.get("id"))) {
            title = "隱私政策與用戶條款";
            body = "<p>使用本服務即表示你同意我們依本政策收集與使用必要的帳號資料。</p>";
        } else if ("about_us".equals(q.get("id"))) {
            title = "關於我們";
            body = "<p>Dortenex 語音交友與陪玩平台。</p>";
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
