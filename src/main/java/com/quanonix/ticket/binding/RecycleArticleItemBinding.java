/*
 * Binds one article row: a title, an end-time text and a circular image from an ArticleVo, plus a
 * click on the root that reports the row's position to an ItemClickListener. setArticle registers
 * the ArticleVo as observable in slot 0, so its notifications mark the row dirty. setAdapter and
 * setPosition only store values that the click callback reads when a click arrives.
 * executeBindings installs the click listener on a full invalidation and pushes the article's
 * fields into the views when the article changes.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.CircleImageView;

public class RecycleArticleItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 marks a new or changed article, 0x2 a new adapter, 0x4 a new position and 0x8 a full
     * invalidation.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final CircleImageView articleImage;
    @android.support.annotation.NonNull
    public final TextView endTimeView;
    @android.support.annotation.NonNull
    public final TextView titleView;
    /**
     * Built with source id 1 and routed to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickListener;

    private ItemClickListener adapter;

    private ArticleVo article;

    private Integer position;

    public RecycleArticleItemBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 the title, 2 the end time and 3 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.articleImage = (CircleImageView) bindings[3];
        this.articleImage.setTag(null);
        this.endTimeView = (TextView) bindings[2];
        this.endTimeView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, which matches both masks in executeBindings, so the first pass sets the
        // click listener and all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8 alone rather than adding to them.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the three ids handled here; a wrong type for a known id fails at
        // its cast.
        boolean variableSet = true;
        switch (variableId)  {
            case 131 :
                setAdapter((ItemClickListener) variable);
                break;
            case 13 :
                setArticle((ArticleVo) variable);
                break;
            case 15 :
                setPosition((Integer) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@android.support.annotation.Nullable ItemClickListener Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bits 0x2 and 0x4 lie outside every mask in executeBindings, so a new adapter or
            // position changes no view and only affects later clicks.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public ItemClickListener getAdapter() {
        return adapter;
    }
    public void setArticle(@android.support.annotation.Nullable ArticleVo Article) {
        // Moves observation to the new ArticleVo so that its notifications reach onFieldChange as
        // local id 0.
        updateRegistration(0, Article);
        this.article = Article;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public ArticleVo getArticle() {
        return article;
    }
    public void setPosition(@android.support.annotation.Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the article; any other slot returns false.
                return onChangeArticle((ArticleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(ArticleVo Article, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the article dirty; other field ids are ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called mid-pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemClickListener adapter = this.adapter;
        com.quanonix.ticket.app.presenter.vModel.ArticleVo article = this.article;
        java.lang.Integer position = this.position;

        java.lang.String articleEndTimeFormat = null;
        java.lang.String articleArticleName = null;
        java.lang.String articleArticleImg = null;

        // 0x9 matches an article change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // A null article leaves the image URL and both texts null.
                if (article != null) {
                    // read article.endTimeFormat
                    articleEndTimeFormat = article.getEndTimeFormat();
                    // read article.articleName
                    articleArticleName = article.getArticleName();
                    // read article.articleImg
                    articleArticleImg = article.getArticleImg();
                }
        }
        // Only on a full invalidation; clickListener is final, so one install lasts for the life
        // of this binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Loads the article's image URL, passing the default_empty_article drawable for both
            // drawable arguments.
            BindingAdapters.loadImageWithPlaceholders(this.articleImage, articleArticleImg, getDrawableFromResource(this.articleImage, R.drawable.default_empty_article), getDrawableFromResource(this.articleImage, R.drawable.default_empty_article));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, articleEndTimeFormat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleArticleName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemClickListener adapter = this.adapter;
        // Position is read when the click arrives, so it reflects the latest setPosition call
        // rather than the one made at bind time.
        Integer position = this.position;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        adapterJavaLangObjectNull = (adapter) != (null);
        // With no adapter set, the click is dropped.
        if (adapterJavaLangObjectNull) {

            adapter.onItemClick(position);
        }
    }
    @android.support.annotation.NonNull
    public static RecycleArticleItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static RecycleArticleItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RecycleArticleItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_article_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static RecycleArticleItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static RecycleArticleItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.recycle_article_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static RecycleArticleItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static RecycleArticleItemBinding bind(@android.support.annotation.NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag string fails with a RuntimeException that shows its
        // actual tag.
        if (!"layout/recycle_article_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleArticleItemBinding(bindingComponent, view);
    }

}
