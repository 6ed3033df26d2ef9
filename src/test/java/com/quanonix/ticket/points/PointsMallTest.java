/*
 * Checks the points mall screens against the test backend's seeded data. Each test logs in, opens
 * screens with start(), drives them with taps or view clicks, and then reads presenters, started
 * intents and the backend's balance, tables and call log. giftPage is the path the gift tests
 * share: it opens the points home, scrolls its list to one gift, clicks that row and returns the
 * detail presenter once the page has loaded. The numbers checked depend on the seed: a balance of
 * 1200, three gifts, and gift 0 named "Popcorn voucher" costing 500.
 */
package com.quanonix.ticket.points;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.intent.StatusInfo;
import com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter;
import com.quanonix.ticket.app.presenter.membercard.GiftListPresenter;
import com.quanonix.ticket.app.presenter.membercard.MallPresenter;
import com.quanonix.ticket.app.presenter.membercard.MinePointsPresenter;
import com.quanonix.ticket.app.presenter.params.intent.StatusInfoParser;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.activity.MinePointsActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PointHistoryActivity;
import com.quanonix.ticket.app.ui.activity.PointsGoodDetailActivity;
import com.quanonix.ticket.app.ui.activity.PointsHomeActivity;
import com.quanonix.ticket.app.ui.activity.PointsOrderStatusActivity;
import com.quanonix.ticket.app.ui.fragment.MallFragment;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;
import com.quanonix.ticket.binding.FragmentMallBinding;
import com.quanonix.ticket.films.FilmsTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The points mall (gifts for points, history, my points) and the mall tab's goods. */
public class PointsMallTest extends FilmsTest {

    /**
     * Reads the balance the backend holds under key "1" of its "points" object, so exchanges can
     * be checked server-side and not only on screen.
     */
    private int points() {
        return backend.server.object("points").getIntValue("1");
    }

    /** The points home, then the detail page of the gift at that index as the home opens it. */
    private GiftDetailPresenter giftPage(int index) throws Exception {
        login();
        PointsHomeActivity home = (PointsHomeActivity) start(new Intent(app(), PointsHomeActivity.class));
        GiftListPresenter gifts = home.binding.getViewModel();
        // The home is treated as ready only when the gift list holds 3 items and getCityName()
        // returns "1200".
        assertTrue(waitFor(() -> gifts.gifts.size() == 3 && "1200".equals(gifts.getCityName())));
        // The list is found by position as the ninth child of the binding root, so a layout change
        // that moves it breaks this cast.
        android.widget.ListView list = (android.widget.ListView) ((android.view.ViewGroup) home.binding.getRoot()).getChildAt(8);
        list.setSelection(index); // scrolled to, as a finger would
        // setSelection only takes effect after a layout pass, so the looper runs until the target
        // is the first visible row; child 0 is then the row for that index.
        assertTrue(waitFor(() -> list.getFirstVisiblePosition() == index && list.getChildCount() > 0));
        android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(0); // the gift row as drawn: image, then name and points
        TextView name = (TextView) ((android.view.ViewGroup) row.getChildAt(1)).getChildAt(0);
        // Comparing the drawn name with the presenter's gift checks that the row about to be
        // clicked really shows that gift.
        assertEquals(gifts.gifts.get(index).getName(), name.getText().toString());
        // Both position and id are passed as the index; the detail screen the home starts is
        // picked up with nextStarted().
        list.performItemClick(row, index, index);
        PointsGoodDetailActivity detail = (PointsGoodDetailActivity) start(nextStarted());
        GiftDetailPresenter gift = detail.getGoodDetailPresenter();
        // The detail page counts as loaded once the buy button has text and the gift has stock.
        assertTrue(waitFor(() -> gift.getBuyButtonText() != null && gift.hasStock()));
        return gift;
    }

    @Test
    public void exchangesAGiftForItsPoints() throws Exception {
        GiftDetailPresenter gift = giftPage(0);
        assertTrue(gift.isPointsEnough());
        // Each tap goes through the window, so the button must be drawn and not covered. The
        // second tap hits the confirm in the dialog the first one opened.
        tap(drawn(gift.activity.getWindow().getDecorView(), com.quanonix.ticket.R.string.point_consume_now));
        tap(drawn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.quanonix.ticket.R.string.ensure)); // the confirm
        Intent[] next = new Intent[1];
        // The order completes asynchronously. A lambda cannot assign a local, so the one-slot
        // array catches the first intent that gets started.
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        Intent result = next[0];
        // 1200 seeded points minus the 500-point gift leaves 700.
        assertEquals(700, points());
        assertEquals(PointsOrderStatusActivity.class.getName(), result.getComponent().getClassName());
        StatusInfo info = StatusInfoParser.parse(result);
        assertEquals("Popcorn voucher", info.label);
        assertEquals("500", info.points);
        // Only the first letter of the status is fixed here.
        assertTrue(info.status.startsWith("G"));
        PointsOrderStatusActivity status = (PointsOrderStatusActivity) start(result);
        tap(drawn(status.getWindow().getDecorView(), com.quanonix.ticket.R.string.point_order_status_home));
        assertEquals(NewMainActivity.class.getName(), nextStarted().getComponent().getClassName());

        PointHistoryActivity history = (PointHistoryActivity) start(new Intent(app(), PointHistoryActivity.class));
        // The exchange just made must be the only record in the history.
        assertTrue(waitFor(() -> history.getPresenter().orders.size() == 1));
    }

    @Test
    public void aGiftDearerThanThePointsIsRefused() throws Exception {
        GiftDetailPresenter gift = giftPage(1);
        assertFalse(gift.isPointsEnough());
        // exchangeGift() is called directly instead of tapping.
        gift.exchangeGift();
        // The refusal is checked after createGiftOrder reached the backend. Balance and giftOrders
        // must stay unchanged even though the request was sent.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && backend.server.calls.contains("ykse.istore.createGiftOrder")));
        assertEquals(1200, points());
        assertTrue(backend.server.table("giftOrders").isEmpty());
    }

    @Test
    public void myPointsFromTheMemberTabShowTheBalanceAndRecords() throws Exception {
        login();
        FragmentActivity main = (FragmentActivity) start(new Intent(app(), NewMainActivity.class));
        ((android.view.ViewGroup) main.findViewById(com.quanonix.ticket.R.id.layout_tab_host)).getChildAt(3).performClick();
        com.quanonix.ticket.binding.FragmentUserBinding user = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last NewUserFragment found. If none is found, user stays null and the next
            // line fails.
            user = f instanceof NewUserFragment ? ((NewUserFragment) f).binding : user;
        }
        TextView points = user.pointText;
        // The balance is loaded asynchronously, so the test waits for the seeded 1200 to be drawn.
        assertTrue(waitFor(() -> "1200".equals(points.getText().toString())));
        user.pointsRow.performClick();
        Intent intent = nextStarted();
        assertEquals(MinePointsActivity.class.getName(), intent.getComponent().getClassName());
        MinePointsPresenter mine = ((MinePointsActivity) start(intent)).binding.getViewModel();
        // The summary must show the balance and the list must hold exactly one record.
        assertTrue(waitFor(() -> "1200".equals(mine.summary.get()) && mine.items.size() == 1));
        assertEquals("1200", mine.pointsQuery.get());
    }

    @Test
    public void mallTabListsTheChosenCinemaGoods() throws Exception {
        login();
        FragmentActivity main = (FragmentActivity) start(new Intent(app(), NewMainActivity.class));
        MallFragment mall = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mall = f instanceof MallFragment ? (MallFragment) f : mall;
        }
        assertNotNull(mall);
        // onTabChoosed() is called directly instead of tapping the tab.
        mall.onTabChoosed();
        MallPresenter presenter = ((FragmentMallBinding) mall.binding).getViewModel();
        // Only GoodVo entries are counted, so other adapter items do not affect the expected 3.
        assertTrue(waitFor(() -> goods(presenter) == 3));
    }

    /** The shown view under root whose text reads as the string resource. */
    private android.view.View drawn(android.view.View root, int text) {
        // contentEquals compares characters, so styled text (a Spanned) matches as well as a plain
        // String. The isShown check skips hidden copies of the same label.
        if (root instanceof TextView && root.isShown() && app().getString(text).contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The depth-first search returns the first match in child order. A leaf runs no iterations
        // because the instanceof check is part of the loop condition.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = drawn(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // When nothing matches the result is null, and tap() then fails on it.
        return null;
    }

    private int goods(MallPresenter presenter) {
        int n = 0;
        for (Object item : presenter.listAdapter.get().items) {
            // Headers or any other item types in the adapter are skipped.
            n += item instanceof GoodVo ? 1 : 0;
        }
        return n;
    }
}
