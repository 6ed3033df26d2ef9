/*
 * Holds article and activity lists; isEmpty is true only when both are null or empty, via the
 * shared null check isListEmpty.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class DiscoveryActivityMo extends BaseMo {
    public List<ArticleMo> articles;
    public List<ActivityMo> activities;

    public boolean isEmpty() {
        return isListEmpty(articles) && isListEmpty(activities);
    }

    boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
