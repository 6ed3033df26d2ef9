/*
 * Binds a layout of an included back-button header and a ListView to three plain variables: a
 * click listener, a Skin and a title. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits, forwards only the changed
 * values to the header binding, then runs the header's pending bindings. No observable field is
 * tracked, and the list gets no data here; callers reach it through the public listView field.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SelectOptionBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    public final ListView listView;
    private final IncludeHeaderBackBinding includedHeader;

    private View.OnClickListener clickListener;
    private Skin skin;
    private String title;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The header binding goes to slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {1}, new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id and placed in slot 2. Because it was not found by tag, the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.listview_options, 2);
    }

    public SelectOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = ((ListView)bindings[2]);
        this.includedHeader = ((IncludeHeaderBackBinding)bindings[1]);
        this.rootLayout = ((RelativeLayout)bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Every mask in executeBindings includes 0x8, so this
                // single bit rebinds all three header values.
                mDirtyFlags = 0x8L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its setter. Unknown ids return false, and a mistyped
        // value fails its cast.
        switch(variableId) {
            case 134 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 88 :
                setTitle((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is passed on unchanged to the header's setClickListener.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during binding sets
        // new bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final Skin skin = this.skin;
        final String title = this.title;

        // 0xc means a title change or a full rebind. For example, setTitle sets 0x4, and only the
        // header title is updated.
        if ((dirtyFlags & 0xcL) != 0) {

                this.includedHeader.setTitle(title);
        }
        // 0x9 means a listener change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

                this.includedHeader.setClickListener(clickListener);
        }
        // 0xa means a skin change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                this.includedHeader.setSkin(skin);
        }
        // The header's own bindings run here, so the values set above apply in this pass.
        includedHeader.executePendingBindings();
    }
    public static SelectOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectOptionBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_option, root, attachToRoot, bindingComponent);
    }
    public static SelectOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_select_option, null, false), bindingComponent);
    }
    public static SelectOptionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or whose tag is null, fails with a
        // RuntimeException.
        if (!"layout/activity_select_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectOptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): skin
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
