/*
 * Holds a parameter type and name, set through the constructor.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class ParamInfoVo {
    public String paramType;
    public String paramName;

    public ParamInfoVo(String paramType, String paramName){
        this.paramType = paramType;
        this.paramName = paramName;
    }
}
