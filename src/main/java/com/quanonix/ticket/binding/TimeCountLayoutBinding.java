/*
 * Binds a countdown-style layout to a TimeSettingState: the text shows getTime(), and the
 * container is shown only while isEnabled() is true. The binding observes the state object in slot
 * 0. A whole-object change refreshes both views, while property ids 212 and 44 refresh only the
 * text or only the visibility. Setters and notifications set dirty bits and request a rebind, and
 * executeBindings applies the affected parts.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.model.TimeSettingState;

public class TimeCountLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * When null, the text is set to null and the container is GONE.
     */
    private TimeSettingState viewModel;

    public final LinearLayout container;
    public final TextView countText;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bit layout: 0x1 whole view model, 0x2 property 44, 0x4 property 212, 0x8 full refresh. The
     * bits 0x10 and 0x20 are local markers only.
     */
    private long dirtyFlags = -1L;

    public TimeCountLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View root) {
        // One observable slot, filled by setViewModel.
        super(_bindingComponent, root, 1);
        final Object[] views = mapBindings(_bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) views[0];
        this.container.setTag(null);
        this.countText = (TextView) views[1];
        this.countText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xd and 0xb, so a full refresh updates both the text and the
                // visibility.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 213 :
                setViewModel((TimeSettingState) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TimeSettingState ViewModel) {
        // Observes the new state object in slot 0 and stops observing the previous one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    public TimeSettingState getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TimeSettingState) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property notifications to bits. An unknown fieldId returns false, and no rebind
     * follows.
     */
    private boolean onChangeViewModel(TimeSettingState ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 212: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsEnabled = false;
        String countTextViewModelTime = null;
        TimeSettingState viewModel = this.viewModel;
        int countViewModelIsEnabledContainerVISIBLEViewGONE = 0;

        // 0xf is the union of every input bit; the two masks inside split the work.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd means the whole object, property 212 or a full refresh, so a 44-only change
                // does not read the time again.
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.time
                    countTextViewModelTime = viewModel.getTime();
                }
            // 0xb means the whole object, property 44 or a full refresh, so a 212-only change
            // leaves visibility alone.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnabled()
                    viewModelIsEnabled = viewModel.isEnabled();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelIsEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: a property 44 notification with isEnabled() true sets 0x2 and then
                // 0x20, and the container becomes VISIBLE. If isEnabled() is false, it becomes
                // GONE.
                if(viewModelIsEnabled) {
                    countViewModelIsEnabledContainerVISIBLEViewGONE = View.VISIBLE;
                } else {
                    countViewModelIsEnabledContainerVISIBLEViewGONE = View.GONE;
                }
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

            this.container.setVisibility(countViewModelIsEnabledContainerVISIBLEViewGONE);
        }
        // Writes the text only when the time was read this pass; otherwise countTextViewModelTime
        // would still be its initial null.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextViewModelTime);
        }
    }
    public static TimeCountLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TimeCountLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (TimeCountLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_time_count_layout_mvvm, root, attachToRoot, bindingComponent);
    }
    public static TimeCountLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TimeCountLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_time_count_layout_mvvm, null, false), bindingComponent);
    }
    public static TimeCountLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TimeCountLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise construction is refused with a
        // RuntimeException.
        if (!"layout/include_time_count_layout_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimeCountLayoutBinding(bindingComponent, view);
    }
}
