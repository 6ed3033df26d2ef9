/*
 * Wraps a GiftListMo, converting each GiftMo into a GiftVo once at construction; gifts stays null
 * when the model list is null or empty.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;

import java.util.ArrayList;
import java.util.List;

public class GiftListVo extends BaseVo<GiftListMo> {

	public GiftListVo(GiftListMo mo) {
		super(mo);
		if (mo.gifts != null && !mo.gifts.isEmpty()) {
			gifts = new ArrayList<GiftVo>(mo.gifts.size());
			for (GiftMo giftMo : mo.gifts) {
				gifts.add(new GiftVo(giftMo));
			}
		}
	}
	
	List<GiftVo> gifts;
	public List<GiftVo> getGifts() {
		return gifts;
	}
}
