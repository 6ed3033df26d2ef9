/*
 * Fixes BaseResponseEx's type argument to Boolean, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class NeedControlReponse extends BaseResponseEx<Boolean> {
}
