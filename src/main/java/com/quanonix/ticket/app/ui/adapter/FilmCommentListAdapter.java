/*
 * Adapts a list of FilmCommentVo into ListView comment rows through a data-binding layout. Each
 * row shows the name, half-star rating, text, avatar, time, reply count and like state. A row's
 * binding is stored as its view tag for reuse. Each bind attaches a new CommentLikeClickListener
 * that uses this adapter's activity and bindLikeState. setItems only swaps the list, so callers
 * must call notifyDataSetChanged themselves.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.binding.ListitemCommentBinding;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

/**
 * 电影评论列表适配器
 */
public class FilmCommentListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Package-visible because CommentLikeClickListener uses it for toasts and as the
	 * OnFilmCommentListener target.
	 */
	Activity activity;
	private List<FilmCommentVo> items;
	/**
	 * May be null, and then rows keep the layout's default styling. A skin is applied only when a
	 * row is first inflated.
	 */
	private Skin skin;

	public FilmCommentListAdapter(Activity activity, List<FilmCommentVo> items, Skin skin) {
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.items = items;
		this.skin = skin;
	}

	public void setItems(List<FilmCommentVo> items) {

		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list asks for no rows before data is set.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ListitemCommentBinding binding;
		if (convertView == null) {
			// Inflated with no parent, so the root's own layout params are lost. The params set
			// below give the row full width and a height that wraps its content.
			binding = (ListitemCommentBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_comment, null, false);
			convertView = binding.getRoot();
			convertView.setTag(binding);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
			convertView.setLayoutParams(params);

			if (skin != null) {
				binding.setSkin(skin);
			}

		} else {
			// A recycled row reuses the binding from its tag, which keeps the skin set at
			// inflation.
			binding = (ListitemCommentBinding) convertView.getTag();
		}

		FilmCommentVo vo = items.get(position);
		if (!AppUtils.getInstance().isEmpty(vo.getShowName())) {
			binding.nameText.setText(vo.getShowName());
			binding.nameText.setVisibility(View.VISIBLE);
		} else {
			binding.nameText.setVisibility(View.GONE);
		}
		
		// An empty rate hides the bar with INVISIBLE, so the bar keeps its space. A rate that
		// fails to parse shows zero stars instead.
		if (AppUtils.getInstance().isEmpty(vo.getRate())) {

			binding.ratingBar.setVisibility(View.INVISIBLE);
		} else {
			binding.ratingBar.setVisibility(View.VISIBLE);
			try{
				binding.ratingBar.setRating(AppUtils.getInstance().roundToHalfStar(Float.parseFloat(vo.getRate())));
			}catch (NumberFormatException e) {

				binding.ratingBar.setRating(AppUtils.getInstance().roundToHalfStar(Float.parseFloat("0")));
			}
		}
		if (!AppUtils.getInstance().isEmpty(vo.getContent())) {
			binding.contentText.setText(vo.getContent());
			binding.contentText.setVisibility(View.VISIBLE);
		} else {
			binding.contentText.setVisibility(View.INVISIBLE);
		}
		
		// With no avatar URL the default avatar resource is loaded directly. With a URL, the same
		// resource shows while loading and on failure.
		if (!AppUtils.getInstance().isEmpty(vo.getHeaderImageUrl())) {
			PicassoHolder.getInstance().getPicasso().load(vo.getHeaderImageUrl())
				.placeholder(R.mipmap.comment_touxiang).error(R.mipmap.comment_touxiang).into(binding.headerImage);
		} else {
			PicassoHolder.getInstance().getPicasso().load(R.mipmap.comment_touxiang).into(binding.headerImage);
		}
		
		if (!AppUtils.getInstance().isEmpty(vo.getCreateTime())) {
			binding.timeText.setVisibility(View.VISIBLE);
			// Reads the time from items.get(position), which is the same element as vo, and
			// formats it with a full date-and-time pattern.
			binding.timeText.setText(DateUtils.formatTimestamp(items.get(position).getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
		} else {
			binding.timeText.setVisibility(View.INVISIBLE);
		}

		//回复数
        String replayCount = String.valueOf(vo.getsubCommentCount());
        binding.replyCountText.setText(replayCount);

        //赞赏数
		final TextView likeCount = binding.likeCountText;
		likeCount.setText(vo.getLikeCount());

		final IconfontTextView likeIcon = binding.likeIcon;
		bindLikeState(likeIcon, likeCount, vo.getLikeStatus());

		// The listener is replaced on every bind, so a recycled row always acts on the comment it
		// currently shows.
		binding.likeLayout.setOnClickListener(new CommentLikeClickListener(this, vo, likeCount, likeIcon));

		return convertView;
	}

	/**
	 * When liked is true both views switch to their selected state; the icon leaves taps to the
	 * like layout around it, which holds the icon and its count as one control.
	 */
	final void bindLikeState(IconfontTextView likeIcon, TextView likeCount, boolean liked) {

		likeIcon.setText(liked ? activity.getString(R.string.iconf_yizanhd) : activity.getString(R.string.iconf_zanhd));
		likeIcon.setSelected(liked);
		likeCount.setSelected(liked);
	}
}
