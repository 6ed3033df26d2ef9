/*
 * Prepares an article summary for a list. The constructor resolves the type code to a channel
 * title through ChannelTag.getByCode and parses the publish date text to milliseconds once.
 * getTimeLabel turns the age of that stored timestamp into a relative label on each call. The last
 * flag is kept apart from the model and changes only through setLast.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.ArticleExMo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ArticleExVo extends BaseVo<ArticleExMo> {

	public ArticleExVo(ArticleExMo mo) {
		super(mo);

		//类型
		ChannelTag tag = ChannelTag.getByCode(mo.type);
		// An unknown code leaves typeName null.
		if (tag != null) {
			typeName = tag.title;
		}

		pubtime = parsePublishDate();
	}

	/**
	 * Any parse failure, including null text, leaves 0, which getTimeLabel shows as the
	 * unknown-time label.
	 */
	long parsePublishDate() {
		long pb = 0;
		try {
			pb = Long.parseLong(mo.publishDate);
		} catch (Exception e) {
		}
		return pb;
	}


	public String getId() {
		return mo.id;
	}

	public String getType() {
		return mo.type;
	}

	public String getTitleImg() {
		return mo.titleImg;
	}

	public String getTitle() {
		return mo.title;
	}

	public int getCommentCount() {
		return mo.commentCount;
	}

	public int getLikeCount() {
		return mo.likeCount;
	}


	public String getTypeName() {
		return typeName;
	}

	String typeName;
	long pubtime;

	/**
	 * Millisecond spans used as inclusive thresholds; YEAR counts 365 days.
	 */
	final static long YEAR = 365 * 24 * 60 * 60 * 1000L;
	final static long DAY = 24 * 60 * 60 * 1000L;
	final static long HOUR = 60 * 60 * 1000L;
	final static long MIN = 60 * 1000L;

	public String getTimeLabel() {
		long now = System.currentTimeMillis();


		long elapsed = now - pubtime;
		// The pubtime check runs first, so a missing date never reaches the elapsed comparisons.
		// Traced: 30 000 ms is just now, 150 000 ms gives 2 minutes by integer division, 3 hours
		// gives 3. Anything over a day shows the yyyy-MM-dd date.
		if (pubtime <= 0) {
			return TicketApplication.getStr(R.string.article_unknown_time);
		} else if (elapsed <= MIN) {
			return TicketApplication.getStr(R.string.article_just_now);
		} else if (elapsed <= HOUR) {
			return TicketApplication.getStringWithArgs(R.string.article_minute, "" + (elapsed / MIN));
		} else if (elapsed <= DAY) {
			return TicketApplication.getStringWithArgs(R.string.article_hour, "" + (elapsed / HOUR));
		} else if (elapsed <= YEAR) {
			return sd.format(new Date(pubtime));
		} else {
			return sd.format(new Date(pubtime));
		}
	}

	/**
	 * Per-instance formatter using the default locale and time zone.
	 */
	SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");


	boolean last;
	public boolean isLast() {
		return last;
	}

	public void setLast(boolean last) {
		this.last = last;
	}
}
