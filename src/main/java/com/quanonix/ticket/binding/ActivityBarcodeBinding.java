/*
 * Binds a barcode-scanning screen's layout to a CouponScanPresenter. It watches four observable
 * fields of the presenter, plus the presenter itself, and turns their values into a loading
 * dialog, a toast and a result dialog on the root layout. It also routes back-icon clicks to the
 * presenter's returnResult. Each watched value owns one bit in mDirtyFlags: change callbacks set
 * bits, requestRebind schedules executeBindings, and that pass reads only the values whose bits
 * are set and calls only the adapters those bits feed.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.CouponScanPresenter;
import com.quanonix.ticket.common.widget.IconfontTextView;

@SuppressWarnings("unchecked")
public class ActivityBarcodeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the surface view is looked up by id, and it lands at slot 2 of the bindings array; the
     * root and the back icon are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ab_surfaceView, 2);
    }
    // views
    public final IconfontTextView backIcon;
    public final SurfaceView surfaceView;
    private final LinearLayout rootLayout;
    // variables
    private CouponScanPresenter mPresenter;
    // pending rebind bits, one per observed value plus one for everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback0;

    public ActivityBarcodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves five observable slots, ids 0 to 4, which executeBindings and setPresenter fill
        // with scanning, statusText, errorMessage, scanResult and the presenter itself.
        super(bindingComponent, root, 5);
        // Maps three views: index 0 is the root layout, 1 is the back icon and 2 is the surface
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.backIcon = (IconfontTextView) bindings[1];
        // Clears the tag that was used to locate this view once the view has been captured.
        this.backIcon.setTag(null);
        this.surfaceView = (SurfaceView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x20 bit, which the constructor relies on so that the first pass reads
        // every value and wires the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: it is part of masks 0x33, 0x34 and 0x38, and on
                // its own it gates setting the back icon's click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits set after the last pass cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 218 is accepted, and setPresenter passes the same id to
            // notifyPropertyChanged; any other id returns false so the caller knows this binding
            // has no such variable.
            case 218 :
                setPresenter((CouponScanPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(CouponScanPresenter Presenter) {
        // Moves the slot-4 listener to the new presenter so its change notifications reach
        // onChangePresenter.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in all three masks, so a new presenter re-reads every field and re-runs all
            // three adapters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public CouponScanPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; executeBindings registers
        // presenter.errorMessage in slot 2 and presenter.scanResult in slot 3.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePresenterSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePresenterExtra((ObservableField<Object>) object, fieldId);
            case 4 :
                return onChangePresenter((CouponScanPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterLoading(ObservableBoolean PresenterLoading, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 marks the bit; any other field id is ignored and
            // returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterTitle(ObservableField<String> PresenterTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterSubtitle(ObservableField<String> PresenterSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterExtra(ObservableField<Object> PresenterExtra, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(CouponScanPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterTitleGet = null;
        java.lang.Object presenterScanResultGet = null;
        boolean presenterLoadingGet = false;
        java.lang.String presenterErrorMessageGet = null;
        com.quanonix.ticket.app.presenter.membercard.CouponScanPresenter presenter = mPresenter;
        android.databinding.ObservableBoolean presenterLoading = null;
        android.databinding.ObservableField<java.lang.String> presenterTitle = null;
        android.databinding.ObservableField<java.lang.String> presenterErrorMessage = null;
        android.databinding.ObservableField<java.lang.Object> presenterScanResult = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 covers scanning (0x1), statusText (0x2), the presenter (0x10) and full refresh
            // (0x20); both values feed showLoadingDialog, so they are read together.
            if ((dirtyFlags & 0x33L) != 0) {

                if (presenter != null) {
                    // read presenter.scanning
                    presenterLoading = presenter.scanning;
                    // read presenter.statusText
                    presenterTitle = presenter.statusText;
                }

                // Re-registering on each pass moves the listener when the presenter hands out a
                // different observable; a null presenter leaves nulls here, so the slots hold
                // nothing to watch.
                updateRegistration(0, presenterLoading);
                updateRegistration(1, presenterTitle);


                if (presenterLoading != null) {
                    // read presenter.scanning.get()
                    presenterLoadingGet = presenterLoading.get();
                }
                if (presenterTitle != null) {
                    // read presenter.statusText.get()
                    presenterTitleGet = presenterTitle.get();
                }
            }
            // 0x34 adds only errorMessage (0x4) to the presenter and refresh bits, so a statusText
            // change alone skips this block.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (presenter != null) {
                        // read presenter.errorMessage
                        presenterErrorMessage = presenter.errorMessage;
                    }
                    updateRegistration(2, presenterErrorMessage);


                    if (presenterErrorMessage != null) {
                        // read presenter.errorMessage.get()
                        presenterErrorMessageGet = presenterErrorMessage.get();
                    }
            }
            // 0x38 pairs scanResult (0x8) with the presenter and refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (presenter != null) {
                        // read presenter.scanResult
                        presenterScanResult = presenter.scanResult;
                    }
                    updateRegistration(3, presenterScanResult);


                    if (presenterScanResult != null) {
                        // read presenter.scanResult.get()
                        presenterScanResultGet = presenterScanResult.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full refresh, since mCallback0 is created once in the constructor.
            this.backIcon.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // For example, when scanResult changes, onFieldChange(3, …, 0) sets 0x8; 0x8 & 0x38 is
            // nonzero while 0x8 & 0x34 and 0x8 & 0x33 are zero, so only this dialog adapter runs
            // and the toast and loading dialog are not re-shown.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showDialogForObject(this.rootLayout, presenterScanResultGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives null when the presenter or its errorMessage field is null.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showToast(this.rootLayout, presenterErrorMessageGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // presenterLoadingGet stays false when the presenter or its scanning field is null.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showLoadingDialog(this.rootLayout, presenterLoadingGet, presenterTitleGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // presenter
        com.quanonix.ticket.app.presenter.membercard.CouponScanPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click while no presenter is set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.returnResult();
        }
    }



    public static ActivityBarcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBarcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_barcode and returns the binding it creates for that
        // layout.
        return (ActivityBarcodeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_barcode, root, attachToRoot, bindingComponent);
    }
    public static ActivityBarcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBarcodeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_barcode, null, false), bindingComponent);
    }
    public static ActivityBarcodeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBarcodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with its
        // actual tag in the message.
        if (!"layout/activity_barcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBarcodeBinding(bindingComponent, view);
    }
}
