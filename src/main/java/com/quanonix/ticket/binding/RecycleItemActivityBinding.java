/*
 * Binds one list row that shows an activity's short tag and tag joined in one text view and its
 * name in a second, and reports taps on the row to a click listener along with the row position.
 * Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the texts that depend on them. The row click
 * listener is attached once, and the handler and position are read only when a tap happens, so
 * changing them never touches the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;

public class RecycleItemActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout root;
    private final TextView tagView;
    private final TextView activityNameView;
    private ActivitySimpleVo activity;
    private ItemClickListener handler;
    private Integer position;
    /**
     * Bit 0x1 marks the activity, 0x2 the handler, 0x4 the position and 0x8 a full rebind. The
     * starting value -1L has every bit set until the constructor's invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickCallback;

    public RecycleItemActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setActivity fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Collects the layout's 3 views in the order root, tag text, name text; their tags are
        // then cleared so the views carry no binding markers.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tagView = (TextView) bindings[1];
        this.tagView.setTag(null);
        this.activityNameView = (TextView) bindings[2];
        this.activityNameView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // invalidate all to run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, but it passes both the 0x9 text test and the 0x8
            // click-listener test in executeBindings, so everything is refreshed.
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
        // Ids 6, 143 and 5 go to the three setters, and any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type fails at the cast with
        // ClassCastException.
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
        // Puts the new activity into observable slot 0, replacing what was observed there, so its
        // later change events reach onFieldChange.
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
        // Only slot 0, the activity, is observed; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivity(ActivitySimpleVo Activity, int fieldId) {
        // Only field id 0 marks the activity dirty. Any other field id returns false and leaves
        // both texts unchanged until the next setActivity or full rebind.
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
        // Copies and clears the dirty bits under the lock. A setter that runs during this pass
        // then sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String activityTagAndRoomName = null;
        com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo activity = this.activity;
        java.lang.String tagViewAndroidTextTag = null;
        java.lang.String activityActivityName = null;
        com.quanonix.mvvm.adapter.listener.ItemClickListener handler = this.handler;
        java.lang.String activityTag = null;
        java.lang.Integer position = this.position;

        // 0x9 is the activity bit 0x1 plus the full-rebind bit 0x8, so a change to only the
        // handler (0x2) or only the position (0x4) skips the text work.
        if ((dirtyFlags & 0x9) != 0) {

                // With a null activity all three strings stay null. The joined text then becomes
                // "null | null" and the name text is set to null. For example, shortActivityTag
                // "A" and tag "B" give "A | B".
                if (activity != null) {
                    // read activity.activityName
                    activityActivityName = activity.getActivityName();
                    // read activity.tag
                    activityTag = activity.getTag();
                    // read activity.shortActivityTag
                    tagViewAndroidTextTag = activity.getShortActivityTag();
                }


                // read activity.shortActivityTag + " | " + activity.tag
                activityTagAndRoomName = tagViewAndroidTextTag + " | " + activityTag;
        }
        // The click listener is set only on a full rebind, and the first one is queued by the
        // constructor.
        if ((dirtyFlags & 0x8) != 0) {

            this.root.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x9) != 0) {

            TextViewBindingAdapter.setText(this.tagView, activityTagAndRoomName);
            TextViewBindingAdapter.setText(this.activityNameView, activityActivityName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        com.quanonix.mvvm.adapter.listener.ItemClickListener handler = this.handler;
        java.lang.Integer position = this.position;
        boolean handlerJavaLangObjectNull = false;



        // A null handler makes the tap do nothing. The position is passed exactly as stored, so it
        // can be null. sourceId is not checked because this layout has a single callback, created
        // with id 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(position);
        }
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root. The cast assumes the layout inflates to
        // this binding type.
        return (RecycleItemActivityBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_activity, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned row is not attached to anything.
        return bind(inflater.inflate(R.layout.recycle_item_activity, null, false), bindingComponent);
    }
    public static RecycleItemActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's marker string. Any other view, including
        // one whose tag is null, throws RuntimeException.
        if (!"layout/recycle_item_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActivityBinding(bindingComponent, view);
    }
}
