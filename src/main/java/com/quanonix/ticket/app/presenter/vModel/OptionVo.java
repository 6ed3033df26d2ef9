/*
 * Selectable option with name, code and description; selected starts false.
 */
package com.quanonix.ticket.app.presenter.vModel;

/**
 * 文件名称 : OptionVo</br>
 * 文件描述 : 可以选择对象</br>
 */

public class OptionVo {
    public String name;
    public String code;
    public String desc;
    public boolean  selected = false;
}
