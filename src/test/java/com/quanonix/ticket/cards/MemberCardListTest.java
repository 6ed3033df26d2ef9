package com.quanonix.ticket.cards;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.CinemaSelectBuilder;
import com.quanonix.ticket.app.presenter.membercard.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayRequestVo;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardListActivity;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My cards, as the mine tab opens them: the account's bound cards from the server. */
public class MemberCardListTest extends CardTest {

    private MemberCardPresenter list(int type) throws Exception {
        login();
        MemberCardPresenter presenter = ((MemberCardListActivity) open(TicketFactory.getMemberCardList(),
                CinemaSelectBuilder.create().setType(type))).binding.getViewModel();
        assertTrue(waitFor(() -> !presenter.cardListAdapter.get().items.isEmpty()));
        return presenter;
    }

    @Test
    public void myCardsListTheAccountsBoundCards() throws Exception {
        MemberCardPresenter presenter = list(R.layout.listitem_member_card);
        List<MemberCardVo> cards = presenter.cardListAdapter.get().items;
        assertEquals(1, cards.size());
        assertEquals("60001", cards.get(0).getCardNumber());
        assertTrue(backend.server.calls.contains("ykse.card.getCards"));
    }

    @Test
    public void aCardsDetailAsksForItsPasswordFirst() throws Exception {
        MemberCardPresenter presenter = list(R.layout.listitem_member_card);
        presenter.onItemClicked(0);
        assertTrue(presenter.dialogState.get() instanceof PayRequestVo);
    }

    @Test
    public void cardsOnSaleOpenTheirIntroduction() throws Exception {
        MemberCardPresenter presenter = list(R.layout.listitem_member_card_create);
        assertEquals(2, presenter.cardListAdapter.get().items.size());
        presenter.onItemClicked(0);
        assertTrue(start(nextStarted()) instanceof MemberCardIntroActivity);
        assertTrue(called("ykse.discovery.getCardInfo"));
    }
}
