package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

/**
 * What the app and an H5 page hand each other over the bridge: the action asked for, the result
 * code (1 done, 0 not) and the data.
 */
public class DataBaseVo<T> implements Serializable {
    /**
     * Serializable, so T must also be serializable for an instance holding data to be written.
     */
    private int action;
    private int code;
    private T data;

    public int getAction() {return action;}

    public void setAction(int action) {this.action = action;}

    public int getCode() {return code;}

    public void setCode(int code) {this.code = code;}

    public T getData() {return data;}

    public void setData(T data) {this.data = data;}

    @Override
    public String toString() {
        // Includes data's own toString.
        return "DataBaseVo{action=" + action + ", code=" + code + ", data=" + data + '}';
    }
}
