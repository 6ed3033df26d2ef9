/*
 * Binds a selection grid layout to an InterestSelectViewModel and the included ensure/back header.
 * A presenter supplies the grid's items and an observable tip string, while the caller sets the
 * column count, the Skin and two header strings directly. Two kinds of change feed one dirty
 * bitmask: setter calls set bits directly, and observable notifications from the registered
 * presenter, tip field or header set bits through onFieldChange. executeBindings snapshots and
 * clears that mask, re-reads the presenter's adapter and tipText when needed, moves the tip-field
 * listener to the current tipText, updates the grid, the tip view and the header, and finally
 * flushes the header.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.InterestSelectViewModel;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;

public class SelectCommonMvvmActivityBinding extends android.databinding.ViewDataBinding {
  
    /**
     * Five slots. The root in slot 0 includes include_mvvm_header_ensure_back, whose binding is
     * placed in slot 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
        new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, 
            new String[] {"include_mvvm_header_ensure_back"},
            new int[] {3},
            new int[] {R.layout.include_mvvm_header_ensure_back});
        // Only slot 4 needs an id entry.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_select_top_tips, 4);
    }
    // views
    public final RelativeLayout rootLayout;
    public final GridView gridView;
    public final LinearLayout topTipsLayout;
    public final MvvmHeaderEnsureBackBinding headerBinding;
    public final TextView tipsTextView;
    // variables
    private Integer numColumns;
    private Skin skin;
    private String headerTitle;
    private String headerSubtitle;
    private InterestSelectViewModel presenter;
    // pending rebind flags, one bit per variable or observed field
    private long mDirtyFlags = -1L;

    public SelectCommonMvvmActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 here is the number of observable slots used by updateRegistration and
        // onFieldChange: 0 for the header, 1 for tipText and 2 for the presenter.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gridView = (GridView) bindings[2];
        // The grid, and the tip view below, are the two views this class writes to directly.
        this.gridView.setTag(null);
        this.topTipsLayout = (LinearLayout) bindings[4];
        this.headerBinding = (MvvmHeaderEnsureBackBinding) bindings[3];
        this.tipsTextView = (TextView) bindings[1];
        this.tipsTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the next pass re-reads the
                // presenter and rewrites every bound view and header value.
                mDirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 40 :
                setNumColumns((Integer) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 65 :
                setHeaderTitle((String) variable);
                break;
            case 88 :
                setHeaderSubtitle((String) variable);
                break;
            case 218 :
                setPresenter((InterestSelectViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((MvvmHeaderEnsureBackBinding) object, fieldId);
            case 1 :
                return onChangeTipsField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePresenter((InterestSelectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(MvvmHeaderEnsureBackBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when the presenter's current tipText is changed. Setting bit 0x2 causes only the tip
     * text to be re-read; the adapter is left alone.
     */
    private boolean onChangeTipsField(ObservableField<String> tipsField, int fieldId) {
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
    /**
     * Uses the same bit, 0x4, as setPresenter, so a notification from the presenter re-reads both
     * its adapter and its tipText.
     */
    private boolean onChangePresenter(InterestSelectViewModel Presenter, int fieldId) {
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

    public void setNumColumns(Integer numColumns) {
        this.numColumns = numColumns;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public Integer getNumColumns() {
        return this.numColumns;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public String getHeaderTitle() {
        return this.headerTitle;
    }
    public void setHeaderSubtitle(String headerSubtitle) {
        this.headerSubtitle = headerSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getHeaderSubtitle() {
        return this.headerSubtitle;
    }
    public void setPresenter(InterestSelectViewModel presenter) {
        // Registering in slot 2 moves the change listener from the old presenter to this one, so
        // notifications from the replaced presenter no longer reach this binding.
        updateRegistration(2, presenter);
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public InterestSelectViewModel getPresenter() {
        return this.presenter;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change arriving during the pass sets
        // a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String presenterTipTextGet = null;
        android.databinding.ObservableField<java.lang.String> presenterTipText = null;
        AdapterItems<SelectParamVo> presenterAdapter = null;
        java.lang.Integer numColumns = this.numColumns;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String headerTitle = this.headerTitle;
        java.lang.String headerSubtitle = this.headerSubtitle;
        InterestSelectViewModel presenter = this.presenter;

        // Runs when the presenter, its tipText or everything is dirty. For example, tipText.set on
        // the current presenter leaves 0x2: this block re-reads the text, 0x2 & 0x84 is 0 so the
        // grid items are not reset, and 0x2 & 0x86 updates the tip view.
        if ((dirtyFlags & 0x86L) != 0) {

                // The adapter is read only when the presenter itself changed. When it is read, the
                // items are pushed to the grid in the 0x84 block below.
                if ((dirtyFlags & 0x84L) != 0 && presenter != null) {
                    // read presenter.adapter
                    presenterAdapter = presenter.adapter;
                }

                if (presenter != null) {
                    // read presenter.tipText
                    presenterTipText = presenter.tipText;
                }
            // Points slot 1 at the current presenter's tipText. A null presenter, or a presenter
            // without a tipText, leaves nothing registered there.
            updateRegistration(1, presenterTipText);

                // Without a presenter or tipText the value stays null, and null is what the tip
                // view receives.
                if (presenterTipText != null) {
                    // read presenter.tipText.get()
                    presenterTipTextGet = presenterTipText.get();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // numColumns must be non-null before any pass that includes 0x8 or 0x80, the first
            // pass included, because intValue() on null throws NullPointerException.
            AdapterBindingAdapter.setNumColumns(this.gridView, numColumns.intValue());
        }
        if ((dirtyFlags & 0x84L) != 0) {
            AdapterBindingAdapter.setItems(this.gridView, presenterAdapter);
            // The header receives the same presenter, both on a presenter change and on a full
            // refresh.
            this.headerBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // headerTitle goes to the header's setText, and in the next block headerSubtitle goes
            // to its setTitle.
            this.headerBinding.setText(headerTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.headerBinding.setTitle(headerSubtitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextView, presenterTipTextGet);
        }
        // Applies the header's pending changes in this same pass.
        headerBinding.executePendingBindings();
    }
    public static SelectCommonMvvmActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCommonMvvmActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectCommonMvvmActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_common_mvvm, root, attachToRoot, bindingComponent);
    }
    public static SelectCommonMvvmActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCommonMvvmActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_select_common_mvvm, null, false), bindingComponent);
    }
    public static SelectCommonMvvmActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCommonMvvmActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_select_common_mvvm carries this exact tag. Any other view
        // throws rather than being bound to the wrong slots.
        if (!"layout/activity_select_common_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCommonMvvmActivityBinding(bindingComponent, view);
    }
}
