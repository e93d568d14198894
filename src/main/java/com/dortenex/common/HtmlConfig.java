package com.dortenex.common;

/**
 * H5 pages on the app server that WebViewActivity opens. Every URL already holds a query, since
 * WebViewActivity appends "&lang=", "&uid=" and "&token=".
 */
public final class HtmlConfig {

    /**
     * About us.
     */
    public static final String ABOUT_US = CommonAppConfig.HOST + "/appapi/page/detail?id=about_us";

    /**
     * Privacy policy and user terms, shown at login and on the earnings page.
     */
    public static final String LOGIN_PRIVCAY = CommonAppConfig.HOST + "/appapi/page/detail?id=privacy";

    private HtmlConfig() {
    }
}
