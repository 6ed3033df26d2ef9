/*
 * Wraps the fragment_article_tab layout: it exposes the layout's ListView and holds a
 * HomePresenter. setPresenter stores the presenter, marks bit 0x1 and schedules a pass.
 * executeBindings writes no values, so a pass only clears the pending bits. The inflate and bind
 * helpers all end in the constructor, which maps two views, tags the root and queues the first
 * pass.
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
 * Binding for fragment_article_tab: listView, presenter.
 */
public class ArticleListBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.ListView listView;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stored exactly as passed and returned by getPresenter. Reads and writes of this field are
     * not synchronized; only the dirty bits are.
     */
    com.quanonix.ticket.app.presenter.membercard.HomePresenter presenter;
    // 0x1 presenter, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ArticleListBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at 0 and the ListView at 1. The list's tag is cleared
        // once it is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.listView = (android.widget.ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the full-rebind bit and requests a pass. hasPendingBindings stays true
                // until that pass clears the bits.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.membercard.HomePresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Marks bit 0x1 and asks for a pass. Several calls before the pass runs lead to a single
        // pass.
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.membercard.HomePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes all bits under the lock, whichever of them were set. Afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ArticleListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root is used only
        // for layout parameters.
        return DataBindingUtil.<ArticleListBinding2>inflate(inflater, R.layout.fragment_article_tab, root, attachToRoot, bindingComponent);
    }
    public static ArticleListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleListBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind can apply its tag check.
        return bind(inflater.inflate(R.layout.fragment_article_tab, null, false), bindingComponent);
    }
    public static ArticleListBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleListBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/fragment_article_tab_0" makes bind throw, and the
        // message includes the tag that was found.
        if (!"layout/fragment_article_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleListBinding2(bindingComponent, view);
    }
}
