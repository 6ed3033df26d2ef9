package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * 发现界面信息
 */
public class DiscoveryInfoResponse extends BaseResponseEx<DiscoveryInfoMo> {
}
