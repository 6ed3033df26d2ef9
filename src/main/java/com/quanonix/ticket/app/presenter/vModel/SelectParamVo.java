/*
 * Observable parameter option for a selection component, holding a type, a name and a checked flag
 * that bound views track.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 文件名称 : SelectParamVo</br>
 * 文件描述 : 选择组件数据</br>
 */
public class SelectParamVo extends BaseObservable
{
    private String paramType;
    private String paramName;
    private boolean checked;
    public SelectParamVo(String type, String name){
        paramType = type;
        paramName = name;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // notifyChange refreshes every binding on this object, not only checked; the type and name
        // setters do not notify at all.
        notifyChange();
    }

    @Override
    public String toString() {
        // The checked flag is printed under the label check.
        return "SelectParamVo{" +
                "paramType='" + paramType + '\'' +
                ", paramName='" + paramName + '\'' +
                ", check=" + checked +
                '}';
    }
}
