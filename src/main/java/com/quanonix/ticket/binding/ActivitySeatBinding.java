/*
 * Finds the seat screen's YunSeatTable and sold-seat legend in an activity_seat root and exposes
 * them as public fields. No values are bound, so each pass only clears the pending flag. Instances
 * come only from bind, which checks the root's tag before calling the constructor.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prisaro.movie.seat.YunSeatTable;
import com.quanonix.ticket.R;

/**
 * Binds the seat screen: the seat table and the sold-seat legend. It has no variables.
 */
public class ActivitySeatBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its binding slot, 1 and 2, so mapBindings finds these two views by
        // id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seat_view, 1);
        sViewsWithIds.put(R.id.sold_seat_legend, 2);
    }

    /**
     * Starts as all ones. The constructor's invalidateAll narrows it to 0x1 before any pass can
     * run.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final YunSeatTable seatView;
    public final ImageView soldSeatLegend;

    public ActivitySeatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, seat table and legend. The root's tag is cleared right after mapping,
        // and setRootTag then attaches this binding to it.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seatView = (YunSeatTable) bindings[1];
        this.soldSeatLegend = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivitySeatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySeatBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, skips the constructor and throws with the actual tag in
        // the message.
        if ("layout/activity_seat_0".equals(view.getTag())) {
            return new ActivitySeatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
