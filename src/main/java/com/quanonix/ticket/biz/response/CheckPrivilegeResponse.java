/*
 * Response type whose BaseResponseEx type argument is a List of PrivilegeMo entries.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

public class CheckPrivilegeResponse extends BaseResponseEx<List<PrivilegeMo>> {
}
