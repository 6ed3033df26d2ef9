/*
 * Binds one row of a two-column article list, filling a left and a right card from an ArticlePair
 * whose first and second items are ArticleExVo objects. Setting the pair, or a change reported by
 * either item, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits and refreshes only the card halves they cover. Both items are observed as local fields 0
 * and 1, so their own changes arrive through onFieldChange. Clicking either card hands the
 * matching item to the pair's callback through _internalCallbackOnClick, and every static inflate
 * and bind factory ends in the constructor.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlePair;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.StampImageView;

/**
 * Dirty bits used below: 0x1 left item changed, 0x2 right item changed, 0x4 new pair set, 0x8 full
 * invalidation; the higher bits are set only inside executeBindings.
 */
public class ArticleTabListItemTwoColumnBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding reports pending work before any bind; the
     * constructor then replaces the value with 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final StampImageView mImageLeft;
    public final TextView mTitleLeft;
    private final LinearLayout mRoot;
    private final RelativeLayout mCardLeft;
    private final TextView mTimeRight;
    private final TextView mTypeLeft;
    private final TextView mTimeLeft;
    private final RelativeLayout mCardRight;
    private final TextView mTypeRight;
    public final StampImageView mImageRight;
    public final TextView mTitleRight;
    // variables
    private ArticlePair mArticle;
    // listeners
    private final View.OnClickListener mRightClickListener;
    private final View.OnClickListener mLeftClickListener;

    public ArticleTabListItemTwoColumnBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching the left-item and right-item
        // registrations made in executeBindings.
        super(bindingComponent, root, 2);
        // Collects the layout's 11 bound views into an array by index; each is then cast into its
        // field and has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mImageLeft = (StampImageView) bindings[2];
        this.mImageLeft.setTag(null);
        this.mTitleLeft = (TextView) bindings[4];
        this.mTitleLeft.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCardLeft = (RelativeLayout) bindings[1];
        this.mCardLeft.setTag(null);
        this.mTimeRight = (TextView) bindings[10];
        this.mTimeRight.setTag(null);
        this.mTypeLeft = (TextView) bindings[3];
        this.mTypeLeft.setTag(null);
        this.mTimeLeft = (TextView) bindings[5];
        this.mTimeLeft.setTag(null);
        this.mCardRight = (RelativeLayout) bindings[6];
        this.mCardRight.setTag(null);
        this.mTypeRight = (TextView) bindings[8];
        this.mTypeRight.setTag(null);
        this.mImageRight = (StampImageView) bindings[7];
        this.mImageRight.setTag(null);
        this.mTitleRight = (TextView) bindings[9];
        this.mTitleRight.setTag(null);
        // Associates the root view with this binding so the data binding library can find the
        // binding from the view later.
        setRootTag(root);
        // listeners
        mRightClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mLeftClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; no view shows pair data until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 lies in both masks 0xd and 0xe and alone in the
                // listener check, so the next pass rebinds every view, including the click
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left before the first bind, counts as pending work.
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
            // Only the article variable id is accepted; any other id returns false so the caller
            // knows nothing was stored.
            case 95 :
                setArticle((ArticlePair) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setArticle(ArticlePair Article) {
        mArticle = Article;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new pair rebinds both cards even if only one
            // of its items differs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public ArticlePair getArticle() {
        return mArticle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the left item and 1 the right one, as registered in executeBindings;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleLeft((ArticleExVo) object, fieldId);
            case 1 :
                return onChangeArticleRight((ArticleExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleLeft(ArticleExVo ArticleLeft, int fieldId) {
        // Only field id 0 marks the left card dirty with 0x1; a change under any other field id
        // returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeArticleRight(ArticleExVo ArticleRight, int fieldId) {
        // Same rule for the right item, which sets 0x2 so that only mask 0xe, the right card, is
        // rebound.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Takes and clears the flags under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleExVo articleLeft = null;
        String articleTitleImg = null;
        ArticlePair article = mArticle;
        int articleRightViewVISIBLEViewINVISIBLE = 0;
        int articleLeftTypeNameEmptyViewGONEViewVISIBLE = 0;
        String articleTitle = null;
        int articleRightTypeNameEmptyViewGONEViewVISIBLE = 0;
        String articleRightTimeLabel = null;
        String articleTypeName = null;
        ArticleExVo articleRight = null;
        String articleRightTypeName = null;
        boolean articleLeftTypeNameEmpty = false;
        String articleRightTitleImg = null;
        String articleTimeLabel = null;
        boolean articleRightTypeNameEmpty = false;
        boolean articleRightBoolean = false;
        String articleRightTitle = null;

        // 0xf covers all four input bits; when none is set nothing is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd means left item changed, new pair or full invalidation. Example: a change on
                // the right item alone gives 0x2, which misses 0xd, so the left card keeps its
                // current values.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (article != null) {
                        // read article.first
                        articleLeft = article.first;
                    }
                    // Points local field 0 at the current left item so its later changes reach
                    // onFieldChange; null is passed when the pair or its first item is null.
                    updateRegistration(0, articleLeft);

                    // With a null left item all four strings stay null, and the empty type name
                    // then hides the type label.
                    if (articleLeft != null) {
                        // read ArticleLeft.titleImg
                        articleTitleImg = articleLeft.getTitleImg();
                        // read ArticleLeft.typeName
                        articleTypeName = articleLeft.getTypeName();
                        // read ArticleLeft.title
                        articleTitle = articleLeft.getTitle();
                        // read ArticleLeft.timeLabel
                        articleTimeLabel = articleLeft.getTimeLabel();
                    }

                    // read android.text.TextUtils.isEmpty(ArticleLeft.typeName)
                    articleLeftTypeNameEmpty = TextUtils.isEmpty(articleTypeName);
                    // The type label's visibility computed just below is GONE when
                    // TextUtils.isEmpty finds the type name null or zero-length, and VISIBLE
                    // otherwise.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(articleLeftTypeNameEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read android.text.TextUtils.isEmpty(ArticleLeft.typeName) ? View.GONE : View.VISIBLE
                    articleLeftTypeNameEmptyViewGONEViewVISIBLE = ((articleLeftTypeNameEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // 0xe means right item changed, new pair or full invalidation; a change on the
                // left item alone (0x1) skips this whole block.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (article != null) {
                        // read article.second
                        articleRight = article.second;
                    }
                    // Same as for the left card, but local field 1 follows the pair's second item.
                    updateRegistration(1, articleRight);

                        // read ArticleRight != null
                        articleRightBoolean = articleRight != null;
                    // A null second item makes the whole right card INVISIBLE rather than GONE, so
                    // it still takes up its layout space while showing nothing.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(articleRightBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // With no right item the strings stay null, so the right type label also ends
                    // up GONE.
                    if (articleRight != null) {
                        // read ArticleRight.titleImg
                        articleRightTitleImg = articleRight.getTitleImg();
                        // read ArticleRight.timeLabel
                        articleRightTimeLabel = articleRight.getTimeLabel();
                        // read ArticleRight.typeName
                        articleRightTypeName = articleRight.getTypeName();
                        // read ArticleRight.title
                        articleRightTitle = articleRight.getTitle();
                    }

                    // read ArticleRight != null ? View.VISIBLE : View.INVISIBLE
                    articleRightViewVISIBLEViewINVISIBLE = ((articleRightBoolean) ? (View.VISIBLE) : (View.INVISIBLE));

                        // read android.text.TextUtils.isEmpty(ArticleRight.typeName)
                        articleRightTypeNameEmpty = TextUtils.isEmpty(articleRightTypeName);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(articleRightTypeNameEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read android.text.TextUtils.isEmpty(ArticleRight.typeName) ? View.GONE : View.VISIBLE
                        articleRightTypeNameEmptyViewGONEViewVISIBLE = ((articleRightTypeNameEmpty) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Left card views are written only when a 0xd bit was set, using the values read above,
        // which are null when the pair or its first item is null.
        if ((dirtyFlags & 0xdL) != 0) {
            // The same default_article_img drawable is passed for both drawable arguments of the
            // image loader.
            BindingAdapters.loadImageWithPlaceholders(this.mImageLeft, articleTitleImg, getDrawableFromResource(mImageLeft, R.drawable.default_article_img), getDrawableFromResource(mImageLeft, R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.mTitleLeft, articleTitle);
            TextViewBindingAdapter.setText(this.mTypeLeft, articleTypeName);
                this.mTypeLeft.setVisibility(articleLeftTypeNameEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mTimeLeft, articleTimeLabel);
        }
        // Click listeners are attached only on a full invalidation, since they read mArticle when
        // clicked and need no rebinding when the pair changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mCardLeft.setOnClickListener(mLeftClickListener);
            this.mCardRight.setOnClickListener(mRightClickListener);
        }
        // The right card's views and the card's own visibility are refreshed together whenever a
        // 0xe bit was set.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mTimeRight, articleRightTimeLabel);
            this.mCardRight.setVisibility(articleRightViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.mTypeRight, articleRightTypeName);
            this.mTypeRight.setVisibility(articleRightTypeNameEmptyViewGONEViewVISIBLE);
            // Same image loading as the left card, with a null titleImg when there is no right
            // item.
            BindingAdapters.loadImageWithPlaceholders(this.mImageRight, articleRightTitleImg, getDrawableFromResource(mImageRight, R.drawable.default_article_img), getDrawableFromResource(mImageRight, R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.mTitleRight, articleRightTitle);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is the left card and 2 the right. Each case reads mArticle when clicked, so
        // a click after setArticle reports an item of the new pair; with a null pair or null
        // callback the click does nothing.
        switch(sourceId) {
            case 1: {
                // article
                ArticlePair article = mArticle;
                if (article != null) {
                    ArticlePair.ArticleCallback callback = article.callback;
                    if (callback != null) {
                        // article.first is passed as is, so the callback can receive null when the
                        // pair has no left item.
                        callback.onArticle(article.first);
                    }
                }
                break;
            }
            case 2: {
                // article
                ArticlePair article = mArticle;
                if (article != null) {
                    ArticlePair.ArticleCallback callback = article.callback;
                    if (callback != null) {
                        // Likewise article.second may be null here, though its card is INVISIBLE
                        // in that case.
                        callback.onArticle(article.second);
                    }
                }
                break;
            }
        }
    }
    /**
     * Inflates into root, attaching only if attachToRoot is true, using the default binding
     * component.
     */
    public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArticleTabListItemTwoColumnBinding)DataBindingUtil.inflate(inflater, R.layout.article_tab_list_item_two_column, root, attachToRoot, bindingComponent);
    }
    public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, then checks and wraps the view
     * through bind.
     */
    public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.article_tab_list_item_two_column, null, false), bindingComponent);
    }
    public static ArticleTabListItemTwoColumnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry this layout's tag; a view from another layout, or with no tag at
     * all, fails the equals check and raises a RuntimeException naming the tag found.
     */
    public static ArticleTabListItemTwoColumnBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/article_tab_list_item_two_column_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleTabListItemTwoColumnBinding(bindingComponent, view);
    }
}
