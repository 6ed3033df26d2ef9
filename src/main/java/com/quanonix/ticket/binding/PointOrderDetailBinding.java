/*
 * Binds the point order detail screen's views to a GiftOrderDetailViewModel and a Skin through
 * Android data binding. Setters and change callbacks OR bits into dirtyFlags under the object's
 * lock and then request a rebind. executeBindings later takes and clears those bits and, for each
 * bit mask that matches, reads the view model and its order. It pushes text, spanned points and an
 * image into the views, and passes the header item, empty state and skin to the two included
 * bindings. Observers stay on the view model, its order, its header item and its empty state, so
 * their change events set the matching bits, and two click listeners call back into the view model
 * when one is set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.GiftOrderDetailViewModel;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class PointOrderDetailBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The root view (binding slot 0) includes two layouts whose bindings land in slots 9 and 10,
     * out of 11 slots in all, the same count given to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new android.databinding.ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    private Skin skin;
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x80, the bit that
     * every mask in executeBindings contains, so the first pass refreshes everything.
     */
    private long dirtyFlags = -1;
    private GiftOrderDetailViewModel viewModel;
    private final LinearLayout rootLayout;
    private final FailRefreshMvvmBinding failRefreshLayout;
    private final ImageView articleImage;
    private final TextView nameText;
    private final TextView pointsText;
    private final TextView couponCodeText;
    private final TextView descriptionText;
    private final TextView noticeText;
    private final TextView subtitleText;
    private final TextView hintText;
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener failClickListener;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                new int[]{9, 10},
                new int[]{R.layout.include_header_common_mvvm2,
                        R.layout.include_mvvm_faill_refresh});
        // No view is looked up by id; every view comes from the bindings array built from tags.
        VIEWS_WITH_IDS = null;
    }

    public PointOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves observer slots 0 to 3, the local ids used by updateRegistration and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag served only to index the view for mapBindings, so it is cleared once the view
        // has been taken from the array.
        this.rootLayout.setTag(null);
        this.failRefreshLayout = (FailRefreshMvvmBinding) bindings[10];
        this.articleImage = (ImageView) bindings[1];
        this.articleImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.pointsText = (TextView) bindings[3];
        this.pointsText.setTag(null);
        this.couponCodeText = (TextView) bindings[4];
        this.couponCodeText.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.noticeText = (TextView) bindings[6];
        this.noticeText.setTag(null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.hintText = (TextView) bindings[8];
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        this.headerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.failClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must come after every field is assigned, because it calls invalidateAll on both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone already passes every mask in
            // executeBindings.
            dirtyFlags = 0x80L;
        }
        includeHeader.invalidateAll();
        failRefreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so flushing this binding also
        // covers the header and fail-refresh views.
        return false
                || includeHeader.hasPendingBindings()
                || failRefreshLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 208 and 218 select the skin and the view model; any other id is left unset
        // and reported with false.
        switch (variableId) {
            case 208:
                setSkin((Skin) variable);
                break;
            case 218:
                setViewModel((GiftOrderDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // 0x10 on its own passes only the 0x90 mask, so a skin change re-sends just the
            // header's skin and skips every view-model read.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setViewModel(GiftOrderDetailViewModel viewModel) {
        // Moves observer slot 1 onto the new view model before storing it, so change events come
        // only from the current one.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in every view-model mask (0xc2, 0x83, 0xa2, 0x86, 0x8a), so a new view model
            // re-reads all of its values.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public GiftOrderDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the observer slot that fired; an unknown slot returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeOrderVo((GiftOrderVo) object, fieldId);
            case 1:
                return onChangeViewModel((GiftOrderDetailViewModel) object, fieldId);
            case 2:
                return onChangeViewModelInfo((IconTextViewModel) object, fieldId);
            case 3:
                return onChangeViewModelItems((ViewStateModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderVo(GiftOrderVo orderVo, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change reported for the whole order, marks the order bit; any
            // other field id of the order is ignored.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModel(GiftOrderDetailViewModel viewModel, int fieldId) {
        // Field id 0 marks the whole view model, and the other three ids each mark one value: for
        // example, 159 sets 0x20, which passes only the 0xa2 mask and so rewrites only
        // subtitleText.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 158:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 159:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case 53:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelInfo(IconTextViewModel headerItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ViewStateModel emptyState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.GiftOrderVo order = null;
        java.lang.String orderDateText = null;
        java.lang.String orderIdText = null;
        android.text.Spanned pointsTextOrderFormatedPoints = null;
        java.lang.String pointsTextOrderName = null;
        java.lang.String orderCouponCode = null;
        java.lang.String orderImg = null;
        com.quanonix.ticket.app.presenter.membercard.GiftOrderDetailViewModel viewModel = this.viewModel;
        com.quanonix.ticket.app.presenter.membercard.ViewStateModel viewModelEmptyState = null;
        com.quanonix.ticket.app.presenter.membercard.IconTextViewModel viewModelHeaderItem = null;
        Skin skin = this.skin;
        java.lang.String orderNotice = null;
        java.lang.String orderName = null;

        // 0xef is every bit except the skin's 0x10, so a pass caused only by the skin skips all
        // view-model reads.
        if ((dirtyFlags & 0xefL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDateText
                        orderDateText = viewModel.getOrderDateText();
                    }
            }
            // Example: bit 0x1 from an order change alone passes 0x83, so the order is re-read and
            // re-observed while the id and date texts stay untouched.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        order = viewModel.order;
                    }
                    // Moves observer slot 0 onto the current order; with no view model or no
                    // order, the slot holds null and the order values below stay null when bound.
                    updateRegistration(0, order);


                    if (order != null) {
                        // read order.formatedPoints
                        pointsTextOrderFormatedPoints = order.getFormatedPoints();
                        // read order.couponCode
                        orderCouponCode = order.getCouponCode();
                        // read order.description
                        orderName = order.getDescription();
                        // read order.img
                        orderImg = order.getImg();
                        // read order.notice
                        orderNotice = order.getNotice();
                        // read order.name
                        pointsTextOrderName = order.getName();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderIdText
                        orderIdText = viewModel.getOrderIdText();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerItem
                        viewModelHeaderItem = viewModel.headerItem;
                    }
                    // Slot 2 follows the current header item, so its own changes set bit 0x4 and
                    // reach the header binding through the 0x86 mask.
                    updateRegistration(2, viewModelHeaderItem);
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.emptyState;
                    }
                    // Slot 3 follows the current empty state, so its own changes set bit 0x8 and
                    // reach the fail-refresh binding through the 0x8a mask.
                    updateRegistration(3, viewModelEmptyState);
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.includeHeader.setPresenter(viewModelHeaderItem);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            this.includeHeader.setRightClick(headerClickListener);
            this.failRefreshLayout.setOnRetryClick(failClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.failRefreshLayout.setPresenter(viewModelEmptyState);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The default article drawable serves as both placeholder arguments, and orderImg is
            // null while no order is available.
            BindingAdapters.loadImageWithPlaceholders(this.articleImage, orderImg, getDrawableFromResource(this.articleImage, R.drawable.default_article_img), getDrawableFromResource(this.articleImage, R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, pointsTextOrderName);
            BindingAdapters.bindSpanned(this.pointsText, pointsTextOrderFormatedPoints);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponCodeText, orderCouponCode);
            // descriptionText shows the order's description, held in orderName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, orderName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, orderNotice);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, orderIdText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, orderDateText);
        }
        // The included bindings flush their pending values within this pass instead of waiting for
        // their own rebind.
        this.includeHeader.executePendingBindings();
        this.failRefreshLayout.executePendingBindings();
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quanonix.ticket.app.presenter.membercard.GiftOrderDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 is the header's right-click listener and 2 is the fail-refresh retry.
        // Neither acts while no view model is set, and the local copy keeps the check and the call
        // on the same object.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRightClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.loadOrder();
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use the default one from DataBindingUtil.
     */
    public static PointOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PointOrderDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_point_order_detail, root, attachToRoot, bindingComponent);
    }
    public static PointOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.activity_point_order_detail, null, false), bindingComponent);
    }
    public static PointOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, throws.
        if (!"layout/activity_point_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.headerItem
        flag 3 (0x8L): viewModel.emptyState
        flag 4 (0x10L): skin
        flag 5 (0x20L): viewModel.orderIdText
        flag 6 (0x40L): viewModel.orderDateText
        flag 7 (0x80L): null
    flag mapping end*/
}
