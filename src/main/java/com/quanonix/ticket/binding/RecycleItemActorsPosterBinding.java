/*
 * Binds a list row made of a single poster image, loaded from a URL with a placeholder drawable,
 * and reports taps on the row with the row position. Setters for position, handler and image URL
 * each set a dirty bit and request a rebind. executeBindings then reloads the image only when the
 * URL changed or a full rebind is pending. Nothing is observed for field changes, so the views
 * change only through these setters.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;

public class RecycleItemActorsPosterBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout root;
    private final ImageView posterView;
    private Integer position;
    private ItemClickListener handler;
    private String imageUrl;
    /**
     * Bit 0x1 marks the position, 0x2 the handler, 0x4 the image URL and 0x8 a full rebind. It
     * starts with all bits set as -1L.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickCallback;

    public RecycleItemActorsPosterBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, which is why onFieldChange handles no ids.
        super(bindingComponent, root, 0);
        // Two views are mapped: the root layout first and the poster image second.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.posterView = (ImageView) bindings[1];
        this.posterView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // invalidate all to run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 triggers both the click-listener setup and an image load on the next pass.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8, 130 and 9 reach the position, handler and URL setters. Other ids return false,
        // and a mismatched type throws ClassCastException.
        switch(variableId) {
            case 8 : {
                setPosition((Integer) variable);
                return true;
            }
            case 130 : {
                setHandler((ItemClickListener) variable);
                return true;
            }
            case 9 : {
                setImageUrl((String) variable);
                return true;
            }
        }
        return false;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    public void setHandler(ItemClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public ItemClickListener getHandler() {
        return handler;
    }
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so bits set by a setter during the pass trigger a
            // later pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        com.quanonix.mvvm.adapter.listener.ItemClickListener handler = this.handler;
        java.lang.String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x8) != 0) {

            this.root.setOnClickListener(clickCallback);
        }
        // 0xc combines the URL bit 0x4 with the full-rebind bit 0x8. A change to only the position
        // (0x1) or handler (0x2) never reloads the image.
        if ((dirtyFlags & 0xcL) != 0) {

            // The same image_default2 drawable is passed for both placeholder arguments, so every
            // placeholder state shows that image. A null URL is passed through to the adapter
            // unchanged.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadImageWithPlaceholders(this.posterView, imageUrl, getDrawableFromResource(this.posterView, R.drawable.image_default2), getDrawableFromResource(this.posterView, R.drawable.image_default2));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        java.lang.Integer position = this.position;
        com.quanonix.mvvm.adapter.listener.ItemClickListener handler = this.handler;
        boolean handlerJavaLangObjectNull = false;



        // With no handler the tap is ignored. With one, it gets the stored position, which may be
        // null. The single callback id 1 makes sourceId irrelevant.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(position);
        }
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes the poster layout produces this binding type; attachToRoot controls
        // whether the row is added to root.
        return (RecycleItemActorsPosterBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_actors_poster, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the row is returned unattached.
        return bind(inflater.inflate(R.layout.recycle_item_actors_poster, null, false), bindingComponent);
    }
    public static RecycleItemActorsPosterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the poster layout's marker tag is accepted. Any other tag,
        // including null, throws RuntimeException.
        if (!"layout/recycle_item_actors_poster_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActorsPosterBinding(bindingComponent, view);
    }
}
