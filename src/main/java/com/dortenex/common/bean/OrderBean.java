package com.dortenex.common.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.utils.StringUtil;

import lombok.Data;

/**
 * An order of the order centre: a customer (uid) ordering a seller's (liveuid) skill.
 */
@Data
public class OrderBean {

    private String id;
    /**
     * The customer's uid.
     */
    private String uid;
    /**
     * The seller's uid.
     */
    private String liveuid;
    /**
     * E.g. 1 and 2 while the order runs, -2 when it waits for a comment.
     */
    private int status;
    /**
     * The seller's profile.
     */
    private UserBean liveUserInfo;
    private SkillBean skillBean;
    /**
     * The customer's profile; num units of the skill, total price, pay actually paid, the order
     * time, and the customer's rating (star, comment).
     */
    private UserBean userinfo;
    private int num;
    private int total;
    private int pay;
    private String addtime;
    private int star;
    private String comment;
    /**
     * Set on the first row of each section, which shows the section title.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean hasTitile;

    /**
     * True when the signed-in user is the seller of this order.
     */
    @JSONField(serialize = false)
    public boolean isSelfSales() {
        return StringUtil.equals(liveuid, CommonAppConfig.getInstance().getUid());
    }
}
