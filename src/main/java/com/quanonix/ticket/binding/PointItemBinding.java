/*
 * Binds one points-history row. setPoint stores the entry, marks it dirty and requests a rebind,
 * and executeBindings copies its operation name, description, creation date, amount and month into
 * five text views. The month also controls visibility: an empty month string hides the month
 * header layout, and any other value shows it. The entry is registered for change notices, so a
 * change reported through onFieldChange rebinds the row.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PointVo;

public class PointItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 point changed, 0x2 full rebind. It starts at -1 until the constructor's
     * invalidateAll sets 0x2, and every later access takes this object's lock.
     */
    private long dirtyFlags = -1;
    private PointVo point;
    public final LinearLayout monthLayout;
    public final TextView descriptionText;
    public final TextView operationText;
    public final TextView createdDateText;
    private final LinearLayout rootLayout;
    public final TextView amountText;
    public final TextView monthText;

    public PointItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot, which setPoint fills as slot 0.
        super(bindingComponent, root, 1);
        // Maps 7 views in layout order. Index 1 is the month header layout holding monthText at 2,
        // followed by operation 3, description 4, date 5 and amount 6.
        final Object[] views = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.monthLayout = (LinearLayout) views[1];
        this.monthLayout.setTag(null);
        this.descriptionText = (TextView) views[4];
        this.descriptionText.setTag(null);
        this.operationText = (TextView) views[3];
        this.operationText.setTag(null);
        this.createdDateText = (TextView) views[5];
        this.createdDateText.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) views[6];
        this.amountText.setTag(null);
        this.monthText = (TextView) views[2];
        this.monthText.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it; executeBindings treats it like a point change
                // under mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 164 is accepted; any other id returns false and changes nothing.
        switch (variableId) {
            case 164 :
                setPoint((PointVo) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPoint(PointVo point) {
        // Moves observation slot 0 to the new entry, then marks 0x1 and schedules a rebind. A null
        // entry clears every text and leaves the month header visible.
        updateRegistration(0, point);
        this.point = point;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    public PointVo getPoint() {
        return point;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPointChange((PointVo) object, fieldId);
        }
        return false;
    }
    private boolean onPointChange(PointVo Point, int fieldId) {
        // Only fieldId 0 marks the entry dirty; changes under other field ids are ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving during binding schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String com_quanonix_ticket_app_presenter_vModel_operationName = null;
        java.lang.String point_month = null;
        boolean point_month_empty = false;
        String com_quanonix_ticket_app_presenter_vModel_description = null;
        java.lang.String com_quanonix_ticket_app_presenter_vModel_createdDate = null;
        com.quanonix.ticket.app.presenter.vModel.PointVo point = this.point;
        java.lang.String point_amount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry all reads are skipped, so every string binds as null.
                if (point != null) {
                    // read point.operationName
                    com_quanonix_ticket_app_presenter_vModel_operationName = point.getOperationName();
                    // read point.description
                    com_quanonix_ticket_app_presenter_vModel_description = point.getDescription();
                    // read point.month
                    point_month = point.getMonth();
                    // read point.amount
                    point_amount = point.getAmount();
                    // read point.createdDate
                    com_quanonix_ticket_app_presenter_vModel_createdDate = point.getCreatedDate();
                }


                // A null month counts as not empty, so the header stays visible with blank text.
                // Only an exactly empty string hides it, and a month made of spaces still shows.
                if (point_month != null) {
                    // read point.month.empty
                    point_month_empty = point_month.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(point_month_empty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE removes the header from layout entirely, so rows without a month leave no gap
            // for it.
            this.monthLayout.setVisibility(point_month_empty ? android.view.View.GONE : android.view.View.VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, com_quanonix_ticket_app_presenter_vModel_description);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operationText, com_quanonix_ticket_app_presenter_vModel_operationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdDateText, com_quanonix_ticket_app_presenter_vModel_createdDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, point_amount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, point_month);
        }
    }
    public static PointItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PointItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_points, root, attachToRoot, bindingComponent);
    }
    public static PointItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then binds the result
        // through the tag check below.
        return bind(inflater.inflate(R.layout.listitem_my_points, null, false), bindingComponent);
    }
    public static PointItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws, reporting the tag it found, unless the view carries this layout's root tag; a
        // view from another layout cannot be bound here.
        if (!"layout/listitem_my_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointItemBinding(bindingComponent, view);}
}
