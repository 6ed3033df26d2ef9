/*
 * Robolectric tests of the seat screen. Each test seeds the test backend, opens SeatActivity for a
 * cinema and show through CinemaScheduleIntent, and waits until the YunSeatTable has a seat map.
 * It then taps seats or sends raw touch events where the table draws them. seat, seatRect and
 * tapSeat read the table's private seatMap and transformMatrix, so they work only after openSeats
 * has set the seats and table fields; a test that reopens the screen must replace both. Results
 * are read from seat statuses, toasts, the backend's seatLocks and orders tables, and the activity
 * started next.
 */
package com.quanonix.ticket.cinemas;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prisaro.movie.seat.YunSeatTable;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleIntent;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.binding.ActivitySeatBinding;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing seats for a show: the hall's seat map, the seat rules, locking and releasing. */
public class SeatTest extends CinemaTest {

    private SeatActivity seats;
    private YunSeatTable table;

    /** Opens the seat screen of show 5001 (cinema 1001, which sells snacks) the way the show list does. */
    private void openSeats() throws Exception {
        // Cinema 1001 and show 5001 are the defaults; the no-snacks test passes 1002 and 5004
        // instead.
        openSeats("1001", "5001");
    }

    private void openSeats(String cinemaId, String scheduleId) throws Exception {
        login();
        seats = (SeatActivity) open(TicketFactory.getSeatActivity(),
                CinemaScheduleIntent.newInstance().setCinema(cinema(cinemaId)).setSchedule(schedule(scheduleId)));
        table = ((ActivitySeatBinding) seats.binding).seatView;
        // The seat map arrives after the layout loads, so the test waits for the private field
        // rather than reading it at once.
        assertTrue("seat map not shown", waitFor(() -> field(table, "seatMap") != null));
    }

    /**
     * Looks a seat up by id in the map's list of single seats, failing with the id if none
     * matches.
     */
    private FlagSeatMo seat(String seatId) throws Exception {
        FlagSeatMap map = field(table, "seatMap");
        for (FlagSeatMo mo : map.oneSeats) {
            if (seatId.equals(mo.seatMo.seatId)) {
                return mo;
            }
        }
        throw new AssertionError("no seat " + seatId);
    }

    /** Where the table draws the seat now. */
    private RectF seatRect(String seatId) throws Exception {
        FlagSeatMo mo = seat(seatId);
        // Seat position and width are kept in dp; both are turned into px and then mapped through
        // the current transform, so the rectangle follows zoom and pan rather than the map's
        // unscaled layout.
        float size = table.dpToPx(((FlagSeatMap) field(table, "seatMap")).seatWidth);
        RectF rect = new RectF(table.dpToPx(mo.left), table.dpToPx(mo.top), table.dpToPx(mo.left) + size, table.dpToPx(mo.top) + size);
        ((Matrix) field(table, "transformMatrix")).mapRect(rect);
        return rect;
    }

    /** Taps the seat where the table draws it now, then lets its zoom settle. */
    private void tapSeat(String seatId) throws Exception {
        RectF rect = seatRect(seatId);
        tap(table, rect.centerX(), rect.centerY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Clicks the confirm button directly rather than tapping it through touch events.
     */
    private void confirm() {
        seats.findViewById(R.id.as_seat_ensure_bt).performClick();
    }

    private JSONArray lockedSeats() {
        // Null when the backend holds no lock row for show 5001, which is how the tests tell
        // locked seats from released ones.
        JSONObject lock = serverRow("seatLocks", "scheduleId", "5001");
        return lock == null ? null : lock.getJSONArray("seatIds");
    }

    @Test
    public void lockedSeatsShowAsTakenAndTheOrderGoesOnToSnacks() throws Exception {
        openSeats();
        // Before any tap, 1-1 reports 0 and 2-3 reports 1; after 2-3 is tapped it reports 2.
        assertEquals(0, seat("1-1").getStatus());
        assertEquals(1, seat("2-3").getStatus());
        tapSeat("2-3");
        tapSeat("2-4");
        assertEquals(2, seat("2-3").getStatus());
        confirm();
        // The lock is made against the backend, so the test waits for the row, then checks it
        // holds both seats in tap order.
        assertTrue(waitFor(() -> lockedSeats() != null));
        assertEquals(Arrays.asList("2-3", "2-4"), lockedSeats().toJavaList(String.class));
        // peek waits without taking the Intent, and get then takes it; with snacks sold at 1001,
        // the next screen is the goods list, given the seats.
        assertTrue(waitFor(() -> shadowOf(seats).peekNextStartedActivity() != null));
        Intent next = shadowOf(seats).getNextStartedActivity();
        assertEquals(NewGoodListActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra("seats"));

        // Reopening the same show after the lock, 2-3 reports 0, the value 1-1 had from the start,
        // so locked seats show as taken; seats and table are replaced first so seat() reads the
        // new map.
        SeatActivity again = (SeatActivity) open(TicketFactory.getSeatActivity(),
                CinemaScheduleIntent.newInstance().setCinema(cinema("1001")).setSchedule(schedule("5001")));
        seats = again;
        table = ((ActivitySeatBinding) again.binding).seatView;
        assertTrue(waitFor(() -> field(table, "seatMap") != null));
        assertEquals(0, seat("2-3").getStatus());
    }

    @Test
    public void aSeatLeftAloneOrTooManySeatsAreRefused() throws Exception {
        openSeats();
        // Choosing 3-2 alone is refused at confirm with seat_no_gap, before any lockSeats call
        // reaches the backend.
        tapSeat("3-2");
        confirm();
        assertEquals(app().getString(R.string.seat_no_gap), toast());
        assertFalse(backend.server.calls.contains("ykse.seat.lockSeats"));

        // The second tap on 3-2 comes before the four row-4 seats; the next choice, 4-6, is then
        // refused, keeps status 1, and its toast names the limit 4.
        tapSeat("3-2");
        for (String id : new String[]{"4-1", "4-2", "4-3", "4-4"}) {
            tapSeat(id);
        }
        tapSeat("4-6");
        assertEquals(1, seat("4-6").getStatus());
        assertTrue(toast().contains("4"));
    }

    @Test
    public void coupleSeatsAreChosenAndLockedTogether() throws Exception {
        openSeats();
        // One tap on couple seat 5-1 takes its partner too: the button counts 2 and the lock holds
        // 5-1 and 5-2.
        tapSeat("5-1");
        assertEquals(app().getString(R.string.seat_ensure_count, 2), ((Button) seats.findViewById(R.id.as_seat_ensure_bt)).getText().toString());
        confirm();
        assertTrue(waitFor(() -> lockedSeats() != null));
        assertEquals(Arrays.asList("5-1", "5-2"), lockedSeats().toJavaList(String.class));
    }

    @Test
    public void aSeatTakenMeanwhileFailsTheLockAndStays() throws Exception {
        openSeats();
        // Account 99 already holds 2-4 for 600000 ms, ten minutes; the row is added after the map
        // is shown, so the screen still offers that seat.
        JSONObject other = new JSONObject();
        other.put("lockOrderId", "L1");
        other.put("accountId", "99");
        other.put("scheduleId", "5001");
        other.put("seatIds", new JSONArray(Arrays.<Object>asList("2-4")));
        other.put("expireAt", System.currentTimeMillis() + 600000);
        backend.server.table("seatLocks").add(other);
        tapSeat("2-3");
        tapSeat("2-4");
        confirm();
        // The lock call reaches the backend and fails; the screen then shows that exact toast,
        // starts nothing and stays open for another choice.
        assertTrue(waitFor(() -> backend.server.calls.contains("ykse.seat.lockSeats")));
        assertTrue(waitFor(() -> "座位已被占用，请重新选择".equals(toast())));
        assertNull(shadowOf(seats).getNextStartedActivity());
        assertFalse(seats.isFinishing());
    }

    @Test
    public void leavingAfterTheLockReleasesTheSeats() throws Exception {
        openSeats();
        tapSeat("2-3");
        tapSeat("2-4");
        confirm();
        assertTrue(waitFor(() -> shadowOf(seats).peekNextStartedActivity() != null));
        // Going back after the lock asks first; the negative button releases the lock row and
        // finishes the screen.
        seats.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(waitFor(() -> lockedSeats() == null));
        assertTrue(seats.isFinishing());
    }

    @Test
    public void aLeftoverUnpaidOrderIsOfferedForCancelling() throws Exception {
        // An unpaid ticket order of account 1 with lock L0 is seeded before the screen opens, so
        // opening it offers the cancel dialog.
        JSONObject order = new JSONObject();
        order.put("orderId", "T1");
        order.put("orderType", "TICKET");
        order.put("orderStatus", "UNPAID");
        order.put("accountId", "1");
        order.put("lockOrderId", "L0");
        backend.server.table("orders").add(order);
        openSeats();
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The test polls the same JSONObject it added, so it relies on the backend updating that
        // row in place to CANCELLED.
        assertTrue(waitFor(() -> "CANCELLED".equals(order.getString("orderStatus"))));
    }

    @Test
    public void aCinemaWithoutSnacksGoesFromTheLockStraightToTheOrder() throws Exception {
        // Cinema 1002 sells no snacks, so after the lock for show 5004 the next screen is the
        // order confirmation rather than the goods list.
        openSeats("1002", "5004");
        tapSeat("2-3");
        tapSeat("2-4");
        confirm();
        assertTrue(waitFor(() -> shadowOf(seats).peekNextStartedActivity() != null));
        Intent next = shadowOf(seats).getNextStartedActivity();
        assertEquals(com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("2-3", "2-4"), serverRow("seatLocks", "scheduleId", "5004").getJSONArray("seatIds").toJavaList(String.class));
    }

    /** One touch event of fingers at these x (y 1, above the seats). */
    private static MotionEvent fingers(int action, float... xs) {
        return fingersAt(1, action, xs);
    }

    /** One touch event of fingers at these x, all at height y. */
    private static MotionEvent fingersAt(float y, int action, float... xs) {
        // Pointer ids run from 0 to n-1 in the order of xs, so index 1 is the second finger.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; the trailing arguments are metaState,
        // buttonState, x and y precision, deviceId, edgeFlags, source and flags, with precision 1
        // and the rest 0.
        return MotionEvent.obtain(t, t, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Reads one of the transform's nine values, such as Matrix.MSCALE_X or Matrix.MTRANS_X.
     */
    private float matrix(int index) throws Exception {
        float[] values = new float[9];
        ((Matrix) field(table, "transformMatrix")).getValues(values);
        return values[index];
    }

    @Test
    public void aPinchZoomsAndADragPansTheMapAndSeatsAreChosenWhereTheyShow() throws Exception {
        openSeats();
        // Lets the map's opening zoom settle so the starting scale read next is stable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float scale = matrix(Matrix.MSCALE_X);
        table.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 100));
        // Or-ing in 1 shifted by ACTION_POINTER_INDEX_SHIFT marks pointer index 1 as the finger
        // going down.
        table.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
        // The fingers go from 100 apart to 200 apart, doubling the spread, yet the assertion below
        // expects the scale to grow only 1.3 times, so one pinch is capped there.
        table.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 100, 300));
        table.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 300));
        table.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 100));
        assertEquals(scale * 1.3f, matrix(Matrix.MSCALE_X), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float x = matrix(Matrix.MTRANS_X);
        // A one-finger drag from x 300 to 240 must shift the map's x translation by exactly -60.
        table.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 300));
        table.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 240));
        table.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 240));
        assertEquals(x - 60, matrix(Matrix.MTRANS_X), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After zoom and pan, seatRect follows the transform, so tapping 2-3 where it now shows
        // still chooses it.
        tapSeat("2-3");
        assertEquals(2, seat("2-3").getStatus());
    }

    @Test
    public void aPinchOverASeatNeitherChoosesItNorKeepsZooming() throws Exception {
        openSeats();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float scale = matrix(Matrix.MSCALE_X);
        RectF rect = seatRect("1-3");
        float x = rect.centerX();
        float y = rect.centerY();
        // Both fingers sit at the height of seat 1-3's centre, and the first starts on the seat
        // itself.
        table.dispatchTouchEvent(fingersAt(y, MotionEvent.ACTION_DOWN, x));
        table.dispatchTouchEvent(fingersAt(y, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, x + 100));
        // The spread goes from 100 to 110, a 1.1 ratio, and the same move is sent twice; the
        // assertion expects only 1.03, and the repeated move must add no further zoom.
        table.dispatchTouchEvent(fingersAt(y, MotionEvent.ACTION_MOVE, x, x + 110));
        table.dispatchTouchEvent(fingersAt(y, MotionEvent.ACTION_MOVE, x, x + 110));
        table.dispatchTouchEvent(fingersAt(y, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, x + 110));
        table.dispatchTouchEvent(fingersAt(y, MotionEvent.ACTION_UP, x));
        assertEquals(scale * 1.03f, matrix(Matrix.MSCALE_X), 0.001f);
        // The seat under the first finger stays at 1, unchosen, because the touches formed a
        // pinch, not a tap.
        assertEquals(1, seat("1-3").getStatus());
    }

    @Test
    public void aHallWithoutSeatsOnSaleShowsAnEmptyMap() throws Exception {
        // The default hall layout is given a single row that yields no seats; the screen must show
        // an empty map and stay open.
        backend.server.object("hallLayouts").getJSONObject("default").put("rows", new JSONArray(Arrays.<Object>asList("____")));
        openSeats();
        assertTrue(((FlagSeatMap) field(table, "seatMap")).oneSeats.isEmpty());
        assertFalse(seats.isFinishing());
    }
}
