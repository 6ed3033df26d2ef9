/*
 * Binds a film-detail header to a title, a subtitle and a click listener. The two strings go to
 * their text views through TextViewBindingAdapter.setText, and the close icon passes clicks on to
 * the current listener. Each setter writes its field, ORs in its own bit and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock and updates only the views whose
 * mask matches. The bottom line view is found by resource id and exposed without bindings. Static
 * inflate and bind overloads build instances, and bind checks the root tag.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class HeaderFilmDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    // bit 0: click listener, bit 1: title, bit 2: subtitle, bit 3: initial binding
    private long mDirtyFlags = -1L;
    public final IconfontTextView closeIcon;
    public final View bottomLine;
    public final RelativeLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    private OnClickListener clickListener;
    private String subtitle;
    private String title;
    private final OnClickListener clickCallback;

    static {
        // Only the bottom line is looked up by id, and it goes into slot 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.line_header_bottom, 4);
    }

    /**
     * The five slots are the root at 0, close icon at 1, title at 2, subtitle at 3 (these four
     * have their tags cleared) and the id-found line at 4. The click callback gets id 1 before the
     * first bind is queued.
     */
    public HeaderFilmDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.closeIcon = (IconfontTextView) bindings[1];
        this.closeIcon.setTag(null);
        this.bottomLine = (View) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets the flags to 8 alone. Masks 0x8, 0xc and 0xa all include 8, so both texts and the
     * close-icon wiring are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Ids 88, 87 and 134 route to setTitle, setSubtitle and setClickListener. Unknown ids return
     * false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 88: {
                setTitle((String) variable);
                return true;
            }
            case 87: {
                setSubtitle((String) variable);
                return true;
            }
            case 134: {
                setClickListener((OnClickListener) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Bit value 1 is in no mask tested by executeBindings, so the rebind only clears it. The
     * callback reads this field when a click happens, so the new listener is used without
     * rewiring.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Example: setTitle alone leaves the flags at 2. Then 2 & 0xa is nonzero, so the title view
     * updates, and 2 & 0xc is zero, so the subtitle view is left as is.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Bit value 4 is matched only by mask 0xc, so a subtitle change never rewrites the title or
     * the icon wiring.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then applies each view according to its own mask.
     * A null title or subtitle is passed straight to setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        String title = this.title;
        String subtitle = this.subtitle;

        // Installed only on the initial or a full bind; the single callback serves every later
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeIcon.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    /**
     * sourceId is not checked because id 1 is the only callback. The listener is read at click
     * time, and when none is set the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View caller) {
        OnClickListener listener = clickListener;
        // listener != null
        boolean nonNull = (listener != null ? true : false);
        if (nonNull) {
            listener.onClick(caller);
        }
    }

    public static HeaderFilmDetailBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach) {
        return inflate(inflater, group, attach, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmDetailBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach, DataBindingComponent factory) {
        return (HeaderFilmDetailBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_film_detail, group, attach,
                factory);
    }

    public static HeaderFilmDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then runs bind so the tag check applies.
     */
    public static HeaderFilmDetailBinding inflate(LayoutInflater inflater, DataBindingComponent factory) {
        return bind(inflater.inflate(R.layout.include_header_film_detail, null, false), factory);
    }

    public static HeaderFilmDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root's tag is "layout/include_header_film_detail_0".
     * Otherwise it constructs the binding, which clears that tag.
     */
    public static HeaderFilmDetailBinding bind(View view, DataBindingComponent factory) {
        if (!"layout/include_header_film_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFilmDetailBinding(factory, view);
    }
}
