/*
 * Binds a member-card record row to a MemberCardRecordVo: it writes the record's balance, time and
 * tag text and hides the bottom divider for the last record. setVo stores the record, sets bit 0x2
 * under the lock and requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes a
 * snapshot of these bits, clears them and redraws all four views when either bit is present.
 * Nothing is observed, so changes made inside a record after setVo do not show until setVo or
 * invalidateAll runs again.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;

public class MemberCardRecordBinding2 extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; all five views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View lastDivider;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo mVo;
    // views
    public final android.widget.TextView consumeBalanceText;
    public final android.widget.TextView createTimeText;
    public final android.widget.TextView recordTagText;

    public MemberCardRecordBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: this binding registers no change listeners.
        super(bindingComponent, root, 0);
        // Five slots: root layout 0, tag text 1, time 2, balance 3, divider 4. Each cast must
        // match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.consumeBalanceText = (android.widget.TextView) bindings[3];
        this.consumeBalanceText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.recordTagText = (android.widget.TextView) bindings[1];
        this.recordTagText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastDivider = (android.view.View) bindings[4];
        this.lastDivider.setTag(null);
        setRootTag(root);
        // Invalidate bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask, so a full invalidation refreshes every view,
                // even when the record is null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 175 is accepted and reports success while storing nothing, 176 sets the record,
            // and any other id returns false.
            case 175 :
                break;
            case 176 :
                setVo((com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts and discards the value; getCount returns null in every case.
     */
    public void setCount(Integer Count) {
    }
    public Integer getCount() {
        return null;
    }
    public void setVo(com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo Vo) {
        // No observable registration is made here, so property changes on the record trigger no
        // rebind.
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask that gates every view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo getVo() {
        return mVo;
    }

    public static MemberCardRecordBinding2 inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardRecordBinding2 inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates listitem_member_card_record and returns its binding, attaching
        // it to root when asked.
        return (MemberCardRecordBinding2)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.listitem_member_card_record, root, attachToRoot, bindingComponent);
    }
    public static MemberCardRecordBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardRecordBinding2 inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_member_card_record, null, false), bindingComponent);
    }
    public static MemberCardRecordBinding2 bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardRecordBinding2 bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails at once with a RuntimeException when the root lacks this layout's tag, so a row
        // from another layout cannot be bound here.
        if (!"layout/listitem_member_card_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardRecordBinding2(bindingComponent, view);
    }
    /**
     * Returns false for any input: with no observable slots there is no field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String consumeBalance = null;
        com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo vo = null;
        boolean voIsLast = false;
        int lastDividerVisibility = 0;
        java.lang.String createTime = null;
        java.lang.String recordTag = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under one lock, so a setVo call during the pass sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }

        vo = mVo;

        // With a null record every text stays null and isLast stays false, so the divider is
        // VISIBLE. Example: a record with isLast true gives GONE, which hides the divider under
        // the final row.
        if ((dirtyFlags & 0x6L) != 0) {

                if(vo != null) {
                    // read vo.getConsumeBalance()
                    consumeBalance = vo.getConsumeBalance();
                }
                if(vo != null) {
                    // read vo.isLast
                    voIsLast = vo.isLast;
                }
                if(vo != null) {
                    // read vo.createTime
                    createTime = vo.getCreateTime();
                }
                if(vo != null) {
                    // read vo.recordTag
                    recordTag = vo.getRecordTag();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(voIsLast) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read vo.isLast ? View.GONE:View.VISIBLE
                lastDividerVisibility = ((voIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumeBalanceText, consumeBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recordTagText, recordTag);
            // The divider is updated in the same pass as the texts, so it matches the record whose
            // text is shown.
            this.lastDivider.setVisibility(lastDividerVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
