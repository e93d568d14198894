package com.dortenex.common.server.entity;

import java.util.List;

/**
 * The "data" part of a reply: code 0 is success, msg a text for the user, info the result items.
 */
public class Data<T> {

    private int code;
    private String msg;
    private List<T> info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getInfo() {
        return info;
    }

    public void setInfo(List<T> info) {
        this.info = info;
    }
}
