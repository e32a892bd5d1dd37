/*
 * Holds a status code and its message, set once in the constructor and only read afterwards.
 */
package com.zaltabex.libbasecoreui.viewmodel.data;

/**
 * 其它状态码数据
 */
public class OtherCodeData {
    private int code;
    private String msg;

    public OtherCodeData(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
