package com.quanonix.ticket.common.social;

/**
 * 分享的内容存放
 */
public abstract class ShareContent {

}
