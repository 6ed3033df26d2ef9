package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * 影片详情
 */
public class FilmDetailResponse extends BaseResponseEx<FilmSimpleMo> {
}
