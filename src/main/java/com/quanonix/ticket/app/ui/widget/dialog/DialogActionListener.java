package com.quanonix.ticket.app.ui.widget.dialog;

import com.quanonix.ticket.common.widget.b.DialogClickListener;

/**
 * 对话框点击动作监听类
 */
public interface DialogActionListener extends DialogClickListener {

}
