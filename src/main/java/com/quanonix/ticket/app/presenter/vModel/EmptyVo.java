package com.quanonix.ticket.app.presenter.vModel;

/**
 * 文件名称 : EmptyVo</br>
 */

public class EmptyVo {
}
