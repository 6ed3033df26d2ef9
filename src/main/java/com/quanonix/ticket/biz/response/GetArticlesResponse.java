/*
 * Response type whose BaseResponseEx type argument is ArticlesMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetArticlesResponse extends BaseResponseEx<ArticlesMo> {
}
