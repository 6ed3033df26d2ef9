/*
 * Connects the confirm-order screen layout to Java code. It looks up the screen's views and two
 * included sub-layouts, holds nine bindable values, and pushes those values into the views and
 * sub-bindings. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits and applies only the
 * values whose bit, or the full-refresh bit 0x800, is set. Instances come from the static inflate
 * and bind factories, which require the root view to carry this layout's tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityConfirmOrderBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(33);
    private static final SparseIntArray VIEW_IDS;

    static {
        // The view at binding index 0 includes two layouts whose bindings land in slots 7 and 8 of
        // the array that mapBindings returns; the constructor casts those slots to the two
        // sub-binding types.
        INCLUDES.setIncludes(0, new String[]{"include_header_back", "pop_pay_detail_dialog"}, new int[]{7, 8},
                new int[]{R.layout.include_header_back, R.layout.pop_pay_detail_dialog});
        // Views located by resource id rather than by tag, each mapped to its slot in the bindings
        // array; slots 9 through 30 are filled this way, slots 0 to 8 by tag or include.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.right_arrow, 9);
        VIEW_IDS.put(R.id.aco_invoice_information_tv, 10);
        VIEW_IDS.put(R.id.aco_invoice_right_arrow, 11);
        VIEW_IDS.put(R.id.aco_ticket_fee_tv, 12);
        VIEW_IDS.put(R.id.aco_ticket_price_tv, 13);
        VIEW_IDS.put(R.id.aco_good_layout, 14);
        VIEW_IDS.put(R.id.aco_good_detail_tv, 15);
        VIEW_IDS.put(R.id.aco_good_price_tv, 16);
        VIEW_IDS.put(R.id.aco_select_fav_layout, 17);
        VIEW_IDS.put(R.id.aco_hot_tag, 18);
        VIEW_IDS.put(R.id.aco_select_fav_type_tv, 19);
        VIEW_IDS.put(R.id.aco_right_arrow, 20);
        VIEW_IDS.put(R.id.aco_cant_refund_layout, 21);
        VIEW_IDS.put(R.id.aco_refund_icon, 22);
        VIEW_IDS.put(R.id.aco_refund_message, 23);
        VIEW_IDS.put(R.id.aco_dark_view, 24);
        VIEW_IDS.put(R.id.aco_line, 25);
        VIEW_IDS.put(R.id.aco_pay_layout, 26);
        VIEW_IDS.put(R.id.aco_show_detail_layout, 27);
        VIEW_IDS.put(R.id.aco_show_detail_arrow_image, 28);
        VIEW_IDS.put(R.id.aco_total_text_tv, 29);
        VIEW_IDS.put(R.id.aco_total_tv, 30);
    }

    public final View bottomDivider;
    private final RelativeLayout bottomBar;
    public final LinearLayout cantRefundLayout;
    public final Button confirmButton;
    public final View darkView;
    public final TextView goodDetailText;
    public final LinearLayout goodLayout;
    public final TextView goodPriceText;
    public final IconfontTextView hotTag;
    public final IconfontTextView invoiceArrow;
    public final TextView invoiceInfoText;
    public final LinearLayout ticketFeeLayout;
    public final View lineView;
    public final IncludeHeaderBackBinding headerBack;
    private final LinearLayout contentLayout;
    public final PopPayDetailDialogBinding payDetailDialog;
    public final LinearLayout payLayout;
    public final EditText remarkEdit;
    public final IconfontTextView refundIcon;
    private final RelativeLayout rootRelative;
    public final TextView refundMessageText;
    public final IconfontTextView rightArrow;
    public final IconfontTextView rightArrowView;
    public final RelativeLayout selectFavLayout;
    public final TextView selectFavTypeText;
    public final View rootView;
    public final View rootLayout;
    public final IconfontTextView showDetailArrow;
    public final LinearLayout showDetailLayout;
    public final TextView ticketFeeText;
    public final TextView ticketPriceText;
    public final TextView totalLabelText;
    public final TextView totalPriceText;
    /**
     * Values written by the setters and read only in executeBindings, where each is copied to a
     * local before use.
     */
    private Boolean mVisible;
    private View.OnClickListener mRightClickListener;
    /**
     * Bit map: 0x1 pay-detail dialog changed, 0x2 header changed, 0x4 left listener, 0x8 skin,
     * 0x10 right listener, 0x20 visible, 0x40 subtitle, 0x80 title, 0x100 student ticket, 0x200
     * senior listener, 0x400 child ticket, 0x800 refresh everything. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mLeftClickListener;
    private Skin mSkin;
    private String mSubtitle;
    private String mTitle;
    private String mStudentTicket;
    private View.OnClickListener mSeniorClickListener;
    private String mChildTicket;

    public ActivityConfirmOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields, matching localFieldId 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns a 31-slot array filled from the tags, the includes
        // and VIEW_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_IDS);
        // Slot 1 is also assigned to contentLayout and slot 0 to both rootView and rootRelative,
        // so these pairs name the same view objects.
        rootLayout = (View) bindings[1];
        // Clears the tag that identified this view during mapBindings; only the tag-found views in
        // slots 0 to 6 get this treatment.
        rootLayout.setTag(null);
        this.cantRefundLayout = (LinearLayout) bindings[21];
        this.darkView = (View) bindings[24];
        this.payDetailDialog = (PopPayDetailDialogBinding) bindings[8];
        this.confirmButton = (Button) bindings[6];
        this.confirmButton.setTag(null);
        this.goodDetailText = (TextView) bindings[15];
        this.goodLayout = (LinearLayout) bindings[14];
        this.goodPriceText = (TextView) bindings[16];
        this.headerBack = (IncludeHeaderBackBinding) bindings[7];
        this.hotTag = (IconfontTextView) bindings[18];
        this.ticketFeeLayout = (LinearLayout) bindings[5];
        this.ticketFeeLayout.setTag(null);
        bottomDivider = (View) bindings[4];
        bottomDivider.setTag(null);
        this.invoiceInfoText = (TextView) bindings[10];
        this.invoiceArrow = (IconfontTextView) bindings[11];
        this.lineView = (View) bindings[25];
        this.payLayout = (LinearLayout) bindings[26];
        this.remarkEdit = (EditText) bindings[3];
        this.remarkEdit.setTag(null);
        this.refundIcon = (IconfontTextView) bindings[22];
        this.refundMessageText = (TextView) bindings[23];
        this.rightArrow = (IconfontTextView) bindings[20];
        this.selectFavLayout = (RelativeLayout) bindings[17];
        this.selectFavTypeText = (TextView) bindings[19];
        this.showDetailArrow = (IconfontTextView) bindings[28];
        this.showDetailLayout = (LinearLayout) bindings[27];
        this.ticketFeeText = (TextView) bindings[12];
        this.ticketPriceText = (TextView) bindings[13];
        rootView = (View) bindings[0];
        rootView.setTag(null);
        this.totalLabelText = (TextView) bindings[29];
        this.totalPriceText = (TextView) bindings[30];
        this.rootRelative = (RelativeLayout) bindings[0];
        this.rootRelative.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        bottomBar = (RelativeLayout) bindings[2];
        bottomBar.setTag(null);
        this.rightArrowView = (IconfontTextView) bindings[9];
        // Attaches this binding to the root view so DataBindingUtil.getBinding can later find it
        // from that view.
        setRootTag(root);
        // Marks every value dirty and schedules the first pass, so views are populated even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x800 appears in every mask in executeBindings, so
            // it alone forces all values to be applied.
            mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated separately
        // to refresh fully.
        headerBack.invalidateAll();
        payDetailDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the sub-bindings are checked afterwards, and any
            // pending work in either one also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        if (payDetailDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps generated variable ids to the typed setters; a value of the wrong type fails the
        // cast with ClassCastException.
        switch (variableId) {
        case 56 :
            setStudentTicket((String) variable);
            break;
        case 57 :
            setChildTicket((String) variable);
            break;
        case 58 :
            setTitle((String) variable);
            break;
        case 88 :
            setSubtitle((String) variable);
            break;
        case 134 :
            setLeftClickListener((View.OnClickListener) variable);
            break;
        case 135 :
            setRightClickListener((View.OnClickListener) variable);
            break;
        case 136 :
            setSeniorClickListener((View.OnClickListener) variable);
            break;
        case 208 :
            setSkin((Skin) variable);
            break;
        case 210 :
            setVisible((Boolean) variable);
            break;
        default :
            // An unknown id stores nothing and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4; on the next pass it becomes the header's click listener. The same store, flag,
     * notify, rebind order is used by every setter below.
     */
    public void setLeftClickListener(View.OnClickListener LeftClickListener) {
        this.mLeftClickListener = LeftClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public View.OnClickListener getLeftClickListener() {
        return mLeftClickListener;
    }

    /**
     * Bit 0x8; drives the dialog and header skins and the confirm button background.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    /**
     * Bit 0x10; on the next pass it becomes the pay-detail dialog's click listener.
     */
    public void setRightClickListener(View.OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    public View.OnClickListener getRightClickListener() {
        return mRightClickListener;
    }

    /**
     * Bit 0x20; controls the visibility of ticketFeeLayout and bottomDivider.
     */
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    public Boolean getVisible() {
        return mVisible;
    }

    /**
     * Bit 0x40; shown as the header's title, not the dialog's subtitle.
     */
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Bit 0x80; passed on as the pay-detail dialog's title.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Bit 0x100; passed on as the pay-detail dialog's subtitle.
     */
    public void setStudentTicket(String StudentTicket) {
        this.mStudentTicket = StudentTicket;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public String getStudentTicket() {
        return mStudentTicket;
    }

    /**
     * Bit 0x200; attached as click listener to both remarkEdit and bottomBar.
     */
    public void setSeniorClickListener(View.OnClickListener SeniorClickListener) {
        this.mSeniorClickListener = SeniorClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public View.OnClickListener getSeniorClickListener() {
        return mSeniorClickListener;
    }

    /**
     * Bit 0x400; passed on as the pay-detail dialog's footnote.
     */
    public void setChildTicket(String ChildTicket) {
        this.mChildTicket = ChildTicket;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public String getChildTicket() {
        return mChildTicket;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePayDetailDialog((PopPayDetailDialogBinding) object, fieldId);
        case 1 :
            return onChangeHeaderBack((IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePayDetailDialog(PopPayDetailDialogBinding PayDetailDialog, int fieldId) {
        // fieldId 0 is the data binding library's whole-object change id; other field ids are
        // ignored and return false.
        switch (fieldId) {
        case 0 :
        {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    private boolean onChangeHeaderBack(IncludeHeaderBackBinding HeaderBack, int fieldId) {
        switch (fieldId) {
        case 0 :
        {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentTicket = null;
        com.quanonix.ticket.app.base.Skin skin = null;
        android.view.View.OnClickListener rightClickListener = null;
        java.lang.String subtitle = null;
        java.lang.String title = null;
        java.lang.Boolean visible = null;
        android.view.View.OnClickListener leftClickListener = null;
        java.lang.String childTicket = null;
        android.view.View.OnClickListener seniorClickListener = null;
        int visibleViewVISIBLEGONE = 0;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtNextSelectorModule = null;
        leftClickListener = mLeftClickListener;
        skin = mSkin;
        rightClickListener = mRightClickListener;
        visible = mVisible;
        subtitle = mSubtitle;
        title = mTitle;
        studentTicket = mStudentTicket;
        seniorClickListener = mSeniorClickListener;
        childTicket = mChildTicket;
        // Mask 0x808 means skin changed or full refresh; with a null skin the selector stays null
        // and is still passed to bindSkinBg below.
        if ((dirtyFlags & 0x808L) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {
            if ((dirtyFlags & 0x820L) != 0) {
                // If visible was never set, it is treated as false here, so the first rebind does
                // not need setVisible to have been called.
                if (visible != null && visible) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // When visible is null the value keeps its initial 0, which equals View.VISIBLE, so
            // both views end up shown. Example: setVisible(false) gives 0x20, matches 0x820, and
            // the value becomes View.GONE.
            if (visible != null) {
                // read visible ? VISIBLE : GONE
                visibleViewVISIBLEGONE = (visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Example: setStudentTicket("x") sets 0x100, and 0x100 & 0x900 is nonzero, so only this
        // dialog call runs, unless other bits were also set before the pass.
        if ((dirtyFlags & 0x900L) != 0) {
            payDetailDialog.setSubtitle(studentTicket);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            payDetailDialog.setFootnote(childTicket);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            payDetailDialog.setTitle(title);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            payDetailDialog.setClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            payDetailDialog.setSkin(skin);
            // Applied through a shared binding adapter rather than a direct setter on the button.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.confirmButton, skinBtNextSelectorModule);
            headerBack.setSkin(skin);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            headerBack.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            headerBack.setClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // Both views always receive the same visibility value.
            this.ticketFeeLayout.setVisibility(visibleViewVISIBLEGONE);
            bottomDivider.setVisibility(visibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // A null seniorClickListener is passed straight to setOnClickListener for both views.
            this.remarkEdit.setOnClickListener(seniorClickListener);
            bottomBar.setOnClickListener(seniorClickListener);
        }
        // Values pushed into the sub-bindings above only mark them dirty; flushing here applies
        // them in the same pass.
        headerBack.executePendingBindings();
        payDetailDialog.executePendingBindings();
    }
    /**
     * Uses the application's default binding component.
     */
    public static ActivityConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the generated binding class for this layout id, so the cast
        // holds for this layout.
        return (ActivityConfirmOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityConfirmOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.activity_confirm_order, null, false), bindingComponent);
    }
    public static ActivityConfirmOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for this layout; any other view, including one with
        // no tag, fails here before any field lookup.
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmOrderBinding(bindingComponent, view);
    }
}
