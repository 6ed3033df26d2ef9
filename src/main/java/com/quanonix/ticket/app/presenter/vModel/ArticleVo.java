/*
 * Wraps an article model for data-bound views, supplying defaults for missing fields and turning
 * the article's status flag into a label and a background image. The constructor replaces a null
 * model with an empty ArticleMo, so every getter afterwards reads a non-null model. Several
 * getters fall back from one field to another: content to briefing, title to articleName, and
 * imgUrl to articleImg.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class ArticleVo extends BaseVo<ArticleMo> {

    public ArticleVo(ArticleMo articleMo) {
        super(articleMo);
        // super has already stored articleMo in mo, so this only swaps in an empty model when it
        // was null; getContent, getTitle and the flag methods rely on that when they read mo
        // without a check.
        this.mo = mo == null ? new ArticleMo() : mo;
    }

    public String getArticleName() {
        return mo != null ? mo.articleName : "";
    }

    public String getArticleId() {
        return mo != null ? mo.articleId : null;
    }

    public String getArticleImg() {
        return mo != null ? mo.articleImg : null;
    }

    public int getArticleType() {
        return mo != null ? mo.articleType : 0;
    }

    public String getContent() {
        return mo.content == null ? mo.briefing : mo.content;
    }

    public String getAuthor() {
        return mo != null ? mo.author : "";
    }

    public String getTitle() {
        return mo.title != null ? mo.title : mo.articleName;
    }

    public String getImgUrl() {
        // TextUtils.isEmpty treats both null and "" as empty, so an imgUrl of "" still falls back
        // to articleImg.
        return mo != null ? TextUtils.isEmpty(mo.imgUrl) ? mo.articleImg
                : mo.imgUrl : null;
    }

    public String getSlogans() {
        return mo != null ? mo.slogans : "";
    }

    public String getBeginTime() {
        return mo != null ? mo.beginTime : "";
    }

    public String getEndTime() {
        return mo != null ? mo.endTime : "";
    }

    public String getEndTimeFormat() {
        // 没有结束时间时使用当前日期
        return mo != null && !StringUtils2.isEmpty(mo.endTime) ? DateUtils.formatTimestamp(
                mo.endTime, "yyyy-MM-dd")
                : DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public String getBriefing() {
        return mo != null ? mo.briefing : "";
    }

    public String getRule() {
        return mo != null ? mo.rule : "";
    }

    public String getH5Url() {
        return mo != null ? mo.h5Url : "";
    }

    /**
     * Matches articleFlag ignoring case, so "start" and "START" both give act_about_start, and
     * "end" gives act_about_finish; an empty flag or any other value returns null.
     */
    public String getArtcleFlag() {
        if (!TextUtils.isEmpty(mo.articleFlag)) {
            int stringId = 0;
            if ("start".equalsIgnoreCase(mo.articleFlag)) {
                stringId = R.string.act_about_start;
            } else if ("end".equalsIgnoreCase(mo.articleFlag)) {
                stringId = R.string.act_about_finish;
            }
            if (stringId != 0) {
                return TicketBaseApplication.getInstance().getString(stringId);
            }
        }
        return null;
    }

    /**
     * Uses the same matching as getArtcleFlag but yields a mipmap id, and 0 when nothing matches,
     * which Android never uses as a resource id.
     */
    public int getArticleFlagBackground() {
        if (!TextUtils.isEmpty(mo.articleFlag)) {
            int bgId = 0;
            if ("start".equalsIgnoreCase(mo.articleFlag)) {
                bgId = R.mipmap.starting;
            } else if ("end".equalsIgnoreCase(mo.articleFlag)) {
                bgId = R.mipmap.ending;
            }
            if (bgId != 0) {
                return bgId;
            }
        }
        return 0;
    }

    public boolean isUseH5() {
        return mo != null ? mo.useH5 : false;
    }

}
