/*
 * Binds the film-showing selection screen, inflated from activity_select_film_show, to a
 * CinemaScheduleViewModel and to eight plain variables: a listener, a skin, four indexes, a count
 * and a text. Setters and the callbacks routed through onFieldChange only set bits in the
 * dirtyFlags word under a lock and then request a rebind. executeBindings later takes a snapshot
 * of those bits and re-reads only the view-model fields whose bits are set. It re-registers each
 * observable it reads in one of 27 numbered slots, works out visibilities and texts, and pushes
 * them to the views and to five included child bindings. Three click callbacks send taps back to
 * whichever view model is current, and the static inflate and bind methods build instances from
 * the layout.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.binding.model.StartActivityParams;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.CinemaScheduleViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;
import com.quanonix.ticket.app.ui.widget.gallery.RoundedGallery;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the callback Listener interface so that the three OnClickListener objects built in
 * the constructor can call _internalCallbackOnClick with their own source id.
 */
public class SelectFilmShowBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Most of these public views are also written by executeBindings, so a value a caller sets on
     * them can be overwritten by the next pass that has the matching bit set. titleText and
     * headerLayout are never written there.
     */
    public final TextView ratingText;
    public final View scheduleBottom;
    public final TextView titleText;
    public final View scheduleDivider;
    public final View spaceView;
    public final RecyclerView filmList;
    public final RecyclerView scheduleList;
    public final RoundedGallery gallery;
    public final DividerLinearLayout dividerLayout;
    public final RelativeLayout headerLayout;
    /**
     * Child binding for the included cinema info layout. Each pass can give it the cinema, the
     * left and right click handlers and the skin, and then runs its pending bindings before
     * returning.
     */
    public final CinemaInfoBinding headerBinding;
    public final LinearLayout bottomLayout;
    public final LinearLayout loginLayout;
    public final View emptySpace;
    public final LinearLayout sessionLayout;
    public final IconfontTextView backIcon;
    /**
     * Child binding for the included back-header layout. It receives the view model as presenter,
     * the skin and the text variable.
     */
    private final MvvmHeaderBackBinding headerBackBinding;
    // Dirty bits of the bound variables and observables
    private long dirtyFlags;

    /**
     * Root view of the layout, at binding index 0. Besides holding the first include, it is the
     * view passed to the dialog, toast, loading-dialog and activity-start helpers.
     */
    private final RelativeLayout filmInfoLayout;
    private final RelativeLayout ratingLayout;
    private final TextView filmNameText;
    private final FailRefreshMvvmBinding failRefreshBinding;
    /**
     * Its visibility comes from the state-view logic, and its item height from toggleState. Its
     * selected index comes from filmIndex and its items from viewModel.showtimeAdapter.
     */
    private final ListView dateList;
    private final LinearLayout dateContainer;
    private final TextView hallText;
    /**
     * A tap on it runs selectFirstAvailableDate. Its background and text colour come from the two
     * skin selector modules.
     */
    private final TextView buyButton;
    private final BottomLoginLayoutBinding loginBinding;
    private final BindCardLayoutBinding bindCardBinding;

    /**
     * Tells mapBindings which layouts are included under which parent, and at which array indexes
     * their child bindings are stored.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views located by resource id rather than by binding tag, each with the array index it
     * is stored at.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Boxed plain variables set through setVariable or the public setters. Each setter stores the
     * value, sets its own bit in dirtyFlags and requests a rebind.
     */
    private Integer ledCount;
    private String text;
    private Integer recyclerPosition;

    /**
     * Second flag word. It is reset together with dirtyFlags, and hasPendingBindings treats any
     * nonzero bit here as pending work.
     */
    private long dirtyFlags2;

    private Skin skin;
    private Integer galleryIndex;
    /**
     * The view model is also observed in slot 7. A whole-object change sets bit 7, which every
     * view-model mask includes, and four of its property ids set bits 36 to 39 so that only one
     * getter-based value is recomputed.
     */
    private CinemaScheduleViewModel viewModel;
    private Integer viewType;
    private Integer filmIndex;
    private AdapterView.OnItemSelectedListener itemSelectedListener;

    /**
     * Each listener carries a source id (2, 1 and 3 in declaration order) that
     * _internalCallbackOnClick switches on. They are attached to their views only on a full
     * rebind.
     */
    private final View.OnClickListener listHeightClickListener;
    private final View.OnClickListener resetDateClickListener;
    private final View.OnClickListener firstAvailableDateClickListener;

    static {
        // 27 binding slots, the same size that mapBindings and the super constructor are given.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root view, index 0, includes the back-header layout, and its binding is stored at
        // index 21.
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{21}, new int[]{R.layout.include_mvvm_header_back});
        // View index 20 includes the bottom login layout and the bind-card layout, with their
        // bindings at indexes 24 and 25.
        sIncludes.setIncludes(20, new String[]{"include_mvvm_schedule_bottom_login_layout", "include_mvvm_schedule_bottom_bind_card_layout"}, new int[]{24, 25}, new int[]{R.layout.include_mvvm_schedule_bottom_login_layout, R.layout.include_mvvm_schedule_bottom_bind_card_layout});
        // View index 1 includes the cinema info layout and the fail-refresh layout, with their
        // bindings at indexes 22 and 23.
        sIncludes.setIncludes(1, new String[]{"include_mvvm_cinema_info", "include_mvvm_faill_refresh"}, new int[]{22, 23}, new int[]{R.layout.include_mvvm_cinema_info, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        // The view with this id is found by id and stored at index 26, which the constructor keeps
        // as titleText.
        sViewsWithIds.put(R.id.asfs_empty_space, 26);
    }

    /**
     * Must be given the root of a view tree inflated from activity_select_film_show, because every
     * cast below assumes that layout's view types at fixed indexes.
     */
    public SelectFilmShowBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the number of local observable slots. It matches slots 0 to 26 handled in
        // onFieldChange.
        super(bindingComponent, root, 27);
        // Walks the view tree once and returns an array in which each tagged view, each id listed
        // in sViewsWithIds and each included child binding sits at its fixed index.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Both words start as all ones. invalidateAll at the end of the constructor replaces this
        // with the single full-rebind bit.
        this.dirtyFlags = -1;
        this.dirtyFlags2 = -1;
        this.filmList = (RecyclerView) bindings[6];
        // Clears the tag that mapBindings used to locate this view. The same is done for most
        // mapped views, so their tags are free afterwards.
        this.filmList.setTag(null);
        this.scheduleBottom = (View) bindings[15];
        this.scheduleBottom.setTag(null);
        this.titleText = (TextView) bindings[26];
        this.scheduleList = (RecyclerView) bindings[14];
        this.scheduleList.setTag(null);
        this.gallery = (RoundedGallery) bindings[12];
        this.gallery.setTag(null);
        this.dividerLayout = (DividerLinearLayout) bindings[2];
        this.dividerLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[20];
        this.headerLayout.setTag(null);
        this.headerBinding = (CinemaInfoBinding) bindings[22];
        this.bottomLayout = (LinearLayout) bindings[9];
        this.bottomLayout.setTag(null);
        this.loginLayout = (LinearLayout) bindings[13];
        // The one mapped view whose tag is set to the string sticky instead of being cleared.
        this.loginLayout.setTag("sticky");
        this.emptySpace = (View) bindings[8];
        this.emptySpace.setTag(null);
        this.headerBackBinding = (MvvmHeaderBackBinding) bindings[21];
        this.filmInfoLayout = (RelativeLayout) bindings[0];
        this.filmInfoLayout.setTag(null);
        this.ratingLayout = (RelativeLayout) bindings[1];
        this.ratingLayout.setTag(null);
        this.filmNameText = (TextView) bindings[10];
        this.filmNameText.setTag(null);
        this.failRefreshBinding = (FailRefreshMvvmBinding) bindings[23];
        this.dateList = (ListView) bindings[16];
        this.dateList.setTag(null);
        this.dateContainer = (LinearLayout) bindings[17];
        this.dateContainer.setTag(null);
        this.hallText = (TextView) bindings[18];
        this.hallText.setTag(null);
        this.buyButton = (TextView) bindings[19];
        this.buyButton.setTag(null);
        this.loginBinding = (BottomLoginLayoutBinding) bindings[24];
        this.bindCardBinding = (BindCardLayoutBinding) bindings[25];
        this.sessionLayout = (LinearLayout) bindings[5];
        this.sessionLayout.setTag(null);
        this.backIcon = (IconfontTextView) bindings[7];
        this.backIcon.setTag(null);
        this.ratingText = (TextView) bindings[11];
        this.ratingText.setTag(null);
        this.scheduleDivider = (View) bindings[4];
        this.scheduleDivider.setTag(null);
        this.spaceView = (View) bindings[3];
        this.spaceView.setTag(null);

        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        this.listHeightClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.resetDateClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.firstAvailableDateClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass. No view holds a bound value until executeBindings has
        // run.
        invalidateAll();
    }

    /**
     * Requests a full rebind of this layout and of all five included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2199023255552 is 1L << 41. Bit 41 is part of every mask that guards a write to a
            // view or child binding in executeBindings, so this one bit makes the next pass
            // recompute and apply everything.
            this.dirtyFlags = 2199023255552L;
            this.dirtyFlags2 = 0;
        }
        // The children are invalidated too, so that when executeBindings runs their
        // executePendingBindings at the end they rebind every view as well.
        this.headerBackBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.failRefreshBinding.invalidateAll();
        this.loginBinding.invalidateAll();
        this.bindCardBinding.invalidateAll();
        // Only schedules executeBindings; nothing is bound inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock the setters use. It then asks each of the five
        // children in turn, and any one with work makes the answer true.
        synchronized (this) {
            if (this.dirtyFlags != 0 || this.dirtyFlags2 != 0) {
                return true;
            }
        }

        if (this.headerBackBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.failRefreshBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loginBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bindCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps each variable id to its typed setter through a cast, so a value of the wrong type
     * throws ClassCastException. An id this layout does not declare returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 141:
                setItemSelectedListener((AdapterView.OnItemSelectedListener) variable);
                break;
            case 209:
                setLedCount((Integer) variable);
                break;
            case 72:
                setGalleryIndex((Integer) variable);
                break;
            case 218:
                setViewModel((CinemaScheduleViewModel) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 73:
                setViewType((Integer) variable);
                break;
            case 74:
                setFilmIndex((Integer) variable);
                break;
            case 88:
                setText((String) variable);
                break;
            case 3:
                setRecyclerPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 27 (134217728). The next pass hands the listener to the gallery, so the gallery's
     * item-selected callbacks go to whatever was passed here, including null.
     */
    public void setItemSelectedListener(AdapterView.OnItemSelectedListener ItemSelectedListener) {
        this.itemSelectedListener = ItemSelectedListener;
        synchronized (this) {
            this.dirtyFlags |= 134217728;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    public AdapterView.OnItemSelectedListener getItemSelectedListener() {
        return this.itemSelectedListener;
    }

    /**
     * Sets bit 28 (268435456). The skin is given to both header child bindings and to scheduleList
     * together with ledCount. The two button selector modules are read from it only when it is
     * non-null.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 268435456;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * Sets bit 29. The next pass unboxes the value as the gallery's index.
     */
    public void setGalleryIndex(Integer GalleryIndex) {
        this.galleryIndex = GalleryIndex;
        synchronized (this) {
            this.dirtyFlags |= 536870912;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public Integer getGalleryIndex() {
        return this.galleryIndex;
    }

    /**
     * Replacing the view model rebinds every view-model-derived value on the next pass.
     */
    public void setViewModel(CinemaScheduleViewModel ViewModel) {
        // Registers the new object in slot 7 before storing it. The slot drops its listener from
        // any earlier view model, so only the current one can mark bits, and null just leaves the
        // slot empty.
        updateRegistration(7, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 7 (128) is in every view-model mask, so the next pass re-reads all of the
            // model's fields and moves each slot's registration to the new model's observables.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public CinemaScheduleViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Sets bit 30. The value is unboxed as the index bound on scheduleList.
     */
    public void setViewType(Integer ViewType) {
        this.viewType = ViewType;
        synchronized (this) {
            this.dirtyFlags |= 1073741824;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public Integer getViewType() {
        return this.viewType;
    }

    /**
     * Sets bit 31. It is passed with the skin to bindSkin on scheduleList, so either value
     * changing re-sends both.
     */
    public void setLedCount(Integer LedCount) {
        this.ledCount = LedCount;
        synchronized (this) {
            this.dirtyFlags |= 2147483648L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    public Integer getLedCount() {
        return this.ledCount;
    }

    /**
     * Sets bit 32. The text goes only to the back-header child binding.
     */
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            this.dirtyFlags |= 4294967296L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getText() {
        return this.text;
    }

    /**
     * Sets bit 33. The value is unboxed as the index bound on filmList.
     */
    public void setRecyclerPosition(Integer RecyclerPosition) {
        this.recyclerPosition = RecyclerPosition;
        synchronized (this) {
            this.dirtyFlags |= 8589934592L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public Integer getRecyclerPosition() {
        return this.recyclerPosition;
    }

    /**
     * Sets bit 34. The value is unboxed as the index bound on dateList.
     */
    public void setFilmIndex(Integer FilmIndex) {
        this.filmIndex = FilmIndex;
        synchronized (this) {
            this.dirtyFlags |= 17179869184L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public Integer getFilmIndex() {
        return this.filmIndex;
    }

    /**
     * Called by the base class when an observable registered in a slot changes. The slot number
     * picks the handler, and a true result tells the base class to schedule a rebind. The slot
     * numbers match the first argument of the updateRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyViewModel((ObservableField<Object>) object, fieldId);
            case 1:
                return onChangeViewModelShowLoginFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelShowNote((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelFilmAdapter((ObservableField<AdapterItems<CinemaFilmVo>>) object, fieldId);
            case 4:
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelFilm((ObservableField<CinemaFilmVo>) object, fieldId);
            case 6:
                return onChangeFilm((CinemaFilmVo) object, fieldId);
            case 7:
                return onChangeViewModel((CinemaScheduleViewModel) object, fieldId);
            case 8:
                return onChangeHeaderBinding((CinemaInfoBinding) object, fieldId);
            case 9:
                return onChangeViewModelCinema((ObservableField<CinemaVo>) object, fieldId);
            case 10:
                return onChangeViewModelActivityIndex((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelActivityCount((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelShowFilmHint((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelHeaderVisible((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeSchedule((ViewStateModel) object, fieldId);
            case 16:
                return onChangeViewModelStatusView((ObservableField<ViewStateModel>) object, fieldId);
            case 17:
                return onChangeViewModelTitleVisible((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeViewModelShowtimeAdapter((ObservableField<AdapterItems<ScheduleVo>>) object, fieldId);
            case 21:
                return onChangeCinema((CinemaVo) object, fieldId);
            case 22:
                return onChangeViewModelShowDateHint((ObservableBoolean) object, fieldId);
            case 23:
                return onChangeViewModelToggleState((ObservableInt) object, fieldId);
            case 24:
                return onChangeViewModelSelectedDateInfo((ObservableField<StartActivityParams>) object, fieldId);
            case 25:
                return onChangeViewModelDateAdapter((ObservableField<AdapterItems<ActivitySimpleVo>>) object, fieldId);
            case 26:
                return onChangeViewModelScheduleAdapter((ObservableField<AdapterItems<DateSchedulesVo>>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like the other single-field handlers below, it reacts only to fieldId 0, which
     * ObservableField, ObservableBoolean and ObservableInt send when their value is set. It sets
     * the bit with the same number as the slot (slot n sets 1 << n), and any other id returns
     * false so no rebind is requested.
     */
    private boolean onChangeViewModelEmptyViewModel(ObservableField<Object> ViewModelEmptyViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowLoginFlag(ObservableBoolean ViewModelShowLoginFlag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowNote(ObservableBoolean ViewModelShowNote, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFilmAdapter(ObservableField<AdapterItems<CinemaFilmVo>> ViewModelFilmAdapter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFilm(ObservableField<CinemaFilmVo> ViewModelFilm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The film object itself is observed in slot 6. Id 0 sets bit 6, which rebinds the name, the
     * rating text and its visibility. Property 60 sets only bit 35, which appears just in the
     * visibility mask 0x208000000e0, so only getDisplayEvaluate and the rating text visibility are
     * refreshed.
     */
    private boolean onChangeFilm(CinemaFilmVo Film, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 60:
                synchronized (this) {
                    this.dirtyFlags |= 34359738368L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each property id gets its own bit so that only the getter it feeds is re-run. Id 4 sets bit
     * 39 (isEmptyStateVisible for emptySpace), id 7 sets bit 36 (isActivityListVisible for
     * spaceView), id 122 sets bit 37 (getMoreButtonText for the backIcon text) and id 123 sets bit
     * 38 (getListVisibility for the backIcon visibility). Id 0 sets bit 7, which redoes all of
     * them.
     */
    private boolean onChangeViewModel(CinemaScheduleViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 4:
                synchronized (this) {
                    this.dirtyFlags |= 549755813888L;
                }
                return true;
            case 7:
                synchronized (this) {
                    this.dirtyFlags |= 68719476736L;
                }
                return true;
            case 122:
                synchronized (this) {
                    this.dirtyFlags |= 137438953472L;
                }
                return true;
            case 123:
                synchronized (this) {
                    this.dirtyFlags |= 274877906944L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(CinemaInfoBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 9 watches viewModel.cinema, and slot 21 watches the CinemaVo inside it. Both bits are
     * in mask 0x20000200280, so either a new cinema or a change within it re-sends the cinema to
     * headerBinding.
     */
    private boolean onChangeViewModelCinema(ObservableField<CinemaVo> ViewModelCinema, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelActivityIndex(ObservableInt ViewModelActivityIndex, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelActivityCount(ObservableInt ViewModelActivityCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowFilmHint(ObservableBoolean ViewModelShowFilmHint, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 14 watches viewModel.isBusy. Its bit feeds only the scheduleList visibility.
     */
    private boolean onChangeViewModelHeaderVisible(ObservableBoolean ViewModelHeaderVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Watches the ViewStateModel taken from statusView. Id 0 sets bit 15, which also re-passes the
     * model to failRefreshBinding. Property 180 sets bit 40, which is in the visibility masks
     * 0x30000038080 and 0x30000018080 but not in 0x20000018080, so only the showEmptyView-based
     * visibilities are recomputed.
     */
    private boolean onChangeSchedule(ViewStateModel Schedule, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            case 180:
                synchronized (this) {
                    this.dirtyFlags |= 1099511627776L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStatusView(ObservableField<ViewStateModel> ViewModelStatusView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 17 watches the same isBusy field as slot 14. Its bit 17 belongs to the state-view
     * masks, so a busy change also recomputes the date list and date container visibility.
     */
    private boolean onChangeViewModelTitleVisible(ObservableBoolean ViewModelTitleVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 131072;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDateText(ObservableField<String> ViewModelDateText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 262144;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 524288;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowtimeAdapter(ObservableField<AdapterItems<ScheduleVo>> ViewModelShowtimeAdapter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1048576;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Registered on the CinemaVo read from viewModel.cinema, not on the field that holds it.
     */
    private boolean onChangeCinema(CinemaVo Cinema, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2097152;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowDateHint(ObservableBoolean ViewModelShowDateHint, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4194304;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelToggleState(ObservableInt ViewModelToggleState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8388608;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSelectedDateInfo(ObservableField<StartActivityParams> ViewModelSelectedDateInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16777216;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDateAdapter(ObservableField<AdapterItems<ActivitySimpleVo>> ViewModelDateAdapter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 33554432;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelScheduleAdapter(ObservableField<AdapterItems<DateSchedulesVo>> ViewModelScheduleAdapter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 67108864;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on the UI frame after requestRebind. It derives every value whose bits are dirty, then
     * writes it, each write guarded by a mask of the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        synchronized (this) {
            // Copies and zeroes both words inside one lock. A setter or observable that fires
            // during this pass then sets fresh bits and schedules another pass, so its change is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        // Plain variables are read once into locals, so the whole pass works from one consistent
        // set of values.
        AdapterView.OnItemSelectedListener itemSelectedListener = this.itemSelectedListener;
        String ratingLabel = null;
        View.OnClickListener seatClickListener = null;
        Skin skin = this.skin;
        int buyButtonVisibility = 0;
        Integer galleryIndex = this.galleryIndex;
        View.OnClickListener buyClickListener = null;
        CinemaScheduleViewModel viewModel = this.viewModel;
        Integer viewType = this.viewType;
        String layoutText = null;
        AdapterItems filmItems = null;
        Integer ledCount = this.ledCount;
        boolean dividerVisible = false;
        View.OnClickListener activityClickListener = null;
        int scheduleDividerVisibility = 0;
        ViewStateModel schedule = null;
        View.OnClickListener dateClickListener = null;
        Object tag = null;
        String text = this.text;
        CinemaVo cinema = null;
        View.OnClickListener retryClickListener = null;
        String filmName = null;
        Integer recyclerPosition = this.recyclerPosition;
        View.OnClickListener submitClickListener = null;
        Integer filmIndex = this.filmIndex;
        SkinButtonSelector buyColorSelectorModule;
        SkinButtonSelector scheduleTipsSelectorModule;
        // The selector modules are looked up only when bit 28 (skin) or bit 41 is set and skin is
        // non-null, and otherwise both stay null. They are applied under mask 0x20010000000, which
        // the same bits make up.
        if ((0x20090000000L & dirtyFlags) != 0L && (0x20010000000L & dirtyFlags) != 0L && skin != null) {
            buyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
            scheduleTipsSelectorModule = skin.getSkinBtnScheduleTipsSelectorModule();
        } else {
            buyColorSelectorModule = null;
            scheduleTipsSelectorModule = null;
        }
        int backIconVisibility;
        int ledValue;
        int emptySpaceVisibility;
        String galleryText;
        int spaceViewVisibility;
        boolean session;
        int countValue;
        AdapterItems activityItems;
        int indexValue;
        boolean scheduleMissing;
        String scheduleText;
        AdapterItems scheduleItems;
        int scheduleListVisibility;
        int sessionLayoutVisibility;
        AdapterItems dateItems;
        boolean rating;
        StartActivityParams headerInfo;
        int ratingTextVisibility;
        String backIconText;
        // 0x3f807fffeff covers every view-model-derived bit: 0 to 26 except 8, and 35 to 41. When
        // none of them is set, the else branch gives each derived local a default, and values
        // derived from these bits are written only under masks built from the same bits.
        if ((0x3f807fffeffL & dirtyFlags) != 0L) {
            // Each sub-block tests bit 41, bit 7 and the bit of one field. A change to that field,
            // a new view model or a full rebind therefore re-reads it, and a missing view model or
            // field falls back to null, false or 0.
            if ((0x20000000081L & dirtyFlags) != 0L) {
                ObservableField<Object> viewModelEmptyViewModel;
                if (viewModel != null) {
                    viewModelEmptyViewModel = viewModel.emptyViewModel;
                } else {
                    viewModelEmptyViewModel = null;
                }
                // Registering on every read keeps slot 0 on the field of the current view model.
                // Passing null when there is no view model removes the old listener.
                updateRegistration(0, viewModelEmptyViewModel);
                if (viewModelEmptyViewModel != null) {
                    // The value, or null, is passed to showDialogForObject on the root layout.
                    tag = viewModelEmptyViewModel.get();
                }
            }
            if ((0x20000000082L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelShowLoginFlag;
                if (viewModel != null) {
                    viewModelShowLoginFlag = viewModel.showLoginFlag;
                } else {
                    viewModelShowLoginFlag = null;
                }
                updateRegistration(1, viewModelShowLoginFlag);
                if (viewModelShowLoginFlag != null) {
                    // Passed on as the ticketsHidden flag of the bind-card child binding.
                    dividerVisible = viewModelShowLoginFlag.get();
                }
            }
            if ((0x20000000084L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelShowNote;
                if (viewModel != null) {
                    viewModelShowNote = viewModel.showNote;
                } else {
                    viewModelShowNote = null;
                }
                updateRegistration(2, viewModelShowNote);
                boolean loginVisible;
                if (viewModelShowNote != null) {
                    loginVisible = viewModelShowNote.get();
                } else {
                    loginVisible = false;
                }
                if ((0x20000000084L & dirtyFlags) != 0L) {
                    if (loginVisible) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. The next-day note button is shown only while
                // the view model offers a later day (showNote), and a missing view model or field counts as false.
                buyButtonVisibility = loginVisible ? View.VISIBLE : View.GONE;
            }
            // The click handlers and isActivityVisible have no observable slot of their own. They
            // are read only when bit 7 or bit 41 is set: a new view model, a whole-object change
            // notification from it, or a full rebind.
            if ((0x20000000080L & dirtyFlags) != 0L) {
                boolean scheduleDividerShown;
                if (viewModel != null) {
                    seatClickListener = viewModel.onSeatClick;
                    buyClickListener = viewModel.onBuyClick;
                    activityClickListener = viewModel.onActivityClick;
                    dateClickListener = viewModel.onDateClick;
                    retryClickListener = viewModel.onRetryClick;
                    scheduleDividerShown = viewModel.isActivityVisible();
                    submitClickListener = viewModel.onSubmitClick;
                } else {
                    scheduleDividerShown = false;
                }
                if ((0x20000000080L & dirtyFlags) != 0L) {
                    if (scheduleDividerShown) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                // scheduleDivider is VISIBLE only while isActivityVisible returns true, and GONE
                // otherwise or with no view model.
                scheduleDividerVisibility = scheduleDividerShown ? View.VISIBLE : View.GONE;
            }
            if ((0x20000000088L & dirtyFlags) != 0L) {
                ObservableField<AdapterItems<CinemaFilmVo>> viewModelFilmAdapter;
                if (viewModel != null) {
                    viewModelFilmAdapter = viewModel.filmAdapter;
                } else {
                    viewModelFilmAdapter = null;
                }
                updateRegistration(3, viewModelFilmAdapter);
                if (viewModelFilmAdapter != null) {
                    filmItems = viewModelFilmAdapter.get();
                }
            }
            if ((0x20000000090L & dirtyFlags) != 0L) {
                ObservableField<String> viewModelTitleText;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.titleText;
                } else {
                    viewModelTitleText = null;
                }
                updateRegistration(4, viewModelTitleText);
                if (viewModelTitleText != null) {
                    layoutText = viewModelTitleText.get();
                }
            }
            // The film is taken from viewModel.film and then registered itself in slot 6. Putting
            // a new film into the field and changing a property inside the current film both reach
            // this block.
            if ((0x208000000e0L & dirtyFlags) != 0L) {
                ObservableField<CinemaFilmVo> viewModelFilm;
                if (viewModel != null) {
                    viewModelFilm = viewModel.film;
                } else {
                    viewModelFilm = null;
                }
                updateRegistration(5, viewModelFilm);
                CinemaFilmVo film;
                if (viewModelFilm != null) {
                    film = viewModelFilm.get();
                } else {
                    film = null;
                }
                updateRegistration(6, film);
                boolean displayEvaluate;
                if (film != null) {
                    displayEvaluate = film.getDisplayEvaluate();
                } else {
                    displayEvaluate = false;
                }
                if ((0x208000000e0L & dirtyFlags) != 0L) {
                    if (displayEvaluate) {
                        dirtyFlags2 |= 8L;
                    } else {
                        dirtyFlags2 |= 4L;
                    }
                }
                // The logic is inverted here. The rating text is GONE when getDisplayEvaluate is
                // true and VISIBLE otherwise, including when there is no film.
                if (displayEvaluate) {
                    ratingTextVisibility = View.GONE;
                } else {
                    ratingTextVisibility = View.VISIBLE;
                }
                if ((0x200000000e0L & dirtyFlags) != 0L) {
                    String showRating;
                    if (film != null) {
                        filmName = film.getFilmName();
                        showRating = film.getShowRating();
                    } else {
                        showRating = null;
                        filmName = null;
                    }
                    // For example, a showRating of 8.5 gives the label "|  8.5". Java string
                    // concatenation turns a null rating, or a missing film, into "|  null".
                    ratingLabel = "|  " + showRating;
                }
            } else {
                // 0 is View.VISIBLE. This default is never applied, because the write uses the
                // same mask as the branch above.
                ratingTextVisibility = 0;
            }
            if ((0x28000000080L & dirtyFlags) != 0L) {
                boolean emptySpaceShown;
                if (viewModel != null) {
                    emptySpaceShown = viewModel.isEmptyStateVisible();
                } else {
                    emptySpaceShown = false;
                }
                if ((0x28000000080L & dirtyFlags) != 0L) {
                    if (emptySpaceShown) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // emptySpace follows isEmptyStateVisible and is recomputed on bit 39, bit 7 or bit
                // 41.
                emptySpaceVisibility = emptySpaceShown ? View.VISIBLE : View.GONE;
            } else {
                emptySpaceVisibility = 0;
            }
            if ((0x20000200280L & dirtyFlags) != 0L) {
                ObservableField<CinemaVo> viewModelCinema;
                if (viewModel != null) {
                    viewModelCinema = viewModel.cinema;
                } else {
                    viewModelCinema = null;
                }
                // Slot 9 must be re-registered before the inner value is read, so that a later set
                // on the field is still observed.
                updateRegistration(9, viewModelCinema);
                if (viewModelCinema != null) {
                    cinema = viewModelCinema.get();
                } else {
                    cinema = null;
                }
                updateRegistration(21, cinema);
            }
            if ((0x20000000480L & dirtyFlags) != 0L) {
                ObservableInt viewModelActivityIndex;
                if (viewModel != null) {
                    viewModelActivityIndex = viewModel.activityIndex;
                } else {
                    viewModelActivityIndex = null;
                }
                updateRegistration(10, viewModelActivityIndex);
                if (viewModelActivityIndex != null) {
                    // activityIndex becomes the gallery selection. It is 0 when the view model or
                    // field is missing.
                    indexValue = viewModelActivityIndex.get();
                } else {
                    indexValue = 0;
                }
            } else {
                indexValue = 0;
            }
            if ((0x20000000880L & dirtyFlags) != 0L) {
                ObservableInt viewModelActivityCount;
                if (viewModel != null) {
                    viewModelActivityCount = viewModel.activityCount;
                } else {
                    viewModelActivityCount = null;
                }
                // activityCount is passed as the count bound on scheduleList.
                updateRegistration(11, viewModelActivityCount);
                if (viewModelActivityCount != null) {
                    countValue = viewModelActivityCount.get();
                } else {
                    countValue = 0;
                }
            } else {
                countValue = 0;
            }
            if ((0x20000001080L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelShowFilmHint;
                if (viewModel != null) {
                    viewModelShowFilmHint = viewModel.showFilmHint;
                } else {
                    viewModelShowFilmHint = null;
                }
                updateRegistration(12, viewModelShowFilmHint);
                if (viewModelShowFilmHint != null) {
                    // showFilmHint becomes the cardUnbound flag of the bind-card child binding.
                    rating = viewModelShowFilmHint.get();
                } else {
                    rating = false;
                }
            } else {
                rating = false;
            }
            // Session and schedule text share one branch because showLoadingDialog below takes both. A
            // change to either slot 13 or slot 18 re-reads both.
            if ((0x20000042080L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelLoading;
                ObservableField<String> viewModelDateText;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                    viewModelDateText = viewModel.dateText;
                } else {
                    viewModelDateText = null;
                    viewModelLoading = null;
                }
                updateRegistration(13, viewModelLoading);
                updateRegistration(18, viewModelDateText);
                if (viewModelLoading != null) {
                    session = viewModelLoading.get();
                } else {
                    session = false;
                }
                if (viewModelDateText != null) {
                    scheduleText = viewModelDateText.get();
                } else {
                    scheduleText = null;
                }
            } else {
                scheduleText = null;
                session = false;
            }
            if ((0x20000004080L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelHeaderVisible;
                if (viewModel != null) {
                    // Reads isBusy through slot 14. scheduleList is VISIBLE while it is true and
                    // GONE when it is false or missing.
                    viewModelHeaderVisible = viewModel.isBusy;
                } else {
                    viewModelHeaderVisible = null;
                }
                updateRegistration(14, viewModelHeaderVisible);
                boolean headerVisible;
                if (viewModelHeaderVisible != null) {
                    headerVisible = viewModelHeaderVisible.get();
                } else {
                    headerVisible = false;
                }
                if ((0x20000004080L & dirtyFlags) != 0L) {
                    if (headerVisible) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                scheduleListVisibility = headerVisible ? View.VISIBLE : View.GONE;
            } else {
                scheduleListVisibility = 0;
            }
            // statusView and the ViewStateModel inside it are registered in slots 16 and 15. The
            // mask includes bit 17, so an isBusy change through slot 17 also re-reads them.
            if ((0x30000038080L & dirtyFlags) != 0L) {
                ObservableField<ViewStateModel> viewModelStatusView;
                if (viewModel != null) {
                    viewModelStatusView = viewModel.statusView;
                } else {
                    viewModelStatusView = null;
                }
                updateRegistration(16, viewModelStatusView);
                if (viewModelStatusView != null) {
                    schedule = viewModelStatusView.get();
                } else {
                    schedule = null;
                }
                // A null schedule unregisters slot 15, and scheduleMissing then forces the
                // state-view branch below.
                updateRegistration(15, schedule);
                scheduleMissing = schedule == null;
                if ((0x30000038080L & dirtyFlags) != 0L) {
                    if (scheduleMissing) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                scheduleMissing = false;
            }
            if ((0x20000080080L & dirtyFlags) != 0L) {
                ObservableField<String> viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                } else {
                    viewModelErrorMessage = null;
                }
                updateRegistration(19, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    // errorMessage becomes the text of hallText. A null value is passed to setText
                    // as is.
                    galleryText = viewModelErrorMessage.get();
                } else {
                    galleryText = null;
                }
            } else {
                galleryText = null;
            }
            if ((0x20000100080L & dirtyFlags) != 0L) {
                ObservableField<AdapterItems<ScheduleVo>> viewModelShowtimeAdapter;
                if (viewModel != null) {
                    viewModelShowtimeAdapter = viewModel.showtimeAdapter;
                } else {
                    viewModelShowtimeAdapter = null;
                }
                updateRegistration(20, viewModelShowtimeAdapter);
                if (viewModelShowtimeAdapter != null) {
                    scheduleItems = viewModelShowtimeAdapter.get();
                } else {
                    scheduleItems = null;
                }
            } else {
                scheduleItems = null;
            }
            // The int returned by getListVisibility is used unchanged as the visibility code of
            // backIcon. It is fetched only when bit 38, bit 7 or bit 41 is set and a view model
            // exists, and is 0 otherwise.
            backIconVisibility = (0x24000000080L & dirtyFlags) != 0L && viewModel != null ? viewModel.getListVisibility() : 0;
            if ((0x20000400080L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelShowDateHint;
                if (viewModel != null) {
                    viewModelShowDateHint = viewModel.showDateHint;
                } else {
                    viewModelShowDateHint = null;
                }
                updateRegistration(22, viewModelShowDateHint);
                boolean scheduleVisible;
                if (viewModelShowDateHint != null) {
                    scheduleVisible = viewModelShowDateHint.get();
                } else {
                    scheduleVisible = false;
                }
                if ((0x20000400080L & dirtyFlags) != 0L) {
                    if (scheduleVisible) {
                        dirtyFlags = 0x200000000000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x100000000000L | dirtyFlags;
                    }
                }
                // sessionLayout is VISIBLE only while showDateHint is true.
                sessionLayoutVisibility = scheduleVisible ? View.VISIBLE : View.GONE;
            } else {
                sessionLayoutVisibility = 0;
            }
            if ((0x22000000080L & dirtyFlags) != 0L && viewModel != null) {
                // getMoreButtonText supplies the backIcon text, refreshed on bit 37, bit 7 or bit
                // 41.
                backIconText = viewModel.getMoreButtonText();
            } else {
                backIconText = null;
            }
            if ((0x20000800080L & dirtyFlags) != 0L) {
                ObservableInt viewModelToggleState;
                if (viewModel != null) {
                    viewModelToggleState = viewModel.toggleState;
                } else {
                    viewModelToggleState = null;
                }
                updateRegistration(23, viewModelToggleState);
                if (viewModelToggleState != null) {
                    // toggleState becomes the item height bound on dateList, with 0 when absent.
                    ledValue = viewModelToggleState.get();
                } else {
                    ledValue = 0;
                }
            } else {
                ledValue = 0;
            }
            if ((0x20001000080L & dirtyFlags) != 0L) {
                ObservableField<StartActivityParams> viewModelSelectedDateInfo;
                if (viewModel != null) {
                    viewModelSelectedDateInfo = viewModel.selectedDateInfo;
                } else {
                    viewModelSelectedDateInfo = null;
                }
                updateRegistration(24, viewModelSelectedDateInfo);
                if (viewModelSelectedDateInfo != null) {
                    // selectedDateInfo, or null, goes to startActivity2 on the root layout.
                    headerInfo = viewModelSelectedDateInfo.get();
                } else {
                    headerInfo = null;
                }
            } else {
                headerInfo = null;
            }
            if ((0x20002000080L & dirtyFlags) != 0L) {
                ObservableField<AdapterItems<ActivitySimpleVo>> viewModelDateAdapter;
                if (viewModel != null) {
                    viewModelDateAdapter = viewModel.dateAdapter;
                } else {
                    viewModelDateAdapter = null;
                }
                updateRegistration(25, viewModelDateAdapter);
                if (viewModelDateAdapter != null) {
                    // filmList takes its items from viewModel.dateAdapter.
                    activityItems = viewModelDateAdapter.get();
                } else {
                    activityItems = null;
                }
            } else {
                activityItems = null;
            }
            if ((0x21000000080L & dirtyFlags) != 0L) {
                boolean spaceViewShown;
                if (viewModel != null) {
                    spaceViewShown = viewModel.isActivityListVisible();
                } else {
                    spaceViewShown = false;
                }
                if ((0x21000000080L & dirtyFlags) != 0L) {
                    if (spaceViewShown) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // spaceView is VISIBLE only while isActivityListVisible returns true.
                spaceViewVisibility = spaceViewShown ? View.VISIBLE : View.GONE;
            } else {
                spaceViewVisibility = 0;
            }
            if ((0x20004000080L & dirtyFlags) != 0L) {
                ObservableField<AdapterItems<DateSchedulesVo>> viewModelScheduleAdapter;
                if (viewModel != null) {
                    viewModelScheduleAdapter = viewModel.scheduleAdapter;
                } else {
                    viewModelScheduleAdapter = null;
                }
                updateRegistration(26, viewModelScheduleAdapter);
                if (viewModelScheduleAdapter != null) {
                    // scheduleList takes its items from viewModel.scheduleAdapter.
                    dateItems = viewModelScheduleAdapter.get();
                } else {
                    dateItems = null;
                }
            } else {
                dateItems = null;
            }
        } else {
            // No view-model bit is dirty, so every derived local gets a default. Each of them is
            // written only under masks that this pass leaves unset.
            rating = false;
            ratingTextVisibility = 0;
            submitClickListener = null;
            backIconText = null;
            backIconVisibility = 0;
            retryClickListener = null;
            scheduleItems = null;
            tag = null;
            dateClickListener = null;
            dateItems = null;
            scheduleText = null;
            scheduleDividerVisibility = 0;
            activityItems = null;
            indexValue = 0;
            activityClickListener = null;
            dividerVisible = false;
            filmItems = null;
            layoutText = null;
            scheduleListVisibility = 0;
            buyClickListener = null;
            ledValue = 0;
            emptySpaceVisibility = 0;
            galleryText = null;
            spaceViewVisibility = 0;
            session = false;
            scheduleMissing = false;
            headerInfo = null;
            countValue = 0;
            buyButtonVisibility = 0;
            seatClickListener = null;
            ratingLabel = null;
            sessionLayoutVisibility = 0;
        }
        // The content is hidden while there is no schedule state or its state view is shown
        boolean stateVisible;
        // Bit 52 is set above only when the schedule was non-null. So schedule.showEmptyView is read
        // only in that case, and a missing schedule falls through to the forced true below.
        if ((0x10000000000000L & dirtyFlags) != 0L && schedule != null) {
            stateVisible = schedule.showEmptyView;
        } else {
            stateVisible = false;
        }
        int contentVisibility;
        // Worked cases: a null schedule gives stateVisible true, and a schedule with showEmptyView
        // true also gives true. A schedule with showEmptyView false gives false. True sets
        // contentVisibility to GONE for scheduleBottom, bottomLayout and loginLayout, and false
        // shows them.
        if ((0x30000038080L & dirtyFlags) != 0L) {
            if (scheduleMissing) {
                stateVisible = true;
            }
            if ((0x30000038080L & dirtyFlags) != 0L) {
                if (stateVisible) {
                    // These bits exist only in the local copy. Bit 60 is set only when
                    // stateVisible is false, and it is what lets isBusy drive the date views
                    // below.
                    dirtyFlags = dirtyFlags | 0x80000000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000000000L | 0x1000000000000000L;
                }
            }
            // contentVisibility is derived under a mask without bit 17. An isBusy change arriving
            // through slot 17 alone leaves the three bottom views untouched.
            if ((0x30000018080L & dirtyFlags) != 0L) {
                if (stateVisible) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            if ((0x30000018080L & dirtyFlags) != 0L) {
                contentVisibility = stateVisible ? View.GONE : View.VISIBLE;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
            stateVisible = false;
        }
        boolean titleVisible;
        boolean dateListHidden;
        // Runs only when bit 60 or bit 54 was set just above, which happens only when stateVisible
        // is false. isBusy therefore affects the date views only while the state view is hidden.
        if ((0x1040000000000000L & dirtyFlags) != 0L) {
            ObservableBoolean viewModelTitleVisible;
            if (viewModel != null) {
                viewModelTitleVisible = viewModel.isBusy;
            } else {
                viewModelTitleVisible = null;
            }
            updateRegistration(17, viewModelTitleVisible);
            if (viewModelTitleVisible != null) {
                titleVisible = viewModelTitleVisible.get();
            } else {
                titleVisible = false;
            }
            if ((0x1000000000000000L & dirtyFlags) != 0L) {
                // While busy, the date list stays shown; when idle, it is hidden.
                dateListHidden = !titleVisible;
            } else {
                dateListHidden = false;
            }
        } else {
            dateListHidden = false;
            titleVisible = false;
        }
        int dateContainerVisibility;
        int dateListVisibility;
        // The resulting (dateContainer, dateList) visibilities are: state view shown gives (GONE,
        // GONE); hidden and busy gives (GONE, VISIBLE); hidden and idle gives (VISIBLE, GONE).
        if ((0x30000038080L & dirtyFlags) != 0L) {
            if (stateVisible) {
                titleVisible = true;
            }
            if (stateVisible) {
                dateListHidden = true;
            }
            if ((0x30000038080L & dirtyFlags) != 0L) {
                if (titleVisible) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((0x30000038080L & dirtyFlags) != 0L) {
                if (dateListHidden) {
                    long pendingFlags2 = dirtyFlags2 | 2L;
                } else {
                    long pendingFlags2 = dirtyFlags2 | 1L;
                }
            }
            // titleVisible true means GONE, because the container shows only when neither the
            // state view nor the busy flag is active.
            dateContainerVisibility = titleVisible ? View.GONE : View.VISIBLE;
            dateListVisibility = dateListHidden ? View.GONE : View.VISIBLE;
        } else {
            dateListVisibility = 0;
            dateContainerVisibility = 0;
        }
        // recyclerPosition is unboxed with intValue, so it must be non-null whenever bit 33 or bit
        // 41 is set, and that includes the first pass after construction. The same applies to
        // viewType, galleryIndex and filmIndex below.
        if ((0x20200000000L & dirtyFlags) != 0L) {
            AdapterBindingAdapter.bindIndex(this.filmList, recyclerPosition.intValue());
        }
        if ((0x20002000080L & dirtyFlags) != 0L) {
            // Items are bound after the index in this pass. Both go through AdapterBindingAdapter
            // on the same RecyclerView.
            AdapterBindingAdapter.bindItems(this.filmList, activityItems);
        }
        // The three bottom views share one visibility, derived from the state view.
        if ((0x30000018080L & dirtyFlags) != 0L) {
            this.scheduleBottom.setVisibility(contentVisibility);
            this.bottomLayout.setVisibility(contentVisibility);
            this.loginLayout.setVisibility(contentVisibility);
        }
        if ((0x20000004080L & dirtyFlags) != 0L) {
            // scheduleList visibility follows isBusy, read through slot 14.
            this.scheduleList.setVisibility(scheduleListVisibility);
        }
        if ((0x20040000000L & dirtyFlags) != 0L) {
            // viewType is unboxed here as the scheduleList index, so it needs a non-null value on
            // a full rebind.
            AdapterBindingAdapter.bindIndex(this.scheduleList, viewType.intValue());
        }
        if ((0x20004000080L & dirtyFlags) != 0L) {
            AdapterBindingAdapter.bindItems(this.scheduleList, dateItems);
        }
        if ((0x20000000880L & dirtyFlags) != 0L) {
            // Applies activityCount to scheduleList each time slot 11 changes.
            AdapterBindingAdapter.bindCount(this.scheduleList, countValue);
        }
        if ((0x20090000000L & dirtyFlags) != 0L) {
            // ledCount and skin are passed as they are, so either may reach bindSkin as null.
            AdapterBindingAdapter.bindSkin(this.scheduleList, ledCount, skin);
        }
        if ((0x20020000000L & dirtyFlags) != 0L) {
            // galleryIndex is unboxed, which requires a non-null value whenever bit 29 or bit 41
            // is set.
            AdapterBindingAdapter.bindIndex(this.gallery, galleryIndex.intValue());
        }
        if ((0x20000000088L & dirtyFlags) != 0L) {
            // The gallery takes its items from viewModel.filmAdapter.
            AdapterBindingAdapter.bindItems(this.gallery, filmItems);
        }
        if ((0x20008000000L & dirtyFlags) != 0L) {
            // Guarded by bit 27 or bit 41 only, so a null listener is passed on as null.
            AdapterBindingAdapter.bindItemSelectedListener(this.gallery, itemSelectedListener);
        }
        if ((0x20000000480L & dirtyFlags) != 0L) {
            // Runs after the gallery's items are bound, so on a pass that updates both, the
            // selection is applied to the new items.
            com.quanonix.mvvm.binding.BindingAdapters.setSelection(this.gallery, indexValue);
        }
        // Only bit 41 guards this, so the three listeners are attached once per full rebind. They
        // look up the view model when the click happens, so a new view model needs no re-attach.
        if ((0x20000000000L & dirtyFlags) != 0L) {
            this.dividerLayout.setOnClickListener(this.resetDateClickListener);
            this.buyButton.setOnClickListener(this.firstAvailableDateClickListener);
            this.backIcon.setOnClickListener(this.listHeightClickListener);
        }
        if ((0x20000200280L & dirtyFlags) != 0L) {
            // Sends the cinema read through slots 9 and 21, or null when there is none.
            this.headerBinding.setVo(cinema);
        }
        // Pushes everything that depends only on the view-model reference: the header's left and
        // right clicks, the presenters of three child bindings, the retry and submit handlers, the
        // bind and pay listeners, and the divider visibility.
        if ((0x20000000080L & dirtyFlags) != 0L) {
            this.headerBinding.setOnLeftClick(seatClickListener);
            this.headerBinding.setOnRightClick(buyClickListener);
            this.headerBackBinding.setPresenter(viewModel);
            this.failRefreshBinding.setOnRetryClick(retryClickListener);
            this.loginBinding.setClickListener(submitClickListener);
            this.loginBinding.setPresenter(viewModel);
            this.bindCardBinding.setBindListener(activityClickListener);
            this.bindCardBinding.setPayListener(dateClickListener);
            this.bindCardBinding.setPresenter(viewModel);
            this.scheduleDivider.setVisibility(scheduleDividerVisibility);
        }
        // The same skin goes to both header children, and its two selector modules style
        // buyButton. The modules are null when skin is null.
        if ((0x20010000000L & dirtyFlags) != 0L) {
            this.headerBinding.setSkin(skin);
            this.headerBackBinding.setSkin(skin);
            BindingAdapters.bindSkinBg(this.buyButton, scheduleTipsSelectorModule);
            BindingAdapters.bindSkinTextColor(this.buyButton, buyColorSelectorModule);
        }
        // emptySpace visibility is written under the mask that derived it, bits 39, 7 and 41.
        if ((0x28000000080L & dirtyFlags) != 0L) {
            this.emptySpace.setVisibility(emptySpaceVisibility);
        }
        // Forwards the plain text variable only to the back-header child binding.
        if ((0x20100000000L & dirtyFlags) != 0L) {
            this.headerBackBinding.setText(text);
        }
        // The next four calls pass values from emptyViewModel, selectedDateInfo, titleText, and
        // loading with dateText to helpers on the root layout. Each fires only when its own slot's
        // bit, bit 7 or bit 41 is set.
        if ((0x20000000081L & dirtyFlags) != 0L) {
            BindingAdapters.showDialogForObject(this.filmInfoLayout, tag);
        }
        if ((0x20001000080L & dirtyFlags) != 0L) {
            com.quanonix.mvvm.binding.BindingAdapters.startActivity2(this.filmInfoLayout, headerInfo);
        }
        if ((0x20000000090L & dirtyFlags) != 0L) {
            BindingAdapters.showToast(this.filmInfoLayout, layoutText);
        }
        // Loading and date text go together, because the helper takes both values at once.
        if ((0x20000042080L & dirtyFlags) != 0L) {
            BindingAdapters.showLoadingDialog(this.filmInfoLayout, session, scheduleText);
        }
        // The film name and the rating label share one mask. Property 60 of the film does not
        // refresh them.
        if ((0x200000000e0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.filmNameText, filmName);
            TextViewBindingAdapter.setText(this.ratingText, ratingLabel);
        }
        // failRefreshBinding receives the ViewStateModel, which can be null when statusView is
        // empty.
        if ((0x20000018080L & dirtyFlags) != 0L) {
            this.failRefreshBinding.setPresenter(schedule);
        }
        // The date list and date container visibilities are written together, under the full
        // state-view mask that includes bit 17.
        if ((0x30000038080L & dirtyFlags) != 0L) {
            this.dateList.setVisibility(dateListVisibility);
            this.dateContainer.setVisibility(dateContainerVisibility);
        }
        // Item height comes from toggleState, through slot 23.
        if ((0x20000800080L & dirtyFlags) != 0L) {
            BindingAdapters.bindItemHeight(this.dateList, ledValue);
        }
        // filmIndex is unboxed as the dateList index, so it must be non-null when bit 34 or bit 41
        // is set.
        if ((0x20400000000L & dirtyFlags) != 0L) {
            AdapterBindingAdapter.bindIndex(this.dateList, filmIndex.intValue());
        }
        // dateList takes its items from viewModel.showtimeAdapter.
        if ((0x20000100080L & dirtyFlags) != 0L) {
            AdapterBindingAdapter.bindItems(this.dateList, scheduleItems);
        }
        // The error message text is shown in hallText.
        if ((0x20000080080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.hallText, galleryText);
        }
        if ((0x20000000084L & dirtyFlags) != 0L) {
            this.buyButton.setVisibility(buyButtonVisibility);
        }
        // Boxed for the child's setter. A missing view model gives false.
        if ((0x20000001080L & dirtyFlags) != 0L) {
            this.bindCardBinding.setCardUnbound(Boolean.valueOf(rating));
        }
        // showLoginFlag, boxed, becomes the ticketsHidden flag.
        if ((0x20000000082L & dirtyFlags) != 0L) {
            this.bindCardBinding.setTicketsHidden(Boolean.valueOf(dividerVisible));
        }
        // sessionLayout follows showDateHint, through slot 22.
        if ((0x20000400080L & dirtyFlags) != 0L) {
            this.sessionLayout.setVisibility(sessionLayoutVisibility);
        }
        // The backIcon text follows getMoreButtonText.
        if ((0x22000000080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.backIcon, backIconText);
        }
        // The backIcon visibility follows getListVisibility.
        if ((0x24000000080L & dirtyFlags) != 0L) {
            this.backIcon.setVisibility(backIconVisibility);
        }
        // The rating text visibility follows getDisplayEvaluate, inverted.
        if ((0x208000000e0L & dirtyFlags) != 0L) {
            this.ratingText.setVisibility(ratingTextVisibility);
        }
        // spaceView follows isActivityListVisible.
        if ((0x21000000080L & dirtyFlags) != 0L) {
            this.spaceView.setVisibility(spaceViewVisibility);
        }
        // The children run last, after this pass has handed them all their new values, so those
        // values reach the child views in this same pass.
        this.headerBackBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
        this.failRefreshBinding.executePendingBindings();
        this.loginBinding.executePendingBindings();
        this.bindCardBinding.executePendingBindings();
    }

    // Dispatches the clicks of the generated callbacks to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the view model at click time and does nothing when it is null, so a tap
        // before setViewModel has no effect.
        switch (sourceId) {
            // Source id 1 is the listener on dividerLayout.
            case 1: {
                CinemaScheduleViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.resetDateFlag();
                }
                return;
            }
            // Source id 2 is the listener on backIcon.
            case 2: {
                CinemaScheduleViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.adjustListHeight();
                }
                return;
            }
            // Source id 3 is the listener on buyButton.
            case 3: {
                CinemaScheduleViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.selectFirstAvailableDate();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Uses the default DataBindingComponent. The other overload inflates the layout, and the
     * result is cast to this type.
     */
    public static SelectFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates activity_select_film_show into root, attaching it only when
     * attachToRoot is true, and returns the binding it creates for that layout.
     */
    public static SelectFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SelectFilmShowBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_film_show, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    public static SelectFilmShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, then binds the new root view through
     * bind.
     */
    public static SelectFilmShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_film_show, null, false), bindingComponent);
    }

    /**
     * Binds an existing view, using the default component.
     */
    public static SelectFilmShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is this layout's root tag. Any other view, including one with
     * no tag, throws a RuntimeException that names the tag it found.
     */
    public static SelectFilmShowBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_select_film_show_0".equals(view.getTag())) {
            return new SelectFilmShowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
