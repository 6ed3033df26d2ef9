/*
 * Binds the guide-page layout to a GuidePageViewModel. The constructor maps the inflated view tree
 * onto typed fields, a dirty-flag word records what needs rebinding, and executeBindings applies
 * that work on the next rebind pass. Setting the view model registers it as an observable in slot
 * 0, so its changes come back through onFieldChange into the dirty flags. The only view work is
 * attaching a click listener to the enter button, and that listener forwards clicks to the view
 * model's onEnter. Instances come from the static inflate and bind factories, which accept only a
 * root view carrying this layout's tag.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.GuidePageViewModel;

public class AppGuideLottieBinding extends ViewDataBinding implements OnClickListener.Listener  {

    /**
     * No included layouts, so mapBindings resolves views only by binding tag or by the id table
     * filled in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private GuidePageViewModel viewModel;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 marks a full rebind; every read and write of
     * it happens under the instance lock.
     */
    private long mDirtyFlags;
    public final Button enterButton;
    public final LinearLayout guideRoundLayout;
    public final ViewPager viewPager;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;

    public AppGuideLottieBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable listener slot, which setViewModel uses as slot
        // 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slots 0 and 1, the root and the enter button, are found through their binding tags;
        // slots 2 and 3 are found through the id table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, AppGuideLottieBinding.sIncludes, AppGuideLottieBinding.sViewsWithIds);
        this.enterButton = (Button)bindings[1];
        (this.enterButton).setTag(null);
        this.guideRoundLayout = (LinearLayout)bindings[3];
        this.viewPager = (ViewPager)bindings[2];
        this.rootLayout = (RelativeLayout)bindings[0];
        (this.rootLayout).setTag(null);
        this.setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not need to
        // check it.
        this.clickListener = new OnClickListener(this, 1);
        // Replaces the -1 placeholder with the full-rebind bit, so the first executeBindings
        // attaches the click listener.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by the single 0x2 bit, which
            // executeBindings treats as rebind everything.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 218 is the only variable id this binding accepts; any other id returns false so the
            // caller knows the variable was not used.
            case 218: {
                this.setViewModel((GuidePageViewModel)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setViewModel(final GuidePageViewModel viewModel) {
        // Moves the slot-0 listener from the previous view model to this one, so only the current
        // one can mark the binding dirty.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(218);
        super.requestRebind();
    }
    
    public GuidePageViewModel getViewModel() {
        return this.viewModel;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel((GuidePageViewModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Only fieldId 0, a change of the whole object, is handled: it sets bit 0x1 and returns true
     * so a rebind is requested, while other property ids are reported as unhandled.
     */
    private boolean onChangeViewModel(final GuidePageViewModel viewModel, final int fieldId) {
        boolean variableSet=true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock, so changes made while binding set fresh bits and are
        // picked up by the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GuidePageViewModel viewModel = this.viewModel;
        // The listener is attached only on a full rebind; a view model change alone (bit 0x1)
        // needs no view work because the click handler reads the view model at click time.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.enterButton.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // The view model is read when the click happens, so a click before setViewModel, or after
        // it is set to null, does nothing.
        final GuidePageViewModel viewModel = this.viewModel;
        final boolean viewModelOnEnter = viewModel != null;
        if (viewModelOnEnter) {
            viewModel.onEnter();
        }
    }

    public static AppGuideLottieBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static AppGuideLottieBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_app_guide_lottie, root, attachToRoot, bindingComponent);
    }


    public static AppGuideLottieBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppGuideLottieBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_app_guide_lottie, (ViewGroup) null, false), bindingComponent);
    }


    public static AppGuideLottieBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppGuideLottieBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any other view, including one with no tag, is rejected with an exception rather than
        // bound to the wrong layout.
        if ("layout/activity_app_guide_lottie_0".equals(view.getTag())) {
            return new AppGuideLottieBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        AppGuideLottieBinding.sViewsWithIds.put(R.id.aagl_view_pager, 2);
        AppGuideLottieBinding.sViewsWithIds.put(R.id.aagl_guide_round_layout, 3);
    }
}
