/*
 * Holds one advert entry. It does not extend BaseMo, and its fields start null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AdvertisementMo implements Serializable {

    public String bannerRelevanceType;
    public String imgUrl;
    public String linkUrl;
    public String targetId;
}
