package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

/**
 * 按影片id获取的影院列表
 */
public class CinemaListByFilmIdResponse extends BaseResponseEx<List<DateCinemasMo>> {
}
