/*
 * Holds one page of article summaries with page and count fields.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class ArticlesMo extends BaseMo implements Serializable {
    public long totalPage;
    public long totalCount;
    public int currentPage;
    public int pageSize;
    public List<ArticleExMo> articleDetails;

    /**
     * Returns true only when articleDetails is non-null and has at least one entry, so a null list
     * and an empty list both give false.
     */
    public boolean isNotNull() {
        if (articleDetails != null && articleDetails.size() > 0) {
            return true;
        }
        return false;
    }
}
