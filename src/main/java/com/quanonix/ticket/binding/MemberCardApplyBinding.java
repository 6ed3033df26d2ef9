/*
 * Binds a member card application screen. It maps the inflated layout's views, holds a presenter
 * and a Skin as variables, and turns changes in the presenter's observable fields into view
 * updates. Each observable is registered in one of 14 numbered slots, and a change in slot n sets
 * bit 1<<n in dirtyFlags; setSkin sets 0x4000, three property ids of the card detail model set
 * 0x8000, 0x10000 and 0x20000, and invalidateAll sets 0x40000. executeBindings takes and clears
 * those bits, re-reads only the values whose masks intersect them, and writes those values to the
 * views. Five EditTexts write their text back through InverseBindingListener objects, and three
 * click listeners reach the presenter through _internalCallbackOnClick.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardPreFabricatedDetailModel;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the generated click-callback interface, so the three OnClickListener objects built in
 * the constructor call back into _internalCallbackOnClick with their own ids.
 */
public class MemberCardApplyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    public final IconfontTextView arrowIcon;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView rightLabel;
    public final TextView leftLabel;
    public final Button confirmButton;
    public final EditText confirmPasswordInput;
    public final IncludeHeaderCommonMvvm2Binding includedHeader;
    private final LinearLayout arrowContainer;
    public final EditText idCardNoInput;
    public final EditText memberNameInput;
    public final EditText passwordInput;
    public final EditText mobileInput;
    public final TextView hintText;
    private final TextView titleText;
    public final RelativeLayout submitContainer;
    public final TextView tipText;
    /**
     * These five listeners hold this binding so they can read viewModel on each text change.
     * executeBindings hands them to the EditTexts only when bit 0x40000 is set. The one on
     * confirmPasswordInput, a CardNoWatcher, copies that input's text into
     * viewModel.confirmPassword.
     */
    private InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new CardNoWatcher(this);
    private InverseBindingListener idCardNoInputandroidTextAttrChanged = new CardNameWatcher(this);
    private InverseBindingListener memberNameInputandroidTextAttrChanged = new DriveCarListener(this);
    private InverseBindingListener passwordInputandroidTextAttrChanged = new DirtyFlagsListener(this);
    private InverseBindingListener mobileInputandroidTextAttrChanged = new CoachLineListener(this);
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener gradeClickListener;
    private final View.OnClickListener backClickListener;
    /**
     * Written only through setSkin, which sets bit 0x4000. executeBindings reads it only under
     * mask 0x44000, for the confirm button background and the header.
     */
    private Skin skin;
    /**
     * Package-private so the inverse listeners, which hold this binding, can read it at each text
     * change. Set it through setViewModel so the slot-6 registration stays in step with this
     * field.
     */
    MemberCardApplyPresenter viewModel;
    // One bit per observable or variable that changed since the last binding pass.
    private long dirtyFlags = -1L;

    static {
        // 18 is the number of view slots in the layout, the same count mapBindings receives in the
        // constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // The root view at index 0 includes include_header_common_mvvm2, and that include's
        // binding lands at bindings index 15.
        includedLayouts.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{15}, new int[]{R.layout.include_header_common_mvvm2});
        viewsWithIds = new SparseIntArray();
        // These views are found by plain id rather than by binding tag. mapBindings stores them at
        // 16 and 17, which is why hintText and arrowIcon get no setTag(null) in the constructor.
        viewsWithIds.put(R.id.mca_type_label, 16);
        viewsWithIds.put(R.id.mca_arrow_3, 17);
    }

    /**
     * super receives 14, the number of observable slots, which matches the registration ids 0 to
     * 13 used in onFieldChange and executeBindings. After mapping, each view is cast by its
     * bindings index, the click listeners are built, and invalidateAll schedules the first full
     * pass.
     */
    public MemberCardApplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 14);
        // mapBindings walks the view tree and fills an array of 18 using the index in each view's
        // tag or in viewsWithIds. The casts below depend on those indices matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view no longer carries the
        // binding marker.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.arrowContainer = (LinearLayout) bindings[4];
        this.arrowContainer.setTag(null);
        this.arrowIcon = (IconfontTextView) bindings[17];
        this.labelText = (TextView) bindings[7];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[8];
        this.valueText.setTag(null);
        this.rightLabel = (TextView) bindings[5];
        this.rightLabel.setTag(null);
        this.leftLabel = (TextView) bindings[6];
        this.leftLabel.setTag(null);
        this.confirmButton = (Button) bindings[14];
        this.confirmButton.setTag(null);
        this.confirmPasswordInput = (EditText) bindings[10];
        this.confirmPasswordInput.setTag(null);
        // The included header arrives as its own binding object, created from the includedLayouts
        // entry.
        this.includedHeader = (IncludeHeaderCommonMvvm2Binding) bindings[15];
        this.idCardNoInput = (EditText) bindings[12];
        this.idCardNoInput.setTag(null);
        this.memberNameInput = (EditText) bindings[11];
        this.memberNameInput.setTag(null);
        this.passwordInput = (EditText) bindings[9];
        this.passwordInput.setTag(null);
        this.mobileInput = (EditText) bindings[13];
        this.mobileInput.setTag(null);
        this.hintText = (TextView) bindings[16];
        this.submitContainer = (RelativeLayout) bindings[2];
        this.submitContainer.setTag(null);
        this.tipText = (TextView) bindings[3];
        this.tipText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can return this same binding
        // for that view later.
        setRootTag(root);
        // The ids 3, 2 and 1 passed here pick the branches of _internalCallbackOnClick.
        this.confirmClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.gradeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x40000, which every mask in executeBindings contains. The first pass
        // therefore reads and writes every value and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40000 alone already matches every mask; for
            // example, mask 0x40044 for idCardNo includes it.
            this.dirtyFlags = 262144L;
        }
        // The header is invalidated too, because its own pass runs from the end of
        // executeBindings.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPending = true;
        // Checks this binding's own bits under the lock and returns true at once if any are set.
        // Only when they are all zero does the header's pending state decide the result.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return hasPending;
            }
        }
        if (!this.includedHeader.hasPendingBindings()) {
            hasPending = false;
        }
        return hasPending;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id changes nothing and returns false, so the caller can tell that the
        // variable does not belong to this binding.
        boolean variableSet = true;
        switch (variableId) {
            case 208:
                setSkin((Skin) variable);
                break;
            case 218:
                setViewModel((MemberCardApplyPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        // Bit 0x4000 appears only in mask 0x44000. A skin change therefore re-skins the confirm
        // button and the header and skips the value block, whose mask 0x7bffd leaves that bit out.
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setViewModel(MemberCardApplyPresenter viewModel) {
        // Registering in slot 6 first moves the change listener from the old presenter to the new
        // one. A null presenter just drops the old registration.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every per-field mask of executeBindings, so a new presenter makes the
            // next pass re-read and re-register all of its fields.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public MemberCardApplyPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldIdonFieldChange;
        switch (localFieldId) {
            case 0:
                localFieldIdonFieldChange = onChangeViewModelInfo((ObservableField) object, fieldId);
                break;
            case 1:
                localFieldIdonFieldChange = onChangeIncludedHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
                break;
            case 2:
                localFieldIdonFieldChange = onChangeViewModelIdCardNo((ObservableField) object, fieldId);
                break;
            case 3:
                localFieldIdonFieldChange = onChangeViewModelGradeDesc((ObservableField) object, fieldId);
                break;
            case 4:
                localFieldIdonFieldChange = onChangeViewModelDetailLoaded((ObservableBoolean) object, fieldId);
                break;
            case 5:
                localFieldIdonFieldChange = onChangeMemberCardInfo((MemberCardPreFabricatedDetailModel) object, fieldId);
                break;
            case 6:
                localFieldIdonFieldChange = onChangeViewModel((MemberCardApplyPresenter) object, fieldId);
                break;
            case 7:
                localFieldIdonFieldChange = onChangeItemViewModel((IconTextViewModel) object, fieldId);
                break;
            case 8:
                localFieldIdonFieldChange = onChangeViewModelName((ObservableField) object, fieldId);
                break;
            case 9:
                localFieldIdonFieldChange = onChangeViewModelChargeEnabled((ObservableBoolean) object, fieldId);
                break;
            case 10:
                localFieldIdonFieldChange = onChangeViewModelMobile((ObservableField) object, fieldId);
                break;
            case 11:
                localFieldIdonFieldChange = onChangeViewModelCinemaHint((ObservableField) object, fieldId);
                break;
            case 12:
                localFieldIdonFieldChange = onChangeViewModelConfirmPassword((ObservableField) object, fieldId);
                break;
            case 13:
                localFieldIdonFieldChange = onChangeViewModelPassword((ObservableField) object, fieldId);
                break;
            default:
                localFieldIdonFieldChange = false;
                break;
        }
        return localFieldIdonFieldChange;
    }

    /**
     * Only fieldId 0 counts here. Bit 1 makes executeBindings fetch the card detail model again
     * and move slot 5 onto that model.
     */
    private boolean onChangeViewModelInfo(ObservableField<MemberCardPreFabricatedDetailModel> observablememberCardPreFabricatedDetailModelObservableField, int fieldId) {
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

    private boolean onChangeIncludedHeader(IncludeHeaderCommonMvvm2Binding includedHeader, int fieldId) {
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

    /**
     * Bit 4 combines with 0x40 and 0x40000 into mask 0x40044. That mask both re-reads idCardNo and
     * writes idCardNoInput.
     */
    private boolean onChangeViewModelIdCardNo(ObservableField<String> observableFieldStringObservableField, int fieldId) {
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

    /**
     * Bit 8 goes with mask 0x40048, which writes gradeDesc into tipText.
     */
    private boolean onChangeViewModelGradeDesc(ObservableField<String> observableFieldStringObservableField, int fieldId) {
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

    /**
     * Bit 16 belongs to mask 0x40050, which recomputes the visibility of arrowContainer.
     */
    private boolean onChangeViewModelDetailLoaded(ObservableBoolean observableBooleanObservableBoolean, int fieldId) {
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

    /**
     * Unlike the other handlers, this one also accepts property ids, so a single getter change
     * rewrites a single view. fieldId 28 sets 0x10000, found only in leftLabel's mask 0x50061; 118
     * sets 0x8000 for rightLabel under 0x48061; 120 sets 0x20000 for valueText under 0x60061.
     * fieldId 0 sets 0x20, which all four card masks contain, and any other id returns false.
     */
    private boolean onChangeMemberCardInfo(MemberCardPreFabricatedDetailModel memberCardInfo, int fieldId) {
        boolean memberCardInfoIdchange = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                break;
            case 28:
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                break;
            case 118:
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                break;
            case 120:
                synchronized (this) {
                    this.dirtyFlags |= 131072;
                }
                break;
            default:
                memberCardInfoIdchange = false;
                break;
        }
        return memberCardInfoIdchange;
    }

    /**
     * Only fieldId 0 counts. It sets the same bit 0x40 that setViewModel sets, so the presenter's
     * fields are all re-read.
     */
    private boolean onChangeViewModel(MemberCardApplyPresenter viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 128 joins mask 0x400c0, which passes headerBar to the included header again.
     */
    private boolean onChangeItemViewModel(IconTextViewModel itemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 256 goes with mask 0x40140 for memberNameInput.
     */
    private boolean onChangeViewModelName(ObservableField<String> observableFieldStringObservableField, int fieldId) {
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
     * Bit 512 feeds mask 0x40240, which decides whether submitContainer is clickable.
     */
    private boolean onChangeViewModelChargeEnabled(ObservableBoolean observableBooleanObservableBoolean, int fieldId) {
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

    /**
     * Bit 1024 goes with mask 0x40440 for mobileInput.
     */
    private boolean onChangeViewModelMobile(ObservableField<String> observableFieldStringObservableField, int fieldId) {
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

    /**
     * Bit 2048 goes with mask 0x40840, which writes cinemaHint into titleText.
     */
    private boolean onChangeViewModelCinemaHint(ObservableField<String> observableFieldStringObservableField, int fieldId) {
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

    /**
     * Bit 4096 drives mask 0x41040, which re-reads confirmPassword and writes it into
     * confirmPasswordInput.
     */
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> observableFieldStringObservableField, int fieldId) {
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

    /**
     * Bit 8192 is part of mask 0x42040 for passwordInput.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> observableFieldStringObservableField, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, then works only from the copy. A change that
        // arrives during the pass sets bits in the cleared field, so it is kept for the next pass
        // rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<MemberCardPreFabricatedDetailModel> memberCardInfoField = null;
        Skin skin = this.skin;
        String idCardNoVal = null;
        String validDateVal = null;
        String minInAmtTextVal = null;
        SkinButtonSelector skinBtNextSelectorModule = null;
        MemberCardApplyPresenter viewModel = this.viewModel;
        IconTextViewModel headerViewModel = null;
        String membershipFeeTextVal = null;
        // Mask 0x44000 is the skin bit plus the full-invalidate bit. A null skin leaves the
        // selector null.
        if ((dirtyFlags & 0x44000L) != 0L && skin != null) {
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        int cardInfoVisibility;
        String confirmPasswordVal;
        String memberNameVal;
        String passwordVal;
        String cardCostTextVal;
        String gradeDescVal;
        String mobileVal;
        boolean gradeSelectableVal;
        String cinemaHintVal;
        // 0x7bffd covers every bit that changes a presenter value. When only the skin changed,
        // this block is skipped and all values stay null, but every write below has its own mask,
        // so those nulls never reach a view.
        if ((dirtyFlags & 0x7bffdL) != 0L) {
            // 0x78061 holds the card detail bits: 0x1 for the field, 0x20 for the model, 0x40 for
            // the presenter, 0x8000 to 0x20000 for single getters, and 0x40000.
            if ((dirtyFlags & 0x78061L) != 0L) {
                if (viewModel != null) {
                    memberCardInfoField = viewModel.cardDetail;
                }
                // Re-registering on every pass moves slot 0 onto the current cardDetail field, or
                // drops the registration when the presenter is null.
                updateRegistration(0, memberCardInfoField);
                MemberCardPreFabricatedDetailModel memberCardInfo;
                if (memberCardInfoField != null) {
                    memberCardInfo = memberCardInfoField.get();
                } else {
                    memberCardInfo = null;
                }
                // Slot 5 follows the model held inside the field. When the field's value is
                // replaced (bit 0x1), this line registers the new model on the next pass.
                updateRegistration(5, memberCardInfo);
                // validDate has no getter bit of its own, so it is re-read only on a whole-field,
                // whole-model or presenter change.
                if ((dirtyFlags & 0x40061L) != 0L && memberCardInfo != null) {
                    validDateVal = memberCardInfo.getValidDate();
                }
                if ((dirtyFlags & 0x60061L) != 0L && memberCardInfo != null) {
                    minInAmtTextVal = memberCardInfo.getMinInAmtText();
                }
                if ((dirtyFlags & 0x48061L) != 0L && memberCardInfo != null) {
                    membershipFeeTextVal = memberCardInfo.getMembershipFeeText();
                }
                // Example: fieldId 28 on the model gives dirtyFlags 0x10000. 0x78061 matches and
                // 0x50061 matches, so only cardCostText is fetched; the other three values stay
                // null, and their masks skip their views.
                if ((dirtyFlags & 0x50061L) != 0L && memberCardInfo != null) {
                    cardCostTextVal = memberCardInfo.getCardCostText();
                } else {
                    cardCostTextVal = null;
                }
            } else {
                cardCostTextVal = null;
                membershipFeeTextVal = null;
            }
            // Each block below follows one pattern. It takes the field from the presenter (null if
            // there is none), moves the field's slot onto it, and reads its value, using null or
            // false when either is missing.
            if ((dirtyFlags & 0x40044L) != 0L) {
                ObservableField<String> idCardNo;
                if (viewModel != null) {
                    idCardNo = viewModel.idCardNo;
                } else {
                    idCardNo = null;
                }
                updateRegistration(2, idCardNo);
                if (idCardNo != null) {
                    idCardNoVal = idCardNo.get();
                }
            }
            if ((dirtyFlags & 0x40048L) != 0L) {
                ObservableField<String> gradeDesc;
                if (viewModel != null) {
                    gradeDesc = viewModel.gradeDesc;
                } else {
                    gradeDesc = null;
                }
                updateRegistration(3, gradeDesc);
                if (gradeDesc != null) {
                    gradeDescVal = gradeDesc.get();
                } else {
                    gradeDescVal = null;
                }
            } else {
                gradeDescVal = null;
            }
            if ((dirtyFlags & 0x40050L) != 0L) {
                ObservableBoolean showCardInfo;
                if (viewModel != null) {
                    showCardInfo = viewModel.detailLoaded;
                } else {
                    showCardInfo = null;
                }
                updateRegistration(4, showCardInfo);
                boolean showCardInfoVal;
                // A missing detailLoaded reads as false, so arrowContainer is hidden with GONE
                // rather than left visible.
                if (showCardInfo != null) {
                    showCardInfoVal = showCardInfo.get();
                } else {
                    showCardInfoVal = false;
                }
                if ((dirtyFlags & 0x40050L) != 0L) {
                    if (showCardInfoVal) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                cardInfoVisibility = showCardInfoVal ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only. The visibility write uses the same mask 0x40050, so it is
                // skipped whenever this branch runs.
                cardInfoVisibility = 0;
            }
            // headerBar is passed on as it is. Registering it in slot 7 means its own change
            // notifications set bit 0x80 and send it to the header again.
            if ((dirtyFlags & 0x400c0L) != 0L) {
                if (viewModel != null) {
                    headerViewModel = viewModel.headerBar;
                } else {
                    headerViewModel = null;
                }
                updateRegistration(7, headerViewModel);
            }
            if ((dirtyFlags & 0x40140L) != 0L) {
                ObservableField<String> memberName;
                if (viewModel != null) {
                    memberName = viewModel.memberName;
                } else {
                    memberName = null;
                }
                updateRegistration(8, memberName);
                if (memberName != null) {
                    memberNameVal = memberName.get();
                } else {
                    memberNameVal = null;
                }
            } else {
                memberNameVal = null;
            }
            // chargeEnabled is stored as gradeSelectableVal and later decides whether
            // submitContainer accepts clicks.
            if ((dirtyFlags & 0x40240L) != 0L) {
                ObservableBoolean gradeSelectable;
                if (viewModel != null) {
                    gradeSelectable = viewModel.chargeEnabled;
                } else {
                    gradeSelectable = null;
                }
                updateRegistration(9, gradeSelectable);
                if (gradeSelectable != null) {
                    gradeSelectableVal = gradeSelectable.get();
                } else {
                    gradeSelectableVal = false;
                }
            } else {
                gradeSelectableVal = false;
            }
            if ((dirtyFlags & 0x40440L) != 0L) {
                ObservableField<String> mobile;
                if (viewModel != null) {
                    mobile = viewModel.mobile;
                } else {
                    mobile = null;
                }
                updateRegistration(10, mobile);
                if (mobile != null) {
                    mobileVal = mobile.get();
                } else {
                    mobileVal = null;
                }
            } else {
                mobileVal = null;
            }
            if ((dirtyFlags & 0x40840L) != 0L) {
                ObservableField<String> cinemaHint;
                if (viewModel != null) {
                    cinemaHint = viewModel.cinemaHint;
                } else {
                    cinemaHint = null;
                }
                updateRegistration(11, cinemaHint);
                if (cinemaHint != null) {
                    cinemaHintVal = cinemaHint.get();
                } else {
                    cinemaHintVal = null;
                }
            } else {
                cinemaHintVal = null;
            }
            if ((dirtyFlags & 0x41040L) != 0L) {
                ObservableField<String> confirmPassword;
                if (viewModel != null) {
                    confirmPassword = viewModel.confirmPassword;
                } else {
                    confirmPassword = null;
                }
                updateRegistration(12, confirmPassword);
                if (confirmPassword != null) {
                    confirmPasswordVal = confirmPassword.get();
                } else {
                    confirmPasswordVal = null;
                }
            } else {
                confirmPasswordVal = null;
            }
            if ((dirtyFlags & 0x42040L) != 0L) {
                ObservableField<String> password;
                if (viewModel != null) {
                    password = viewModel.password;
                } else {
                    password = null;
                }
                updateRegistration(13, password);
                if (password != null) {
                    passwordVal = password.get();
                } else {
                    passwordVal = null;
                }
            } else {
                passwordVal = null;
            }
        } else {
            cardCostTextVal = null;
            membershipFeeTextVal = null;
            cardInfoVisibility = 0;
            confirmPasswordVal = null;
            gradeDescVal = null;
            cinemaHintVal = null;
            gradeSelectableVal = false;
            minInAmtTextVal = null;
            validDateVal = null;
            memberNameVal = null;
            passwordVal = null;
            idCardNoVal = null;
            mobileVal = null;
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was recomputed.
        if ((dirtyFlags & 0x40840L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, cinemaHintVal);
        }
        if ((dirtyFlags & 0x40050L) != 0L) {
            this.arrowContainer.setVisibility(cardInfoVisibility);
        }
        if ((dirtyFlags & 0x40061L) != 0L) {
            // labelText shows validDate, valueText shows minInAmtText, rightLabel shows
            // membershipFeeText and leftLabel shows cardCostText.
            TextViewBindingAdapter.setText(this.labelText, validDateVal);
        }
        if ((dirtyFlags & 0x60061L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, minInAmtTextVal);
        }
        if ((dirtyFlags & 0x48061L) != 0L) {
            TextViewBindingAdapter.setText(this.rightLabel, membershipFeeTextVal);
        }
        if ((dirtyFlags & 0x50061L) != 0L) {
            TextViewBindingAdapter.setText(this.leftLabel, cardCostTextVal);
        }
        // The listeners and text watchers depend on no variable, so they are installed only on a
        // full invalidate (0x40000), such as the first pass after construction.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            // Passing the inverse listener makes every text change call it, which copies the text
            // into the matching presenter field. The three null callbacks add no other hooks.
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.confirmPasswordInputandroidTextAttrChanged);
            this.includedHeader.setLeftClick(this.backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.idCardNoInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.idCardNoInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.memberNameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.memberNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mobileInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x44000L) != 0L) {
            // bindSkinBg receives a null selector when no skin is set.
            BindingAdapters.bindSkinBg(this.confirmButton, skinBtNextSelectorModule);
            this.includedHeader.setSkin(skin);
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already equals the
        // value. That keeps the round trip from the watcher back into this write from looping or
        // resetting the cursor.
        if ((dirtyFlags & 0x41040L) != 0L) {
            // confirmPasswordInput shows confirmPassword. CardNoWatcher writes edits back to that same
            // field.
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordVal);
        }
        if ((dirtyFlags & 0x400c0L) != 0L) {
            // The header receives headerBar, which is null when no presenter is set.
            this.includedHeader.setPresenter(headerViewModel);
        }
        if ((dirtyFlags & 0x40044L) != 0L) {
            // idCardNoInput shows idCardNo. CardNameWatcher writes edits back to that same field.
            TextViewBindingAdapter.setText(this.idCardNoInput, idCardNoVal);
        }
        if ((dirtyFlags & 0x40140L) != 0L) {
            TextViewBindingAdapter.setText(this.memberNameInput, memberNameVal);
        }
        if ((dirtyFlags & 0x42040L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordVal);
        }
        if ((dirtyFlags & 0x40440L) != 0L) {
            TextViewBindingAdapter.setText(this.mobileInput, mobileVal);
        }
        if ((dirtyFlags & 0x40240L) != 0L) {
            // setOnClick installs gradeClickListener and then sets clickable to chargeEnabled.
            // With false, or with a null presenter, the container takes no clicks.
            ViewBindingAdapter.setOnClick(this.submitContainer, this.gradeClickListener, gradeSelectableVal);
        }
        if ((dirtyFlags & 0x40048L) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, gradeDescVal);
        }
        // Runs the header's pending pass now, after its skin, presenter and left click were set
        // above, so that pass sees those values.
        this.includedHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1:
                MemberCardApplyPresenter memberCardApply_presenter = this.viewModel;
                boolean memberCardApply_presenterInt0 = memberCardApply_presenter != null;
                if (memberCardApply_presenterInt0) {
                    memberCardApply_presenter.activity.onBackPressed();
                }
                break;
            case 2:
                MemberCardApplyPresenter memberCardApply_presenter1 = this.viewModel;
                boolean memberCardApply_presenter1Int0 = memberCardApply_presenter1 != null;
                if (memberCardApply_presenter1Int0) {
                    memberCardApply_presenter1.loadGrades();
                }
                break;
            case 3:
                MemberCardApplyPresenter memberCardApply_presenter2 = this.viewModel;
                boolean memberCardApply_presenter2Int0 = memberCardApply_presenter2 != null;
                if (memberCardApply_presenter2Int0) {
                    memberCardApply_presenter2.openMemberCard();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inflates through DataBindingUtil, which uses the layout's root tag to produce this binding
     * class. The overloads without a component argument use the default component.
     */
    public static MemberCardApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MemberCardApplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_card_apply, root, attachToRoot, bindingComponent);
    }

    public static MemberCardApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardApplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_member_card_apply, null, false), bindingComponent);
    }

    public static MemberCardApplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardApplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // makes bind throw here.
        if (!"layout/activity_member_card_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardApplyBinding(bindingComponent, view);
    }
}
