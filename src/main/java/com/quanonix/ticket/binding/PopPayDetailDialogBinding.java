/*
 * Binds the pay-detail dialog layout: it maps the inflated view tree into typed fields, holds six
 * bindable values, and pushes them to the included two-text header and to the divider and detail
 * section. Each setter stores its value, sets a bit in dirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Bit 0x80 is set by invalidateAll, which the constructor calls, so the first
 * pass applies every value. The header is a nested binding observed as local field 0, and it is
 * flushed at the end of each pass.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class PopPayDetailDialogBinding extends android.databinding.ViewDataBinding {

    /**
     * Seventeen binding slots; slot 0, the root, holds one include whose binding object goes into
     * slot 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(17);
    /**
     * Maps view ids without a binding tag to slots 4 through 16; slots 0 to 2 are found by their
     * binding tags instead.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"include_header_two_text_button"},
            new int[]{3}, new int[]{R.layout.include_header_two_text_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ppdd_scroll_view, 4);
        VIEW_IDS.put(R.id.ppdd_ticket_list, 5);
        VIEW_IDS.put(R.id.ppdd_fee_layout, 6);
        VIEW_IDS.put(R.id.ppdd_fee_tv, 7);
        VIEW_IDS.put(R.id.ppdd_good_content_layout, 8);
        VIEW_IDS.put(R.id.ppdd_good_list, 9);
        VIEW_IDS.put(R.id.ppdd_good_fee_layout, 10);
        VIEW_IDS.put(R.id.ppdd_good_fee_tv, 11);
        VIEW_IDS.put(R.id.ppdd_other_favourable_layout, 12);
        VIEW_IDS.put(R.id.ppdd_favourable_text, 13);
        VIEW_IDS.put(R.id.ppdd_favourable_price, 14);
        VIEW_IDS.put(R.id.ppdd_compensation_layout, 15);
        VIEW_IDS.put(R.id.ppdd_compensation_list, 16);
    }

    public final LinearLayout compensationLayout;
    public final ListView compensationList;
    private android.view.View.OnClickListener clickListener;
    public final TextView favourablePrice;
    public final TextView favourableText;
    public final LinearLayout feeLayout;
    public final TextView feeTv;
    public final LinearLayout goodContentLayout;
    public final LinearLayout goodFeeLayout;
    public final TextView goodFeeTv;
    public final ListView goodList;
    public final IncludeHeaderTwoTextButtonBinding headerBinding;
    private Skin skin;
    /**
     * Bit 0x1 means the header changed, 0x2 the click listener, 0x4 the skin, 0x8 the title, 0x10
     * the subtitle, 0x20 visible, 0x40 the footnote and 0x80 a full rebind. The constructor
     * replaces the initial -1 with 0x80 through invalidateAll.
     */
    private long dirtyFlags = -1L;
    private String footnote;
    private String subtitle;
    private String title;
    private boolean visible;
    public final View divider;
    public final LinearLayout otherFavourableLayout;
    public final ScrollView scrollView;
    public final LinearLayout rootLayout;
    public final LinearLayout detailLayout;
    public final ListView ticketList;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the pending bits and clearing them is one locked step, so a setter that runs
        // during this pass sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copying to locals makes the whole pass work on one snapshot of the fields.
        android.view.View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean visible = this.visible;
        String footnote = this.footnote;
        int visibleDivider = 0;

        // 0xa0 is 0x80 | 0x20, so the divider visibility is recomputed when visible changed or on
        // a full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {

            if ((dirtyFlags & 0xa0L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // The mapping is inverted: visible true gives GONE and false gives VISIBLE, and the
            // result is applied below to both the divider and the detail layout.
            visibleDivider = (visible) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Each mask pairs one variable bit with 0x80; for example 0x88 applies the title after
        // setTitle ran or after invalidateAll.
        if ((dirtyFlags & 0x88L) != 0) {
            this.headerBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.headerBinding.setLeftText(subtitle);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.headerBinding.setLeftClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.headerBinding.setRightText(footnote);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.divider.setVisibility(visibleDivider);
            this.detailLayout.setVisibility(visibleDivider);
        }
        // This runs on every pass, so the header applies the values just handed to it in this same
        // pass.
        this.headerBinding.executePendingBindings();
    }

    /**
     * A change that the header reports as field id 0 sets bit 0x1 and returns true, which asks for
     * a rebind; other field ids are ignored.
     */
    private boolean onHeaderChanged(IncludeHeaderTwoTextButtonBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x80 alone selects every branch
            // in executeBindings.
            dirtyFlags = 0x80L;
        }
        // The nested header is invalidated as well, so its own views are rebound together with
        // these.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since executeBindings flushes it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((IncludeHeaderTwoTextButtonBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 134:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 58:
                setTitle((String) variable);
                break;
            case 56:
                setSubtitle((String) variable);
                break;
            case 127:
                setVisible((Boolean) variable);
                break;
            case 57:
                setFootnote((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify
     * observers with its variable id, then schedule a rebind. Here that is bit 0x2 and id 134.
     */
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Sets bit 0x20; on the next pass the divider and detail layout are hidden when this is true
     * and shown when it is false.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    public boolean getVisible() {
        return visible;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public String getFootnote() {
        return footnote;
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PopPayDetailDialogBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.pop_pay_detail_dialog, root, attachToRoot, bindingComponent);
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and hands the root to bind, which checks its tag.
     */
    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_pay_detail_dialog, null, false), bindingComponent);
    }

    public static PopPayDetailDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged layout/pop_pay_detail_dialog_0 is accepted; any other tag, including
     * null, throws a RuntimeException that names it.
     */
    public static PopPayDetailDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // view tag
        Object tag = view.getTag();
        if (!"layout/pop_pay_detail_dialog_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new PopPayDetailDialogBinding(bindingComponent, view);
    }

    public PopPayDetailDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one observed field: the included header, watched as local field 0.
        super(bindingComponent, root, 1);
        // Fills 17 slots from INCLUDES, VIEW_IDS and the binding tags found in the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS);
        compensationLayout = (LinearLayout)bindings[0x0f];
        compensationList = (ListView)bindings[0x10];
        favourablePrice = (TextView)bindings[0x0e];
        favourableText = (TextView)bindings[0x0d];
        feeLayout = (LinearLayout)bindings[0x06];
        feeTv = (TextView)bindings[0x07];
        goodContentLayout = (LinearLayout)bindings[0x08];
        goodFeeLayout = (LinearLayout)bindings[0x0a];
        goodFeeTv = (TextView)bindings[0x0b];
        goodList = (ListView)bindings[0x09];
        // Slot 3 holds the binding object of the included header, not a view.
        headerBinding = (IncludeHeaderTwoTextButtonBinding) bindings[3];
        rootLayout = (LinearLayout) bindings[0];
        // The binding tags on slots 0, 1 and 2 have served their lookup and are cleared;
        // setRootTag below ties the root to this binding.
        rootLayout.setTag(null);
        divider = (View) bindings[2];
        divider.setTag(null);
        otherFavourableLayout = (LinearLayout)bindings[0x0c];
        scrollView = (ScrollView)bindings[4];
        detailLayout = (LinearLayout) bindings[1];
        detailLayout.setTag(null);
        ticketList = (ListView)bindings[0x05];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
}
