/*
 * Models one diamond transaction record read from JSON. Fastjson maps the keys uid, touid,
 * orderno, cash_type, money, addtime, coin and comment onto fields through annotated getter and
 * setter pairs. The amounts and the timestamp stay strings, and only the cash type is numeric.
 * getTransactionDirection turns that cash type into an income or expense label.
 */
package com.dortenex.main.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.main.R;

public class DiamondTransactionBean {

    /**
     * Cash type codes read by getTransactionDirection, where 0 is income and 1 is expense.
     */
    private static final int INCOME_INDEX = 0;
    private static final int EXPENSE_INDEX = 1;
    private String timestamp;
    private String orderId;
    private String fromUid, toUid;
    private String twdAmount;
    private String diamondAmount;
    private String description;
    /**
     * Stays 0 when cash_type is never set, so such a record reads as income.
     */
    private int cashType;

    public DiamondTransactionBean() {
    }

    /**
     * The getter and setter carry the same JSON name, so reading and writing both use the key uid.
     */
    @JSONField(name = "uid")
    public String getFromUid() {
        return fromUid;
    }

    @JSONField(name = "uid")
    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    @JSONField(name = "touid")
    public String getToUid() {
        return toUid;
    }

    @JSONField(name = "touid")
    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    @JSONField(name = "orderno")
    public String getOrderId() {
        return orderId;
    }

    @JSONField(name = "orderno")
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Turns cashType into a localized label. Any value other than 0 or 1, such as 2, falls through
     * the switch to the dash placeholder.
     */
    public String getTransactionDirection() {
        switch (cashType) {
            case INCOME_INDEX:
                return WordUtil.getString(R.string.income);
            case EXPENSE_INDEX:
                return WordUtil.getString(R.string.expense);
        }
        return "----";
    }

    @JSONField(name = "cash_type")
    public int getCashType() {
        return cashType;
    }

    @JSONField(name = "cash_type")
    public void setCashType(int cashType) {
        this.cashType = cashType;
    }

    /**
     * Money is kept as the raw JSON string and is never parsed.
     */
    @JSONField(name = "money")
    public String getTwdAmount() {
        return twdAmount;
    }

    @JSONField(name = "money")
    public void setTwdAmount(String twdAmount) {
        this.twdAmount = twdAmount;
    }

    @JSONField(name = "addtime")
    public String getTimestamp() {
        return timestamp;
    }

    @JSONField(name = "addtime")
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @JSONField(name = "coin")
    public String getDiamondAmount() {
        return diamondAmount;
    }

    @JSONField(name = "coin")
    public void setDiamondAmount(String diamondAmount) {
        this.diamondAmount = diamondAmount;
    }

    @JSONField(name = "comment")
    public String getDescription() {
        return description;
    }

    @JSONField(name = "comment")
    public void setDescription(String description) {
        this.description = description;
    }

}
