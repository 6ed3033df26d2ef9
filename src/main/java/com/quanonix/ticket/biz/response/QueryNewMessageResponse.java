/*
 * Fixes BaseResponseEx's type argument to FilmCommentMo, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class QueryNewMessageResponse extends BaseResponseEx<FilmCommentMo> {
}
