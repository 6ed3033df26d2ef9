/*
 * Drives a cinema's schedule screen. It requests the cinema's schedule list from a schedule
 * service and fills four bound lists: activities, films, the chosen film's dates and that date's
 * showtimes. It also exposes observable flags and messages for the views. afterSchedulesLoaded and
 * bindSchedule take a loaded response, fill the activity and film lists, and match the film id
 * passed at launch. selectDate then makes a film current and fills its dates, and refreshSchedules
 * fills the showtimes for selectedDateIndex or picks an empty-state message. selectedFilmIndex and
 * selectedDateIndex are the state these methods share, and setRecyclerView must run before the
 * list-height methods.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.mvvm.binding.model.StartActivityParams;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleIntent;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.DialogMessageVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleListVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListMo2;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.biz.service.impl.ScheduleServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.callback.LoginListener;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity field and notifyPropertyChanged used below are inherited from BaseViewModel.
 */
public class CinemaScheduleViewModel extends BaseViewModel {

    private SparseArray<Class<? extends Activity>> pageClasses;
    private int vipCost;
    private int freeCost;
    /**
     * Hash of this instance, used to tag each schedule request so onDestroy can cancel it through
     * the service.
     */
    private int      requestId        = this.hashCode();
    public  ObservableBoolean         loading                  = new ObservableBoolean();
    public  ObservableField<String>   dateText                 = new ObservableField<>();
    public  ObservableField<String>                                      titleText      = new ObservableField();
    public  ObservableField<StartActivityParams>                         selectedDateInfo    = new ObservableField<>();
    public  ObservableBoolean                                            hasActivity = new ObservableBoolean(false);
    public  ObservableBoolean                                            showLoginHint = new ObservableBoolean(false);
    public  ObservableBoolean                                            showFilmHint = new ObservableBoolean(false);
    public  ObservableBoolean                                            showLoginFlag = new ObservableBoolean(false);
    public  ObservableBoolean                                            showDateHint = new ObservableBoolean(false);
    public  ObservableBoolean                                            isBusy       = new ObservableBoolean(false);
    public  ObservableField<String>                                      errorMessage = new ObservableField<>();
    public  ObservableBoolean                                            showNote     = new ObservableBoolean(false);

    public  ObservableField<AdapterItems<ActivitySimpleVo>>              dateAdapter  = new ObservableField();
    public  ObservableField<AdapterItems<CinemaFilmVo>>                  filmAdapter  = new ObservableField();
    public  ObservableField<AdapterItems<DateSchedulesVo>>               scheduleAdapter     = new ObservableField();
    public  ObservableField<AdapterItems<ScheduleVo>>                    showtimeAdapter    = new ObservableField();
    private RecyclerView                                                 recyclerView;
    public  ObservableField<CinemaVo>                                    cinema       = new ObservableField<>();
    /**
     * Starts at -100, a value toggleDirection never produces, so the first flip to -1 is also a
     * change and notifies bound views.
     */
    public  ObservableInt        toggleState  = new ObservableInt(-100);
    public  ObservableField<CinemaFilmVo>                                film         = new ObservableField<>();
    public  ObservableField<Object>                                      emptyViewModel        = new ObservableField();
    public  ObservableInt                                                activityCount    = new ObservableInt();
    public  ObservableInt activityIndex = new ObservableInt();
    public  ObservableField<ViewStateModel>                              statusView     = new ObservableField();

    /**
     * Package-private, so other classes in this package can set it. refreshSchedules,
     * hasAvailableDate and selectFirstAvailableDate read it, and choosing a different film does
     * not reset it.
     */
    int selectedDateIndex = 0;
    private int     toggleValue  = 0;
    /**
     * -1 means no film chosen yet; selectFilm sets it from the launch film id, selectDate from the
     * passed index.
     */
    private int selectedFilmIndex = -1;

    /**
     * Normal-state model, shown once films are loaded; its empty view is hidden in the
     * constructor.
     */
    private final ViewStateModel loadState = new ViewStateModel();

    /**
     * Height of one activity row, 44dp converted to pixels. Twice this value is the collapsed list
     * height used by adjustListHeight and getMoreButtonText.
     */
    int    itemHeight = AppUtils.getInstance().dpToPx(44, TicketBaseApplication.getInstance());

    /**
     * Computed once at creation: true when the saved hide-tips day equals today's formatted date.
     * saveDate and resetDateFlag write the preference but leave this field as it is.
     */
    boolean isHiddenToday = DateUtils.DATE_FORMAT.format(new Date()).equals(AppPreferences.getHideTipsDay());

    private String filmId;
    private String activityId;
    private String selectedDate;
    SparseArray<String> messages;
    /**
     * Restores film id, activity id, date and cinema, then sets up callbacks, listeners and
     * adapters and starts the schedule request.
     */
    public CinemaScheduleViewModel(Bundle savedInstanceState, Intent intent, SparseArray<Class<?
            extends Activity>> pageClasses, SparseArray<String> messages, int vipCost, int freeCost) {
        // On first creation there is no saved state, so the launch extras supply the same keys.
        if (savedInstanceState == null) {
            savedInstanceState = intent.getExtras();
        }
        if (savedInstanceState != null) {
            filmId = savedInstanceState.getString("filmId");
            activityId = savedInstanceState.getString("activityId");
            selectedDate = savedInstanceState.getString("date");
            cinema.set((CinemaVo) savedInstanceState.getSerializable("selectCinema"));

            // Re-initializes the deserialized cinema's special offers. With no cinema passed this
            // is skipped, and loadSchedules then shows the error state.
            if (cinema.get() != null) {
                cinema.get().initCinemaSpecialOfferList();
            }
        }
        loadState.setEmptyViewVisible(false);
        this.messages = messages;
        this.pageClasses = pageClasses;
        this.vipCost = vipCost;
        this.freeCost = freeCost;
        scheduleService =
                (ScheduleService) ShawshankServiceManager.getSafeShawshankService(ScheduleService.class.getName(), ScheduleServiceImpl.class
                        .getName());
        initAll();
    }



    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Order matters: adapters and the result callback must exist before loadSchedules sends a
     * request that fills them.
     */
    private void initAll() {
        initCallbacks();
        initClickListeners();
        initAdapters();
        loadSchedules();
    }

    private void initCallbacks() {
        cinemaCallback = new LoginCallback2(this);
        scheduleLoader = new ScheduleCallback(this);
    }

    private void initClickListeners() {
        onBuyClick = new BuyClickListener(this);
        popupDialog = new PopupDialogListener(this);
        onActivityClick = new ScheduleActivityClickListener(this);
        onSeatClick = new SeatClickListener(this);
        onDateClick = new DateClickListener(this);
        onSubmitClick = new SubmitClickListener(this);
        onRetryClick = new RetryClickListener(this);
    }

    /**
     * Each adapter field is replaced by a new ObservableField holding its list, discarding the
     * instances from the field initializers. The film list gets no item listeners.
     */
    private void initAdapters() {
        AdapterItems<ActivitySimpleVo> datelist =
                new AdapterItems(null, 6, 5);
        datelist.setItemListeners(createLeftItemMap());
        dateAdapter = new ObservableField(datelist);

        filmAdapter = new ObservableField(new AdapterItems(null, 70));
        AdapterItems<DateSchedulesVo> funtime = new AdapterItems(null, 190, 165, true);
        funtime.setItemListeners(createMiddleItemMap());
        scheduleAdapter = new ObservableField<>(funtime);
        AdapterItems<ScheduleVo> lefttime = new AdapterItems(null, 189, 165);
        lefttime.setItemListeners(createRightItemMap());
        showtimeAdapter = new ObservableField(lefttime);
    }

    /**
     * With no cinema or no cinema link id, shows an error empty state with message 125. Otherwise
     * it requests that cinema's schedule list, tagged with requestId and answered through
     * scheduleLoader.
     */
    public void loadSchedules() {
        if (AppUtils.getInstance().isEmptyObject(cinema.get()) || AppUtils.getInstance()
                .isEmptyObject((Object) cinema.get().getCinemaLinkId())) {
            ViewStateModel errorEmptyModel = new ViewStateModel();
            errorEmptyModel.setMessage(messages.get(125));
            errorEmptyModel.setEmptyViewVisible(true);
            statusView.set(errorEmptyModel);
        } else {
            ScheduleListMo2 params = new ScheduleListMo2(cinema.get().getCinemaLinkId());
            scheduleService.getScheduleList(requestId, params, scheduleLoader);
        }
    }

    /**
     * Listener map for the activity list. The showtime list registers its own listener under the
     * same key in createRightItemMap.
     */
    private SparseArray<ItemClickListener> createLeftItemMap() {
        SparseArray<ItemClickListener> items = new SparseArray();
        items.append(143, new CardDetailClickListener(this));
        return items;
    }

    private SparseArray<ItemClickListener> createMiddleItemMap() {
        SparseArray<ItemClickListener> items = new SparseArray();
        items.append(150, new CardSelectListener(this));
        return items;
    }

    /**
     * Makes the film at fIndex in the film list current, which must be a valid index there. Its
     * dates replace the date list and its showtimes for the selected date are shown.
     */
    public void selectDate(int fIndex) {
        selectedFilmIndex = fIndex;
        film.set(filmAdapter.get().items.get(selectedFilmIndex));
        // Cleared first, so a film with no dates leaves the date list empty.
        scheduleAdapter.get().items.clear();
        if (!AppUtils.getInstance().isEmpty(film.get().getDateSchedulesVoList())) {
            showDateHint.set(true);
            // Moves selectedDateIndex to the launch date when this film has it. Otherwise the
            // previous index stays, and refreshSchedules falls back to message 123 if it is out of
            // range for this film.
            selectFilmByDate();
            updateDateSelection(film.get().getDateSchedulesVoList(), selectedDateIndex);
            scheduleAdapter.get().items.addAll(film.get().getDateSchedulesVoList());
            refreshSchedules();
        } else {
            // A film without dates hides the date hint, the note and the showtime state, and shows
            // message 123.
            showDateHint.set(false);
            errorMessage.set(messages.get(123));
            showNote.set(false);
            isBusy.set(false);
        }
    }

    /**
     * Marks the date at dIndex as selected but refreshes showtimes for selectedDateIndex.
     * selectedDateIndex must therefore already equal dIndex, as in selectFirstAvailableDate.
     */
    void selectDateAt(int dIndex) {
        updateDateSelection(scheduleAdapter.get().items, dIndex);
        refreshSchedules();
    }

    // Flips between 0 and -1 so the bound value changes on every call
    private void toggleDirection() {
        // ObservableInt only notifies on a changed value, so alternating 0 and -1 (XOR with -1
        // inverts all bits) produces a notification on every call.
        toggleValue ^= -1;
        toggleState.set(toggleValue);
    }

    /**
     * Exactly one item ends up selected when pos is in range, and an out-of-range pos clears every
     * selection. The toggle then makes bound views re-read the flags.
     */
    private void updateDateSelection(List<DateSchedulesVo> items, int pos) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = (pos == i);
        }
        toggleDirection();
    }

    private SparseArray<ItemClickListener> createRightItemMap() {
        SparseArray<ItemClickListener> items = new SparseArray();
        items.append(143, new ScheduleClickListener(this));
        return items;
    }

    /**
     * True when the showtime list is empty, too short for the index, or holds an empty item there.
     * Example: with 3 showtimes, index 3 is invalid and index 2 is checked for emptiness.
     */
    final boolean isScheduleIndexInvalid(int schedulIndex) {
        return AppUtils.getInstance().isEmpty(showtimeAdapter.get().items) || showtimeAdapter.get()
                .items.size() <= schedulIndex || AppUtils.getInstance().isEmptyObject(showtimeAdapter.get().items
                .get(schedulIndex));
    }


    /**
     * Fills the showtime list for selectedDateIndex of the current film and, when nothing is
     * shown, picks the explanatory message.
     */
    private void refreshSchedules() {
        if (!isDateIndexInvalid(selectedDateIndex)) {
            DateSchedulesVo date = (DateSchedulesVo) film.get().getDateSchedulesVoList().get(selectedDateIndex);
            showtimeAdapter.get().items.clear();
            showtimeAdapter.get().items.addAll(date.filterScheduleVo(date.getScheduleVoList()));
            // Cost sum over the shown schedules, or -1 when none are shown.
            activityCount.set(countPrivilegeCost(showtimeAdapter.get().items));

            boolean hasScheduleList = !AppUtils.getInstance().isEmpty(showtimeAdapter.get().items);
            if (!hasScheduleList) {
                // For an empty day, a date tag equal to message 128 (ignoring case) gives message
                // 121. Any other tag is formatted into message 124, and no tag gives message 122.
                if (!AppUtils.getInstance().isEmptyObject((Object) date.getDateTag())) {
                    if (messages.get(128)
                            .equalsIgnoreCase(date.getDateTag())) {
                        errorMessage.set(messages.get(121));
                    } else {
                        errorMessage.set(String.format(messages.get(124), date.getDateTag()));
                    }
                } else {
                    errorMessage.set(messages.get(122));
                }
                // The note appears only if a later date still has a future showtime;
                // selectFirstAvailableDate scans the same later dates.
                showNote.set(hasAvailableDate());
            }
            // When schedules exist, errorMessage keeps its earlier text; isBusy being true is what
            // marks that showtimes are present.
            isBusy.set(hasScheduleList);
        } else {
            errorMessage.set(messages.get(123));
            showNote.set(false);
            isBusy.set(false);
        }
    }

    /**
     * True with no current film, no dates, an index past the end, or an empty entry. Example: with
     * 4 dates, index 4 is invalid.
     */
    private boolean isDateIndexInvalid(int dateIndex) {
        return film.get() == null || AppUtils.getInstance().isEmpty(film.get().getDateSchedulesVoList())
                || film.get().getDateSchedulesVoList().size() <= dateIndex
                || AppUtils.getInstance().isEmptyObject(film.get().getDateSchedulesVoList()
                .get(dateIndex));
    }

    /**
     * Scans only dates after selectedDateIndex. Example: at index 1 of 4 dates it checks indexes 2
     * and 3.
     */
    private boolean hasAvailableDate() {
        if (!AppUtils.getInstance().isEmptyObject(film.get()) && !AppUtils.getInstance().isEmpty(film.get()
                .getDateSchedulesVoList())) {
            for (int i = selectedDateIndex + 1; i < film.get().getDateSchedulesVoList().size(); i++) {
                if (isDateAvailable(i)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A date counts as available when at least one schedule has a show time that DateUtils.isPast
     * reports as not past. Dates with only past or missing times do not count.
     */
    private boolean isDateAvailable(int dateIndex) {
        if (!isDateIndexInvalid(dateIndex)) {
            List<ScheduleVo> schedules = ((DateSchedulesVo) film.get().getDateSchedulesVoList().get(dateIndex))
                    .getScheduleVoList();
            if (!AppUtils.getInstance().isEmpty(schedules)) {
                for (ScheduleVo schedule : schedules) {
                    if (!AppUtils.getInstance().isEmptyObject(schedule.getShowTime()) && !DateUtils.isPast
                            (schedule.getShowTime())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Toggles between collapsed and expanded: a list taller than two rows shrinks to two rows,
     * otherwise it grows to one row per activity. Example: with rows of 132 px and 5 activities,
     * 264 px grows to 660 px and the next call returns it to 264 px. With two or fewer activities,
     * the expanded height never exceeds two rows.
     */
    public void adjustListHeight() {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if (params.height > itemHeight * 2) {
            params.height = itemHeight * 2;
        } else {
            params.height = dateAdapter.get().items.size() * itemHeight;
        }
        recyclerView.setLayoutParams(params);
        // getMoreButtonText compares the same two-row threshold, so its label follows the new
        // height.
        notifyPropertyChanged(122);
    }

    /**
     * Requires a goodable cinema, at least one activity and default mode 0; isActivityListVisible
     * drops the goodable condition.
     */
    @Bindable
    public boolean isActivityVisible() {
        return isCinemaGoodable() && hasActivity.get() && AppConstants.configPresenter.getDefaultMode() == 0;
    }

    @Bindable
    public boolean isActivityListVisible() {
        return hasActivity.get() && AppConstants.configPresenter.getDefaultMode() == 0;
    }

    /**
     * A missing cinema counts as not goodable, so in mode 1 this is then true.
     */
    public boolean isEmptyStateVisible() {
        return !isCinemaGoodable() && AppConstants.configPresenter.getDefaultMode() == 1;
    }

    /**
     * Binds a loaded schedule list. If films are present, it shows the normal state and refreshes
     * the hints from the response's bind-card flag and the cinema's apply flag; otherwise it shows
     * a network-error empty state with message 125.
     */
    void afterSchedulesLoaded(ScheduleListMo mo) {
        ScheduleListVo scheduleListVo = bindSchedule(mo);
        // The film list is only replaced when a response contains films, so a reload returning
        // none keeps the earlier films and still takes this branch.
        if (!AppUtils.getInstance().isEmpty(filmAdapter.get().items)) {
            statusView.set(loadState);
            updateFlags(scheduleListVo.isBindCard(), cinema.get().canApply());
        } else {
            ViewStateModel errorEmptyModel = new ViewStateModel();
            EmptyStateHelper.configure(errorEmptyModel, messages.get(125), true, true, R.mipmap.net_work_error);
            statusView.set(errorEmptyModel);
        }
    }

    /**
     * Needs a current cinema, which loadSchedules checks before sending the request.
     */
    private ScheduleListVo bindSchedule(ScheduleListMo data) {
        ScheduleListVo scheduleListVo = new ScheduleListVo(data);
        cinema.get().setCinemaSpecialOfferListVo(new CinemaSpecialOfferListVo(scheduleListVo
                .getCinemaSpecialOfferList()));

        hasActivity.set(!AppUtils.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList()));

        // The activity list is replaced only when the response has activities. Otherwise the old
        // items stay while hasActivity turns false.
        if (!AppUtils.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList())) {
            dateAdapter.get().items.clear();
            dateAdapter.get().items.addAll(scheduleListVo.getCinemaActivityVoList());
            notifyPropertyChanged(123);
            notifyPropertyChanged(7);
            notifyPropertyChanged(4);
        }

        beforeSoldTime = scheduleListVo.getBeforeSoldTime();

        if (!AppUtils.getInstance().isEmpty(scheduleListVo.getCinemaFilmVoList())) {
            filmAdapter.get().items.clear();
            filmAdapter.get().items.addAll(scheduleListVo.getCinemaFilmVoList());
        }
        // Works on the response list, not the adapter, so an empty response leaves
        // selectedFilmIndex unchanged.
        selectFilm(scheduleListVo.getCinemaFilmVoList());
        return scheduleListVo;
    }

    /**
     * Finds the first film whose id equals the launch filmId, ignoring case, and stores its
     * position in activityIndex and selectedFilmIndex. With no match, both stay unchanged.
     */
    private void selectFilm(List<CinemaFilmVo> items) {
        if (AppUtils.getInstance().isEmpty(items) || AppUtils.getInstance().isEmptyObject((Object) filmId)) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            CinemaFilmVo film = items.get(i);
            if (!AppUtils.getInstance().isEmptyObject((Object) film.getFilmId()) && filmId.equalsIgnoreCase(film.getFilmId())) {
                activityIndex.set(i);
                selectedFilmIndex = i;
                return;
            }
        }
    }

    /**
     * Moves selectedDateIndex to the current film's date that falls on the launch date. Both sides
     * are formatted as yyyy-MM-dd, so any two values on the same day match. Missing input or no
     * match leaves the index unchanged.
     */
    private void selectFilmByDate() {
        if (AppUtils.getInstance().isEmptyObject((Object) selectedDate) || AppUtils.getInstance().isEmpty
                (filmAdapter.get().items) || filmAdapter.get().items.size() <= selectedFilmIndex
                || AppUtils.getInstance().isEmptyObject(filmAdapter.get().items.get(selectedFilmIndex)) ||
                AppUtils.getInstance().isEmpty(filmAdapter.get().items.get(selectedFilmIndex)
                        .getDateSchedulesVoList())) {
            return;
        }
        List<DateSchedulesVo> dateSchedulesVoList = filmAdapter.get().items.get(selectedFilmIndex).getDateSchedulesVoList();
        String formatDate = DateUtils.formatTimestamp(selectedDate, "yyyy-MM-dd");
        if (AppUtils.getInstance().isEmptyObject((Object) formatDate)) {
            return;
        }
        for (int i = 0; i < dateSchedulesVoList.size(); i++) {
            DateSchedulesVo dateSchedulesVo = dateSchedulesVoList.get(i);
            if (!AppUtils.getInstance().isEmptyObject(dateSchedulesVo) && formatDate.equalsIgnoreCase((DateUtils.formatTimestamp(dateSchedulesVo.getDate(), "yyyy-MM-dd")))) {
                selectedDateIndex = i;
                return;
            }
        }
    }

    /**
     * All three hints are off once tips were hidden today. Example: logged in, no bound card and
     * able to apply turns the film hint and login flag on and the login hint off; logged out turns
     * the login hint on and the other two off.
     */
    private void updateFlags(boolean bindCard, boolean canApply) {
        showFilmHint.set(LoginManager.getInstance().isLoggedIn() && !bindCard && !isHiddenToday);
        // Can only be true while the film hint is on.
        showLoginFlag.set(showFilmHint.get() && canApply && !isHiddenToday);
        showLoginHint.set(!LoginManager.getInstance().isLoggedIn() && !showFilmHint.get() &&
                !isHiddenToday);
    }


    /**
     * Posts a dialog model built from messages 126 and 127 with popupDialog handling its actions;
     * onDestroy later replaces it with an EmptyVo.
     */
    final void showEmptyState() {
        emptyViewModel.set(new DialogMessageVo(messages.get(126),
                messages.get(127), null, popupDialog));
    }

    /**
     * Opens the seat screen for the clicked schedule after copying the current film's name and id
     * into it. It does nothing when the selected date is invalid or the film has no name.
     */
    void afterScheduleClick(ScheduleVo schedule) {
        if (isDateIndexInvalid(selectedDateIndex) || AppUtils.getInstance().isEmptyObject((Object) film.get().getFilmName())) {
            return;
        }
        schedule.setFilmName(film.get().getFilmName());
        schedule.setFilmId(film.get().getFilmId());
        schedule.clearSpannableString();
        CinemaScheduleIntent pIntent = CinemaScheduleIntent.newInstance().setCinema(cinema.get()).setActivityId(activityId).setSchedule(schedule);
        TicketFactory.getSeatActivity().params(pIntent).go(activity);
    }

    public String getCinemaName() {
        return cinema.get() != null ? cinema.get().getName() : "";
    }

    /**
     * Example for the flag update below: a visible film hint passes bindCard false, so it stays on
     * while logged in and not hidden. A hidden one passes true and stays off, while login-state
     * changes still update the login hint.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before reloading means one refresh request causes one reload.
        if (AppPreferences.isNeedRefreshFilmShow()) {
            AppPreferences.setNeedRefreshFilmShow(false);
            loadSchedules();
        }
        // Passes the inverse of the current film hint as bindCard; a missing cinema counts as
        // unable to apply.
        updateFlags(!showFilmHint.get(), cinema.get() != null && cinema.get().canApply());
    }
    /**
     * Moves to the first later date with a future showtime, then marks and refreshes it. With none
     * found, selectedDateIndex is unchanged and the current date is refreshed again.
     */
    public void selectFirstAvailableDate() {
        if (AppUtils.getInstance().isEmptyObject(film) || AppUtils.getInstance().isEmpty
                (film.get().getDateSchedulesVoList())) {
            return;
        }
        for (int i = selectedDateIndex + 1; i < film.get().getDateSchedulesVoList().size(); i++) {
            if (isDateAvailable(i)) {
                selectedDateIndex = i;
                break;
            }
        }
        selectDateAt(selectedDateIndex);
    }
    /**
     * Opens the cinema detail screen with parameters built from the current cinema.
     */
    public void requestOrderDetail() {
        TicketFactory.getCinemaDetail().params(CinemaParamsFactory.getInstance()
                .createParams(cinema.get())).go(activity);
    }

    public boolean isCinemaGoodable() {
        return cinema.get() == null ? false : cinema.get().isGoodable();
    }

    /**
     * Visible only in default mode 1 with more than two activities. Example: 3 activities give
     * VISIBLE, 2 give GONE.
     */
    @Bindable
    public int getListVisibility() {
        return (dateAdapter.get() != null && dateAdapter.get().items.size() > 2) && AppConstants
                .configPresenter.getDefaultMode() == 1 ? View.VISIBLE : View.GONE;
    }

    /**
     * Uses the up label while the list is taller than two rows, otherwise the down label; it needs
     * the recycler view and a live activity.
     */
    @Bindable
    public String getMoreButtonText() {
        return recyclerView.getLayoutParams().height > itemHeight * 2 ? activity.getString(R.string.more_privilege_up) : activity.getString(R.string.more_privilege_down);
    }

    @Override
    public void onDestroy() {
        // Cancels the pending schedule request first, then detaches item listeners from all four
        // lists and drops click listeners and the activity reference.
        scheduleService.cancel(requestId);
        dateAdapter.get().setItemListeners((SparseArray<ItemClickListener>) null);
        filmAdapter.get().setItemListeners((SparseArray<ItemClickListener>) null);
        scheduleAdapter.get().setItemListeners((SparseArray<ItemClickListener>) null);
        showtimeAdapter.get().setItemListeners((SparseArray<ItemClickListener>) null);

        onBuyClick = null;
        onActivityClick = null;
        onSubmitClick = null;
        onRetryClick = null;
        onSeatClick = null;
        activity = null;
        // Replaces any posted dialog model with an empty one.
        emptyViewModel.set(new EmptyVo());
        super.onDestroy();
    }

    // Sums the per-schedule cost; -1 when there are no schedules
    public int countPrivilegeCost(List<ScheduleVo> list) {
        // Schedules without privilege tags add vipCost and tagged ones add freeCost. Example:
        // vipCost 2 and freeCost 0 with three schedules, one tagged, gives 4.
        int price = -1;
        if (!AppUtils.getInstance().isEmpty(list)) {
            price = 0;
            for (ScheduleVo schedule : list) {
                price += AppUtils.getInstance().isEmpty(schedule.privilegeTagSimpleVoList) ? vipCost :
                        freeCost;
            }
        }
        return price;
    }

    /**
     * Hides the login hint now and records today as the hide-tips day, which view models created
     * later read into isHiddenToday.
     */
    public void saveDate() {
        showLoginHint.set(false);
        AppPreferences.setHideTipsDay(DateUtils.DATE_FORMAT.format(new Date()));
    }

    /**
     * Hides the film hint now and records today the same way.
     */
    public void resetDateFlag() {
        showFilmHint.set(false);
        AppPreferences.setHideTipsDay(DateUtils.DATE_FORMAT.format(new Date()));
    }

    /**
     * Obtained in the constructor; onDestroy cancels requestId through it.
     */
    private ScheduleService scheduleService;
    /**
     * Created in initCallbacks and passed with every schedule request.
     */
    private DefaultResultCallback<ScheduleListMo> scheduleLoader;

    /**
     * Created in initClickListeners, each holding this view model; onDestroy sets five of them to
     * null.
     */
    public View.OnClickListener onSeatClick;
    public View.OnClickListener onDateClick;
    public DialogActionListener popupDialog;
    public View.OnClickListener onActivityClick;
    public View.OnClickListener onRetryClick;
    public View.OnClickListener onBuyClick;
    public View.OnClickListener onSubmitClick;

    /**
     * Created in initCallbacks with this view model.
     */
    LoginListener cinemaCallback;
    /**
     * Overwritten from each response in bindSchedule.
     */
    long beforeSoldTime;
}
