/*
 * Binds activity_search_cinema and exposes its list view, no-result view, search field and hint
 * view as public fields. It has no variables, so a rebind writes nothing and only resets the dirty
 * flag. The four views and the root are located by their binding tags, after which each child's
 * tag is cleared. Inflate overloads and bind lead to the constructor only after the root's layout
 * tag is checked, and the constructor ends by calling invalidateAll.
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
 * Binding for activity_search_cinema: cinemaListView, noResultView, searchEdit, searchHint.
 */
public class SearchCinemaBinding extends ViewDataBinding {
    /**
     * No included layouts and no id table, so every view below is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The public fields let callers reach these views straight from the binding, with no view
     * lookups of their own.
     */
    public final android.widget.ListView cinemaListView;
    public final android.view.View noResultView;
    public final android.widget.EditText searchEdit;
    public final android.view.View searchHint;
    private final android.widget.LinearLayout mboundView0;
    // 0x1 full rebind
    private long mDirtyFlags = -1L;

    public SearchCinemaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at index 0 and the four child views at indexes 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.cinemaListView = (android.widget.ListView) bindings[1];
        // Clears the tag that mapBindings used to find this view, which leaves the view's tag free
        // for other code; the same is done for the next three views.
        this.cinemaListView.setTag(null);
        this.noResultView = (android.view.View) bindings[2];
        this.noResultView.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[3];
        this.searchEdit.setTag(null);
        this.searchHint = (android.view.View) bindings[4];
        this.searchHint.setTag(null);
        // The root keeps a tag of its own, pointing back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1, the only flag, stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are bound, so the rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    public static SearchCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SearchCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchCinemaBinding>inflate(inflater, R.layout.activity_search_cinema, root, attachToRoot, bindingComponent);
    }
    public static SearchCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SearchCinemaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then checks and binds it through bind.
        return bind(inflater.inflate(R.layout.activity_search_cinema, null, false), bindingComponent);
    }
    public static SearchCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_search_cinema_0" is accepted; others throw a
        // RuntimeException naming the tag they carry.
        if (!"layout/activity_search_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchCinemaBinding(bindingComponent, view);
    }
}
