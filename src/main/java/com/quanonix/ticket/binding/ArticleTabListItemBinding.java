/*
 * Binds one article list row to an ArticleExVo, filling its image, type name, time label and
 * title, and hiding the bottom divider for the last article. A single observed slot tracks the
 * article. Setting the article or receiving a change notification sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings rewrites every view whenever either bit is set.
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
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;

@SuppressWarnings("unchecked")
public class ArticleTabListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so all six views are located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ImageView titleImage;
    private final TextView typeNameText;
    private final TextView timeLabelText;
    private final View lastDivider;
    public final TextView titleText;
    // variables
    private ArticleExVo mArticle;
    // pending rebind bits: article changed, or everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleTabListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, id 0, for the article.
        super(bindingComponent, root, 1);
        // Maps six views: 0 is the root layout, 1 the image, 2 the title, 3 the type name, 4 the
        // time label and 5 the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleImage = (ImageView) bindings[1];
        this.titleImage.setTag(null);
        this.typeNameText = (TextView) bindings[3];
        this.typeNameText.setTag(null);
        this.timeLabelText = (TextView) bindings[4];
        this.timeLabelText.setTag(null);
        this.lastDivider = (View) bindings[5];
        this.lastDivider.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // The 0x2 bit makes the first pass fill the views even before any article is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Only variable id 95 is accepted and is reused by setArticle's notifyPropertyChanged;
            // any other id returns false.
            case 95 :
                setArticle((ArticleExVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setArticle(ArticleExVo Article) {
        // Registers the article in slot 0 so its own notifications reach onChangeArticle.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public ArticleExVo getArticle() {
        return mArticle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((ArticleExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(ArticleExVo Article, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row dirty; notifications for other field ids return false
            // and leave the views as they are.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a change made during the pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTimeLabel = null;
        boolean articleLast = false;
        java.lang.String articleTypeName = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleExVo article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String articleTitleImg = null;

        // 0x3 is the article bit (0x1) or the refresh bit (0x2); there are no finer bits, so every
        // getter is called on any change.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null article leaves every string null and last false.
            if (article != null) {
                // read article.timeLabel
                articleTimeLabel = article.getTimeLabel();
                // read article.typeName
                articleTypeName = article.getTypeName();
                // read article.title
                articleTitle = article.getTitle();
                // read article.last
                articleLast = article.isLast();
                // read article.titleImg
                articleTitleImg = article.getTitleImg();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the same default_article_img drawable for both drawable arguments of the
            // image adapter, resolving it through the image view.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadImageWithPlaceholders(this.titleImage, articleTitleImg, getDrawableFromResource(this.titleImage, R.drawable.default_article_img), getDrawableFromResource(this.titleImage, R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, articleTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabelText, articleTimeLabel);
            // For example, when isLast() is true the divider is GONE, so the final row has none;
            // when it is false, or the article is null, the divider is VISIBLE.
            this.lastDivider.setVisibility((articleLast) ? android.view.View.GONE : android.view.View.VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleTitle);
        }
    }


    public static ArticleTabListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates article_tab_list_item and returns its binding.
        return (ArticleTabListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.article_tab_list_item, root, attachToRoot, bindingComponent);
    }
    public static ArticleTabListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.article_tab_list_item, null, false), bindingComponent);
    }
    public static ArticleTabListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, reporting the tag it found.
        if (!"layout/article_tab_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleTabListItemBinding(bindingComponent, view);
    }
}
