/*
 * Groups goods into consecutive pairs; an odd count leaves the last pair's second null.
 */
package com.quanonix.ticket.app.ui.filter;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.ArrayList;
import java.util.List;

public class GoodPair {
	public GoodVo first, second;
	
	public static GoodPair pairAt(List<GoodVo> goods, int i)
	{
		GoodPair pair = new GoodPair();
		pair.first = goods.get(i);
		if (i + 1 < goods.size())
		{
			pair.second = goods.get(i + 1);
		}
		
		return pair;
	}
	
	public static List<GoodPair> pairUp(List<GoodVo> goods)
	{
		// Returns null rather than an empty list when there is no input.
		if (goods == null || goods.isEmpty())
		{
			return null;
		}
		
		int size = goods.size();
		// Capacity rounds up: 5 goods give (5+1)/2 = 3 pairs, starting at indexes 0, 2 and 4.
		List<GoodPair> pairs = new ArrayList<GoodPair>((size + 1) / 2);
		
		for (int i = 0; i < size; i += 2)
		{
			pairs.add(pairAt(goods, i));
		}
		
		return pairs;
	}
}
