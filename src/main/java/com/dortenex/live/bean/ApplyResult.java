package com.dortenex.live.bean;

import com.dortenex.common.bean.UserBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the boss seat applications of a room: the applicant count and the applicants.
 */
public class ApplyResult {

    @SerializedName("nums")
    private String nums;

    @SerializedName("list")
    private List<UserBean> list;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public List<UserBean> getList() {
        return list;
    }

    public void setList(List<UserBean> list) {
        this.list = list;
    }
}
