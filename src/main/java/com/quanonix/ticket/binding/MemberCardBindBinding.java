/*
 * Binds the member-card bind screen to a MemberCardApplyPresenter and a Skin through Android data
 * binding. Setters and observable callbacks record what changed as bits in mDirtyFlags and then
 * request a rebind. executeBindings later takes those bits under the lock, re-reads only the
 * affected presenter fields, moves its listener registrations onto the current observables, and
 * pushes text, visibility, clickability and skin backgrounds onto the views and the included
 * header binding. Clicks come back through OnClickListener objects tagged with a source id and are
 * dispatched to presenter methods in _internalCallbackOnClick. Instances come from the static
 * inflate and bind factories, which require the root view to carry the layout's tag.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

/**
 * Acts both as the binding for the layout and as the click target for its generated
 * OnClickListener objects, so every click on a bound view ends up in _internalCallbackOnClick with
 * the source id that the listener was built with.
 */
public class MemberCardBindBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Shared by all instances and filled once in the static block; mapBindings uses it to find the
     * included header and the two views that have ids but no binding expressions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the number of binding slots, the same count the constructor passes to mapBindings,
        // so valid indices run from 0 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include sits under root slot 0 and lands in slot 25, which the constructor casts to
        // IncludeHeaderCommonMvvm2Binding.
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2"},
                new int[] {25}, new int[] {R.layout.include_header_common_mvvm2});
        // These views are found by resource id, not by binding tag, so the constructor does not
        // clear a tag on slots 26 and 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amcb_scrollview, 26);
        sViewsWithIds.put(R.id.textView6, 27);
    }
    // views
    public final EditText memberNameInput;
    /**
     * Child binding for the included header; invalidateAll, hasPendingBindings and executeBindings
     * all forward to it so the two bindings stay in step.
     */
    public final IncludeHeaderCommonMvvm2Binding includeHeader;
    public final EditText idCardNoInput;
    public final EditText cardNumberInput;
    public final EditText passwordInput;
    public final ScrollView scrollView;
    // variables
    private Skin mSkin;
    /**
     * Package-private and read without the lock by executeBindings and each click case; both copy
     * it into a local first so the value cannot change between the null check and its use.
     */
    MemberCardApplyPresenter mViewModel;
    // listeners
    private InverseBindingListener memberNameInputListener = new RootFieldListener(this);
    /**
     * Each InverseBindingListener field is passed to TextViewBindingAdapter.setTextWatcher on the
     * full rebind pass, and that adapter calls its onChange whenever the watched view's text
     * changes.
     */
    private InverseBindingListener idCardNoInputListener = new ConfirmFieldListener(this);
    private InverseBindingListener cardNumberInputListener = new DriveCarPresenterListener(this);
    private InverseBindingListener passwordInputListener = new IncludeFieldListener(this);
    private InverseBindingListener mobileInputListener = new BottomFieldListener(this);
    private InverseBindingListener verifyCodeInputListener = new DirtyPresenterListener(this);
    private InverseBindingListener codeButtonTextListener = new SeatBeltFieldListener(this);
    /**
     * Bits 0x1 through 0x200000 each stand for one observable slot, bit = 1 << local field id, so
     * slot 12 (the presenter) is 0x1000. Bit 0x400000 marks a new Skin and 0x800000 means rebind
     * everything. The value starts at -1 so every bit reads as dirty until the constructor's
     * invalidateAll sets it to exactly 0x800000.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout layoutCardType;
    private final LinearLayout layoutBottom;
    private final View viewSeatbelt;
    private final LinearLayout layoutSeatbelt;
    private final View viewBack;
    private final LinearLayout layoutCoach;

    private final TextView textParking;
    final EditText mobileInput;
    private final View viewOldDivider;
    private final TextView textCardType;
    private final LinearLayout layoutOld;
    final EditText verifyCodeInput;
    final Button buttonAction;
    private final Button buttonNext;
    private final Button buttonConfirm;
    private final LinearLayout layoutSelect;
    private final TextView textSelect;
    private final View viewEmailDivider;
    private final LinearLayout layoutEmail;
    private final View viewBottomDivider;
    public final TextView textNotUnderstand;
    /**
     * Each listener is built in the constructor with a fixed source id (confirm 6, back 1, member
     * card 5, action 4, card scanner 3, cinema 2), and _internalCallbackOnClick switches on that
     * id.
     */
    private final View.OnClickListener mListenerConfirm;
    private final View.OnClickListener mListenerBack;
    private final View.OnClickListener mListenerMemberCard;
    private final View.OnClickListener mListenerAction;
    private final View.OnClickListener mListenerCardScanner;
    private final View.OnClickListener mListenerCinema;

    /**
     * Runs mapBindings over the inflated tree, casts each slot to its view type, wires the click
     * listeners, and finishes with invalidateAll so the first frame gets a full bind.
     */
    public MemberCardBindBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the number of observable slots this binding can register, which matches local
        // field ids 0 to 21 in onFieldChange.
        super(bindingComponent, root, 22);
        // Returns the views indexed by binding slot; the casts below depend on the slot numbers
        // matching the layout exactly, and a mismatch fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.memberNameInput = (EditText) bindings[11];
        // Clearing the binding tag after lookup leaves the view's tag free for other use; the same
        // step repeats for every tagged view below.
        this.memberNameInput.setTag(null);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[25];
        this.idCardNoInput = (EditText) bindings[14];
        this.idCardNoInput.setTag(null);
        this.cardNumberInput = (EditText) bindings[5];
        this.cardNumberInput.setTag(null);
        this.passwordInput = (EditText) bindings[8];
        this.passwordInput.setTag(null);
        // Slot 26 comes from sViewsWithIds and has no binding expression, so no tag is cleared
        // here or for slot 27.
        this.scrollView = (ScrollView) bindings[26];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutCardType = (LinearLayout) bindings[1];
        this.layoutCardType.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[10];
        this.layoutBottom.setTag(null);
        this.viewSeatbelt = (View) bindings[12];
        this.viewSeatbelt.setTag(null);
        this.layoutSeatbelt = (LinearLayout) bindings[13];
        this.layoutSeatbelt.setTag(null);
        this.viewBack = (View) bindings[15];
        this.viewBack.setTag(null);
        this.layoutCoach = (LinearLayout) bindings[16];
        this.layoutCoach.setTag(null);
        this.textParking = (TextView) bindings[17];
        this.textParking.setTag(null);
        this.mobileInput = (EditText) bindings[18];
        this.mobileInput.setTag(null);
        this.viewOldDivider = (View) bindings[19];
        this.viewOldDivider.setTag(null);
        this.textCardType = (TextView) bindings[2];
        this.textCardType.setTag(null);
        this.layoutOld = (LinearLayout) bindings[20];
        this.layoutOld.setTag(null);
        this.verifyCodeInput = (EditText) bindings[21];
        this.verifyCodeInput.setTag(null);
        this.buttonAction = (Button) bindings[22];
        this.buttonAction.setTag(null);
        this.buttonNext = (Button) bindings[23];
        this.buttonNext.setTag(null);
        this.buttonConfirm = (Button) bindings[24];
        this.buttonConfirm.setTag(null);
        this.layoutSelect = (LinearLayout) bindings[3];
        this.layoutSelect.setTag(null);
        this.textSelect = (TextView) bindings[4];
        this.textSelect.setTag(null);
        this.viewEmailDivider = (View) bindings[6];
        this.viewEmailDivider.setTag(null);
        this.layoutEmail = (LinearLayout) bindings[7];
        this.layoutEmail.setTag(null);
        this.viewBottomDivider = (View) bindings[9];
        this.viewBottomDivider.setTag(null);
        this.textNotUnderstand = (TextView) bindings[27];
        // Stores this binding on the root view so the data binding library can find it again from
        // the view.
        setRootTag(root);
        // listeners
        mListenerConfirm = new OnClickListener(this, 6);
        // Listeners are created before invalidateAll because the full rebind pass attaches them to
        // the views.
        mListenerBack = new OnClickListener(this, 1);
        mListenerMemberCard = new OnClickListener(this, 5);
        mListenerAction = new OnClickListener(this, 4);
        mListenerCardScanner = new OnClickListener(this, 3);
        mListenerCinema = new OnClickListener(this, 2);
        // Sets the everything bit and schedules executeBindings; without it no text, visibility or
        // listener would be applied until some variable changed.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x800000. Every mask tested in executeBindings includes that
     * bit, so the next pass recomputes every expression and reattaches every watcher and listener.
     * The included header is invalidated too, and the rebind is then requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any finer bits are dropped because the everything bit
                // already covers them.
                mDirtyFlags = 0x800000L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included header still has
     * pending bindings, so callers see the pair as one unit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable set by id to the typed setter. The ids 208 and 218 are the same values
     * setSkin and setViewModel pass to notifyPropertyChanged. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
        case 208: {
            setSkin((Skin) variable);
            break;
        }
        case 218: {
            setViewModel((com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter) variable);
            break;
        }
        // Unknown ids are not an error here; returning false lets the caller know the variable
        // does not belong to this layout.
        default:
            variableSet = false;
            break;
    }
        return variableSet;
    }

    /**
     * Skin is a plain reference with no observable registration, so later changes inside the same
     * Skin object are not seen until setSkin is called again.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies observers of this binding, then requests a rebind; the dirty bit must be set
        // before requestRebind so the scheduled pass sees it.
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }

    /**
     * Registers the presenter in slot 12 so a whole-object change on it sets 0x1000 again through
     * onChangeViewModel. Passing null removes that registration, and the next pass reads every
     * presenter field as null or false, hiding views and clearing text.
     */
    public void setViewModel(com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter ViewModel) {
        // Registration comes before the field is stored, so the slot switches to the new presenter
        // before any rebind can run.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask in executeBindings includes 0x1000; for example 0x805000 =
            // 0x800000 | 0x4000 | 0x1000, so swapping the presenter refreshes the member name
            // along with everything else.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter getViewModel() {
        return mViewModel;
    }

    /**
     * Called by the library when a registered observable fires. The local field id picks the
     * handler, and the handler decides whether the change needs a rebind. Returning true asks the
     * library to schedule executeBindings. Ids outside 0 to 21 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoolean0((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBooleanField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStringField0((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBoolean1((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBoolean2((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStringField1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStringField2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStringField3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStringField4((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBoolean3((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeStringField5((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBoolean4((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter) object, fieldId);
            case 13 :
                return onChangeBt((com.quanonix.ticket.app.presenter.membercard.IconTextViewModel) object, fieldId);
            case 14 :
                return onChangeStringField6((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 16 :
                return onChangeBoolean5((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeStringField7((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeBoolean6((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeBoolean7((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeStringField8((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeSkinField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached only for a slot id with no case, which ignores the change.
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0, the id the library uses for a
     * change of the whole observable, sets that slot's bit (1 << local field id) and returns true.
     * Other property ids return false and cause no rebind.
     */
    private boolean onChangeBoolean0(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBooleanField(android.databinding.ObservableField<java.lang.Boolean> booleanField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStringField0(android.databinding.ObservableField<java.lang.String> stringField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBoolean1(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBoolean2(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStringField1(android.databinding.ObservableField<java.lang.String> stringField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStringField2(android.databinding.ObservableField<java.lang.String> stringField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStringField3(android.databinding.ObservableField<java.lang.String> stringField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStringField4(android.databinding.ObservableField<java.lang.String> stringField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBoolean3(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStringField5(android.databinding.ObservableField<java.lang.String> stringField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBoolean4(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications from the presenter set its bit. A change reported with a
     * specific property id is ignored here and reaches the views only through the presenter's own
     * observable fields.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBt(com.quanonix.ticket.app.presenter.membercard.IconTextViewModel Bt, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStringField6(android.databinding.ObservableField<java.lang.String> stringField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x8000, which is left out of the 0xbf7fff mask in executeBindings, so this bit alone
     * does not trigger a re-read of the presenter fields.
     */
    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBoolean5(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStringField7(android.databinding.ObservableField<java.lang.String> stringField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBoolean6(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBoolean7(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStringField8(android.databinding.ObservableField<java.lang.String> stringField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSkinField(android.databinding.ObservableField<java.lang.String> stringField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits, recomputes each value whose mask overlaps them, and
     * then applies only those values to the views. While computing, it ORs extra bits above
     * 0x800000 into the local copy. These record which branch a boolean took and never reach
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals start at null, false or 0; each is overwritten only inside the branch whose mask
        // matches, and each view setter below tests the same mask.
        ObservableBoolean oldLayoutShownObservable = null;
        Boolean actionSelected = null;
        String verifyCodeText = null;
        boolean cardTypeClickable = false;
        Skin skin = mSkin;
        int oldVisibility = 0;
        SkinButtonSelector skinBtNextSelectorModule = null;
        int emailVisibility = 0;
        MemberCardApplyPresenter viewModel = mViewModel;
        IconTextViewModel bt = null;
        boolean oldLayoutShown = false;
        // 0xc00000 is the skin bit plus the everything bit. A null skin leaves the selector null,
        // and that null is still passed to bindSkinBg for both buttons.
        if ((dirtyFlags & 0xc00000L) != 0L && skin != null) {
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        int nextVisibility;
        String countryZoneText;
        String memberNameText;
        String passwordText;
        boolean selectClickable;
        int bottomVisibility;
        String mobileText;
        String idCardNoText;
        int seatbeltVisibility;
        String cardNumberText;
        String codeButtonText;
        int confirmVisibility;
        String cinemaNameText;
        String cityNameText;
        // 0xbf7fff covers every slot bit except 0x8000 (header) and 0x400000 (skin), plus
        // 0x800000. For example, a call to setSkin alone sets only 0x400000, skips this whole
        // block, and no presenter field is read.
        if ((dirtyFlags & 0xbf7fffL) != 0L) {
            // 0x801201 = loginByVerifyCode (0x1) | needMobile (0x200) | presenter (0x1000) | all
            // (0x800000). A needMobile change (0x200) enters this block to refresh the coach
            // visibility, but it fails the 0x801001 tests, so the old and email rows keep their
            // values.
            if ((dirtyFlags & 0x801201L) != 0L) {
                if (viewModel != null) {
                    oldLayoutShownObservable = viewModel.loginByVerifyCode;
                }
                updateRegistration(0, oldLayoutShownObservable);
                if (oldLayoutShownObservable != null) {
                    oldLayoutShown = oldLayoutShownObservable.get();
                }
                // The old row and the email row are exact opposites. With loginByVerifyCode true
                // the old row is VISIBLE and the email row GONE; with false it is the reverse.
                if ((dirtyFlags & 0x801001L) != 0L) {
                    if (oldLayoutShown) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x2000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x801201L) != 0L) {
                    if (oldLayoutShown) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x801001L) != 0L) {
                    oldVisibility = oldLayoutShown ? View.VISIBLE : View.GONE;
                    emailVisibility = oldLayoutShown ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x801002L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.isCounting;
                } else {
                    field = null;
                }
                // Moves slot 1 to the current isCounting field, or clears it if there is none. A
                // null field or a null value gives actionSelected true, and only Boolean.TRUE
                // gives false.
                updateRegistration(1, field);
                // The action button is selected when isCounting is false, which is the inverse
                // of the locked flag.
                actionSelected = !Boolean.TRUE.equals(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x801004L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.verifyCode;
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    verifyCodeText = field.get();
                }
            }
            // needName drives both layoutBottom and viewBottomDivider through bottomVisibility; a
            // null presenter or observable reads as false, which hides both.
            if ((dirtyFlags & 0x801008L) != 0L) {
                ObservableBoolean observable;
                if (viewModel != null) {
                    observable = viewModel.needName;
                } else {
                    observable = null;
                }
                updateRegistration(3, observable);
                boolean shown;
                if (observable != null) {
                    shown = observable.get();
                } else {
                    shown = false;
                }
                if ((dirtyFlags & 0x801008L) != 0L) {
                    if (shown) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Two states only: VISIBLE when the flag is true, otherwise GONE; no path here
                // produces INVISIBLE.
                bottomVisibility = shown ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied, because the setVisibility call for these views is
                // guarded by the same 0x801008 mask.
                bottomVisibility = 0;
            }
            if ((dirtyFlags & 0x801010L) != 0L) {
                ObservableBoolean observable;
                if (viewModel != null) {
                    observable = viewModel.bindEnabled;
                } else {
                    observable = null;
                }
                updateRegistration(4, observable);
                if (observable != null) {
                    // Stays false when the presenter or observable is null, which leaves
                    // layoutCardType attached to its listener but not clickable.
                    cardTypeClickable = observable.get();
                }
            }
            if ((dirtyFlags & 0x801020L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.countryZone;
                } else {
                    field = null;
                }
                // Slot 5 follows the presenter's countryZone field; its text goes to textParking,
                // and a null field sends null text.
                updateRegistration(5, field);
                if (field != null) {
                    countryZoneText = field.get();
                } else {
                    countryZoneText = null;
                }
            } else {
                countryZoneText = null;
            }
            if ((dirtyFlags & 0x801040L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.idCardNo;
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                if (field != null) {
                    idCardNoText = field.get();
                } else {
                    idCardNoText = null;
                }
            } else {
                idCardNoText = null;
            }
            if ((dirtyFlags & 0x801080L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.cityName;
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if (field != null) {
                    cityNameText = field.get();
                } else {
                    cityNameText = null;
                }
            } else {
                cityNameText = null;
            }
            if ((dirtyFlags & 0x801100L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.codeButtonText;
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    codeButtonText = field.get();
                } else {
                    codeButtonText = null;
                }
            } else {
                codeButtonText = null;
            }
            if ((dirtyFlags & 0x801400L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.cardNumber;
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                if (field != null) {
                    cardNumberText = field.get();
                } else {
                    cardNumberText = null;
                }
            } else {
                cardNumberText = null;
            }
            // detailLoaded controls only buttonNext: true makes it VISIBLE, and false or null
            // makes it GONE.
            if ((dirtyFlags & 0x801800L) != 0L) {
                ObservableBoolean observable;
                if (viewModel != null) {
                    observable = viewModel.detailLoaded;
                } else {
                    observable = null;
                }
                updateRegistration(11, observable);
                boolean shown;
                if (observable != null) {
                    shown = observable.get();
                } else {
                    shown = false;
                }
                if ((dirtyFlags & 0x801800L) != 0L) {
                    if (shown) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                nextVisibility = shown ? View.VISIBLE : View.GONE;
            } else {
                nextVisibility = 0;
            }
            // 0x803000 is headerBar (0x2000), presenter and all. The value is registered in slot
            // 13 and handed to the included header as its presenter.
            if ((dirtyFlags & 0x803000L) != 0L) {
                if (viewModel != null) {
                    bt = viewModel.headerBar;
                } else {
                    bt = null;
                }
                updateRegistration(13, bt);
            }
            if ((dirtyFlags & 0x805000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.memberName;
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                if (field != null) {
                    memberNameText = field.get();
                } else {
                    memberNameText = null;
                }
            } else {
                memberNameText = null;
            }
            // canBindCard controls only buttonConfirm's visibility, separately from detailLoaded,
            // so both buttons can be shown at once or both hidden.
            if ((dirtyFlags & 0x811000L) != 0L) {
                ObservableBoolean observable;
                if (viewModel != null) {
                    observable = viewModel.canBindCard;
                } else {
                    observable = null;
                }
                updateRegistration(16, observable);
                boolean shown;
                if (observable != null) {
                    shown = observable.get();
                } else {
                    shown = false;
                }
                if ((dirtyFlags & 0x811000L) != 0L) {
                    if (shown) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                confirmVisibility = shown ? View.VISIBLE : View.GONE;
            } else {
                confirmVisibility = 0;
            }
            if ((dirtyFlags & 0x821000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.mobile;
                } else {
                    field = null;
                }
                updateRegistration(17, field);
                if (field != null) {
                    mobileText = field.get();
                } else {
                    mobileText = null;
                }
            } else {
                mobileText = null;
            }
            // needIdCard shows or hides viewSeatbelt and layoutSeatbelt together.
            if ((dirtyFlags & 0x841000L) != 0L) {
                ObservableBoolean observable;
                if (viewModel != null) {
                    observable = viewModel.needIdCard;
                } else {
                    observable = null;
                }
                updateRegistration(18, observable);
                boolean shown;
                if (observable != null) {
                    shown = observable.get();
                } else {
                    shown = false;
                }
                if ((dirtyFlags & 0x841000L) != 0L) {
                    if (shown) {
                        dirtyFlags = 0x2000000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x1000000L | dirtyFlags;
                    }
                }
                seatbeltVisibility = shown ? View.VISIBLE : View.GONE;
            } else {
                seatbeltVisibility = 0;
            }
            // chargeEnabled becomes the clickable flag for layoutSelect; false or null leaves that
            // row unclickable.
            if ((dirtyFlags & 0x881000L) != 0L) {
                ObservableBoolean observable;
                if (viewModel != null) {
                    observable = viewModel.chargeEnabled;
                } else {
                    observable = null;
                }
                updateRegistration(19, observable);
                if (observable != null) {
                    selectClickable = observable.get();
                } else {
                    selectClickable = false;
                }
            } else {
                selectClickable = false;
            }
            // cinemaName is shown in textCardType, the row whose click opens the cinema picker.
            if ((dirtyFlags & 0x901000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.cinemaName;
                } else {
                    field = null;
                }
                updateRegistration(20, field);
                if (field != null) {
                    cinemaNameText = field.get();
                } else {
                    cinemaNameText = null;
                }
            } else {
                cinemaNameText = null;
            }
            // password goes into passwordInput, and the field is registered in slot 21 so each
            // change to it triggers a new pass.
            if ((dirtyFlags & 0xa01000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.password;
                } else {
                    field = null;
                }
                updateRegistration(21, field);
                if (field != null) {
                    passwordText = field.get();
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
        } else {
            // Reached when only skin or header bits are dirty. These defaults are never applied,
            // because every view setter below is gated by a mask that contains a view-model bit.
            oldLayoutShown = false;
            selectClickable = false;
            cinemaNameText = null;
            cityNameText = null;
            bottomVisibility = 0;
            emailVisibility = 0;
            cardNumberText = null;
            nextVisibility = 0;
            codeButtonText = null;
            confirmVisibility = 0;
            countryZoneText = null;
            oldVisibility = 0;
            memberNameText = null;
            passwordText = null;
            cardTypeClickable = false;
            verifyCodeText = null;
            actionSelected = null;
            mobileText = null;
            seatbeltVisibility = 0;
            idCardNoText = null;
        }
        // the coach flag is only read when the old layout is hidden
        boolean coachLayoutShown;
        // Bit 0x100000000 is set above only when loginByVerifyCode was read as false, so
        // needMobile is read and registered in slot 9 only in that case.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            ObservableBoolean observable;
            if (viewModel != null) {
                observable = viewModel.needMobile;
            } else {
                observable = null;
            }
            updateRegistration(9, observable);
            if (observable != null) {
                coachLayoutShown = observable.get();
            } else {
                coachLayoutShown = false;
            }
        } else {
            coachLayoutShown = false;
        }
        int coachVisibility;
        // Coach visibility works out as loginByVerifyCode OR needMobile. With loginByVerifyCode
        // true the coach views are VISIBLE whatever needMobile holds; with it false they follow
        // needMobile, and GONE when that is false or null.
        if ((dirtyFlags & 0x801201L) != 0L) {
            if (oldLayoutShown) {
                // Overrides the value read from needMobile, which makes this an OR rather than two
                // separate conditions.
                coachLayoutShown = true;
            }
            if ((dirtyFlags & 0x801201L) != 0L) {
                if (coachLayoutShown) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            coachVisibility = coachLayoutShown ? View.VISIBLE : View.GONE;
        } else {
            coachVisibility = 0;
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the new text equals the
        // current one, so refreshing from the same value does not reset the cursor.
        if ((dirtyFlags & 0x805000L) != 0L) {
            TextViewBindingAdapter.setText(this.memberNameInput, memberNameText);
        }
        // Runs only on the everything bit, so the text watchers and click listeners are attached
        // once after construction and again after any later invalidateAll, not on each field
        // change.
        if ((dirtyFlags & 0x800000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.memberNameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, memberNameInputListener);
            // Clicks on the header go to sourceId 1, which calls activity.onBackPressed().
            this.includeHeader.setLeftClick(mListenerBack);
            TextViewBindingAdapter.setTextWatcher(this.idCardNoInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, idCardNoInputListener);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cardNumberInputListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordInputListener);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mobileInputListener);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeInputListener);
            // A plain listener on buttonAction: unlike the two rows below, its clickability does
            // not follow any presenter flag.
            this.buttonAction.setOnClickListener(mListenerAction);
            // buttonAction also gets a text watcher, so changes to its displayed text, including
            // the codeButtonText set below, call codeButtonTextListener.
            TextViewBindingAdapter.setTextWatcher(this.buttonAction, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeButtonTextListener);
            // Next and confirm always have their listeners; whether they can be pressed depends
            // only on the visibility that detailLoaded and canBindCard set.
            this.buttonNext.setOnClickListener(mListenerMemberCard);
            this.buttonConfirm.setOnClickListener(mListenerConfirm);
        }
        // Applies the Skin to the header and both action buttons on a skin change or a full
        // rebind; a presenter change alone does not repaint them.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            this.includeHeader.setSkin(skin);
            // Next and confirm share the one selector computed at the top of this method from the
            // same Skin.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.buttonNext, skinBtNextSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.buttonConfirm, skinBtNextSelectorModule);
        }
        // Passes the headerBar value, which may be null, to the header binding, which then rebinds
        // when its own executePendingBindings runs at the end.
        if ((dirtyFlags & 0x803000L) != 0L) {
            this.includeHeader.setPresenter(bt);
        }
        if ((dirtyFlags & 0x801040L) != 0L) {
            TextViewBindingAdapter.setText(this.idCardNoInput, idCardNoText);
        }
        if ((dirtyFlags & 0x801400L) != 0L) {
            TextViewBindingAdapter.setText(this.cardNumberInput, cardNumberText);
        }
        if ((dirtyFlags & 0xa01000L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0x801010L) != 0L) {
            // The card type row accepts clicks only while cardTypeClickable is true. The listener
            // routes to sourceId 2, which calls openCinemaPicker.
            ViewBindingAdapter.setOnClick(this.layoutCardType, mListenerCinema, cardTypeClickable);
        }
        // Bottom row and its divider always change together, both taking bottomVisibility.
        if ((dirtyFlags & 0x801008L) != 0L) {
            this.layoutBottom.setVisibility(bottomVisibility);
            this.viewBottomDivider.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x841000L) != 0L) {
            this.viewSeatbelt.setVisibility(seatbeltVisibility);
            this.layoutSeatbelt.setVisibility(seatbeltVisibility);
        }
        // Gated by the same 0x801201 mask under which coachVisibility was computed, so a
        // needMobile or loginByVerifyCode change always reaches both coach views.
        if ((dirtyFlags & 0x801201L) != 0L) {
            this.viewBack.setVisibility(coachVisibility);
            this.layoutCoach.setVisibility(coachVisibility);
        }
        if ((dirtyFlags & 0x801020L) != 0L) {
            TextViewBindingAdapter.setText(this.textParking, countryZoneText);
        }
        if ((dirtyFlags & 0x821000L) != 0L) {
            TextViewBindingAdapter.setText(this.mobileInput, mobileText);
        }
        // The two pairs get opposite values from the single loginByVerifyCode read, so exactly one
        // of the old row and the email row is VISIBLE after this step.
        if ((dirtyFlags & 0x801001L) != 0L) {
            this.viewOldDivider.setVisibility(oldVisibility);
            this.layoutOld.setVisibility(oldVisibility);
            this.viewEmailDivider.setVisibility(emailVisibility);
            this.layoutEmail.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0x901000L) != 0L) {
            TextViewBindingAdapter.setText(this.textCardType, cinemaNameText);
        }
        if ((dirtyFlags & 0x801004L) != 0L) {
            TextViewBindingAdapter.setText(this.verifyCodeInput, verifyCodeText);
        }
        if ((dirtyFlags & 0x801100L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonAction, codeButtonText);
        }
        if ((dirtyFlags & 0x801002L) != 0L) {
            // actionSelected comes from the inverted isCounting flag computed earlier.
            BindingAdapters.setSelected(this.buttonAction, actionSelected);
        }
        // The next button's visibility follows detailLoaded alone.
        if ((dirtyFlags & 0x801800L) != 0L) {
            this.buttonNext.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x811000L) != 0L) {
            this.buttonConfirm.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags & 0x881000L) != 0L) {
            // The select row accepts clicks only while selectClickable is true. The listener
            // routes to sourceId 3, which calls openCardScanner.
            ViewBindingAdapter.setOnClick(this.layoutSelect, mListenerCardScanner, selectClickable);
        }
        // cityName is shown in textSelect inside layoutSelect, the row that opens the card scanner
        // when clickable.
        if ((dirtyFlags & 0x801080L) != 0L) {
            TextViewBindingAdapter.setText(this.textSelect, cityNameText);
        }
        // Runs the header's pending bindings last, after its skin, presenter and left-click
        // setters above, so it binds with the values set in this pass.
        this.includeHeader.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local, and calls its presenter method only when that
        // local is non-null, so a click with no presenter set does nothing. An id outside 1 to 6
        // matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter ViewModel = mViewModel;



                // The same null check repeats in every case; without it a click arriving before
                // setViewModel, or after setViewModel(null), would throw NullPointerException.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Back is the only case that reaches through a presenter field to call a
                    // method on another object; the others call the presenter directly.
                    ViewModel.activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.openCinemaPicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.openCardScanner();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Source id 4 belongs to buttonAction, whose selected state and text come from
                    // isCounting and codeButtonText.
                    ViewModel.sendVerifyCode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.openMemberCard();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.queryCard();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; the parent and attach flag pass straight through to
     * DataBindingUtil.inflate.
     */
    public static MemberCardBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate builds the view tree and the binding together, and the cast holds
     * because the layout's binding class is this one.
     */
    public static MemberCardBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MemberCardBindBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_member_card_bind, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so root layout parameters from the layout are not resolved
     * against any container.
     */
    public static MemberCardBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, then goes through bind, so the tag check below
     * still applies.
     */
    public static MemberCardBindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_member_card_bind, null, false), bindingComponent);
    }
    /**
     * For a view tree that is already inflated; it uses the default component and the same tag
     * check.
     */
    public static MemberCardBindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the root tag before building the binding, so a view from another layout fails fast
     * instead of failing inside the slot casts.
     */
    public static MemberCardBindBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag reads as null, which also fails the equals test and throws with that tag
        // in the message.
        if (!"layout/activity_member_card_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardBindBinding(bindingComponent, view);
    }
}
