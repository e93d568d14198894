/*
 * Bean for the server reply, filled through its setters; UploadFtpImpl reads only data's code and
 * info.
 */
package com.dortenex.common.server.entity;

/**
 * The whole reply of the app server: {"ret":200,"data":{"code":0,"msg":"","info":[...]}}.
 */
public class BaseResponse<T> {

    /**
     * Outer status of the reply, kept apart from the code inside data.
     */
    private int ret;
    private Data<T> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public Data<T> getData() {
        return data;
    }

    public void setData(Data<T> data) {
        this.data = data;
    }
}
