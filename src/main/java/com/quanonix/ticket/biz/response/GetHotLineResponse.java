/*
 * Response type whose BaseResponseEx type argument is a String.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetHotLineResponse extends BaseResponseEx<String> {
}
