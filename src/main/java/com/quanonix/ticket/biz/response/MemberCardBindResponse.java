/*
 * Fixes BaseResponseEx's type argument to String, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardBindResponse extends BaseResponseEx<String> {

}
