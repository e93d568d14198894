package com.dortenex.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * The app config the server sends from getConfig.
 */
@Data
public class ConfigBean {
    /**
     * Newest app version name, compared with the installed one.
     */
    @JSONField(name = "apk_ver")
    private String version;
    /**
     * Where the newest version is downloaded.
     */
    @JSONField(name = "apk_url")
    private String downloadApkUrl;
    @JSONField(name = "name_coin")
    private String coinName;
    @JSONField(name = "name_votes")
    private String votesName;
}
