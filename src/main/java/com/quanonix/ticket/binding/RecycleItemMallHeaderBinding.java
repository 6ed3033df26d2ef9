/*
 * Binds a MallHeaderVo to a mall header list item. The static inflate and bind methods build the
 * binding over recycle_item_mall_header. setHeaderVo stores the model and schedules a rebind, and
 * executeBindings later copies its background resource, title text id, text color and line and
 * margin flags onto the mapped views. A long of dirty bits, guarded by synchronizing on this, is
 * shared by the setter, invalidateAll and executeBindings, so a change reaches the views only on
 * the next binding pass.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.quanonix.ticket.app.presenter.vModel.MallHeaderVo;

public class RecycleItemMallHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-index table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final com.quanonix.ticket.common.widget.IconfontTextView titleText;
    private final android.widget.LinearLayout backgroundLayout;

    private final android.widget.LinearLayout lineLayout;

    private final android.widget.LinearLayout rootLayout;
    private final android.view.View marginView;
    
    // variables
    private MallHeaderVo headerVo;

    // dirty flag
    private  long dirtyFlags = -1;
    /**
     * Maps the five views by binding index (0 root, 1 margin, 2 background, 3 title, 4 line) and
     * clears their layout tags. dirtyFlags starts as -1 (all bits set) until invalidateAll
     * replaces it with 0x2, so the first pass writes every view even if setHeaderVo is never
     * called.
     */
    public RecycleItemMallHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the count of observed fields, so edits made inside a MallHeaderVo are
        // not seen until setHeaderVo is called again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0]; 
        this.rootLayout.setTag(null); 
        this.marginView = (android.view.View) bindings[1]; 
        this.marginView.setTag(null); 
        this.backgroundLayout = (android.widget.LinearLayout) bindings[2]; 
        this.backgroundLayout.setTag(null); 
        this.titleText = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3]; 
        this.titleText.setTag(null); 
        this.lineLayout = (android.widget.LinearLayout) bindings[4]; 
        this.lineLayout.setTag(null); 

        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 111 :
                setHeaderVo((MallHeaderVo) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks headerVo dirty. For example, right after construction the flags are 0x2, this
     * makes them 0x3, and the next pass reads and clears both.
     */
    public void setHeaderVo(MallHeaderVo HeaderVo) {
        this.headerVo = HeaderVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public MallHeaderVo getHeaderVo() {
        return headerVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        int headerVoBackgroundResId = 0;
        boolean headerVoShowLine = false;
        boolean headerVoShowMargin = false;
        com.quanonix.ticket.app.presenter.vModel.MallHeaderVo headerVo = this.headerVo;
        int headerVoCenterTextId = 0;
        int headerVoTextColor = 0;
        int marginVisibility = 0;
        int lineVisibility = 0;

        // Both the headerVo bit and the full-refresh bit lead here. With a null headerVo every
        // local keeps 0 or false, so the line and margin both become GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (headerVo != null) {
                    // read headerVo.backgroundResId
                    headerVoBackgroundResId = headerVo.getBackgroundResId();
                    // read headerVo.showLine
                    headerVoShowLine = headerVo.isShowLine();
                    // read headerVo.showMargin
                    headerVoShowMargin = headerVo.isShowMargin();
                    // read headerVo.centerTextId
                    headerVoCenterTextId = headerVo.getCenterTextId();
                    // read headerVo.textColor
                    headerVoTextColor = headerVo.getTextColor();
                }
                lineVisibility = headerVoShowLine ? android.view.View.VISIBLE : android.view.View.GONE;
                marginVisibility = headerVoShowMargin ? android.view.View.VISIBLE : android.view.View.GONE;
        }

            // The same 0x3 mask gates the writes, so views are touched only on a pass that
            // computed fresh values above.
            if ((dirtyFlags & 0x3L) != 0) {

                    this.marginView.setVisibility(marginVisibility);
                    com.quanonix.mvvm.binding.BindingAdapters.setBackgroundRes(this.backgroundLayout, headerVoBackgroundResId);
                    this.titleText.setText(headerVoCenterTextId);
                    this.titleText.setTextColor(headerVoTextColor);
                    this.lineLayout.setVisibility(lineVisibility);
            }
    }
    /**
     * Overloads without a DataBindingComponent fall back to DataBindingUtil's default component.
     */
    public static RecycleItemMallHeaderBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemMallHeaderBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RecycleItemMallHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_mall_header, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemMallHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemMallHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the layout tag check
        // still runs.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_mall_header, null, false), bindingComponent);
    }
    public static RecycleItemMallHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/recycle_item_mall_header_0. Any other tag, null included,
     * throws RuntimeException before a binding is built.
     */
    public static RecycleItemMallHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/recycle_item_mall_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemMallHeaderBinding(bindingComponent, view);
    }
}
