/*
 * Converts member cards into view objects for a card list, marking first and last items and cards
 * whose password is remembered. The card numbers to mark come from
 * MemberCardHelper.loadReinputPswCards and are looked up per card.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MemberCardListVo {
	
	/**
	 * Stays null when the input list is empty.
	 */
	public List<MemberCardVo> cards;
	
	private CinemaVo cinema;
	
	
	public MemberCardListVo(List<MemberCardMo> cards) {
		HashSet<String> dismissCards = MemberCardHelper.getInstance().loadReinputPswCards();
		updateCards(cards, dismissCards);
	}

	public MemberCardListVo(List<MemberCardMo> cards, CinemaVo cinema){
		HashSet<String> dismissCards = MemberCardHelper.getInstance().loadReinputPswCards();
		// Must be set before updateCards, which reads cinema to decide the card name.
		this.cinema = cinema;
		updateCards(cards, dismissCards);
	}
	
	private void updateCards(List<MemberCardMo> cards,
			HashSet<String> dismissCards) {
		if (!AppUtils.getInstance().isEmpty3(cards)) {
			this.cards = new ArrayList<MemberCardVo>();
			boolean isFirst = true;
			for (MemberCardMo m : cards) {
				MemberCardVo vo = new MemberCardVo(m);
				if(this.cinema != null){
					// Only with a cinema does the card name become the grade description.
					vo.setCardName(m.gradeDesc);
				}
				if(isFirst){
					vo.isFirst.set(true);
					isFirst = false;
				} else {
					vo.isFirst.set(false);
				}
				// Every card is first cleared as not last; the final one is then flagged, so a
				// single card is both first and last.
				vo.isLast.set(false);
				// A card in the remembered set gets both rememberPass and passIsUnExpired set to
				// true.
				if (dismissCards != null && dismissCards.contains(vo.getCardNumber())) {
					vo.setRememberPass(true);
					vo.setPassIsUnExpired(true);
				}
				this.cards.add(vo);
			}
			if(this.cards.size()>0){
				MemberCardVo last = this.cards.get(this.cards.size()-1);
				last.isLast.set(true);
			}
		}
	}
}
