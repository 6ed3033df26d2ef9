/*
 * Drives the seat selection screen and keeps the state its package callbacks read and write:
 * seatMaps, selectedSeats, lockSeats, unpaidOrder and the flagSeatProcessor layout. init parses
 * the intent and obtains the seat and order services and callbacks before the base init, and
 * restoreState fills cinema and schedule. onPause requests the seat map, whose callback builds
 * flag maps through buildFlagSeats; user selections arrive through onSelectedSeatsChanged and
 * section changes through handleResult. onLoadMore locks the selection or first unlocks a stale
 * lock, and editComment carries the lock on to checkout. Requests are tagged with this presenter's
 * hashCode so onCancel can cancel them together.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.confirmorder.BaseSeatPresenter;
import com.quanonix.ticket.app.presenter.helper.SeatFlags;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.intent.CinemaSchedule;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleIntent;
import com.quanonix.ticket.app.presenter.intent.SeatLockIntentBuilder;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.SoldSeatThemeVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.biz.requestMo.CancelOrderMo;
import com.quanonix.ticket.common.callbackDiscreteness.CallbackHandler;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.analytics2.Analytics;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.FileDownloader;
import com.quanonix.ticket.common.util.ImageLoader;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SeatSelectPresenter extends BaseSeatPresenter<ASeatVInterface> {

    /**
     * Created once in init and reused for every lock request sent from lockSelectedSeats.
     */
    ResultCallback<LockSeatsMo> lockSeatCallback;
    /**
     * schedule and cinema come from saved state or the intent in restoreState and are written back
     * by prepareState.
     */
    ScheduleVo schedule;
    com.quanonix.ticket.biz.service.SeatService seatService;
    CinemaVo cinema;
    /**
     * One flag map per section, replaced on every successful seat load and indexed by
     * selectedSectionIndex.
     */
    List<FlagSeatMap> seatMaps;
    /**
     * Last successful lock; while non-null, back press asks before leaving, and a new lock request
     * is compared against it first.
     */
    LockSeatsVo lockSeats;
    private com.quanonix.ticket.biz.service.OrderService orderService;
    SoldSeatThemeVo soldSeatTheme;
    CinemaSchedule selectParams;

    private SoldSeatThemeVo pendingSoldSeatTheme;
    private ResultCallback<SeatMapMo> loadSeatCallback;
    /**
     * Replaced wholesale by onSelectedSeatsChanged, cleared on section switch and seat reload, and
     * passed into LockSeatsVo when a lock succeeds.
     */
    public List<FlagSeatMo> selectedSeats = new ArrayList<>();
    /**
     * Set in restoreState; onSelectedSeatsChanged and handleResult post to it, and onCancel
     * releases it.
     */
    private CallbackHandler handler;
    /**
     * Set with showTime in onReload when the show falls on a different day; read by
     * showNoticeIfNeeded and never reset here.
     */
    private boolean isNearShowTime = false;
    private long showTime;
    /**
     * Replaced by buildFlagSeats on each seat load; refreshSeatMaps does nothing while it is still
     * null.
     */
    private com.prisaro.movie.seat.SeatMapLayout flagSeatProcessor;
    /**
     * Starts at 0, the section shown first after a load.
     */
    private int selectedSectionIndex = 0;
    /**
     * First usable unpaid order from the latest seat load; showEmpty cancels it and
     * openOrderDetail opens it.
     */
    private OrderMo unpaidOrder;
    private ResultCallback<BaseMo> cancelOrderCallback;

    /**
     * Services and callbacks are set up first, and super.init runs last once they exist.
     */
    @Override
    public void init(ASeatVInterface view, Bundle state, Intent intent, CallbackHandler handler) {
        selectParams = CinemaScheduleIntent.parseIntent(intent);
        seatService = (com.quanonix.ticket.biz.service.SeatService) ShawshankServiceManager.getSafeShawshankService(
                com.quanonix.ticket.biz.service.SeatService.class.getName()
                , com.quanonix.ticket.biz.service.impl.SeatServiceImpl.class.getName());
        orderService = (com.quanonix.ticket.biz.service.OrderService) ShawshankServiceManager.getSafeShawshankService(
                com.quanonix.ticket.biz.service.OrderService.class.getName()
                , com.quanonix.ticket.biz.rpc.OrderServiceConfig.class.getName());
        initLoadSeatCallback();
        initLockSeatCallback();
        initCancelOrderCallback();
        super.init(view, state, intent, handler);

    }

    private void initLoadSeatCallback() {
        loadSeatCallback = new LoadSeatCallback(this);

    }



    /**
     * Only the first order counts: it must be non-null with a non-empty orderId and orderType. It
     * has no isViewActive check of its own; its caller in LoadSeatCallback already holds one.
     */
    void handleUnpaidOrders(List<OrderMo> unpaidOrders) {
        if (!AppUtils.getInstance().isEmpty(unpaidOrders)
                && unpaidOrders.get(0) != null
                && !AppUtils.getInstance().isEmpty((Object) unpaidOrders.get(0).orderId)
                && !AppUtils.getInstance().isEmpty((Object) unpaidOrders.get(0).orderType)) {
            unpaidOrder = unpaidOrders.get(0);
            getView().showUnPaidOrder();
        }

    }

    private void initLockSeatCallback() {
        lockSeatCallback = new LockSeatCallback(this);
    }

    private void initCancelOrderCallback() {
        cancelOrderCallback = new CancelOrderCallback(this);
    }


    /**
     * fromReset goes to SeatCheckCallback: true when lockSelectedSeats unlocks a stale lock, false
     * when showProgress unlocks.
     */
    private DefaultResultCallback<BaseMo> createUnlockCallback(final boolean fromReset) {
        return new SeatCheckCallback(this, fromReset);
    }




    private DefaultResultCallback<SoldSeatThemeMo> createSoldSeatCallback() {
        return new SoldSeatThemeCallback(this);
    }


    /**
     * Skips a null theme or one whose effect date is still ahead, then fetches the zip as
     * soldSeat.zip for SoldSeatFileCallback; expiry is checked only in loadSoldSeatResources.
     */
    void downloadSoldSeatZip(final SoldSeatThemeVo theme) {
        if (theme == null || System.currentTimeMillis() < theme.getEffectDate()) {
            return;
        }
        FileDownloader.download("soldSeat.zip", theme.getZipUrl(), new SoldSeatFileCallback(this, theme));
    }

    // 视图可见且主题处于有效期内时才加载售出座位图片
    void loadSoldSeatResources(SoldSeatThemeVo theme) {
        if (!isViewActive() || AppUtils.getInstance().isEmpty(theme)) {
            return;
        }

        // Example: with effectDate 1000 and expiredDate 5000, a clock of 999 or 5001 returns
        // early, while 1000 through 5000 inclusive go on to load.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < theme.getEffectDate()
                || currentTimeMillis > theme.getExpiredDate()) {
            return;
        }

        // Seat images and the legend load independently; a local legend file takes priority over
        // the legend value, which goes straight to the view.
        ImageLoader.loadLocalBitmaps(theme.getImageFileList(), new SoldSeatBitmapCallback(this));
        if (!StringUtils2.isEmpty(theme.getLegendFilePath())) {
            ImageLoader.loadBitmapAsync(theme.getLegendFilePath(), new SeatLegendCallback(this));
        } else if (!StringUtils2.isEmpty(theme.getLegend())) {
            getView().loadSoldSeatImage(theme.getLegend());
        }

    }



    /**
     * Builds a new SeatMapLayout on every load from the application context, the price level in
     * AppPreferences and the server time difference. The layout is kept for later validation and
     * section switches, and its maps become seatMaps in LoadSeatCallback.
     */
    List<FlagSeatMap> buildFlagSeats(SeatMap originSection) {
        int seatPriceLevel = AppPreferences.getLevelNumber();
        flagSeatProcessor = new com.prisaro.movie.seat.SeatMapLayout(originSection, getView().getContext().getApplicationContext(), seatPriceLevel, ServerTime.getTimeDiff());
        List<FlagSeatMap> maps = flagSeatProcessor.buildFlagSeatMaps();

        return maps;
    }

    /**
     * Runs releaseLockedSeats on the stored maps with the current price level, then shows the
     * selected section only when the index is in range. Example: with two sections, index 1 passes
     * because 2 > 1, while index 2 would show nothing.
     */
    @Override
    public void refreshSeatMaps() {
        if (flagSeatProcessor != null) {
            int seatPriceLevel = AppPreferences.getLevelNumber();
            seatMaps = flagSeatProcessor.releaseLockedSeats(seatMaps, seatPriceLevel);

            if (seatMaps != null && seatMaps.size() > selectedSectionIndex) {
                getView().showSectionSeat((FlagSeatMap) flagSeatProcessor.releaseLockedSeats(seatMaps, seatPriceLevel).get(selectedSectionIndex));
            }
        }

    }

    /**
     * Returns true at the first seat whose isLover is true; an empty seat list gives false.
     */
    private boolean hasLoverSeat(SeatMap seatMap) {
        for (SeatMo seatMo : seatMap.seats) {
            if (seatMo.isLover()) {
                return true;
            }
        }

        return false;
    }



    /**
     * Saved state takes priority over the intent. With a Bundle, cinema and schedule are read
     * under the keys prepareState writes, and only if they are still null; without one they come
     * from selectParams. The sold seat theme is then read from preferences keyed by the film id.
     */
    @Override
    protected void restoreState(Bundle state, Intent intent, CallbackHandler handler) {
        if (state != null) {
            if (cinema == null) {
                cinema = (CinemaVo) state.get("selectCinema");
            }

            if (schedule == null) {
                schedule = (ScheduleVo) state.get("schudele");
            }
        } else if (intent != null) {
            cinema = selectParams.cinema;
            schedule = selectParams.schedule;
        }

        this.handler = handler;

        if (schedule != null) {
            soldSeatTheme = PreferenceHelper.getObject(TicketApplication.getInstance(), schedule.getFilmId(),
                    SoldSeatThemeVo.class);
        }
    }

    /**
     * Needs lockSeats from a successful lock. Cinemas whose isGoodable is true go to the goods
     * screen; the others go through the seat lock router, which casts the view to Activity. Both
     * carry the intent's activity id, and the click is tracked either way.
     */
    @Override
    public void editComment() {
        if (!isViewActive()) {
            return;
        }
        if (isCinemaGoodable()) {
            getView().goToGood(CinemaParamsFactory.create().setSeats(lockSeats)
                    .setCinema(cinema)
                    .setSchedule(schedule).setActivityId(selectParams.activityId));

        } else {
            TicketFactory.getSeatLockRouter()
                    .params(SeatLockIntentBuilder.create().setSeats(lockSeats).setCinema(cinema)
                            .setSchedule(schedule).setActivityId(selectParams.activityId))
                    .go((Activity) getView());
        }
        Analytics.getInstance().trackButtonClick(getView().getContext().getClass().getName(),
                TicketApplication.getResString(R.string.lock_seat) + "_" + TicketApplication.getResString(R.string.buy_ticket));

    }



    /**
     * Fills the screen header from schedule and cinema; each piece is shown only when its value is
     * present.
     */
    @Override
    public void onReload() {
        if (!isViewActive()) {
            return;
        }
        if (schedule != null) {
            if (!AppUtils.getInstance().isEmpty((Object) schedule.getFilmName())) {
                getView().receiveFilmName(schedule.getFilmName());
            }

            if (schedule.getShowTime() != 0) {
                getView().receiveDateTime(schedule.getShowTime(), schedule.getShowTime());

                // A different-day show stores showTime and sets isNearShowTime, so later calls to
                // showNoticeIfNeeded warn through isNotTodaySchedule.
                if (DateUtils.isDifferentDay(schedule.getShowTime())) {
                    showTime = schedule.getShowTime();
                    isNearShowTime = true;
                }
            }

            // Language and version are shown only as a pair; if either is empty, neither appears.
            if (!AppUtils.getInstance().isEmpty((Object) schedule.getFilmLang()) && !AppUtils.getInstance().isEmpty((Object) schedule.getFilmVersion())) {
                getView().receiveLanguageAndVision(String.valueOf(schedule.getFilmLang()), String.valueOf(schedule.getFilmVersion()));
            }

            if (!AppUtils.getInstance().isEmpty((Object) schedule.getHallName())) {
                getView().receiveHallName(schedule.getHallName());
            }
        }

        if (cinema != null && !AppUtils.getInstance().isEmpty((Object) cinema.getName())) {
            getView().receiveCinemaName(cinema.getName());
        }
    }

    /**
     * Called after each successful seat load, so the different-day warning repeats on every load
     * once set. The notice shows while the show_notice preference is unset or true and the text is
     * non-empty; initLoginCallback turns that preference off.
     */
    void showNoticeIfNeeded(String notice) {
        if (!isViewActive()) {
            return;
        }
        if (isNearShowTime) {
            getView().isNotTodaySchedule(showTime);
        }

        if (PreferenceHelper.getInstance(getView().getContext()).getBoolean("show_notice", true)
                && !AppUtils.getInstance().isEmpty((Object) notice)) {
            getView().showNotice(AppUtils.getInstance().replacePipeWithNewline(notice));
        }

    }



    /**
     * Requests the seat map for the current schedule, with results going to LoadSeatCallback.
     * Cinema link id, schedule id and schedule key must be non-empty, while the hall id is passed
     * unchecked.
     */
    @Override
    public void onPause() {
        if (cinema != null && schedule != null
                && !StringUtils2.isEmpty(cinema.getCinemaLinkId())
                && !StringUtils2.isEmpty(schedule.getScheduleId())
                && !StringUtils2.isEmpty(schedule.getScheduleKey())) {
            seatService.getSeatMap(this.hashCode(),
                    cinema.getCinemaLinkId(),
                    schedule.getHallId(),
                    schedule.getScheduleId(),
                    schedule.getScheduleKey(),
                    loadSeatCallback);
        }

    }

    /**
     * Requests the sold seat theme by film id, building a new SoldSeatThemeCallback on each call.
     */
    @Override
    public void onRefresh() {
        if (schedule != null && !StringUtils2.isEmpty(schedule.getFilmId())) {
            seatService.getSoldSeatTheme(hashCode(),
                    schedule.getFilmId(), createSoldSeatCallback());
        }
    }

    /**
     * Relies on flagSeatProcessor, which exists only after a seat load, to judge the selection
     * before any lock request.
     */
    @Override
    public void onLoadMore() {
        if (flagSeatProcessor.isValidSeatSelection(selectedSeats)) {
            lockSelectedSeats();
        } else {
            getView().cantSelectCast();

        }
    }

    /**
     * An empty selection stops here, and the view is told only if it is still active.
     */
    private void lockSelectedSeats() {
        if (AppUtils.getInstance().isEmpty(selectedSeats)) {
            if (isViewActive()) {
                getView().selectSeatIsEmpty();
            }
            return;
        }


        // Code 1 locks the ids joined by seatIdsString. Code 2 first releases the old lock through
        // validateSeats with fromReset true. Code 3 reuses the existing lock and reports success
        // at once.
        int code = validateSelectedSeats();
        if (code == 1) {
            seatService.lockSeats(hashCode(),
                    cinema.getCinemaLinkId(),
                    schedule.getScheduleId(),
                    SeatFlags.getInstance().seatIdsString(selectedSeats),
                    schedule.getScheduleKey(),
                    lockSeatCallback);

        } else if (code == 2) {
            unlockSeats(true);
        } else {
            getView().lockSeatSuccess();
        }

    }

    // 1: 尚未锁座; 2: 已锁座位与当前所选不一致; 3: 已锁座位与当前所选一致且剩余时间超过60秒
    private int validateSelectedSeats() {
        // Example: the lock string "a|b|c" gives the set {a, b, c}. Selecting lover seat a
        // (partner b) plus single seat c counts 2 + 1 = 3, which matches the set size, and
        // removing a, b and c empties the set, so the result is 3 when the end time exceeds 60000.
        // Selecting only c counts 1, which does not match 3, so the result is 2 without comparing
        // ids.
        int result;

        if (lockSeats == null || AppUtils.getInstance().isEmpty((Object) lockSeats.selectedSeatIds)) {
            result = 1;
        } else {
            // split takes a regex, so the pipe is escaped; duplicate ids in the string collapse
            // into one set entry.
            String[] lockSeatIdArray = lockSeats.selectedSeatIds.split("\\|");
            HashSet<String> lockSeatIds = new HashSet<>();
            for (int i = 0; i < lockSeatIdArray.length; ++i) {
                lockSeatIds.add(lockSeatIdArray[i]);
            }

            int selectSeatIdSize = 0;
            for (int i = 0; i < selectedSeats.size(); ++i) {
                if (selectedSeats.get(i).getLoverFlagSeatMo() != null) {
                    // A lover seat carries its partner through getLoverFlagSeatMo, so it accounts
                    // for two locked ids.
                    selectSeatIdSize += 2;
                } else {
                    selectSeatIdSize += 1;
                }
            }

            if (lockSeatIds.size() == selectSeatIdSize) {
                for (int i = 0; i < selectedSeats.size(); ++i) {
                    if (selectedSeats.get(i).getLoverFlagSeatMo() != null) {
                        lockSeatIds.remove(selectedSeats.get(i).getLoverFlagSeatMo().seatMo.seatId);
                    }

                    lockSeatIds.remove(selectedSeats.get(i).seatMo.seatId);
                }

                if (lockSeatIds.size() == 0 && lockSeats.getEndTime() > 60000L) {
                    result = 3;
                } else {
                    result = 2;
                }
            } else {
                result = 2;
            }
        }

        return result;
    }

    /**
     * Reads lockSeats and cinema, so a lock must already exist; the lock order id identifies what
     * validateSeats releases.
     */
    private void unlockSeats(boolean fromReset) {
        seatService.validateSeats(hashCode(),
                cinema.getCinemaLinkId(),
                lockSeats.getLockOrderId(),
                createUnlockCallback(fromReset));
    }


    /**
     * Takes the caller's list as its own, then updates the count. removeCallbacksAndMessages(null)
     * runs before a new message with what 2000 is queued 200 ms out; its obj is true when allCount
     * > 0 and false at 0.
     */
    @Override
    public void onSelectedSeatsChanged(List<FlagSeatMo> selectedSeats, int allCount) {
        this.selectedSeats = selectedSeats;

        if (isViewActive()) {
            getView().refreshSelectSeatCount(allCount);
            handler.removeCallbacksAndMessages(null);

            Message message = new Message();
            message.what = 2000;

            if (allCount > 0) {
                message.obj = true;
            } else {
                message.obj = false;
            }

            handler.sendMessageDelayed(message, 200);
        }
    }

    /**
     * Returns false to keep the screen when an active view holds a lock, after warning that
     * leaving unlocks the seats; otherwise returns true, including when the view is inactive.
     */
    @Override
    public boolean onBackPressed() {
        if (isViewActive() && lockSeats != null) {
            getView().backWillUnLockSeat();
            return false;
        }

        return true;
    }

    /**
     * Releases the current lock with fromReset false; it reads lockSeats, so a lock must exist.
     */
    @Override
    public void showProgress() {
        unlockSeats(false);
    }

    /**
     * Cancels the stored unpaidOrder, so handleUnpaidOrders must have set it; the result goes to
     * CancelOrderCallback. A null orderService is registered and looked up again before use.
     */
    @Override
    public void showEmpty() {
        if (orderService == null) {
            ShawshankServiceManager.registerShawshankService(
                    com.quanonix.ticket.biz.service.AccountService.class.getName(),
                    com.quanonix.ticket.biz.rpc.OrderServiceConfig.class.getName(), true);
            orderService = (com.quanonix.ticket.biz.service.OrderService) ShawshankServiceManager.getShawshankService(
                    com.quanonix.ticket.biz.service.OrderService.class.getName());
        }

        CancelOrderMo orderMo = new CancelOrderMo(unpaidOrder.orderId, unpaidOrder.orderType);

        orderService.cancelOrder(this.hashCode(), orderMo, cancelOrderCallback);

    }

    /**
     * The bundle keys orderId and orderType carry the unpaid order; CancelOrderCallback also lands
     * here when a cancel fails.
     */
    @Override
    public void openOrderDetail() {
        if (isViewActive()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", unpaidOrder.orderId);
            bundle.putString("orderType", unpaidOrder.orderType);
            getView().gotoOrderDetail(bundle);
        }
    }

    /**
     * The keys must match restoreState exactly, including the spelling "schudele", or a restored
     * screen loses its cinema or schedule.
     */
    @Override
    public Bundle prepareState(Bundle state) {
        state.putSerializable("selectCinema", cinema);
        state.putSerializable("schudele", schedule);
        return state;
    }

    /**
     * Needs at least two sections. Example: with five sections it asks for index 4, which
     * handleResult rejects after clearing the selection, so no switch happens.
     */
    @Override
    public void selectLastSection() {
        if (seatMaps != null && seatMaps.size() > 1) {
            handleResult(seatMaps.size() - 1);
        }
    }

    /**
     * The selection is always cleared. An active view also gets a what 2000 message with false 200
     * ms later, while an inactive view stops here. A switch happens only for a position up to 3
     * that differs from the current index.
     */
    @Override
    public void handleResult(int position) {
        selectedSeats.clear();
        if (isViewActive()) {
            Message message = new Message();
            message.what = 2000;
            message.obj = false;
            handler.sendMessageDelayed(message, 200);
        } else {
            return;
        }

        if (position <= 3 && position != selectedSectionIndex) {
            selectedSectionIndex = position;
            // The layout is pointed at the new section and its locked seats are released through
            // SeatFlags before the view shows it with its own gold seat flag.
            flagSeatProcessor.setFlagSeatMap(seatMaps.get(selectedSectionIndex));
            SeatFlags.getInstance().releaseLockedSeats(seatMaps.get(selectedSectionIndex));
            getView().showSectionSeat(seatMaps.get(selectedSectionIndex));
            getView().showGoldSeat("Y".equals(seatMaps.get(selectedSectionIndex).showGoldSeatFlag));

        }
    }

    /**
     * Sets show_notice to false, so later loads skip the notice in showNoticeIfNeeded.
     */
    @Override
    public void initLoginCallback() {
        if (isViewActive()) {
            PreferenceHelper.getInstance(getView().getContext()).setBoolean("show_notice", false);
        }

    }

    private boolean isCinemaGoodable() {
        return cinema != null && cinema.isGoodable();
    }

    /**
     * After the base cancel, releases the handler and cancels seat and order requests tagged with
     * this hashCode. seatService is nulled, so no seat method may run after this.
     */
    @Override
    public void onCancel(boolean showToast) {
        super.onCancel(showToast);
        if (handler != null) {
            handler.release();
        }
        seatService.cancel(hashCode());
        seatService = null;
        orderService.cancel(hashCode());
    }

}
