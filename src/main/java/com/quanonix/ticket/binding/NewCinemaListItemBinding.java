/*
 * Binds one cinema row from a single CinemaVo: name, address, distance, an optional activity tag,
 * good and refund badges, and a hall-type tag view. Unlike the other bindings here, it observes
 * the cinema object. setCinema registers it in observed slot 0, so a change notification with
 * field id 0 sets the same dirty bit as replacing the object. executeBindings reads every cinema
 * value in one block and then writes them to the views together. A null cinema passes null texts
 * and hides both badges and the activity tag.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

import java.util.List;

public class NewCinemaListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only the seat flag view is found by id, in slot 8. The other slots are found through layout
     * tags that the constructor clears, and the seat flag view is not bound to any cinema value.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_seat_flag, 8);
    }

    // views
    private final android.widget.TextView addressText;
    private final android.widget.TextView distanceText;
    public final android.widget.TextView goodTag;
    private final android.widget.TextView nameText;
    public final android.widget.TextView refundTag;
    public final android.widget.TextView seatFlagText;
    private final android.widget.TextView tagText;
    public final com.quanonix.ticket.app.ui.widget.HallTypeView typeView;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private CinemaVo cinema;

    public NewCinemaListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setCinema fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Nine slots. Slot 0 is the root, slots 1 to 7 are the bound views and slot 8 is the seat
        // flag.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[6];
        this.tagText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[7];
        this.distanceText.setTag(null);
        this.goodTag = (android.widget.TextView) bindings[3];
        this.goodTag.setTag(null);
        this.refundTag = (android.widget.TextView) bindings[4];
        this.refundTag.setTag(null);
        this.seatFlagText = (android.widget.TextView) bindings[8];
        this.typeView = (com.quanonix.ticket.app.ui.widget.HallTypeView) bindings[5];
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is included in the 0x5 mask, so the next pass writes every bound view even
                // while cinema is still null.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 218 is routed to setCinema. Unknown ids return false. A non-CinemaVo value for
            // 218 fails the cast.
            switch (variableId) {
                case 218 :
                    setCinema((CinemaVo) variable);
                    break;
                case 108 :
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener listener) {
    }

    public android.view.View.OnClickListener getClickListener() {
        return null;
    }

    /**
     * updateRegistration moves observation to the new object before the field is stored, so
     * notifications from the previous cinema no longer reach this binding. Passing null removes
     * observation.
     */
    public void setCinema(CinemaVo cinema) {
        updateRegistration(0, cinema);
        this.cinema = cinema;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public CinemaVo getCinema() {
        return cinema;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCinema((CinemaVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCinema(CinemaVo cinema, int fieldId) {
        // Only fieldId 0 marks the row dirty. Notifications for any other field id return false
        // and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a cinema change during binding schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cinemaActivityTag = null;
        int cinemaRefundableCinemaRefundableRefundTagVISIBLERefundTagGONE = 0;
        int cinemaGoodableCinemaGoodableGoodTagVISIBLEGoodTagGONE = 0;
        java.lang.String cinemaAddress = null;
        // Read once, so all values in this pass come from the same cinema object.
        CinemaVo cinema = this.cinema;
        java.lang.String cinemaVoDistance = null;
        List<String> oldCinemaTypeTagList = null;
        java.lang.String cinemaName = null;
        int activityTagVisibility = 0;
        // Runs when the cinema changed or was notified (0x1) or on full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            boolean cinemaGoodable;
            boolean cinemaRefundable;
            if (cinema != null) {
                cinemaGoodable = cinema.isGoodable();
                cinemaRefundable = cinema.isRefundable();
                cinemaActivityTag = cinema.getActivityTag();
                cinemaAddress = cinema.getAddress();
                cinemaVoDistance = cinema.getDistance();
                oldCinemaTypeTagList = cinema.getTypeTagList();
                cinemaName = cinema.getName();
            } else {
                cinemaRefundable = false;
                cinemaGoodable = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (cinemaGoodable) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (cinemaRefundable) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: goodable true and refundable false give a visible good badge and a GONE
            // refund badge.
            cinemaGoodableCinemaGoodableGoodTagVISIBLEGoodTagGONE = cinemaGoodable ? android.view.View.VISIBLE : android.view.View.GONE;
            cinemaRefundableCinemaRefundableRefundTagVISIBLERefundTagGONE = cinemaRefundable ? android.view.View.VISIBLE : android.view.View.GONE;
            // Only a null activity tag hides the tag view. An empty string still leaves it
            // VISIBLE, with empty text.
            boolean activityTagMissing = cinemaActivityTag == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (activityTagMissing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            activityTagVisibility = activityTagMissing ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All seven bound views are written under one mask, so the row never shows a mix of old
        // and new cinema values.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cinemaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, cinemaAddress);
            this.tagText.setVisibility(activityTagVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, cinemaActivityTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, cinemaVoDistance);
            this.goodTag.setVisibility(cinemaGoodableCinemaGoodableGoodTagVISIBLEGoodTagGONE);
            this.refundTag.setVisibility(cinemaRefundableCinemaRefundableRefundTagVISIBLERefundTagGONE);
            // The hall-type view receives the cinema's type tag list, which is null when there is
            // no cinema.
            BindingAdapters.bindSpecialHallTags(this.typeView, oldCinemaTypeTagList);
        }
    }

    public static NewCinemaListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NewCinemaListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (NewCinemaListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.new_cinema_list_item, root, attachToRoot, bindingComponent);
    }

    public static NewCinemaListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NewCinemaListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.new_cinema_list_item, null, false), bindingComponent);
    }

    public static NewCinemaListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NewCinemaListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root from new_cinema_list_item carries this tag. Any other view gets a
        // RuntimeException that shows the actual tag.
        if (!"layout/new_cinema_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewCinemaListItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cinema
        flag 2 (0x4L): null
    flag mapping end*/
}
