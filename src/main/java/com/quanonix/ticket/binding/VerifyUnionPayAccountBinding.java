/*
 * Binds the UnionPay account verification layout to a UnionPayVerifyPresenter and a Skin, keeping
 * thirteen tagged views and an included header in step with the presenter's observable fields.
 * Setters and observable callbacks only OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings later swaps the flags to zero, re-reads just the dirty values,
 * re-registers their observers and pushes the values into views. Clicks come back through
 * _internalCallbackOnClick with a source id and go to presenter actions, while
 * AccountInputListener carries typed text back into presenter.accountNumber. Instances come from
 * the static inflate and bind factories.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.UnionPayVerifyPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class VerifyUnionPayAccountBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Declares one included layout: the header sits at binding slot 13 inside the root at slot 0.
     * The size 14 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found by its layout tag rather than by a view id.
     */
    private static final SparseIntArray sViewsWithIds;
    private Skin skin;
    /**
     * Package-private so AccountInputListener can push typed text into it. executeBindings and the
     * click callbacks read it without the lock and do nothing with it while it is null.
     */
    UnionPayVerifyPresenter presenter;
    private InverseBindingListener accountInputListener;
    /**
     * Pending-change bitmask guarded by this object's lock. Bits 1 through 16384 are 1 <<
     * localFieldId for the fifteen observed objects (ids 0-14), 32768 is the skin and 65536 a full
     * rebind. For example, an accountNumber change (id 5) sets 1 << 5 = 32.
     */
    private long mDirtyFlags;
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final Button confirmButton;
    private final TextView hintText;
    private final TextView errorText;
    /**
     * Package-private because AccountInputListener reads its text.
     */
    final EditText accountInput;
    private final LinearLayout containerLayout;
    private final ImageView iconImage;
    private final TextView progressText;
    private final LinearLayout stepLayout;
    private final TextView tipText;
    private final Button titleSpannedButton;
    private final Button cancelButton;
    /**
     * All four listeners call back into this binding; the int each one was built with is the
     * source id that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener headerClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{13}, new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }

    public VerifyUnionPayAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the number of local field ids (0-14) shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 15);
        this.accountInputListener = new AccountInputListener(this);
        // -1 sets every bit, but invalidateAll below narrows this to the full-rebind bit before
        // any pass runs.
        this.mDirtyFlags = -1L;
        // Walks the tagged view tree and fills 14 slots in tag order; slot 13 receives the header
        // binding built from sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to locate that view, once
        // the view has been captured.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.confirmButton = (Button) bindings[10];
        this.confirmButton.setTag(null);
        this.hintText = (TextView) bindings[11];
        this.hintText.setTag(null);
        this.errorText = (TextView) bindings[12];
        this.errorText.setTag(null);
        this.accountInput = (EditText) bindings[2];
        this.accountInput.setTag(null);
        this.containerLayout = (LinearLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.progressText = (TextView) bindings[5];
        this.progressText.setTag(null);
        this.stepLayout = (LinearLayout) bindings[6];
        this.stepLayout.setTag(null);
        this.tipText = (TextView) bindings[7];
        this.tipText.setTag(null);
        this.titleSpannedButton = (Button) bindings[8];
        this.titleSpannedButton.setTag(null);
        this.cancelButton = (Button) bindings[9];
        this.cancelButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        this.confirmClickListener = new OnClickListener(this, 4);
        this.cancelClickListener = new OnClickListener(this, 3);
        this.submitClickListener = new OnClickListener(this, 2);
        this.headerClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind; the click listeners and the inverse text listener are
        // attached only in that pass.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the full-rebind bit 65536, which every mask in
     * executeBindings contains, so the next pass recomputes all views. The header is invalidated
     * separately because it has its own binding object.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536;
        }
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included header still has
     * unbound changes; the header is checked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.includeHeader.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    /**
     * Routes generic variable ids: 208 goes to setSkin and 218 to setPresenter. Any other id
     * returns false, telling the caller that this layout has no such variable. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 208:
                setSkin((Skin) variable);
                break;
            case 218:
                setPresenter((UnionPayVerifyPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The skin is never registered for changes, so edits inside the same Skin object are not seen.
     * Only calling this again sets bit 32768, and executeBindings sends that bit only to the
     * header's skin.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * Registers this binding on the new presenter under local id 8, replacing any earlier
     * registration, so presenter-level notifications reach onChangePresenter. Bit 256 is part of
     * every presenter-field mask in executeBindings, so a new presenter causes all of its fields
     * to be re-read and re-registered.
     */
    public void setPresenter(UnionPayVerifyPresenter Presenter) {
        updateRegistration(8, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public UnionPayVerifyPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * The library calls this when an object registered through updateRegistration notifies;
     * localFieldId is the id it was registered with. Ids 0-7 and 9-14 are presenter fields and id
     * 8 is the presenter itself. Returning true makes the library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDescriptionHtml((ObservableField) object, fieldId);
            case 1:
                return onChangeValidateResult((ObservableField) object, fieldId);
            case 2:
                return onChangeRetryVisible((ObservableInt) object, fieldId);
            case 3:
                return onChangeProgressVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeConfirmVisible((ObservableInt) object, fieldId);
            case 5:
                return onChangeAccountNumber((ObservableField) object, fieldId);
            case 6:
                return onChangeButtonText((ObservableField) object, fieldId);
            case 7:
                return onChangeSkipVisible((ObservableInt) object, fieldId);
            case 8:
                return onChangePresenter((UnionPayVerifyPresenter) object, fieldId);
            case 9:
                return onChangeTitleBar((IconTextViewModel) object, fieldId);
            case 10:
                return onChangeResultImage((ObservableInt) object, fieldId);
            case 11:
                return onChangeAccountLength((ObservableInt) object, fieldId);
            case 12:
                return onChangeContinueVisible((ObservableInt) object, fieldId);
            case 13:
                return onChangeActivityName((ObservableField) object, fieldId);
            case 14:
                return onChangeResultMessage((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler below sets only its own bit, and only for fieldId 0, the id an ObservableField
     * or ObservableInt set() notifies with. Other property ids return false and request no rebind.
     * Here id 0 maps to bit 1.
     */
    private boolean onChangeDescriptionHtml(ObservableField<Spanned> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeValidateResult(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRetryVisible(ObservableInt observableInt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeProgressVisibility(ObservableInt observableInt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeConfirmVisible(ObservableInt observableInt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAccountNumber(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeButtonText(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSkipVisible(ObservableInt observableInt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Shares bit 256 with setPresenter. A presenter-wide notification therefore refreshes every
     * field, plus the title and text watcher, which are plain fields re-read only under this bit
     * or a full rebind.
     */
    private boolean onChangePresenter(UnionPayVerifyPresenter UnionPayVerifyPresenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 512 only leads to the same title bar object being handed to the header again; its
     * contents are read by the header binding.
     */
    private boolean onChangeTitleBar(IconTextViewModel IconTextViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeResultImage(ObservableInt observableInt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2048 drives only the selection adapter on the account input.
     */
    private boolean onChangeAccountLength(ObservableInt observableInt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeContinueVisible(ObservableInt observableInt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeActivityName(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeResultMessage(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets a
     * fresh bit and triggers another pass instead of being lost. Values are gathered first, then
     * pushed into views only where their mask matches. With a null presenter or field, the locals
     * keep their defaults: null text and 0, which as a visibility is View.VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<Spanned> descriptionHtmlField = null;
        String errorTextValidateResult = null;
        // Local copies let the whole pass use one skin and one presenter, even if a setter runs
        // concurrently.
        Skin Skin = this.skin;
        int progressVisibleVisible = 0;
        String presenterTitle = null;
        int confirmVisibleConfirmVis = 0;
        UnionPayVerifyPresenter presenter = this.presenter;
        IconTextViewModel itemTitleBar = null;
        TextWatcher accountWatcherTextWatcher = null;
        Spanned descriptionHtmlDescriptionHtm = null;
        int retryVisibleCancelVisible = 0;
        int skipVisible = 0;
        String accountNumberPresenterAccountNumber = null;
        int resultImageResource = 0;
        String buttonText = null;
        int continueVisibility = 0;
        String resultMessageText = null;
        int accountLengthTextLenght = 0;
        String activityNameText = null;
        // bit 65536 (0x10000) marks a full rebind; the lower bits mark single observables
        if ((98303 & dirtyFlags) != 0) {
            // Each mask is 65536 + 256 + the field's own bit, for example 65793 = 65536 + 256 + 1.
            // After an accountNumber change the flags are 32: 98303 & 32 is nonzero, but among
            // these masks only 65824 matches, so only that field is re-read.
            if ((65793 & dirtyFlags) != 0) {
                if (presenter != null) {
                    descriptionHtmlField = presenter.descriptionHtml;
                }
                // updateRegistration moves slot 0's observer to the current field, or removes it
                // when the field is null, so a replaced presenter's old fields stop notifying this
                // binding.
                updateRegistration(0, descriptionHtmlField);
                if (descriptionHtmlField != null) {
                    descriptionHtmlDescriptionHtm = descriptionHtmlField.get();
                }
            }
            if ((65794 & dirtyFlags) != 0) {
                ObservableField<String> validateResultField;
                if (presenter != null) {
                    validateResultField = presenter.validateResult;
                } else {
                    validateResultField = null;
                }
                updateRegistration(1, validateResultField);
                if (validateResultField != null) {
                    errorTextValidateResult = validateResultField.get();
                }
            }
            // Title and accountWatcher are plain values with no registration, so they refresh only
            // on a full rebind or bit 256. With no presenter they stay null.
            if ((65792 & dirtyFlags) != 0 && presenter != null) {
                presenterTitle = presenter.getTitle();
                accountWatcherTextWatcher = presenter.accountWatcher;
            }
            if ((65796 & dirtyFlags) != 0) {
                ObservableInt retryVisibleCancelVisible2;
                if (presenter != null) {
                    retryVisibleCancelVisible2 = presenter.retryVisible;
                } else {
                    retryVisibleCancelVisible2 = null;
                }
                updateRegistration(2, retryVisibleCancelVisible2);
                if (retryVisibleCancelVisible2 != null) {
                    retryVisibleCancelVisible = retryVisibleCancelVisible2.get();
                }
            }
            if ((65800 & dirtyFlags) != 0) {
                ObservableInt progressVisibleVisible2;
                if (presenter != null) {
                    progressVisibleVisible2 = presenter.progressVisible;
                } else {
                    progressVisibleVisible2 = null;
                }
                updateRegistration(3, progressVisibleVisible2);
                if (progressVisibleVisible2 != null) {
                    progressVisibleVisible = progressVisibleVisible2.get();
                }
            }
            if ((65808 & dirtyFlags) != 0) {
                ObservableInt confirmVisibleConfirmVis2;
                if (presenter != null) {
                    confirmVisibleConfirmVis2 = presenter.confirmVisible;
                } else {
                    confirmVisibleConfirmVis2 = null;
                }
                updateRegistration(4, confirmVisibleConfirmVis2);
                if (confirmVisibleConfirmVis2 != null) {
                    confirmVisibleConfirmVis = confirmVisibleConfirmVis2.get();
                }
            }
            if ((65824 & dirtyFlags) != 0) {
                ObservableField<String> accountNumberField;
                if (presenter != null) {
                    accountNumberField = presenter.accountNumber;
                } else {
                    accountNumberField = null;
                }
                updateRegistration(5, accountNumberField);
                if (accountNumberField != null) {
                    accountNumberPresenterAccountNumber = accountNumberField.get();
                }
            }
            if ((65856 & dirtyFlags) != 0) {
                ObservableField<String> buttonTextField;
                if (presenter != null) {
                    buttonTextField = presenter.buttonText;
                } else {
                    buttonTextField = null;
                }
                updateRegistration(6, buttonTextField);
                if (buttonTextField != null) {
                    buttonText = buttonTextField.get();
                }
            }
            if ((65920 & dirtyFlags) != 0) {
                ObservableInt skipVisibleField;
                if (presenter != null) {
                    skipVisibleField = presenter.skipVisible;
                } else {
                    skipVisibleField = null;
                }
                updateRegistration(7, skipVisibleField);
                if (skipVisibleField != null) {
                    skipVisible = skipVisibleField.get();
                }
            }
            // The title bar is registered under id 9 but not read here; its mask 66304 also holds
            // 512, so any notification from it re-sends the object to the header.
            if ((66304 & dirtyFlags) != 0) {
                if (presenter != null) {
                    itemTitleBar = presenter.titleBar;
                } else {
                    itemTitleBar = null;
                }
                updateRegistration(9, itemTitleBar);
            }
            if ((66816 & dirtyFlags) != 0) {
                ObservableInt resultImageIconImage;
                if (presenter != null) {
                    resultImageIconImage = presenter.resultImage;
                } else {
                    resultImageIconImage = null;
                }
                updateRegistration(10, resultImageIconImage);
                if (resultImageIconImage != null) {
                    resultImageResource = resultImageIconImage.get();
                }
            }
            if ((67840 & dirtyFlags) != 0) {
                ObservableInt accountLengthTextLenght2;
                if (presenter != null) {
                    accountLengthTextLenght2 = presenter.accountLength;
                } else {
                    accountLengthTextLenght2 = null;
                }
                updateRegistration(11, accountLengthTextLenght2);
                if (accountLengthTextLenght2 != null) {
                    accountLengthTextLenght = accountLengthTextLenght2.get();
                }
            }
            if ((69888 & dirtyFlags) != 0) {
                ObservableInt continueVisibility2;
                if (presenter != null) {
                    continueVisibility2 = presenter.continueVisible;
                } else {
                    continueVisibility2 = null;
                }
                updateRegistration(12, continueVisibility2);
                if (continueVisibility2 != null) {
                    continueVisibility = continueVisibility2.get();
                }
            }
            if ((73984 & dirtyFlags) != 0) {
                ObservableField<String> activityNameField;
                if (presenter != null) {
                    activityNameField = presenter.activityName;
                } else {
                    activityNameField = null;
                }
                updateRegistration(13, activityNameField);
                if (activityNameField != null) {
                    activityNameText = activityNameField.get();
                }
            }
            if ((82176 & dirtyFlags) != 0) {
                ObservableField<String> resultMessageField;
                if (presenter != null) {
                    resultMessageField = presenter.resultMessage;
                } else {
                    resultMessageField = null;
                }
                updateRegistration(14, resultMessageField);
                if (resultMessageField != null) {
                    resultMessageText = resultMessageField.get();
                }
            }
        }
        // Uses the same mask as the block that read itemTitleBar, so the value is current whenever
        // this runs; with no presenter the header receives null.
        if ((66304 & dirtyFlags) != 0) {
            this.includeHeader.setPresenter(itemTitleBar);
        }
        // The click listeners and the inverse listener are final fields, so they are attached only
        // on a full rebind.
        if ((65536 & dirtyFlags) != 0) {
            this.includeHeader.setRightClick(this.headerClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            // accountInputListener is the after-change listener, so each edit runs
            // AccountInputListener and stores the text in presenter.accountNumber. That sets bit
            // 32, and the next pass hands the same text back to TextViewBindingAdapter.setText,
            // which leaves the view untouched when the contents are equal.
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, this.accountInputListener);
            this.titleSpannedButton.setOnClickListener(this.submitClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
        // 98304 is 65536 + 32768: the skin reaches the header only on a full rebind or after
        // setSkin, and no view in this layout reads it.
        if ((98304 & dirtyFlags) != 0) {
            this.includeHeader.setSkin(Skin);
        }
        // Title and the presenter's watcher are applied together. The watcher goes through the
        // app's adapter, in addition to the inverse listener attached above.
        if ((65792 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, presenterTitle);
            BindingAdapters.bindTextWatcher(this.accountInput, accountWatcherTextWatcher);
        }
        // confirmButton takes its visibility from presenter.progressVisible.
        if ((65800 & dirtyFlags) != 0) {
            this.confirmButton.setVisibility(progressVisibleVisible);
        }
        // hintText shows presenter.activityName.
        if ((73984 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hintText, activityNameText);
        }
        // errorText receives the descriptionHtml Spanned through the app adapter; the
        // validateResult string goes to tipText further down.
        if ((65793 & dirtyFlags) != 0) {
            BindingAdapters.bindSpanned(this.errorText, descriptionHtmlDescriptionHtm);
        }
        if ((65824 & dirtyFlags) != 0) {
            // Runs before the selection call below, so when both are dirty in one pass the text is
            // already in place.
            TextViewBindingAdapter.setText(this.accountInput, accountNumberPresenterAccountNumber);
        }
        if ((67840 & dirtyFlags) != 0) {
            // Passes the accountLength value on a full rebind, a presenter change or an
            // accountLength change.
            BindingAdapters.bindSelection(this.accountInput, accountLengthTextLenght);
        }
        // One confirmVisible value drives three views together: the container, the icon and
        // progressText.
        if ((65808 & dirtyFlags) != 0) {
            this.containerLayout.setVisibility(confirmVisibleConfirmVis);
            this.iconImage.setVisibility(confirmVisibleConfirmVis);
            this.progressText.setVisibility(confirmVisibleConfirmVis);
        }
        if ((66816 & dirtyFlags) != 0) {
            // The resource id comes from presenter.resultImage; with no presenter it is 0.
            BindingAdapters.bindSrcResource(this.iconImage, resultImageResource);
        }
        if ((82176 & dirtyFlags) != 0) {
            // progressText shows resultMessage, while its visibility comes from confirmVisible
            // above.
            TextViewBindingAdapter.setText(this.progressText, resultMessageText);
        }
        if ((65920 & dirtyFlags) != 0) {
            // stepLayout takes its visibility from skipVisible.
            this.stepLayout.setVisibility(skipVisible);
        }
        if ((65794 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tipText, errorTextValidateResult);
        }
        if ((69888 & dirtyFlags) != 0) {
            // titleSpannedButton, which carries the submit click, takes its visibility from
            // continueVisible and its text from buttonText.
            this.titleSpannedButton.setVisibility(continueVisibility);
        }
        if ((65856 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleSpannedButton, buttonText);
        }
        if ((65796 & dirtyFlags) != 0) {
            // cancelButton takes its visibility from retryVisible.
            this.cancelButton.setVisibility(retryVisibleCancelVisible);
        }
        // Flushes the header's bindings in this same pass, so the presenter, skin and click
        // listener set on it above take effect at once.
        this.includeHeader.executePendingBindings();
    }

    /**
     * Dispatch target of the four OnClickListener instances. Id 1 is the header right click
     * calling onRightClick, 2 is titleSpannedButton calling submit, 3 is cancelButton calling
     * goNext and 4 is confirmButton calling verifyAccount. Each click reads presenter once; while
     * it is null the click does nothing, and unknown ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean presenterNotNull = true;
        switch (sourceId) {
            case 1:
                UnionPayVerifyPresenter presenter = this.presenter;
                if (presenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    presenter.onRightClick();
                    return;
                }
                return;
            case 2:
                UnionPayVerifyPresenter presenter2 = this.presenter;
                if (presenter2 == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    presenter2.submit();
                    return;
                }
                return;
            case 3:
                UnionPayVerifyPresenter presenter3 = this.presenter;
                if (presenter3 == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    presenter3.goNext();
                    return;
                }
                return;
            case 4:
                UnionPayVerifyPresenter presenter4 = this.presenter;
                if (presenter4 == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    presenter4.verifyAccount();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Goes through DataBindingUtil.inflate, which may attach the view to root; the parentless
     * overloads below inflate the layout and then bind it directly.
     */
    public static VerifyUnionPayAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VerifyUnionPayAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VerifyUnionPayAccountBinding) DataBindingUtil.inflate(inflater, R.layout.verify_union_pay_account, root, attachToRoot, bindingComponent);
    }

    public static VerifyUnionPayAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VerifyUnionPayAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.verify_union_pay_account, null, false), bindingComponent);
    }

    public static VerifyUnionPayAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag names this layout, which a view freshly inflated from it
     * carries. Any other tag, including null, throws RuntimeException.
     */
    public static VerifyUnionPayAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/verify_union_pay_account_0".equals(view.getTag())) {
            return new VerifyUnionPayAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
