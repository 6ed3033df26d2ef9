/*
 * Robolectric tests of the goods screen that follows a seat lock. Each test seeds the test
 * backend's tables, opens NewGoodListActivity through TicketFactory with a CinemaParamsFactory
 * intent, and waits until the GoodsSelectViewModel has loaded its goods. It then chooses goods
 * either by tapping rows as drawn or by calling GoodsPresenter directly. openGoodsAfterLock, or a
 * test's own opening code, must run before good() or tapPlus, since they read the model field it
 * sets. Results are checked through select counts, toasts, the shown panels and the Intent started
 * next.
 */
package com.quanonix.ticket.cinemas;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsPresenter;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Snacks with the ticket: the cinema's goods after a seat lock, chosen and handed on to the order. */
public class GoodsTest extends CinemaTest {

    /**
     * Both fields are set by openGoodsAfterLock or by a test that opens the screen itself; good()
     * reads model, so a lookup before either is set fails.
     */
    private NewGoodListActivity goods;
    private GoodsSelectViewModel model;

    /** Opens the goods of cinema 1001 the way the seat screen does after a lock. */
    private void openGoodsAfterLock() throws Exception {
        login();
        // The lock row is put in the backend before the screen opens, so lock L7 for schedule 5001
        // already exists and matches the LockSeatsMo passed in the intent.
        JSONObject lock = new JSONObject();
        lock.put("lockOrderId", "L7");
        lock.put("accountId", "1");
        lock.put("scheduleId", "5001");
        lock.put("seatIds", new JSONArray(Arrays.<Object>asList("3-3")));
        // Expiry is 900000 ms, 15 minutes from now, the same span given to mo.expireIn below, so
        // the lock stays live for the whole test.
        lock.put("expireAt", System.currentTimeMillis() + 900000);
        backend.server.table("seatLocks").add(lock);
        LockSeatsMo mo = new LockSeatsMo();
        mo.lockOrderId = "L7";
        mo.expireIn = 900000;
        // Seats, cinema and schedule are all set; tests that leave out setSeats open the screen
        // with nothing locked.
        goods = (NewGoodListActivity) open(TicketFactory.getNewGoodList(), CinemaParamsFactory.create()
                .setSeats(new LockSeatsVo(mo, new ArrayList<>())).setCinema(cinema("1001")).setSchedule(schedule("5001")));
        model = field(goods, "viewModel");
        // Cinema 1001's seeded goods number three; tests that add a good wait for four instead.
        assertTrue("no goods", waitFor(() -> model.goodsList.size() == 3));
    }

    private GoodVo good(String id) {
        for (GoodVo good : model.goodsList) {
            if (id.equals(good.getGoodsId())) {
                return good;
            }
        }
        throw new AssertionError("no good " + id);
    }

    /** Taps the good's group header in the goods list (if closed), then the plus button of the good's row, as drawn. */
    public static void tapPlus(GoodsSelectViewModel model, java.util.function.Consumer<View> tap, String goodsId) {
        // The list is walked through its adapter, not its views, so goods inside closed groups are
        // found too.
        android.widget.ExpandableListView list = model.binding.posListGoods;
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                if (goodsId.equals(((GoodVo) list.getExpandableListAdapter().getChild(g, c)).getGoodsId())) {
                    // Flat positions count group headers and open children together; subtracting
                    // the first visible position turns one into an index among the views now
                    // drawn, so a header at flat 4 with first visible 2 is child view 2.
                    int group = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForGroup(g));
                    // A closed group is opened by tapping its header, because its rows have no
                    // views until it expands.
                    if (!list.isGroupExpanded(g)) {
                        tap.accept(list.getChildAt(group - list.getFirstVisiblePosition()));
                    }
                    int child = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(g, c));
                    list.setSelection(child); // scrolled to, as a finger would
                    // The main looper runs for 100 ms so the list lays out after the selection and
                    // the row's view exists before it is read.
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    // The child position is measured against the new first visible position, so a
                    // good at flat 5 with first visible 3 is child view 2.
                    com.quanonix.ticket.binding.GoodsItemBinding row = android.databinding.DataBindingUtil.getBinding(list.getChildAt(child - list.getFirstVisiblePosition()));
                    // Checking the bound good stops the test from tapping a neighbouring row if
                    // positions shift.
                    assertEquals(goodsId, row.getGoods().getGoodsId());
                    tap.accept(row.plusMinusView.getChildAt(4));
                    return;
                }
            }
        }
        // Reached only when no group holds the id.
        throw new AssertionError("no row for " + goodsId);
    }

    @Test
    public void chosenSnacksGoOnToTheTicketOrder() throws Exception {
        openGoodsAfterLock();
        // The list's first child is the first group header, whose text must be good_type_1.
        assertEquals(app().getString(R.string.good_type_1), ((TextView) ((ViewGroup) ((ViewGroup) model.binding.posListGoods.getChildAt(0)).getChildAt(0)).getChildAt(0)).getText().toString());
        // Nothing is chosen yet, so the chosen-goods panel starts hidden.
        assertFalse(model.binding.selectedGoods.isShown());
        tapPlus(model, this::tap, "G2");
        // One tap on plus raises G2's count from 0 to 1.
        assertEquals(1, good("G2").getSelectCount());
        tap(model.binding.posList); // the bar opens the chosen snacks
        // The panel's first row must be laid out with a height, not just present, and its first
        // text is G2's name.
        View row = model.binding.selectedGoods.getChildAt(0);
        assertTrue(row.isShown() && row.getHeight() > 0);
        assertEquals("Cola", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        // A second tap on the bar closes the panel; the 1000 ms advance lets the closing finish
        // before it is checked.
        tap(model.binding.posList);
        advance(1000);
        assertFalse(model.binding.selectedGoods.isShown());
        // Confirming starts the order screen; its extras carry the chosen goods as JSON naming G2
        // and the same seats object with lock L7.
        tap(model.binding.sureBtn);
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("goodParamsDisplayJson").contains("G2"));
        assertEquals("L7", ((LockSeatsVo) next.getSerializableExtra("seats")).getLockOrderId());
    }

    @Test
    public void aGoodStopsAtItsLimitAndNothingChosenWithoutSeatsGoesNowhere() throws Exception {
        openGoodsAfterLock();
        // The presenter is called directly, skipping the list views, so only its rules are tested.
        GoodsPresenter presenter = field(goods, "presenter");
        presenter.selectGood(good("G1"));
        presenter.selectGood(good("G1"));
        // The third selection is turned away: G1 stops at 2 and the refusal toast is shown.
        presenter.selectGood(good("G1"));
        assertEquals(2, good("G1").getSelectCount());
        assertEquals(app().getString(R.string.select_too_much), toast());

        // Opened without setSeats, so this screen has no locked seats, yet it still loads the
        // three goods.
        NewGoodListActivity alone = (NewGoodListActivity) open(TicketFactory.getNewGoodList(), CinemaParamsFactory.create().setCinema(cinema("1001")));
        GoodsSelectViewModel aloneModel = field(alone, "viewModel");
        assertTrue(waitFor(() -> aloneModel.goodsList.size() == 3));
        ((GoodsPresenter) field(alone, "presenter")).buyGoods();
        assertEquals(app().getString(R.string.please_choose_to_good), toast());
        assertNull(shadowOf(alone).getNextStartedActivity());
    }

    @Test
    public void aGoodCanBeChosenUpToItsOwnLimit() throws Exception {
        // Raising G1's maxCanBuy to 3 before the screen opens lifts its limit from the 2 seen in
        // the test above, so all three taps count.
        serverRow("goods", "goodsId", "G1").put("maxCanBuy", 3);
        openGoodsAfterLock();
        for (int i = 0; i < 3; i++) {
            tapPlus(model, this::tap, "G1");
        }
        assertEquals(3, good("G1").getSelectCount());
    }

    @Test
    public void aSecondDifferentPackageIsRefusedOnceAPackageIsChosen() throws Exception {
        login();
        // Package P2 is added for every cinema ('*'), so the list grows to four; P1 is one of the
        // seeded goods.
        backend.server.table("goods").add(com.alibaba.fastjson.JSON.parseObject("{cinemaLinkId:'*',goodsId:'P2',goodsName:'Nachos and tea',"
                + "standardPrice:'4000',displayPrice:'3000',goodsCount:20,privilegeMinCount:1,privilegeMaxCount:2,kind:'packageGoodsInfo'}"));
        goods = (NewGoodListActivity) open(TicketFactory.getNewGoodList(), CinemaParamsFactory.create().setCinema(cinema("1001")));
        model = field(goods, "viewModel");
        assertTrue(waitFor(() -> model.goodsList.size() == 4));
        GoodsPresenter presenter = field(goods, "presenter");
        presenter.selectGood(good("P1"));
        // With P1 chosen, choosing P2 is refused: P2 stays at 0 and the select_not_same_privilege
        // toast is shown.
        presenter.selectGood(good("P2"));
        assertEquals(0, good("P2").getSelectCount());
        assertEquals(app().getString(R.string.select_not_same_privilege), toast());
    }

    @Test
    public void aPickYourOwnPackageIsChosenInItsPopup() throws Exception {
        login();
        // Group package P3 has one category offering Cola and Tea, so tapping its plus opens a
        // popup to pick from them instead of counting up at once.
        backend.server.table("goods").add(com.alibaba.fastjson.JSON.parseObject("{cinemaLinkId:'*',goodsId:'P3',goodsName:'Your pick',"
                + "standardPrice:'3000',displayPrice:'2500',goodsCount:20,kind:'groupPackageGoodsInfo',category:[{categoryName:'Drink',"
                + "internalCategoryId:'C1',goodsNodes:[{goodsId:'G2',goodsName:'Cola'},{goodsId:'T1',goodsName:'Tea'}]}]}"));
        goods = (NewGoodListActivity) open(TicketFactory.getNewGoodList(), CinemaParamsFactory.create().setCinema(cinema("1001")));
        model = field(goods, "viewModel");
        assertTrue(waitFor(() -> model.goodsList.size() == 4));
        tapPlus(model, this::tap, "P3");
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        android.widget.ExpandableListView choices = popup.findViewById(R.id.selection_list);
        // The confirm button is the third child of the choice list's parent and stays disabled
        // until a choice is made.
        View confirm = ((ViewGroup) choices.getParent()).getChildAt(2);
        assertFalse(confirm.isEnabled());
        View tea = null;
        // Tea is found among the drawn CheckedTextView rows by text; contentEquals compares with
        // whatever CharSequence the view holds.
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (choices.getChildAt(i) instanceof android.widget.CheckedTextView && "Tea".contentEquals(((TextView) choices.getChildAt(i)).getText())) {
                tea = choices.getChildAt(i);
            }
        }
        tap(tea);
        assertTrue(confirm.isEnabled());
        // Confirming closes the popup and counts P3 once.
        tap(confirm);
        assertFalse(popup.isShowing());
        assertEquals(1, good("P3").getSelectCount());
    }
}
