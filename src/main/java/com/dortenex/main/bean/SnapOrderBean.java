/*
 * Carries one flash order as received: the skill, the buyer's live user info, time, amounts as
 * preformatted text, description and state flags. parseSexCondition is the only method with logic;
 * it turns the stored sex code into the label shown for the seller condition.
 */
package com.dortenex.main.bean;

import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.UserBean;

/**
 * A flash (snatch) order: a buyer broadcasts a wish for a skill, sellers who fit can grab it.
 * status 0 open, 1 taken, -1 cancelled, -2 timed out.
 */
public class SnapOrderBean {
    private SkillBean skillBean;
    private UserBean liveUserInfo;
    private String appointmentTime;
    private String totalUnit;
    /**
     * Already-formatted text, so it is shown as it is and not used for arithmetic.
     */
    private String totalCoinWithUnit;
    private String des;
    private String level;
    private String orderNum;
    /**
     * Has a setter but no getter, so it is read only through parseSexCondition.
     */
    private int sex;
    private int status;
    private int count;
    /**
     * An int flag whose values are not interpreted in this class.
     */
    private int isgrap;
    /**
     * A boolean, so it is false until setCompliant(true) is called.
     */
    private boolean compliant;

    public SkillBean getSkillBean() { return skillBean; }
    public void setSkillBean(SkillBean skillBean) { this.skillBean = skillBean; }
    public UserBean getLiveUserInfo() { return liveUserInfo; }
    public void setLiveUserInfo(UserBean liveUserInfo) { this.liveUserInfo = liveUserInfo; }
    public String getAppointmentTime() { return appointmentTime; }
    public void setAppointmentTime(String appointmentTime) { this.appointmentTime = appointmentTime; }
    public String getTotalUnit() { return totalUnit; }
    public void setTotalUnit(String totalUnit) { this.totalUnit = totalUnit; }
    public String getTotalCoinWithUnit() { return totalCoinWithUnit; }
    public void setTotalCoinWithUnit(String totalCoinWithUnit) { this.totalCoinWithUnit = totalCoinWithUnit; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getOrderNum() { return orderNum; }
    public void setOrderNum(String orderNum) { this.orderNum = orderNum; }
    /**
     * The value is stored unchanged; codes outside 1 and 2 are not rejected here but fall to the
     * default label when parsed.
     */
    public void setSex(int sex) { this.sex = sex; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getIsgrap() { return isgrap; }
    public void setIsgrap(int isgrap) { this.isgrap = isgrap; }
    public boolean isCompliant() { return compliant; }
    public void setCompliant(boolean compliant) { this.compliant = compliant; }

    /** The wished sex of the seller: 0 any, 1 male, 2 female. */
    public String parseSexCondition() {
        // Checks 1 first, then 2, and anything else falls through. For example sex 1 gives "男", 2
        // gives "女", while 0, the unset default, or an unknown 3 gives "不限".
        return sex == 1 ? "男" : sex == 2 ? "女" : "不限";
    }
}
