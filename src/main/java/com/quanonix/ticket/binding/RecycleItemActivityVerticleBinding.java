/*
 * Binds one vertical list row that shows an activity's name in a text view and passes its short
 * tag and tag separately to a custom mark view, and reports taps on the row with the row position.
 * The setters and dirty-bit bookkeeping work the same way as in the horizontal row binding: each
 * setter stores a value, sets a bit and requests a rebind. executeBindings consumes the bits and
 * refreshes only what depends on them. The mark view's two texts go through the app's
 * BindingAdapters rather than a plain text setter.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;
import com.quanonix.ticket.app.ui.widget.MarkView;

public class RecycleItemActivityVerticleBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final DividerLinearLayout root;
    private final MarkView markView;
    private final TextView nameView;
    private ActivitySimpleVo activity;
    private ItemClickListener handler;
    private Integer position;
    /**
     * Bit 0x1 marks the activity, 0x2 the handler, 0x4 the position and 0x8 a full rebind. -1L
     * means every bit starts set.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickCallback;

    public RecycleItemActivityVerticleBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, which the activity occupies after setActivity.
        super(bindingComponent, root, 1);
        // The layout's 3 views come back in the order divider root, mark view, name text.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.root = (DividerLinearLayout) bindings[0];
        this.root.setTag(null);
        this.markView = (MarkView) bindings[1];
        this.markView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // invalidate all to run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone satisfies both the 0x9 text test and the 0x8 listener test, so a later
            // executeBindings refreshes the mark view, the name and the click listener.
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
        // Ids 6, 143 and 5 go to setActivity, setHandler and setPosition. An unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        switch(variableId) {
            case 6 : {
                setActivity((ActivitySimpleVo) variable);
                return true;
            }
            case 143 : {
                setHandler((ItemClickListener) variable);
                return true;
            }
            case 5 : {
                setPosition((Integer) variable);
                return true;
            }
        }
        return false;
    }

    public void setActivity(ActivitySimpleVo Activity) {
        // Swaps the object watched in slot 0 for the new activity, so its change events arrive
        // through onFieldChange with local id 0.
        updateRegistration(0, Activity);
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public ActivitySimpleVo getActivity() {
        return activity;
    }
    public void setHandler(ItemClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public ItemClickListener getHandler() {
        return handler;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivity(ActivitySimpleVo Activity, int fieldId) {
        // Only field id 0 sets the activity bit. Other field ids return false and cause no
        // refresh.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset together under the lock. A setter that fires while the views
        // are updated therefore leaves new bits and a new rebind request behind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo activity = this.activity;
        java.lang.String markViewShortActivityTag = null;
        java.lang.String activityTag = null;
        com.quanonix.mvvm.adapter.listener.ItemClickListener handler = this.handler;
        java.lang.String activityActivityName = null;
        java.lang.Integer position = this.position;

        // Runs when the activity changed (0x1) or on a full rebind (0x8). Changes to only the
        // handler or position need no view work, because the click callback reads them at tap
        // time.
        if ((dirtyFlags & 0x9) != 0) {

                // A null activity leaves all three strings null, and those nulls are passed on
                // unchanged to the mark view adapters and the name text.
                if (activity != null) {
                    // read activity.tag
                    activityTag = activity.getTag();
                    // read activity.shortActivityTag
                    markViewShortActivityTag = activity.getShortActivityTag();
                    // read activity.activityName
                    activityActivityName = activity.getActivityName();
                }
        }
        // The row listener is attached only during a full rebind, which the constructor requests.
        if ((dirtyFlags & 0x8) != 0) {

            this.root.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x9) != 0) {

            // The short tag and the tag are handed to two separate BindingAdapters methods on the
            // same mark view, not joined into one string.
            BindingAdapters.bindMarkText1(this.markView, markViewShortActivityTag);
            BindingAdapters.bindMarkText2(this.markView, activityTag);
            TextViewBindingAdapter.setText(this.nameView, activityActivityName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        com.quanonix.mvvm.adapter.listener.ItemClickListener handler = this.handler;
        java.lang.Integer position = this.position;
        boolean handlerJavaLangObjectNull = false;



        // A tap is dropped when no handler is set. Otherwise the stored position, possibly null,
        // is passed along. sourceId is ignored because only callback id 1 exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(position);
        }
    }
    public static RecycleItemActivityVerticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityVerticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The result is cast to this binding type, which assumes the vertical row layout produces
        // it.
        return (RecycleItemActivityVerticleBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_activity_verticle, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemActivityVerticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityVerticleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The row is inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.recycle_item_activity_verticle, null, false), bindingComponent);
    }
    public static RecycleItemActivityVerticleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityVerticleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, including a null tag, by
        // throwing RuntimeException.
        if (!"layout/recycle_item_activity_verticle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActivityVerticleBinding(bindingComponent, view);
    }
}
