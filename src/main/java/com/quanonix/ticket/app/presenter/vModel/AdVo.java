/*
 * Reads an advertisement model's image, link, target id and relevance type directly, so the model
 * must be non-null. TYPE_ARTICLE, TYPE_URL and TYPE_ACTIVITY_VIEW hold type code strings for
 * callers.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AdvertisementMo;

public class AdVo extends BaseVo<AdvertisementMo> {

	public static final String TYPE_ARTICLE = "ARTICLE";
	public static final String TYPE_URL= "URL";
	public static final String TYPE_ACTIVITY_VIEW= "ACTIVITYVIEW";

	public AdVo(AdvertisementMo mo) {
		super(mo);
	}

	public String getImg() {
		return mo.imgUrl;
	}

	public String getLink() {
		return mo.linkUrl;
	}

	public String getTargetId() {
		return mo.targetId;
	}

	public String getType() {
		return mo.bannerRelevanceType;
	}
}
