/*
 * Binds the activity_main_mvvm layout to a MainPresenter. The constructor maps the root, fragment
 * container and tab host views. setViewModel stores and observes the presenter, and
 * executeBindings reads the presenter's statusField and passes its value to
 * BindingAdapters.showDialogForObject on the root layout. Changes are kept as bits in mDirtyFlags,
 * set under the object's lock by the setter and the change handlers and consumed in one pass by
 * executeBindings once requestRebind has scheduled it. Slot 0 observes the presenter and slot 1
 * its statusField, so a change to either comes back through onFieldChange and marks the binding
 * dirty again.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.MainPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ActivityMainMvvmBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * Maps view resource ids to indexes in the array returned by mapBindings; index 0 is the root
     * layout, so these ids fill indexes 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;

    private MainPresenter mViewModel;

    public final FrameLayout fragmentMain;
    public final LinearLayout tabHost;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it with the single full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ActivityMainMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves two observation slots, used by updateRegistration with id 0 for the presenter
        // and id 1 for its statusField.
        super(bindingComponent, root, 2);
        // Three mapped views, matching indexes 0 to 2 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.fragmentMain = (FrameLayout) bindings[1];
        this.tabHost = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the dialog adapter runs once even before any presenter
        // is set, with a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: earlier bits need not be kept because 0x4 alone passes
                // the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 218 is accepted and goes to setViewModel; any other id returns false. A
            // value that is not a MainPresenter throws ClassCastException at the cast.
            case 218 :
                setViewModel((MainPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(MainPresenter viewModel) {
        // Moves observation slot 0 from the previous presenter to this one before storing it, so
        // later notifications from the new presenter set bit 0x1.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 218 that setVariable accepts.
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public MainPresenter getViewModel() {
        return mViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return asks the caller to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainPresenter) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the presenter dirty; notifications with any other id return
            // false and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<Object> Title, int fieldId) {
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

    // Dirty bits: 0x1 viewModel, 0x2 viewModel.title, 0x4 everything
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change arriving during this
            // pass sets new bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object titleGet = null;
        ObservableField<Object> viewModelTitle = null;
        MainPresenter viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.statusField;
            }

            // Re-points slot 1 at the current presenter's statusField on every dirty pass, so
            // replacing the presenter moves the observation to the new field.
            updateRegistration(1, viewModelTitle);

            if (viewModelTitle != null) {
                titleGet = viewModelTitle.get();
            }
        }
        // Same test as above, so any dirty bit reaches the adapter; for example only 0x2 set after
        // a statusField change still passes 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
            // titleGet stays null when there is no presenter or title, and showDialogForObject still
            // receives it.
            BindingAdapters.showDialogForObject(this.rootLayout, titleGet);
        }
    }

    public static ActivityMainMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding from the inflated layout; the overloads without a
        // parent inflate with no parent and then call bind directly.
        return (ActivityMainMvvmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_mvvm, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main_mvvm, null, false), bindingComponent);
    }
    public static ActivityMainMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag; any other view, including one with a null
        // tag, throws before a binding is built.
        if (!"layout/activity_main_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainMvvmBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The indexes match the casts in the constructor: 1 for the fragment container, 2 for the
        // tab host.
        sViewsWithIds.put(R.id.layout_fragment_main, 1);
        sViewsWithIds.put(R.id.layout_tab_host, 2);
    }
}
