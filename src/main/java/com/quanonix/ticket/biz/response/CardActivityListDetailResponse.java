package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

/**
 * 会员卡活动详情列表
 */
public class CardActivityListDetailResponse extends BaseResponseEx<List<ActivityDetailMo>> {
}
