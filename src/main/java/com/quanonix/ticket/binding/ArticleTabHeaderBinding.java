/*
 * Keeps the header views in step with a skin and a presenter by recording what changed as bits in
 * one dirty mask, then applying only the affected view updates on the next binding pass. Setters
 * and presenter property notifications OR bits into the mask under the object lock.
 * executeBindings takes and clears the mask, derives extra bits for the colour and visibility
 * choices, then reads the presenter's ads, banner listener and items and the skin's theme colour.
 * Tab clicks go from four numbered listeners through _internalCallbackOnClick back to the
 * presenter's view, and the static inflate and bind factories build instances whose constructor
 * queues a full rebind.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.ArticleListContract.ArticleListView;
import com.quanonix.ticket.app.presenter.contract.ArticleListContract.ArticleListViewModel;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ChannelTag;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

/**
 * Binds the article_tab_header layout: a banner shown while the presenter has ads, and
 * four tabs whose icon, title and click target come from entries 0 to 3 of the presenter's item
 * list, coloured from the skin.
 */
public class ArticleTabHeaderBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts and no id-only views are mapped, so all 14 binding slots are filled from
     * tagged views in the layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.quanonix.ticket.common.widget.banner.BannerView bannerView;
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.TextView tab2Title;
    private final android.widget.LinearLayout tab3Layout;
    private final com.quanonix.ticket.common.widget.IconfontTextView tab3Icon;
    private final android.widget.TextView tab3Title;
    private final android.widget.LinearLayout tab0Layout;
    private final com.quanonix.ticket.common.widget.IconfontTextView tab0Icon;
    private final android.widget.TextView tab0Title;
    private final android.widget.LinearLayout tab1Layout;
    private final com.quanonix.ticket.common.widget.IconfontTextView tab1Icon;
    private final android.widget.TextView tab1Title;
    private final android.widget.LinearLayout tab2Layout;
    private final com.quanonix.ticket.common.widget.IconfontTextView tab2Icon;
    /**
     * Bit layout: 0x1 presenter, 0x2 skin, 0x4, 0x8 and 0x10 for presenter properties 85, 19 and
     * 32, and 0x20 full rebind; higher bits are only set locally inside executeBindings. The value
     * starts as all ones until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    private com.quanonix.ticket.app.base.Skin skin;
    private ArticleListViewModel presenter;
    /**
     * Each listener carries the source id (1 to 4) that _internalCallbackOnClick switches on, and
     * the four are attached to the tab layouts only during a full rebind.
     */
    private final android.view.View.OnClickListener tab3Listener;
    private final android.view.View.OnClickListener tab2Listener;
    private final android.view.View.OnClickListener tab1Listener;
    private final android.view.View.OnClickListener tab0Listener;

    public ArticleTabHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, slot 0, which setPresenter fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bannerView = (com.quanonix.ticket.common.widget.banner.BannerView) bindings[1];
        // Each view's tag is set to null once the view has been picked out of the bindings array;
        // indices 0 to 13 follow the layout's numbering, so tab0 uses 2 to 4 and tab3 uses 11 to
        // 13.
        this.bannerView.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.tab2Title = (android.widget.TextView) bindings[10];
        this.tab2Title.setTag(null);
        this.tab3Layout = (android.widget.LinearLayout) bindings[11];
        this.tab3Layout.setTag(null);
        this.tab3Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[12];
        this.tab3Icon.setTag(null);
        this.tab3Title = (android.widget.TextView) bindings[13];
        this.tab3Title.setTag(null);
        this.tab0Layout = (android.widget.LinearLayout) bindings[2];
        this.tab0Layout.setTag(null);
        this.tab0Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.tab0Icon.setTag(null);
        this.tab0Title = (android.widget.TextView) bindings[4];
        this.tab0Title.setTag(null);
        this.tab1Layout = (android.widget.LinearLayout) bindings[5];
        this.tab1Layout.setTag(null);
        this.tab1Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[6];
        this.tab1Icon.setTag(null);
        this.tab1Title = (android.widget.TextView) bindings[7];
        this.tab1Title.setTag(null);
        this.tab2Layout = (android.widget.LinearLayout) bindings[8];
        this.tab2Layout.setTag(null);
        this.tab2Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        this.tab2Icon.setTag(null);
        setRootTag(root);
        this.tab3Listener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.tab2Listener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.tab1Listener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.tab0Listener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners are created, because the full rebind it queues is the pass
        // that attaches them to the tab layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending collapse into 0x20. Every mask
            // tested in executeBindings includes 0x20, so every part is recomputed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits from a property change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 208 routes to setSkin and id 218 to setPresenter; any other id is refused with false
        // and nothing is stored or rebound.
        switch (variableId) {
            case 208:
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 218:
                setPresenter((ArticleListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A skin-only change sets just 0x2. Since 0x3d excludes it, the next pass recomputes the four
     * icon colours and skips the banner and tab texts.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    public void setPresenter(ArticleListViewModel presenter) {
        // Registers the new presenter in slot 0 so its property changes come back through
        // onFieldChange; passing null leaves nothing observed, and the binding pass then shows no
        // banner and blank tabs.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public ArticleListViewModel getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; returning false for anything else tells the caller no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ArticleListViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId is the id of the presenter property that changed; each one marks its own dirty flag
    private boolean onChangePresenter(ArticleListViewModel Presenter, int fieldId) {
        // Unknown property ids return false and mark nothing. For example, a change to property 32
        // sets 0x10, which matches only the 0x31 mask, so just the tab icons and titles are
        // rewritten.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 85: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 19: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 32: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean useDefaultColor = false;
        String presenterItemsTitle2 = null;
        Skin skin = this.skin;
        // These start with defaults because some item branches below assign only when the matching
        // tab item exists.
        int presenterItemsIconResId1 = 0;
        String presenterItemsTitle1 = null;
        int presenterItemsIconResId2 = 0;
        ArticleListViewModel presenter = this.presenter;
        List<ChannelTag> presenterItems = null;
        boolean skinIsNull = false;

        // When the skin or everything is dirty, bit 0x80 marks a null skin and 0x40 a present one;
        // only 0x40 leads to reading the skin's colour below.
        if ((dirtyFlags & 0x22L) != 0) {
            // read skin == null
            skinIsNull = skin == null;
            if ((dirtyFlags & 0x22L) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        int presenterItemsIconResId0;
        String presenterItemsTitle3;
        List<AdVo> presenterAds;
        int presenterItemsIconResId3;
        BannerView.BannerListener presenterBannerListener;
        int widgetVisibleInt;
        String presenterItemsTitle0;
        // 0x3d covers every presenter-related bit plus the full rebind, leaving out only the skin
        // bit.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Banner data is read for 0x29, meaning the presenter, property 19 or a full rebind;
            // with a null presenter the banner is bound with null ads and a null listener.
            if ((dirtyFlags & 0x29L) != 0 && presenter != null) {
                // read presenter.getBannerListener()
                presenterBannerListener = presenter.getBannerListener();
                // read presenter.ads
                presenterAds = presenter.getAds();
            } else {
                presenterAds = null;
                presenterBannerListener = null;
            }
            // 0x25 means the presenter, property 85 or a full rebind changed; only these update
            // the banner's visibility. A null presenter counts as having no ads, which hides the
            // banner.
            if ((dirtyFlags & 0x25L) != 0) {
                boolean presenterHasAds;
                if (presenter != null) {
                    // read presenter.hasAds
                    presenterHasAds = presenter.hasAds();
                } else {
                    presenterHasAds = false;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (presenterHasAds) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read presenter.hasAds() ? View.VISIBLE : View.GONE
                widgetVisibleInt = presenterHasAds ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder is never applied, because the same 0x25 test guards the
                // setVisibility call below.
                widgetVisibleInt = 0;
            }
            // Tab texts are recomputed for 0x31, meaning the presenter, property 32 or a full
            // rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                if (presenter != null) {
                    // read presenter.items
                    presenterItems = presenter.getItems();
                }
                ChannelTag presenterItems1;
                ChannelTag presenterItems0;
                ChannelTag presenterItems3;
                ChannelTag presenterItems2;
                // getFromList yields null for an index past the end, so a list of two items fills
                // tabs 0 and 1 and leaves tabs 2 and 3 with a null title and icon id 0.
                if (presenterItems != null) {
                    presenterItems1 = getFromList(presenterItems, 1);
                    presenterItems2 = getFromList(presenterItems, 2);
                    presenterItems3 = getFromList(presenterItems, 3);
                    presenterItems0 = getFromList(presenterItems, 0);
                } else {
                    presenterItems0 = null;
                    presenterItems3 = null;
                    presenterItems2 = null;
                    presenterItems1 = null;
                }
                if (presenterItems1 != null) {
                    presenterItemsIconResId1 = presenterItems1.iconResId;
                    presenterItemsTitle1 = presenterItems1.title;
                }
                if (presenterItems2 != null) {
                    presenterItemsTitle2 = presenterItems2.title;
                    presenterItemsIconResId2 = presenterItems2.iconResId;
                }
                if (presenterItems3 != null) {
                    presenterItemsIconResId3 = presenterItems3.iconResId;
                    presenterItemsTitle3 = presenterItems3.title;
                } else {
                    presenterItemsTitle3 = null;
                    presenterItemsIconResId3 = 0;
                }
                if (presenterItems0 != null) {
                    presenterItemsTitle0 = presenterItems0.title;
                    presenterItemsIconResId0 = presenterItems0.iconResId;
                } else {
                    presenterItemsIconResId0 = 0;
                    presenterItemsTitle0 = null;
                }
            } else {
                presenterItemsTitle2 = null;
                presenterItemsIconResId1 = 0;
                presenterItemsTitle1 = null;
                presenterItemsIconResId2 = 0;
                presenterItemsTitle0 = null;
                presenterItemsIconResId3 = 0;
                presenterItemsTitle3 = null;
                presenterItemsIconResId0 = 0;
            }
        } else {
            presenterItemsIconResId3 = 0;
            presenterItemsIconResId2 = 0;
            presenterItemsTitle2 = null;
            presenterItemsTitle0 = null;
            presenterItemsTitle3 = null;
            presenterItemsIconResId1 = 0;
            presenterItemsTitle1 = null;
            presenterAds = null;
            presenterItemsIconResId0 = 0;
            widgetVisibleInt = 0;
            presenterBannerListener = null;
        }
        Integer skinSkinThemeColor;
        boolean skinSkinThemeColorIsNull;
        // The colour is read only when bit 0x40 says a skin is present; a skin whose colour is
        // null still ends up on the default colour.
        if ((dirtyFlags & 0x40L) != 0) {
            if (skin != null) {
                // read skin.getSkinThemeColor()
                skinSkinThemeColor = skin.getSkinThemeColor();
            } else {
                skinSkinThemeColor = null;
            }
            // read skin.getSkinThemeColor() == null
            skinSkinThemeColorIsNull = skinSkinThemeColor == null;
        } else {
            skinSkinThemeColorIsNull = false;
            skinSkinThemeColor = null;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // without a skin or a skin color the color resource is used
            if (skinIsNull) {
                skinSkinThemeColorIsNull = true;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (skinSkinThemeColorIsNull) {
                    // These bits record the default-colour branch for the four icons; the 0x100
                    // group below records the skin-colour branch and triggers a reread of the
                    // colour.
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x4000L | 0x10000L;
                }
            }
            useDefaultColor = skinSkinThemeColorIsNull;
        }
        // 0x15100 is set only when the skin colour was found non-null, so this reread never runs
        // with a missing colour.
        if ((dirtyFlags & 0x15100L) != 0 && skin != null) {
            // read skin.getSkinThemeColor()
            skinSkinThemeColor = skin.getSkinThemeColor();
        }
        int tab0IconColor;
        int tab2IconColor;
        int tab1IconColor;
        int tab3IconColor;
        // The colour is unboxed only when useDefaultColor is false, which requires a non-null skin
        // colour. For a skin colour of 0xFF336699 all four icons get that int, and otherwise each
        // icon resolves R.color.skinThemeColor through its own view.
        if ((dirtyFlags & 0x22L) != 0) {
            tab0IconColor = useDefaultColor ? getColorFromResource(tab0Icon, R.color.skinThemeColor)
                    : skinSkinThemeColor.intValue();
            tab2IconColor = useDefaultColor ? getColorFromResource(tab2Icon, R.color.skinThemeColor)
                    : skinSkinThemeColor.intValue();
            tab1IconColor = useDefaultColor ? getColorFromResource(tab1Icon, R.color.skinThemeColor)
                    : skinSkinThemeColor.intValue();
            tab3IconColor = useDefaultColor ? getColorFromResource(tab3Icon, R.color.skinThemeColor)
                    : skinSkinThemeColor.intValue();
        } else {
            tab3IconColor = 0;
            tab1IconColor = 0;
            tab2IconColor = 0;
            tab0IconColor = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind; later presenter changes need no
            // reattachment because each click reads the current presenter field.
            this.tab3Layout.setOnClickListener(tab3Listener);
            this.tab0Layout.setOnClickListener(tab0Listener);
            this.tab1Layout.setOnClickListener(tab1Listener);
            this.tab2Layout.setOnClickListener(tab2Listener);
        }

        if ((dirtyFlags & 0x25L) != 0) {
            // Shows the banner as VISIBLE when the presenter reports ads and GONE otherwise,
            // including when there is no presenter.
            this.bannerView.setVisibility(widgetVisibleInt);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // bindBanners receives the ads list and listener read above, both null when the
            // presenter is null.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindBanners(this.bannerView, presenterAds, presenterBannerListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tab2Title, presenterItemsTitle2);
            // The icon id is resolved as a string resource id; a tab with no item (id 0) gets no
            // icon text.
            this.tab3Icon.setText(presenterItemsIconResId3 != 0 ? this.tab3Icon.getContext().getResources().getText(presenterItemsIconResId3) : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tab3Title, presenterItemsTitle3);
            this.tab0Icon.setText(presenterItemsIconResId0 != 0 ? this.tab0Icon.getContext().getResources().getText(presenterItemsIconResId0) : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tab0Title, presenterItemsTitle0);
            this.tab1Icon.setText(presenterItemsIconResId1 != 0 ? this.tab1Icon.getContext().getResources().getText(presenterItemsIconResId1) : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tab1Title, presenterItemsTitle1);
            this.tab2Icon.setText(presenterItemsIconResId2 != 0 ? this.tab2Icon.getContext().getResources().getText(presenterItemsIconResId2) : null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Applies the colours chosen above to the icon views only; the title text colours are
            // left unchanged.
            this.tab3Icon.setTextColor(tab3IconColor);
            this.tab0Icon.setTextColor(tab0IconColor);
            this.tab1Icon.setTextColor(tab1IconColor);
            this.tab2Icon.setTextColor(tab2IconColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 1 to 4 map to item indices 0 to 3. Nothing happens if the presenter, its view
        // or its item list is null; with fewer items than the tab's index, openItem receives null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ArticleListViewModel Presenter = presenter;
                // The presenter, its view and its items are all read at click time, so a click
                // always acts on the current presenter and list.
                if (Presenter != null) {
                    ArticleListView presenterView = Presenter.getView();
                    if (presenterView != null) {
                        List<ChannelTag> presenterItems = Presenter.getItems();
                        if (presenterItems != null) {
                            presenterView.openItem(getFromList(presenterItems, 0));
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ArticleListViewModel Presenter = presenter;
                if (Presenter != null) {
                    ArticleListView presenterView = Presenter.getView();
                    if (presenterView != null) {
                        List<ChannelTag> presenterItems = Presenter.getItems();
                        if (presenterItems != null) {
                            presenterView.openItem(getFromList(presenterItems, 1));
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ArticleListViewModel Presenter = presenter;
                if (Presenter != null) {
                    ArticleListView presenterView = Presenter.getView();
                    if (presenterView != null) {
                        List<ChannelTag> presenterItems = Presenter.getItems();
                        if (presenterItems != null) {
                            presenterView.openItem(getFromList(presenterItems, 2));
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ArticleListViewModel Presenter = presenter;
                if (Presenter != null) {
                    ArticleListView presenterView = Presenter.getView();
                    if (presenterView != null) {
                        List<ChannelTag> presenterItems = Presenter.getItems();
                        if (presenterItems != null) {
                            presenterView.openItem(getFromList(presenterItems, 3));
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    public static ArticleTabHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout is inflated into root, which may stay
        // detached when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ArticleTabHeaderBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.article_tab_header, root, attachToRoot, bindingComponent);
    }

    public static ArticleTabHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies here too.
        return bind(inflater.inflate(R.layout.article_tab_header, null, false), bindingComponent);
    }

    public static ArticleTabHeaderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the article_tab_header layout tag; any other view, or one with
        // no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/article_tab_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleTabHeaderBinding(bindingComponent, view);
    }
}
