/*
 * Binds the city selection layout. It resolves the search box, the hint area, the index list and
 * the search result list once, and passes three variables to the included back-button header
 * binding: a click listener, a Skin and a title string. Setters record a dirty bit under the
 * object lock and request a rebind. executeBindings snapshots and clears those bits, calls only
 * the header setters whose bits are set, and then flushes the header. None of the looked-up views
 * is bound to a variable here; they are exposed for the screen code to use directly.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SelectCityActivityBinding extends android.databinding.ViewDataBinding {
  
    /**
     * Nine slots. The root in slot 0 includes include_header_back, whose binding occupies slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
        new android.databinding.ViewDataBinding.IncludedLayouts(9);
    /**
     * Slots 2 to 8 are views found by id. The order of these entries has to match the indices used
     * in the constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_search, 2);
        VIEWS_WITH_IDS.put(R.id.edit_search, 3);
        VIEWS_WITH_IDS.put(R.id.layout_hint, 4);
        VIEWS_WITH_IDS.put(R.id.searchCity_icon, 5);
        VIEWS_WITH_IDS.put(R.id.select_city_line2, 6);
        VIEWS_WITH_IDS.put(R.id.selectCityLv, 7);
        VIEWS_WITH_IDS.put(R.id.searchCityLv, 8);
    }
    // views
    private final RelativeLayout rootLayout;
    private final IncludeHeaderBackBinding headerBinding;
    public final android.widget.ImageView searchCityIcon;
    public final com.quanonix.ticket.app.ui.widget.IndexableListView selectCityListView;
    public final android.widget.ListView searchCityListView;
    public final android.widget.EditText searchEditText;
    public final android.widget.RelativeLayout hintLayout;
    public final android.widget.RelativeLayout searchLayout;
    public final android.view.View selectCityLine;
    // variables
    private View.OnClickListener clickListener;
    private Skin skin;
    private String text;
    // pending rebind flags, one bit per variable
    private long mDirtyFlags = -1L;

    public SelectCityActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns a 9-element array indexed by slot, which is the order the casts below follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);
        this.searchEditText = (android.widget.EditText) bindings[3];
        this.hintLayout = (android.widget.RelativeLayout) bindings[4];
        this.searchLayout = (android.widget.RelativeLayout) bindings[2];
        this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchCityIcon = (android.widget.ImageView) bindings[5];
        this.searchCityListView = (android.widget.ListView) bindings[8];
        this.selectCityLine = (android.view.View) bindings[6];
        this.selectCityListView = (com.quanonix.ticket.app.ui.widget.IndexableListView) bindings[7];
        setRootTag(root);
        // Forces a first pass that sends all three values to the header, even when they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so this single bit makes the next
                // pass run each header setter.
                mDirtyFlags = 0x8L;
        }
        // The header tracks its own dirty state and must be invalidated separately for a full
        // refresh.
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
        // Pending work in the header also counts, because executeBindings ends by flushing the
        // header.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 134 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 88 :
                setText((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock shared with executeBindings, notifies with id
     * 134 and requests a rebind. The other setters follow the same pattern with their own bits.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getText() {
        return this.text;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        String text = this.text;

        // 0xc is text plus the full-refresh bit. For example, after only setSkin the flags are
        // 0x2: 0x2 & 0xc and 0x2 & 0x9 are 0, and only 0x2 & 0xa is non-zero, so the header's
        // title and listener are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBinding.setTitle(text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerBinding.setSkin(skin);
        }
        // Applies the header's own pending changes now, so the whole screen updates in this single
        // pass.
        headerBinding.executePendingBindings();
    }
    public static SelectCityActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCityActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectCityActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_city, root, attachToRoot, bindingComponent);
    }
    public static SelectCityActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCityActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the layout root to bind, which checks the root's
        // tag.
        return bind(inflater.inflate(R.layout.activity_select_city, null, false), bindingComponent);
    }
    public static SelectCityActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCityActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_select_city carries this tag string. Any other view,
        // or an untagged one, throws.
        if (!"layout/activity_select_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCityActivityBinding(bindingComponent, view);
    }
}
