/*
 * Binds the popup for choosing the optional parts of one good. It shows the good's image, name and
 * price, and it colours, enables, labels and skins the confirm button from the good's selection
 * state. The GoodVo is observed, so its own change events set dirty bits just as the setters do,
 * and executeBindings later applies only the parts whose bits are set. Clicks on the confirm
 * button and the option icon go through two callback listeners that report ids 1 and 2 back to
 * _internalCallbackOnClick, which forwards the current good to the presenter.
 */
package com.quanonix.ticket.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

public class PopupChooseOptionalFoodBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only the selection list is found by id, into slot 6; slots 0 to 5 come from binding tags.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.selection_list, 6);
    }
    private final android.widget.Button confirmButton;
    private final android.view.View.OnClickListener confirmListener;
    private GoodVo good;
    private final android.widget.ImageView goodImage;
    private final android.widget.TextView goodName;
    private final android.view.View.OnClickListener iconListener;
    private final com.quanonix.ticket.common.widget.IconfontTextView optionIcon;
    private final android.widget.TextView priceText;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ExpandableListView selectionList;
    private GoodsPresenter presenter;
    private com.quanonix.ticket.app.base.Skin skin;
    /**
     * Bit 0x1 means the good was replaced or fully changed, 0x2 the skin, 0x4 the presenter, 0x8
     * and 0x10 two properties of the good, and 0x20 a full rebind. 0x40 and 0x80 record which
     * branch of allOptionalSelected was taken.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so setters that run during this pass schedule
        // a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        GoodsPresenter presenter = this.presenter;
        java.lang.String goodPrice = null;
        com.quanonix.ticket.app.presenter.vModel.GoodVo good = this.good;
        boolean goodAllOptionalSelected = false;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtNextSelectorModule = null;
        java.lang.String goodSelectionDescription = null;
        int confirmButtonTvselectedTextIdConfirmButtonAndroidColorWhite = 0;
        java.lang.String goodPicUrl = null;
        Drawable goodImageAndroidDrawableDefaultGood = null;
        Drawable goodImageAndroidDrawableDefaultGood1 = null;
        java.lang.String goodName = null;

        // 0x29 is 0x20 | 0x8 | 0x1, meaning the good was replaced, its property 12 changed, or
        // everything is being rebound. A null good leaves allOptionalSelected false.
        if ((dirtyFlags & 0x29L) != 0) {

            if (good != null) {
                // read good.allOptionalSelected
                goodAllOptionalSelected = good.isAllOptionalSelected();
            }
        if ((dirtyFlags & 0x29L) != 0) {
            // The text colour is white when every optional is selected and bt_next_enable
            // otherwise, and both colours are read against the confirm button's context.
            if (goodAllOptionalSelected) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


                // read (good.allOptionalSelected) ? @android:color/white : @color/bt_next_enable
                confirmButtonTvselectedTextIdConfirmButtonAndroidColorWhite = ((goodAllOptionalSelected) ? (getColorFromResource(confirmButton, R.color.white)) : (getColorFromResource(confirmButton, R.color.bt_next_enable)));
        }
        // 0x22 means the skin was replaced or a full rebind is running; with a null skin the
        // selector stays null and is still passed to bindSkinBg.
        if ((dirtyFlags & 0x22L) != 0) {


                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x21 means the good was replaced, fully changed, or a full rebind is running; with a
        // null good the name, price and picture URL all stay null.
        if ((dirtyFlags & 0x21L) != 0) {

                if (good != null) {
                    // read good.priceLabel
                    goodPrice = good.getPriceLabel();
                    // read good.picUrl
                    goodPicUrl = good.getPicUrl();
                    // read good.name
                    goodName = good.getName();
                }


                // read @drawable/default_good
                goodImageAndroidDrawableDefaultGood = getDrawableFromResource(goodImage, R.drawable.default_good);
                // read @drawable/default_good
                goodImageAndroidDrawableDefaultGood1 = getDrawableFromResource(goodImage, R.drawable.default_good);
        }
        // 0x31 adds bit 0x10, property 198, so a change to that property alone reruns only the
        // description.
        if ((dirtyFlags & 0x31L) != 0) {

                if (good != null) {
                    // read good.selectionDescription
                    goodSelectionDescription = good.getSelectionDescription();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The same default_good drawable is read twice and passed as both placeholder
            // arguments.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadImageWithPlaceholders(this.goodImage, goodPicUrl, goodImageAndroidDrawableDefaultGood, goodImageAndroidDrawableDefaultGood1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, goodName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodPrice);
        }
        // Only a full rebind attaches the listeners; they are final, so the pass started by the
        // constructor's invalidateAll is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.optionIcon.setOnClickListener(iconListener);
            this.confirmButton.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The button is enabled only when every optional is selected, so a null good leaves it
            // disabled.
            this.confirmButton.setTextColor(confirmButtonTvselectedTextIdConfirmButtonAndroidColorWhite);
            confirmButton.setEnabled(goodAllOptionalSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The confirm button shows the good's selection description as its text rather than a
            // fixed label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, goodSelectionDescription);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.confirmButton, skinBtNextSelectorModule);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20, which every branch mask in executeBindings includes, so all parts
            // rebind.
            dirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the GoodVo registered in setGood.
                return onChangeGood((com.quanonix.ticket.app.presenter.vModel.GoodVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGood(com.quanonix.ticket.app.presenter.vModel.GoodVo good, int fieldId) {
        // Field id 0 reports that the whole good changed, so it sets 0x1, the same bit setGood
        // uses. Ids 12 and 198 set the narrower bits 0x8 and 0x10, and any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 208 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 82 :
                setPresenter((GoodsPresenter) variable);
                break;
            case 76 :
                setGood((com.quanonix.ticket.app.presenter.vModel.GoodVo) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    /**
     * Bit 0x4 is not tested in executeBindings; the presenter is read at click time, so a new one
     * takes effect on the next click.
     */
    public void setPresenter(GoodsPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public GoodsPresenter getPresenter() {
        return presenter;
    }
    public void setGood(GoodVo Good) {
        // Moves observation of local field 0 to the new good, so later changes of this good reach
        // onChangeGood.
        updateRegistration(0, Good);
        this.good = Good;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public GoodVo getGood() {
        return good;
    }

    @Override
    public final void _internalCallbackOnClick(int TkoptionalId, View TkoptionalView) {

            // presenter
            GoodsPresenter presenter = this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // good
            GoodVo good = this.good;

            // Id 2 comes from the option icon listener and cancels, and id 1 comes from the
            // confirm button listener and confirms. With no presenter a click does nothing, and
            // the good is passed on even when it is null.
            switch(TkoptionalId) {
                case 2: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.cancelOptional(good);
                    }
                    break;
                }
                case 1: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.confirmOptional(good);
                    }
                    break;
                }
            }
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PopupChooseOptionalFoodBinding) android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.popup_choose_optional_food, root, attachToRoot, bindingComponent);
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater,
            android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popup_choose_optional_food, null, false), bindingComponent);
    }

    public static PopupChooseOptionalFoodBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopupChooseOptionalFoodBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // view tag
        Object tag = view.getTag();
        // Any tag except layout/popup_choose_optional_food_0 throws, and a null tag is reported as
        // the text null.
        if (!"layout/popup_choose_optional_food_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:".concat(tag != null ? tag.toString() : "null"));
        }
        return new PopupChooseOptionalFoodBinding(bindingComponent, view);
    }
    public PopupChooseOptionalFoodBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one observed field: the GoodVo, watched as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS);
        this.confirmButton = (android.widget.Button) bindings[0x05];
        // Binding tags are cleared once the views are mapped; selectionList was found by id and
        // has no binding tag to clear.
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0x00];
        this.rootLayout.setTag(null);
        this.goodImage = (android.widget.ImageView) bindings[0x01];
        this.goodImage.setTag(null);
        this.goodName = (android.widget.TextView) bindings[0x02];
        this.goodName.setTag(null);
        this.optionIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[0x04];
        this.optionIcon.setTag(null);
        this.priceText = (android.widget.TextView) bindings[0x03];
        this.priceText.setTag(null);
        this.selectionList = (android.widget.ExpandableListView) bindings[0x06];
        setRootTag(root);
        // listeners
        this.confirmListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.iconListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
}
