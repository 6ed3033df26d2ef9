package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * 获取影片评价
 */
public class FilmGetCommentResponse extends BaseResponseEx<FilmCommentMo> {
}
