/*
 * Data binding class for fragment_activity that exposes the progress bar and the bridge web view
 * as fields and holds a WebPageViewModel. The constructor maps the tagged views, clears their tags
 * and requests a first rebind. setViewModel marks dirty bit 0x1 and requests another rebind, and
 * executeBindings consumes the dirty flags. Every static inflate and bind helper ends in the
 * constructor, and bind checks the root's layout tag first.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Binding for fragment_activity: progress, webView, viewModel.
 */
public class ActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.ProgressBar progress;
    public final com.github.lzyzsd.jsbridge.BridgeWebView webView;
    private final android.widget.LinearLayout mboundView0;
    com.quanonix.ticket.app.presenter.membercard.WebPageViewModel viewModel;
    // 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root LinearLayout, 1 and 2 are the tagged progress bar and
        // web view; with no includes and no id-only views, both tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.progress = (android.widget.ProgressBar) bindings[1];
        // The binding tags were only needed by mapBindings, so the views are left with null tags
        // after mapping.
        this.progress.setTag(null);
        this.webView = (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[2];
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, since a full rebind covers any single pending bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True before the first pass, because the flags start at -1 and invalidateAll sets
            // 0x2; only executeBindings clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the view model can only be set through setViewModel.
        return false;
    }

    public void setViewModel(com.quanonix.ticket.app.presenter.membercard.WebPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.membercard.WebPageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings false until the next setter or
            // invalidateAll call.
            mDirtyFlags = 0;
        }
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent the inflation goes through DataBindingUtil; the overloads without one
        // inflate a detached view and pass it to bind.
        return DataBindingUtil.<ActivityBinding>inflate(inflater, R.layout.fragment_activity, root, attachToRoot, bindingComponent);
    }
    public static ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_activity, null, false), bindingComponent);
    }
    public static ActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_activity_0".equals(view.getTag())) {
            // The tag check rejects a view from another layout before the constructor casts its
            // views.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBinding(bindingComponent, view);
    }
}
