/*
 * Response type whose BaseResponseEx type argument is a plain String.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class AvailablePointResponse extends BaseResponseEx<String> {
}
