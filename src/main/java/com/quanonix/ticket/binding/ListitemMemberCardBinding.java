/*
 * Binds one member card row whose single text view shows the card number, and a tap on that text
 * reports the row's position to the rightBottomClick listener. The card and position setters mark
 * bits in mDirtyFlags and request a rebind, while executeBindings takes and clears the bits and
 * writes the number. The click handler is attached in the constructor and reads the listener and
 * position at tap time, so setting them later needs no rebind.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Binding for listitem_member_card: memberCard, memberCardPosition, rightBottomClick (the card number at the
 * bottom right: a tap shows the card's code).
 */
public class ListitemMemberCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public, so code holding the binding can reach the card number view directly.
     */
    public final android.widget.TextView cardCodeText;
    Object memberCard;
    int memberCardPosition;
    /**
     * Stored by setVariable under id 181 without any rebind, since only the click handler reads
     * it.
     */
    com.quanonix.mvvm.adapter.listener.ItemClickListener rightBottomClick;
    // 0x1 memberCard, 0x2 memberCardPosition, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ListitemMemberCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two tagged views come back: the root row in slot 0 and the card number text in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.cardCodeText = (android.widget.TextView) bindings[1];
        this.cardCodeText.setTag(null);
        // The lambda reads rightBottomClick and memberCardPosition when the tap happens, so a
        // listener or position set after construction is honoured; with no listener the tap is
        // ignored.
        this.cardCodeText.setOnClickListener(v -> {
            if (rightBottomClick != null) {
                rightBottomClick.onItemClick(memberCardPosition);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x4 is set, which passes the 0x5 test in executeBindings and so writes the
                // number on the first pass.
                mDirtyFlags = 0x4L;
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
        if (113 == variableId) {
            setMemberCard(variable);
            return true;
        }
        else if (117 == variableId) {
            // The value is unboxed to int, so it must be a non-null Integer or the cast throws.
            setMemberCardPosition((Integer) variable);
            return true;
        }
        else if (181 == variableId) {
            rightBottomClick = (com.quanonix.mvvm.adapter.listener.ItemClickListener) variable;
            return true;
        }
        return false;
    }

    public void setMemberCard(Object MemberCard) {
        this.memberCard = MemberCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public Object getMemberCard() {
        return memberCard;
    }
    /**
     * Bit 0x2 is outside the 0x5 mask in executeBindings, so changing the position alone leaves
     * the view untouched and affects only what a later tap reports.
     */
    public void setMemberCardPosition(int MemberCardPosition) {
        this.memberCardPosition = MemberCardPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public int getMemberCardPosition() {
        return memberCardPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock keeps a bit set during the view write for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setMemberCard gives flags 0x1, 0x1 & 0x5 is non-zero and the number is written;
        // a card of another type, or null, keeps the old text.
        if ((dirtyFlags & 0x5L) != 0 && memberCard instanceof com.quanonix.ticket.app.presenter.vModel.MemberCardVo) {
            this.cardCodeText.setText(((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) memberCard).getCardNumber());
        }
    }

    public static ListitemMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListitemMemberCardBinding>inflate(inflater, R.layout.listitem_member_card, root, attachToRoot, bindingComponent);
    }
    public static ListitemMemberCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMemberCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_member_card, null, false), bindingComponent);
    }
    public static ListitemMemberCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMemberCardBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/listitem_member_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMemberCardBinding(bindingComponent, view);
    }
}
