package com.dortenex.main.bean;

import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.UserBean;

/**
 * A "great man" card: a seller (userinfo) with one of their skills (authinfo).
 */
public class GreateManBean {
    private UserBean userinfo;
    private SkillBean authinfo;

    public UserBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserBean userinfo) {
        this.userinfo = userinfo;
    }

    public SkillBean getAuthinfo() {
        return authinfo;
    }

    public void setAuthinfo(SkillBean authinfo) {
        this.authinfo = authinfo;
    }
}
