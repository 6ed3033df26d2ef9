/*
 * Adapts a list of OrderGoodVO into rows that use a caller-given layout or, by default,
 * listitem_good_detail. Each item is bound through a generic ViewDataBinding variable. setItems
 * swaps the list and refreshes the view at once.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.List;

/**
 * 订单卖品列表适配器
 */
public class OrderGoodsAdapter extends BaseAdapter {
	/**
	 * -1 means no layout was given. getView replaces it with the default on first inflation and
	 * keeps that value from then on.
	 */
	private int layoutId = -1;
	private LayoutInflater inflater;
	private List<OrderGoodVO> items;

	@Override
	public Object getItem(int position) {
		return getGood(position);
	}

	public OrderGoodsAdapter(Activity activity, List<OrderGoodVO> items) {
		this.inflater = activity.getLayoutInflater();
		this.items = items;
	}

	public OrderGoodsAdapter(Activity activity, List<OrderGoodVO> items, int layoutId) {
		this.inflater = activity.getLayoutInflater();
		this.items = items;
		this.layoutId = layoutId;
	}

	public void setItems(List<OrderGoodVO> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	public OrderGoodVO getGood(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewDataBinding binding;
		if (convertView == null) {
			if (layoutId == -1) {
				layoutId = R.layout.listitem_good_detail;
			}
			binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
			convertView = binding.getRoot();
			// The binding is stored under the object_tag key, which leaves the view's plain tag
			// free.
			convertView.setTag(R.id.object_tag, binding);
		} else {
			binding = (ViewDataBinding) convertView.getTag(R.id.object_tag);
		}
		// 95 为卖品条目的绑定变量 id
		binding.setVariable(95, getGood(position));
		return convertView;
	}
}
