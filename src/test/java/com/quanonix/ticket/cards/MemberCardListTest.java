/*
 * Opens the member card list in one of two ways: as a user reaches it from the main screen's My
 * tab, or straight through its router with a layout id as the list type. It then waits for the
 * presenter's adapter to fill from the server and follows a row to the next screen. The
 * listitem_member_card type lists the account's bound cards, whose rows lead to the detail after a
 * password or show a code dialog. The listitem_member_card_create type lists cards on sale, whose
 * rows open an introduction that counts the cinemas taking them.
 */
package com.quanonix.ticket.cards;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.CinemaSelectBuilder;
import com.quanonix.ticket.app.presenter.membercard.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayRequestVo;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.app.ui.activity.CardSupportCinemaListActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardDetailActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardListActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My cards, as the mine tab opens them: the account's bound cards from the server. */
public class MemberCardListTest extends CardTest {

    /**
     * Set by the list helper and by the first test, so a test can reach the list's views after the
     * helper returns.
     */
    private MemberCardListActivity page;

    /**
     * The type is a row layout id and picks which kind of cards the page lists; the wait makes
     * sure there is at least one item before callers click row 0.
     */
    private MemberCardPresenter list(int type) throws Exception {
        login();
        page = (MemberCardListActivity) open(TicketFactory.getMemberCardList(), CinemaSelectBuilder.create().setType(type));
        MemberCardPresenter presenter = page.binding.getViewModel();
        assertTrue(waitFor(() -> !presenter.cardListAdapter.get().items.isEmpty()));
        return presenter;
    }

    @Test
    public void myCardsListTheAccountsBoundCards() throws Exception {
        login();
        agreeProtocol();
        Activity main = start(new Intent(app(), NewMainActivity.class));
        ((ViewGroup) main.findViewById(R.id.layout_tab_host)).getChildAt(3).performClick(); // the "My" tab
        main.findViewById(R.id.user_cards_row).performClick();
        page = (MemberCardListActivity) start(nextStarted());
        MemberCardPresenter presenter = page.binding.getViewModel();
        assertTrue(waitFor(() -> !presenter.cardListAdapter.get().items.isEmpty()));
        List<MemberCardVo> cards = presenter.cardListAdapter.get().items;
        // The seed binds a single card, 60001, to the demo account.
        assertEquals(1, cards.size());
        assertEquals("60001", cards.get(0).getCardNumber());
        assertTrue(backend.server.calls.contains("ykse.card.getCards"));
    }

    @Test
    public void aCardsDetailOpensAfterItsPassword() throws Exception {
        MemberCardPresenter presenter = list(R.layout.listitem_member_card);
        // Clicking a bound card asks for its password through the presenter's dialog state instead
        // of opening the detail at once.
        presenter.onItemClicked(0);
        ((PayRequestVo) presenter.dialogState.get()).getCallback().intputPass("123456"); // typed in the password dialog
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local, so the started intent is kept in a one-slot array;
        // polling goes on until the password check has led to a start.
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        MemberCardDetailActivity detail = (MemberCardDetailActivity) start(next[0]);
        assertEquals("60001", detail.binding.getViewModel().memberCard.get().getCardNumber());
    }

    @Test
    public void aCardsCodeShowsFromItsRow() throws Exception {
        list(R.layout.listitem_member_card);
        ListView cards = page.binding.memberCardList;
        // Builds row 0 straight from the adapter; its first child shows the card number and opens
        // the code dialog.
        TextView code = (TextView) ((ViewGroup) cards.getAdapter().getView(0, null, cards)).getChildAt(0);
        assertEquals("60001", code.getText().toString());
        code.performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.viewpager_code) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.viewpager_code);
        // Instantiating page 0 directly reads the code without waiting for the pager to lay out.
        View codePage = (View) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals("60001", ((TextView) codePage.findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void anIntroListsTheCinemasTheCardIsGoodIn() throws Exception {
        list(R.layout.listitem_member_card_create).onItemClicked(0);
        MemberCardIntroActivity intro = (MemberCardIntroActivity) start(nextStarted());
        assertTrue(waitFor(() -> intro.binding.getViewModel().memberCardInfo.get() != null));
        // The intro's count text must contain the number of rows in the server's cinemas table,
        // for example "2" when the table holds two cinemas.
        String cinemaCount = String.valueOf(backend.server.table("cinemas").size());
        assertTrue(intro.binding.getViewModel().cinemaCountText.get().contains(cinemaCount));
        intro.binding.titleItemOne.buttonView.performClick();
        CardSupportCinemaListActivity cinemas = (CardSupportCinemaListActivity) start(nextStarted());
        // The support list shows every cinema in that table, one row each.
        assertEquals(backend.server.table("cinemas").size(), cinemas.binding.cinemaList.getAdapter().getCount());
    }

    @Test
    public void cardsOnSaleOpenTheirIntroduction() throws Exception {
        MemberCardPresenter presenter = list(R.layout.listitem_member_card_create);
        // The seed has two cards on sale.
        assertEquals(2, presenter.cardListAdapter.get().items.size());
        presenter.onItemClicked(0);
        assertTrue(start(nextStarted()) instanceof MemberCardIntroActivity);
        assertTrue(called("ykse.discovery.getCardInfo"));
    }
}
