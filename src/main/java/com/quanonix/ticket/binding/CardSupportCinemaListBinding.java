/*
 * Binds the support-cinema list screen, whose only bound content is an included back-header. A
 * click listener, a skin and a title set here are forwarded to the header binding on the next
 * pass. The list view is exposed for the caller to fill and is never written by this binding.
 * Nothing is observed, so updates come only through the setters or invalidateAll, each of which
 * sets a bit in mDirtyFlags and requests a rebind.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class CardSupportCinemaListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the back-header layout at bindings index 1; the list view is
        // found by id at index 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1}, new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_cinemas, 2);
    }
    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 title, 0x8 full rebind; -1 starts with all of them
     * set until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;
    public final ListView cinemaList;
    private final IncludeHeaderBackBinding headerBinding;
    private final LinearLayout rootLayout;
    private View.OnClickListener clickListener;
    private Skin skin;
    private String title;

    public CardSupportCinemaListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange never receives a registered change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cinemaList = (ListView) bindings[2];
        this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has a binding tag to clear; the list and header come from the id table and
        // the include.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies all three masks in executeBindings, so other bits need not
                // be kept.
                mDirtyFlags = 0x8L;
        }
        // The included header tracks its own pending state and must be invalidated as well.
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
        switch (variableId) {
            // Variable ids: 134 click listener, 208 skin, 88 title; any other id returns false to
            // show it is not part of this layout.
            case 134 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 88 :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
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
        return skin;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter called mid-pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener textClickListener = clickListener;

        com.quanonix.ticket.app.base.Skin textSkin = skin;

        java.lang.String textTitle = title;

        // 0xc is title or full rebind. For example, setTitle sets 0x4; 0x4 & 0xc is nonzero while
        // 0x4 & 0x9 and 0x4 & 0xa are zero, so only the title is pushed.
        if ((dirtyFlags & 0xcl) != 0) {
            this.headerBinding.setTitle(textTitle);
        }
        // 0x9 is listener or full rebind; the header receives the listener, null included.
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerBinding.setClickListener(textClickListener);
        }
        // 0xa is skin or full rebind; a null skin is passed on as well.
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerBinding.setSkin(textSkin);
        }
        // Applies the header's pending values within this pass instead of waiting for its own
        // rebind.
        headerBinding.executePendingBindings();
    }
	public static CardSupportCinemaListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardSupportCinemaListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CardSupportCinemaListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_card_support_cinema_list, root, attachToRoot, bindingComponent);
    }
	public static CardSupportCinemaListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardSupportCinemaListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_card_support_cinema_list, null, false), bindingComponent);
    }
	public static CardSupportCinemaListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; any other view, or one with no tag, throws before a
     * binding is built.
     */
    public static CardSupportCinemaListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_card_support_cinema_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardSupportCinemaListBinding(bindingComponent, view);
    }
}
