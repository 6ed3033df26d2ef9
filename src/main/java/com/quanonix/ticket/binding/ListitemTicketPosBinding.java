/*
 * Binds a ticket list-item layout. The constructor looks up seventeen view slots once and exposes
 * most of them as public fields for callers to fill. The skin variable is the only value this
 * class binds, and it styles one title view. Callers create an instance through inflate or bind,
 * then call setSkin. Each setter, and invalidateAll, sets bits in dirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the object lock and updates only
 * the views they cover.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.TimerTextView;

public class ListitemTicketPosBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the bindings array (for example ltp_icon to slot 2). Slots 0 and 1
     * are missing here because they are the root and the skinned title view. The constructor
     * clears their tags after lookup.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ltp_icon, 2);
        viewsWithIds.put(R.id.ltp_mix_layout, 3);
        viewsWithIds.put(R.id.ltp_film_name_ticketcount_tv, 4);
        viewsWithIds.put(R.id.ltp_film_time_tv, 5);
        viewsWithIds.put(R.id.ltp_cinema_hall_tv, 6);
        viewsWithIds.put(R.id.ltp_has_pos_tv, 7);
        viewsWithIds.put(R.id.ltp_ll_count_down_time, 8);
        viewsWithIds.put(R.id.ltp_ttv_count_down_timer, 9);
        viewsWithIds.put(R.id.ltp_pos_layout, 10);
        viewsWithIds.put(R.id.ltp_pos_tv, 11);
        viewsWithIds.put(R.id.ltp_goods_cinema_name_tv, 12);
        viewsWithIds.put(R.id.ltp_goods_price_tv, 13);
        viewsWithIds.put(R.id.ltp_status_layout, 14);
        viewsWithIds.put(R.id.ltp_mix_price_tv, 15);
        viewsWithIds.put(R.id.ltp_order_status_tv, 16);
    }

    // views
    public final android.widget.TextView cinemaHallText;
    public final android.widget.TextView filmNameTicketCountText;
    public final android.widget.TextView filmTimeText;
    public final android.widget.TextView goodsCinemaNameText;
    public final android.widget.TextView goodsPriceText;
    public final android.widget.TextView hasPosText;
    public final IconfontTextView iconView;
    public final android.widget.LinearLayout countDownLayout;
    public final android.widget.LinearLayout mixLayout;
    public final android.widget.TextView mixPriceText;
    public final android.widget.TextView orderStatusText;
    public final android.widget.LinearLayout posLayout;
    public final android.widget.TextView posText;
    public final android.widget.TextView posTitle;
    public final android.widget.LinearLayout statusLayout;
    public final TimerTextView countDownTimer;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private Skin skin;

    /**
     * The 0 passed up means no observable objects are tracked, which is why onFieldChange always
     * returns false.
     */
    public ListitemTicketPosBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 17-element array whose indexes match the values in viewsWithIds, plus slots 0
        // and 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewsWithIds);
        this.posTitle = (android.widget.TextView) bindings[1];
        // The title's tag is cleared once it has been found, so the view carries no leftover
        // lookup tag.
        this.posTitle.setTag(null);
        this.cinemaHallText = (android.widget.TextView) bindings[6];
        this.filmNameTicketCountText = (android.widget.TextView) bindings[4];
        this.filmTimeText = (android.widget.TextView) bindings[5];
        this.goodsCinemaNameText = (android.widget.TextView) bindings[12];
        this.goodsPriceText = (android.widget.TextView) bindings[13];
        this.hasPosText = (android.widget.TextView) bindings[7];
        this.iconView = (IconfontTextView) bindings[2];
        this.countDownLayout = (android.widget.LinearLayout) bindings[8];
        this.mixLayout = (android.widget.LinearLayout) bindings[3];
        this.mixPriceText = (android.widget.TextView) bindings[15];
        this.orderStatusText = (android.widget.TextView) bindings[16];
        this.posLayout = (android.widget.LinearLayout) bindings[10];
        this.posText = (android.widget.TextView) bindings[11];
        this.statusLayout = (android.widget.LinearLayout) bindings[14];
        this.countDownTimer = (TimerTextView) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Called last so the first binding pass applies the skin adapters even if setSkin is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is still set, that is, while a rebind is outstanding.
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
            switch (variableId) {
                case 208 :
                    setSkin((Skin) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * A null skin is accepted, and the next pass then hands null selectors to the adapters. Bit
     * 0x1 marks the change, listeners are notified under id 208, and a rebind is scheduled.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed objects, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtnDefaultSelectorModuleSkinModule = null;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtnBuyColorSelectorModuleSkinModule = null;
        // The field is read once, so both selectors come from the same skin even if setSkin runs
        // concurrently.
        com.quanonix.ticket.app.base.Skin skinJavaLangObjectNull = skin;
            if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    // With a null skin, both selectors stay null.
                    skinBtnDefaultSelectorModuleSkinModule = skinJavaLangObjectNull != null ? skinJavaLangObjectNull.getSkinBtnDefaultSelectorModule() : null;
                    skinBtnBuyColorSelectorModuleSkinModule = skinJavaLangObjectNull != null ? skinJavaLangObjectNull.getSkinBtnBuyColorSelectorModule() : null;
                }
            }
        // Bit 0x1 (skin changed) or 0x2 (full invalidation) triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // The background comes from the default selector and the text color from the buy-color
            // selector, both applied to the same title view.
            BindingAdapters.bindSkinBg(this.posTitle, skinBtnDefaultSelectorModuleSkinModule);
            BindingAdapters.bindSkinTextColor(this.posTitle, skinBtnBuyColorSelectorModuleSkinModule);
        }
    }

    public static ListitemTicketPosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemTicketPosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListitemTicketPosBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_ticket_pos, root, attachToRoot, bindingComponent);
    }

    public static ListitemTicketPosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemTicketPosBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.listitem_ticket_pos, null, false), bindingComponent);
    }

    public static ListitemTicketPosBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemTicketPosBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_ticket_pos carries this tag. Any other view gets a
        // RuntimeException that shows the tag it actually has.
        if (!"layout/listitem_ticket_pos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemTicketPosBinding(bindingComponent, view);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): null
    flag mapping end*/
}
