/*
 * Binds the cinema and showtime selection layout. It looks up the date strip, the cinema list and
 * the root views once, then forwards four variables into the included common header binding: a
 * click listener, a Skin, a title string and a second click listener. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits in one step, pushes only the changed values into the header,
 * and then flushes the header. bind rejects any root view whose tag does not match this layout.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SelectCinemaShowActivityBinding extends android.databinding.ViewDataBinding {
  
    /**
     * Seven binding slots. Slot 0, the root, includes include_header_common, and that include's
     * binding lands in slot 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
        new android.databinding.ViewDataBinding.IncludedLayouts(7);
    /**
     * Maps view ids to slots 3 to 6 so that mapBindings can place views that are known only by id.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, 
            new String[] {"include_header_common"},
            new int[] {2},
            new int[] {R.layout.include_header_common});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_schedule_date_hsv, 3);
        VIEWS_WITH_IDS.put(R.id.layout_schedule_date, 4);
        VIEWS_WITH_IDS.put(R.id.layout_cinema_list, 5);
        VIEWS_WITH_IDS.put(R.id.listview_cinema, 6);
    }
    // views
    public final RelativeLayout topLayout;
    public final RelativeLayout cinemaListLayout;
    public final LinearLayout scheduleDateLayout;
    public final HorizontalScrollView scheduleDateScrollView;
    public final ListView cinemaListView;
    private final IncludeHeaderCommonBinding headerBinding;
    private final RelativeLayout rootLayout;
    // variables
    private View.OnClickListener clickListener;
    private Skin skin;
    private String text;
    private View.OnClickListener headerClickListener;
    // pending rebind flags, one bit per variable
    private long mDirtyFlags = -1L;

    public SelectCinemaShowActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills a 7-element array indexed by slot, and the
        // casts below rely on that order. If the layout moves a view to another slot, these
        // indices must change with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.topLayout = (RelativeLayout) bindings[1];
        this.topLayout.setTag(null);
        this.cinemaListLayout = (RelativeLayout) bindings[5];
        this.scheduleDateLayout = (LinearLayout) bindings[4];
        this.scheduleDateScrollView = (HorizontalScrollView) bindings[3];
        this.cinemaListView = (ListView) bindings[6];
        this.headerBinding = (IncludeHeaderCommonBinding) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass sends all four values to the header, including
        // any that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so the next pass runs every
                // header setter. Assigning it, rather than OR-ing it in, loses nothing because it
                // already covers each per-variable bit.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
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
        // Unflushed changes in the header also count as pending here, because executeBindings
        // flushes the header.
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
            case 137 :
                setHeaderClickListener((View.OnClickListener) variable);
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
     * Every setter follows the same order: store the value, set its bit under the lock that
     * executeBindings also takes, notify with the id that setVariable uses, then request a rebind.
     * A set that happens during a pass is therefore picked up by the next pass.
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
    public void setHeaderClickListener(View.OnClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public View.OnClickListener getHeaderClickListener() {
        return this.headerClickListener;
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
        android.view.View.OnClickListener headerClickListener = this.headerClickListener;

        if ((dirtyFlags & 0x14L) != 0) {
            this.headerBinding.setTitle(text);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.headerBinding.setLeftClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerBinding.setRightClickListener(headerClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.headerBinding.setSkin(skin);
        }
        // Flushes the header at once, so its views reflect the values set above within this same
        // pass.
        headerBinding.executePendingBindings();
    }
    public static SelectCinemaShowActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCinemaShowActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectCinemaShowActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_cinema_show_activtiy, root, attachToRoot, bindingComponent);
    }
    public static SelectCinemaShowActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCinemaShowActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, and hands the layout root to bind for its
        // tag check.
        return bind(inflater.inflate(R.layout.activity_select_cinema_show_activtiy, null, false), bindingComponent);
    }
    public static SelectCinemaShowActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCinemaShowActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag string, and that tag is how a matching
        // view is recognised. Any other view throws.
        if (!"layout/activity_select_cinema_show_activtiy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCinemaShowActivityBinding(bindingComponent, view);
    }
}
