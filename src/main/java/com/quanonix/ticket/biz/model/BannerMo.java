/*
 * Pairs an image URL with a link URL and does not extend BaseMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class BannerMo implements Serializable {
    public String imgUrl;
    public String linkUrl;
}
