package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

/**
 * A request an H5 page sends over the bridge: the action and its page data.
 */
public class DataBaseVo2 implements Serializable {
    private int action;
    /**
     * Serializing this object also serializes data, so DataFromH5Vo must be Serializable for that
     * to succeed.
     */
    private DataFromH5Vo data;

    public int getAction() {return action;}

    public void setAction(int action) {this.action = action;}

    public DataFromH5Vo getData() {return data;}

    public void setData(DataFromH5Vo data) {this.data = data;}

    @Override
    public String toString() {
        return "DataBaseVo2{action=" + action + ", data=" + data + '}';
    }
}
