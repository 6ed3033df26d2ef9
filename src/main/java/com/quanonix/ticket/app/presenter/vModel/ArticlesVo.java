/*
 * Turns a paged article list model into ArticleExVo items for display and passes the paging
 * figures through from the model. The item list is built once in the constructor, and only the
 * final item is marked as last. The paging getters read mo directly, so they need a non-null
 * model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ArticlesMo;

import java.util.ArrayList;
import java.util.List;

public class ArticlesVo extends BaseVo<ArticlesMo> {

    /**
     * Stays null when the model is null or its isNotNull check fails, so callers must handle a
     * null list.
     */
    List<ArticleExVo> articles;

    public ArticlesVo(ArticlesMo articlesMo) {
        super(articlesMo);
        if (null != articlesMo && articlesMo.isNotNull()) {
            int listSize = articlesMo.articleDetails.size();
            articles = new ArrayList<>(listSize);
            // With three details, indices 0 and 1 get setLast(false) and index 2 gets
            // setLast(true).
            for (int i = 0; i < listSize; i++) {
                ArticleExVo articleExVo = new ArticleExVo(articlesMo.articleDetails.get(i));
                if (i < listSize - 1) {
                    articleExVo.setLast(false);
                } else {
                    articleExVo.setLast(true);
                }
                articles.add(articleExVo);
            }
        }
    }

    public List<ArticleExVo> getArticles() {
        return articles;
    }

    public int getPage() {
        return mo.currentPage;
    }

    public int getPageSize() {
        return mo.pageSize;
    }

    public long getTotalCount() {
        return mo.totalCount;
    }

    public long getTotalPageCount() {
        return mo.totalPage;
    }

    public boolean isNotNull() {
        return mo.isNotNull();
    }

}
