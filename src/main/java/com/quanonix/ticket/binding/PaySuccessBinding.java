/*
 * Binds the pay-success screen's layout to four variables (skin, title, listener and tip) and
 * passes them into an included header binding. The constructor fills the view fields from the
 * inflated layout and then marks every value dirty. Each setter stores its value, sets one bit in
 * mDirtyFlags under a lock, notifies the change and requests a rebind. executeBindings later takes
 * and clears those bits and pushes only the changed values to the header. The static inflate and
 * bind methods create instances, and bind rejects a view whose tag does not name this layout.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class PaySuccessBinding extends ViewDataBinding  {
    
    /**
     * Records that the root (slot 0) includes the header layout, whose binding lands in slot 1; it
     * is filled in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to the slot from 2 to 11 in the bindings array that the
     * constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    
    // views
    private final HeaderWidthRightTextBinding headerBinding;
    private final LinearLayout mRoot;
    public final TextView cinemaName;
    public final LinearLayout filmDetailLayout;
    public final TextView filmName;
    public final TextView good;
    public final Button payDetailButton;
    public final IconfontTextView payResultIcon;
    public final TextView payResultTips;
    public final TextView payTipMessage;
    public final TextView seat;
    public final TextView showTimeVersion;
    // variables
    private Skin mSkin;
    private String mTitle;
    private View.OnClickListener mListener;
    private String mTip;

    public PaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns a 12-slot array: slot 0 is the root, slot 1 the header binding, and
        // slots 2 to 11 follow sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cinemaName = (TextView) bindings[7];
        this.filmDetailLayout = (LinearLayout) bindings[5];
        this.filmName = (TextView) bindings[6];
        this.good = (TextView) bindings[10];
        this.payDetailButton = (Button) bindings[11];
        this.payResultIcon = (IconfontTextView) bindings[2];
        this.payResultTips = (TextView) bindings[3];
        this.payTipMessage = (TextView) bindings[4];
        this.seat = (TextView) bindings[9];
        this.showTimeVersion = (TextView) bindings[8];
        this.headerBinding = (HeaderWidthRightTextBinding) bindings[1];
        this.mRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root
        // view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pushes every value to the header, even if no setter is
        // ever called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) appears in every mask in executeBindings (0x11, 0x12, 0x14, 0x18),
                // so this one bit forces all four header updates.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so its own views rebind along with this binding.
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any local flag is set or while the header still has work
            // of its own.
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
        // Each id matches the id that the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false so the caller knows the variable was not taken.
        switch(variableId) {
            case 208 :
                setSkin((Skin) variable);
                break;
            case 137 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 88 :
                setTitle((String) variable);
                break;
            case 185 :
                setTip((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // One bit per variable: skin 0x1, title 0x2, listener 0x4, tip 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setTip(String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public String getTip() {
        return mTip;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        String title = mTitle;
        View.OnClickListener listener = mListener;
        String tip = mTip;

        // Example: after only setTitle, dirtyFlags is 0x2; 0x2 & 0x12 is nonzero, so the subtitle
        // updates, while the 0x11, 0x14 and 0x18 tests all fail.
        if ((dirtyFlags & 0x12L) != 0) {
                // This binding's title becomes the header's subtitle.
                headerBinding.setSubtitle(title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                headerBinding.setTextListener(listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The tip, not the title, becomes the header's title.
                headerBinding.setTitle(tip);
        }
        // Runs the header's pending work now, so its views change in the same pass.
        headerBinding.executePendingBindings();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): tip
        flag 4 (0x10L): null
    flag mapping end*/
    public static PaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding for
        // it.
        return (PaySuccessBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_pay_success, root, attachToRoot, component);
    }
    public static PaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates without a parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_pay_success, null, false), component);
    }
    public static PaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PaySuccessBinding bind(View view, DataBindingComponent component) {
        // A view with a null or different tag fails this equality test and causes a
        // RuntimeException.
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaySuccessBinding(component, view);
    }
    static {
        // Sized to the same 12 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_width_right_text});
        // The slot numbers here must agree with the indices that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.aps_pay_result_icon, 2);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aps_pay_result_tips, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aps_pay_tip_message, 4);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aps_film_detail_layout, 5);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aps_film_name, 6);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aps_cinema_name, 7);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aps_show_time_version, 8);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aps_seat, 9);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aps_good, 10);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aps_pay_detail_bt, 11);
    }
}
