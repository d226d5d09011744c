/*
 * Generic reply wrapper whose payload type T is chosen per call; code is a boxed Integer, so a
 * success check against 0 must handle a null code first.
 */
package cn.solsarex.android.tms.entity.bean;

import java.io.Serializable;

/**
 * Envelope of every server reply; code 0 means success, data carries the payload.
 */
public class ResponseData<T> implements Serializable {
    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
