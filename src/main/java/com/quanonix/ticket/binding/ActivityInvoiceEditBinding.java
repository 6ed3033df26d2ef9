/*
 * Keeps the invoice-edit layout and an InvoicePresenter in step. The constructor finds every view
 * in the inflated tree, creates numbered click listeners and marks everything dirty. After that,
 * setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads only the presenter fields
 * whose bits are set, re-registers for their changes and writes the values to the views, also
 * feeding the included header binding. Clicks come back through _internalCallbackOnClick, which
 * forwards each one to the presenter according to the listener's number.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.InvoicePresenter;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the click Listener interface so every OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick, passing the number it was created with.
 */
public class ActivityInvoiceEditBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The root, index 0, includes the header-back layout, and that include's binding is placed at
     * index 19 of the mapped array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but carry no binding expressions; mapBindings puts the
     * R.id.rg_select_problem view at index 20 and the R.id.textView view at index 21, the last two
     * of the 22 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"include_mvvm_header_back"}, new int[] {19},
                new int[] {R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_select_problem, 20);
        sViewsWithIds.put(R.id.textView, 21);
    }

    /**
     * These four inverse listeners are attached to the edit fields through setTextWatcher during a
     * full refresh, so a text change in a field notifies the matching object; each is built with
     * this binding as its argument.
     */
    private android.databinding.InverseBindingListener accountCodeCallback = new TitleInverseListener(ActivityInvoiceEditBinding.this);

    private android.databinding.InverseBindingListener loveCodeCallback = new NameInverseListener(ActivityInvoiceEditBinding.this);

    private android.databinding.InverseBindingListener invoiceTitleCallback = new TitleObservableSync(ActivityInvoiceEditBinding.this);

    private android.databinding.InverseBindingListener uniformNumberCallback = new SubtitleObservableSync(ActivityInvoiceEditBinding.this);


    /**
     * One bit per input: 0x1 header binding, 0x2 typeTips, 0x4 the presenter's invoiceType, 0x8
     * accountType, 0x10 accountHint, 0x20 the presenter itself, 0x40 title, 0x80 accountCode,
     * 0x100 loveCode, 0x200 uniformNumber, 0x400 the invoiceType string, 0x800 full refresh. The
     * all-ones start value is replaced by 0x800 when the constructor calls invalidateAll. Reads
     * and writes happen under synchronized(this).
     */
    private long dirtyFlags = 0xffffffffffffffffL;
	public final EditText accountCodeInput;
	public final EditText loveCodeInput;
	public final EditText invoiceTitleInput;
	public final EditText uniformNumberInput;
	public final LinearLayout hintLayout;
	public final LinearLayout companyLayout;
	public final LinearLayout mobileLayout;
	public final LinearLayout emailLayout;
	public final TextView hintText;
	public final Button submitButton;
	/**
	 * These three views are kept private because this class only attaches listeners to them or
	 * sets their visibility.
	 */
	private  final LinearLayout personalLayout;
	private  final LinearLayout companyLayoutClickable;
	private  final View divider;
	public final MvvmHeaderBackBinding invoiceEditor;
	public final IconfontTextView wanchengIcon;
	public final IconfontTextView checkIcon;
	public final RadioButton companyRadio;
	public final RadioButton giftRadio;
	public final RadioButton personalRadio;
	public final RadioButton emailRadio;
	public final RadioGroup invoiceTypeGroup;
	public final TextView titleLabel;
    private  final View.OnClickListener companyClickListener;
    private  final View.OnClickListener personalClickListener;
    private  final View.OnClickListener submitClickListener;
    private  final View.OnClickListener personalRadioListener;
    private  final View.OnClickListener companyRadioListener;
    private  final View.OnClickListener emailRadioListener;
    private  final View.OnClickListener giftRadioListener;
    // variables;
    InvoicePresenter viewModel;
    /**
     * A plain string, not an observable; executeBindings passes it only to the header binding's
     * setText.
     */
    private String invoiceType;

    public ActivityInvoiceEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of local observable slots, 0 to 9, which matches the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 10);
        // mapBindings walks the tree once and returns 22 entries indexed by binding number; each
        // index read below must match the layout's numbering, or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.accountCodeInput = (EditText) bindings[16];
        // Once mapBindings has used the tag to find the view, clearing it frees the view's tag.
        this.accountCodeInput.setTag(null);
        this.loveCodeInput = (EditText) bindings[7];
        this.loveCodeInput.setTag(null);
        this.invoiceTitleInput = (EditText) bindings[10];
        this.invoiceTitleInput.setTag(null);
        this.uniformNumberInput = (EditText) bindings[9];
        this.uniformNumberInput.setTag(null);
        this.hintLayout = (LinearLayout) bindings[0];
        this.hintLayout.setTag(null);
        this.companyLayout = (LinearLayout) bindings[8];
        this.companyLayout.setTag(null);
        this.mobileLayout = (LinearLayout) bindings[11];
        this.mobileLayout.setTag(null);
        this.emailLayout = (LinearLayout) bindings[6];
        this.emailLayout.setTag(null);
        this.hintText = (TextView) bindings[17];
        this.hintText.setTag(null);
        this.submitButton = (Button) bindings[18];
        this.submitButton.setTag(null);
        this.personalLayout = (LinearLayout) bindings[12];
        this.personalLayout.setTag(null);
        this.companyLayoutClickable = (LinearLayout) bindings[14];
        this.companyLayoutClickable.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        // An included binding rather than a view, so no tag is cleared for it.
        this.invoiceEditor = (MvvmHeaderBackBinding) bindings[19];
        this.wanchengIcon = (IconfontTextView) bindings[15];
        this.wanchengIcon.setTag(null);
        this.checkIcon = (IconfontTextView) bindings[13];
        this.checkIcon.setTag(null);
        this.companyRadio = (RadioButton) bindings[3];
        this.companyRadio.setTag(null);
        this.giftRadio = (RadioButton) bindings[4];
        this.giftRadio.setTag(null);
        this.personalRadio = (RadioButton) bindings[1];
        this.personalRadio.setTag(null);
        this.emailRadio = (RadioButton) bindings[2];
        this.emailRadio.setTag(null);
        // The radio group and titleLabel were found by id through sViewsWithIds, so their tags are
        // left alone.
        this.invoiceTypeGroup = (RadioGroup) bindings[20];
        this.titleLabel = (TextView) bindings[21];
        // Stores this binding on the root view so later lookups from that view return this object.
        setRootTag(root);
        // listeners
        companyClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        // The second argument is the number _internalCallbackOnClick switches on: 1 personalRadio,
        // 2 emailRadio, 3 companyRadio, 4 giftRadio, 5 personalLayout, 6 companyLayoutClickable, 7
        // submitButton. For example, 5 ends in updateAccountType("MOBILE").
        personalClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        personalRadioListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        companyRadioListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        emailRadioListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        giftRadioListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // invalidate all binding items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Older bits can be dropped because 0x800 is in every mask
            // executeBindings tests.
            dirtyFlags = 0x800L;
        }
        // The included header is invalidated as well, so both bindings redraw on the next pass.
        invoiceEditor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is owed. Otherwise the answer depends only on the
            // header binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (invoiceEditor.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 88 and 218 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        switch(variableId) {
            case 88 :
                setInvoiceType((String) variable);
                break;
            case 218 :
                setViewModel((InvoicePresenter) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInvoiceType(String InvoiceType) {
        this.invoiceType = InvoiceType;
        synchronized(this) {
            // Bit 0x400 is left out of executeBindings' main mask 0xbfe, so a change here on its
            // own only reaches the header's setText under the 0xc00 test.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getInvoiceType() {
        return invoiceType;
    }
    public void setViewModel(InvoicePresenter ViewModel) {
        // Puts slot 5 on this presenter, so the presenter's own change notifications reach
        // onChangeViewModel and set 0x20 again.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every field mask of executeBindings, so a new presenter causes every
            // observable field to be read again and registered again in its slot.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public InvoicePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each handler ORs one bit
        // and returns true, which tells the base class to schedule a rebind. Slots outside 0 to 9
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInvoiceEditor((MvvmHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTypeTips((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceType((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountType((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountHint((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModel((InvoicePresenter) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAccountCode((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelLoveCode((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelUniformNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoiceEditor(MvvmHeaderBackBinding InvoiceEditor, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts. Any other field id sets nothing and returns false, and each
            // handler below follows the same rule.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTypeTips(ObservableField<String> ViewModelTypeTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceType(ObservableField<String> ViewModelInvoiceType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAccountType(ObservableField<String> ViewModelAccountType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAccountHint(ObservableField<String> ViewModelAccountHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(InvoicePresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAccountCode(ObservableField<String> ViewModelAccountCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoveCode(ObservableField<String> ViewModelLoveCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUniformNumber(ObservableField<String> ViewModelUniformNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives while views are
            // being written sets a fresh bit and earns another pass, instead of being wiped out by
            // a later clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults cover the paths that skip computing a value; a value is only written to a view
        // under the same mask that computed it.
        boolean invoiceTypeEmpty = false;
        boolean invoiceTypeCompany = false;
        int emailLayoutVisibility = 0;
        String noticeText = null;
        ObservableField<String> viewModelTypeTips = null;
        int mobileLayoutVisibility = 0;
        String invoiceType = this.invoiceType;
        boolean invoiceTypeGift = false;
        InvoicePresenter viewModel = this.viewModel;
        int dividerVisibility = 0;
        boolean invoiceTypePersonal = false;
        int companyLayoutVisibility = 0;
        int checkIconColor;
        String wanchengIconText;
        String uniformNumberText;
        String accountCodeText;
        String checkIconText;
        String accountCodeHint;
        String invoiceTitleText;
        String loveCodeText;
        int wanchengIconColor;

        // 0xbfe covers 0x2 to 0x200 plus 0x800 but not 0x1 or 0x400. For example, after
        // setInvoiceType alone the flags are 0x400, this test fails, the presenter is not read,
        // and only the 0xc00 step below runs.
        if ((dirtyFlags & 0xbfeL) != 0) {
            // 0x822 is 0x800, 0x20 and 0x2: a full refresh, a new view model, or a typeTips
            // change.
            if ((dirtyFlags & 0x822L) != 0) {
                if (viewModel != null) {
                    viewModelTypeTips = viewModel.typeTips;
                }
                // Registering on every such pass keeps slot 1 on the current presenter's typeTips;
                // if the presenter is null, null is registered.
                updateRegistration(1, viewModelTypeTips);
                if (viewModelTypeTips != null) {
                    noticeText = viewModelTypeTips.get();
                }
            }
            // 0x824 is a full refresh, a new presenter or an invoiceType field change; the four
            // booleans below drive panel visibility and radio states.
            if ((dirtyFlags & 0x824L) != 0) {
                ObservableField<String> viewModelInvoiceType;
                if (viewModel != null) {
                    viewModelInvoiceType = viewModel.invoiceType;
                } else {
                    viewModelInvoiceType = null;
                }
                updateRegistration(2, viewModelInvoiceType);
                String selectedInvoiceType;
                if (viewModelInvoiceType != null) {
                    selectedInvoiceType = viewModelInvoiceType.get();
                } else {
                    selectedInvoiceType = null;
                }
                // equals on a literal never matches null. For example, "COMPANY_INVOICE" makes
                // only the company flag true, while null or an absent presenter leaves all four
                // flags false.
                invoiceTypeEmpty = "".equals(selectedInvoiceType);
                invoiceTypeCompany = "COMPANY_INVOICE".equals(selectedInvoiceType);
                invoiceTypeGift = "GIFT_INVOICE".equals(selectedInvoiceType);
                invoiceTypePersonal = "PERSONAL_INVOICE".equals(selectedInvoiceType);
                if ((dirtyFlags & 0x824L) != 0) {
                    if (invoiceTypeEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    if (invoiceTypeCompany) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    if (invoiceTypeGift) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    if (invoiceTypePersonal) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Traced: "" hides the divider and all three panels; "COMPANY_INVOICE" shows the
                // divider and companyLayout; "GIFT_INVOICE" shows the divider and emailLayout;
                // "PERSONAL_INVOICE" shows the divider and mobileLayout; null shows only the
                // divider.
                dividerVisibility = ((invoiceTypeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                companyLayoutVisibility = ((invoiceTypeCompany) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                emailLayoutVisibility = ((invoiceTypeGift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mobileLayoutVisibility = ((invoiceTypePersonal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x828 is a full refresh, a new presenter or an accountType change; it decides the
            // glyph and colour of the two carrier icons.
            if ((dirtyFlags & 0x828L) != 0) {
                ObservableField<String> viewModelCarrierType;
                if (viewModel != null) {
                    viewModelCarrierType = viewModel.accountType;
                } else {
                    viewModelCarrierType = null;
                }
                updateRegistration(3, viewModelCarrierType);
                String carrierType;
                if (viewModelCarrierType != null) {
                    carrierType = viewModelCarrierType.get();
                } else {
                    carrierType = null;
                }
                // The two checks are independent: "MOICA" selects wanchengIcon, "MOBILE" selects
                // checkIcon, and any other value, including null, leaves both unselected.
                boolean carrierTypeMoica = "MOICA".equals(carrierType);
                boolean carrierTypeMobile = "MOBILE".equals(carrierType);
                if ((dirtyFlags & 0x828L) != 0) {
                    if (carrierTypeMoica) {
                        dirtyFlags = 0x80000L | dirtyFlags | 0x8000000L;
                    } else {
                        dirtyFlags = 0x40000L | dirtyFlags | 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x828L) != 0) {
                    if (carrierTypeMobile) {
                        dirtyFlags = 0x20000L | dirtyFlags | 0x2000000L;
                    } else {
                        dirtyFlags = 0x10000L | dirtyFlags | 0x1000000L;
                    }
                }
                // A selected icon shows the iconf_wancheng glyph in the select colour. Otherwise
                // it shows iconf_round in the normal colour, and checkIcon follows the same rule
                // for "MOBILE".
                if (carrierTypeMoica) {
                    wanchengIconText = wanchengIcon.getResources().getString(R.string.iconf_wancheng);
                } else {
                    wanchengIconText = wanchengIcon.getResources().getString(R.string.iconf_round);
                }
                if (carrierTypeMoica) {
                    wanchengIconColor = getColorFromResource(wanchengIcon, R.color.icon_check_status_select);
                } else {
                    wanchengIconColor = getColorFromResource(wanchengIcon, R.color.icon_check_status_normal);
                }
                checkIconColor = carrierTypeMobile
                        ? getColorFromResource(checkIcon, R.color.icon_check_status_select)
                        : getColorFromResource(checkIcon, R.color.icon_check_status_normal);
                checkIconText = carrierTypeMobile ? checkIcon.getResources().getString(R.string.iconf_wancheng)
                        : checkIcon.getResources().getString(R.string.iconf_round);
            } else {
                // Placeholders only: the icons are written under 0x828, the same test that just
                // failed, so these values never reach a view.
                wanchengIconColor = 0;
                checkIconText = null;
                wanchengIconText = null;
                checkIconColor = 0;
            }
            // 0x830 is 0x800, 0x20 and 0x10, the accountHint bit.
            if ((dirtyFlags & 0x830L) != 0) {
                ObservableField<String> viewModelAccountHint;
                if (viewModel != null) {
                    viewModelAccountHint = viewModel.accountHint;
                } else {
                    viewModelAccountHint = null;
                }
                updateRegistration(4, viewModelAccountHint);
                if (viewModelAccountHint != null) {
                    accountCodeHint = viewModelAccountHint.get();
                } else {
                    accountCodeHint = null;
                }
            } else {
                accountCodeHint = null;
            }
            // 0x860 is a full refresh, a new presenter or a title change; the result goes to
            // invoiceTitleInput.
            if ((dirtyFlags & 0x860L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(6, viewModelTitle);
                if (viewModelTitle != null) {
                    invoiceTitleText = viewModelTitle.get();
                } else {
                    invoiceTitleText = null;
                }
            } else {
                invoiceTitleText = null;
            }
            // 0x8a0 adds bit 0x80, which onChangeViewModelAccountCode sets for slot 7. Slot 7 is registered
            // here to accountCode.
            if ((dirtyFlags & 0x8a0L) != 0) {
                ObservableField<String> viewModelAccountCode;
                if (viewModel != null) {
                    viewModelAccountCode = viewModel.accountCode;
                } else {
                    viewModelAccountCode = null;
                }
                updateRegistration(7, viewModelAccountCode);
                if (viewModelAccountCode != null) {
                    accountCodeText = viewModelAccountCode.get();
                } else {
                    accountCodeText = null;
                }
            } else {
                accountCodeText = null;
            }
            // 0x920 is a full refresh, a new presenter or a loveCode change (slot 8); the result
            // goes to loveCodeInput.
            if ((dirtyFlags & 0x920L) != 0) {
                ObservableField<String> viewModelLoveCode;
                if (viewModel != null) {
                    viewModelLoveCode = viewModel.loveCode;
                } else {
                    viewModelLoveCode = null;
                }
                updateRegistration(8, viewModelLoveCode);
                if (viewModelLoveCode != null) {
                    loveCodeText = viewModelLoveCode.get();
                } else {
                    loveCodeText = null;
                }
            } else {
                loveCodeText = null;
            }
            // 0xa20 is a full refresh, a new presenter or a uniformNumber change (slot 9); the
            // result goes to uniformNumberInput.
            if ((dirtyFlags & 0xa20L) != 0) {
                ObservableField<String> viewModelUniformNumber;
                if (viewModel != null) {
                    viewModelUniformNumber = viewModel.uniformNumber;
                } else {
                    viewModelUniformNumber = null;
                }
                updateRegistration(9, viewModelUniformNumber);
                if (viewModelUniformNumber != null) {
                    uniformNumberText = viewModelUniformNumber.get();
                } else {
                    uniformNumberText = null;
                }
            } else {
                uniformNumberText = null;
            }
        } else {
            // These fallbacks only satisfy definite assignment. Every write-out test below, apart
            // from 0x800 and 0xc00, is a subset of 0xbfe, and those two don't use these values, so
            // none of them reach a view.
            wanchengIconColor = 0;
            checkIconText = null;
            companyLayoutVisibility = 0;
            loveCodeText = null;
            invoiceTypePersonal = false;
            accountCodeText = null;
            dividerVisibility = 0;
            accountCodeHint = null;
            wanchengIconText = null;
            uniformNumberText = null;
            checkIconColor = 0;
            invoiceTitleText = null;
            invoiceTypeGift = false;
            mobileLayoutVisibility = 0;
            noticeText = null;
            emailLayoutVisibility = 0;
            invoiceTypeCompany = false;
            invoiceTypeEmpty = false;
        }
        if ((dirtyFlags & 0x830L) != 0) {
            // The hint and the text of accountCodeInput come from different fields, accountHint
            // and accountCode, and each has its own bit.
            accountCodeInput.setHint(accountCodeHint);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(accountCodeInput, accountCodeText);
        }
        // Watchers and click listeners are only attached on a full refresh, from the constructor
        // or invalidateAll; later passes leave them in place.
        if ((dirtyFlags & 0x800L) != 0) {
            // The before, on and after callbacks are null, so a text change in the field only
            // notifies its inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(accountCodeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountCodeCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(loveCodeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loveCodeCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(invoiceTitleInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceTitleCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(uniformNumberInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, uniformNumberCallback);
            this.submitButton.setOnClickListener(submitClickListener);
            this.personalLayout.setOnClickListener(personalClickListener);
            this.companyLayoutClickable.setOnClickListener(companyClickListener);
            this.companyRadio.setOnClickListener(companyRadioListener);
            this.giftRadio.setOnClickListener(giftRadioListener);
            this.personalRadio.setOnClickListener(personalRadioListener);
            this.emailRadio.setOnClickListener(emailRadioListener);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(loveCodeInput, loveCodeText);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(invoiceTitleInput, invoiceTitleText);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(uniformNumberInput, uniformNumberText);
        }
        // The visibilities and radio states come from the four booleans computed under this same
        // mask.
        if ((dirtyFlags & 0x824L) != 0) {
            companyLayout.setVisibility(companyLayoutVisibility);
            mobileLayout.setVisibility(mobileLayoutVisibility);
            emailLayout.setVisibility(emailLayoutVisibility);
            divider.setVisibility(dividerVisibility);
            // As written, companyRadio follows the personal flag, giftRadio follows company,
            // personalRadio follows the empty string, and emailRadio follows gift.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(companyRadio, invoiceTypePersonal);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(giftRadio, invoiceTypeCompany);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(personalRadio, invoiceTypeEmpty);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(emailRadio, invoiceTypeGift);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            // Shows the presenter's typeTips value in hintText, or null when there is no
            // presenter.
            android.databinding.adapters.TextViewBindingAdapter.setText(hintText, noticeText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // 0xc00 is a full refresh or setInvoiceType; the header gets this binding's own
            // string, not the presenter's invoiceType field.
            this.invoiceEditor.setText(invoiceType);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // 0x820 is a full refresh or a new presenter, so the header always holds the same
            // presenter as this binding.
            this.invoiceEditor.setPresenter(viewModel);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(wanchengIcon, wanchengIconText);
            wanchengIcon.setTextColor(wanchengIconColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(checkIcon, checkIconText);
            checkIcon.setTextColor(checkIconColor);
        }
        // Flushes the header binding's own pending bindings at the end of each pass.
        this.invoiceEditor.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at click time, so a presenter set after construction is used.
        // When it is null, the click does nothing.
        switch(sourceId) {
            case 6: {
                // viewModel
                InvoicePresenter viewModel = this.viewModel;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Listener 6 on companyLayoutClickable passes "MOICA", the value that marks
                    // wanchengIcon as selected.
                    viewModel.updateAccountType("MOICA");
                }
                break;
            }
            case 5: {
                // viewModel
                InvoicePresenter viewModel = this.viewModel;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Listener 5 on personalLayout passes "MOBILE", the value that marks checkIcon
                    // as selected.
                    viewModel.updateAccountType("MOBILE");
                }
                break;
            }
            case 7: {
                // viewModel
                InvoicePresenter viewModel = this.viewModel;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // from submit
                    viewModel.submit();
                }
                break;
            }
            case 1: {
                // viewModel
                InvoicePresenter viewModel = this.viewModel;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Listener 1 on personalRadio passes an empty string.
                    viewModel.updateTypeTips("");
                }
                break;
            }
            case 4: {
                // viewModel
                InvoicePresenter viewModel = this.viewModel;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Listener 4 on giftRadio passes "COMPANY_INVOICE".
                    viewModel.updateTypeTips("COMPANY_INVOICE");
                }
                break;
            }
            case 3: {
                // viewModel
                InvoicePresenter viewModel = this.viewModel;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Listener 3 on companyRadio passes "PERSONAL_INVOICE".
                    viewModel.updateTypeTips("PERSONAL_INVOICE");
                }
                break;
            }
            case 2: {
                // viewModel
                InvoicePresenter viewModel = this.viewModel;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Listener 2 on emailRadio passes "GIFT_INVOICE".
                    viewModel.updateTypeTips("GIFT_INVOICE");
                }
                break;
            }
        }
    }



    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below lets DataBindingUtil inflate
        // activity_invoice_edit into the given parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityInvoiceEditBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_invoice_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_invoice_edit, null, false), bindingComponent);
    }
    public static ActivityInvoiceEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvoiceEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout's variant 0. Any other view, including one
        // with a null tag, fails this equals and throws before a binding is built.
        if (!"layout/activity_invoice_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceEditBinding(bindingComponent, view);
    }
}
