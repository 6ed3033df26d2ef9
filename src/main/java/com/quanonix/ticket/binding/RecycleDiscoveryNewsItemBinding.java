/*
 * Binds one discovery news list row: an ArticleVo supplies the image URL, title and id, an
 * ItemClickListener receives row clicks, and a position Integer is handed back on each click. Each
 * setter stores its value, ORs a bit into mDirtyFlags (1 article, 2 adapter, 4 position, 8 full
 * refresh) and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views tied to the bits that were set. The row also drives an included
 * empty-item binding: its pending work counts in hasPendingBindings, and it is flushed at the end
 * of each pass. Change notifications from the registered ArticleVo come back in through
 * onFieldChange.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class RecycleDiscoveryNewsItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Declares one included layout on the root (index 0), the empty-discovery item, which takes
     * binding slot 3 of the four mapped views.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    private ItemClickListener mAdapter;
    private ArticleVo article;
    private Integer position;
    private final IncludeEmptyDiscoveryItemBinding mIncludeEmptyDiscovery;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 8, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    
    private final LinearLayout mRoot;

    private final ImageView articleImage;

    private final TextView articleTitle;

    private final View.OnClickListener mCallback;

    /**
     * The inflate and bind overloads that take no component all fall back to DataBindingUtil's
     * default component.
     */
    public static RecycleDiscoveryNewsItemBinding inflate(LayoutInflater layoutinflater, android.view.ViewGroup viewgroup, boolean flag) {
        return inflate(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleDiscoveryNewsItemBinding inflate(LayoutInflater layoutinflater, android.view.ViewGroup viewgroup, boolean flag, DataBindingComponent component) {
        return (RecycleDiscoveryNewsItemBinding)DataBindingUtil.inflate(layoutinflater, com.quanonix.ticket.R.layout.recycle_discovery_news_item,viewgroup, flag, component);
    }

    public static RecycleDiscoveryNewsItemBinding inflate(LayoutInflater layoutinflater) {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleDiscoveryNewsItemBinding inflate(LayoutInflater layoutinflater, DataBindingComponent component) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(layoutinflater.inflate(com.quanonix.ticket.R.layout.recycle_discovery_news_item, null, false), component);
    }

    public static RecycleDiscoveryNewsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleDiscoveryNewsItemBinding bind(View view, DataBindingComponent component) {
        // The root must carry this exact layout tag. Any other tag, null included, throws, so a
        // view from a different layout can't be bound here.
        if (!"layout/recycle_discovery_news_item_0".equals(view.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else
        {
            return new RecycleDiscoveryNewsItemBinding(component, view);
        }
    }
    static 
    {
        sIncludes.setIncludes(0, new String[] {
            "include_empty_discovery_item"
        }, new int[] {
            3
        }, new int[] {
            com.quanonix.ticket.R.layout.include_empty_discovery_item
        });
        sViewsWithIds = null;
    }

    public RecycleDiscoveryNewsItemBinding(DataBindingComponent component, View view) {
        // The 1 reserves one observable slot, which setArticle uses as slot 0.
        super(component, view, 1);
        // Collects the four tagged views into an array indexed by binding slot: 0 root, 1 image, 2
        // title, 3 included empty item.
        Object aobj[] = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        mRoot = (LinearLayout)aobj[0];
        // The tags are cleared once the views are mapped; setRootTag then links the root view back
        // to this binding.
        mRoot.setTag(null);
        mIncludeEmptyDiscovery = (IncludeEmptyDiscoveryItemBinding)aobj[3];
        articleImage = (ImageView)aobj[1];
        articleImage.setTag(null);
        articleTitle = (TextView)aobj[2];
        articleTitle.setTag(null);
        setRootTag(view);
        // Click callback id 1 is routed to _internalCallbackOnClick.
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            // Assigns rather than ORs, so a full refresh is bit 8 alone. executeBindings reads bit
            // 8 as "set listener and fixed empty-item content" and reads bits 9 (8 or 1) as
            // "rebind article views".
            mDirtyFlags = 8L;
        }
        // Marks the included binding as well, so its views refresh too.
        mIncludeEmptyDiscovery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this)
        {
            // This row's own flags are checked first, under the lock; the included binding is
            // asked only when this row has nothing pending.
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        if (mIncludeEmptyDiscovery.hasPendingBindings())
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Routes a variable id to its setter; each id matches the one that setter passes to
     * notifyPropertyChanged. Unknown ids return false, and a value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        boolean flag = true;
        switch(i)
        {
        
        case 13:
            setArticle((ArticleVo)obj);

            break;
        case 15:
        	setPosition((Integer)obj);
            break;
       
        case 131: 
            setAdapter((ItemClickListener)obj);
            break;
        default:
            flag = false;
            break;
        }
        return flag;
    }

    public void setAdapter(ItemClickListener newsAdapter) {
        mAdapter = newsAdapter;
        synchronized(this)
        {
            // No view update in executeBindings tests bit 2; the listener is read from mAdapter
            // when a click happens.
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    public ItemClickListener getAdapter() {
        return mAdapter;
    }
    public void setArticle(ArticleVo articleVo) {
        // Registers the article in observable slot 0, so its change notifications arrive at
        // onFieldChange with field id 0.
        updateRegistration(0, articleVo);
        this.article = articleVo;
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public ArticleVo getArticle() {
        return article;
    }

    
    /**
     * Bit 4 is never tested in executeBindings, so setting a position changes no view; the value
     * is read only when the row is clicked.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
        
    }
    
    public Integer getPosition() {
        return this.position;
    }
    
    /**
     * Only slot 0, the article, is observed; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        boolean flag;
        switch(i)
        {
        default:
            flag = false;
            break;

        case 0: 
            flag = onChangeArticle((ArticleVo)obj, j);
            break;
        }
        return flag;
    }

    /**
     * Property id 0 is treated as a change to the whole object and marks bit 1 for a rebind. Any
     * other property id returns false, so a notification for a single field of the article does
     * not refresh the row.
     */
    private boolean onChangeArticle(ArticleVo articleVo, int i) {
        boolean flag;
        switch(i)
        {
        
       
        default:
            flag = false;
            break;

        case 0: 
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            flag = true;
            break;
        }
        return flag;
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized(this)
        {
            // The snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass and its change is not lost.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
       
        String loadImageUrl;
        
        // This local String shadows the articleTitle field; the TextView is reached below as
        // this.articleTitle.
        String articleTitle = null;
        ItemClickListener adapter = mAdapter;
        ArticleVo articleVo = article;
        int i1;
        Integer position = this.position;
        int j1 = 0;

        // Bits 9 mean the article (1) or a full refresh (8).
        if ((9L & l) != 0L)
        {
            String articleId;
            if (articleVo != null)
            {
            	loadImageUrl = articleVo.getImgUrl();
                articleId = articleVo.getArticleId();
                articleTitle = articleVo.getArticleName();
            } else {//当数据置为空时执行
                // The title stays null from its declaration, so the image URL, the id and the
                // title all clear.
                articleId = null;
                loadImageUrl = null;
            }
            // Example: if getArticleId returns null, holderState is true and released is false, so
            // i1 is 0 and the image is GONE. A non-null id gives i1 = 8 and a VISIBLE image.
            boolean holderState = articleId == null;
            boolean released = articleId != null;

            if ((9L & l) != 0L)
            {
                if (holderState){
                	l |= 32L;
                }else {
                	l |= 16L;
                }
            }

            if ((9L & l) != 0L)
            {
                if (released) {
                	l |= 128L;
                }else {
                	l |= 64L;
                }
            }

            // empty placeholder is shown only while there is no article id
            i1 = holderState ? 0 : 8;
            j1 = released ? View.VISIBLE : View.GONE;
        } else {
            i1 = 0;
            loadImageUrl = null;
        }
        // Runs only on a full refresh, because the click listener and the empty item's fixed title
        // and icon don't depend on the article.
        if ((l & 8L) != 0L)
        {
        	mRoot.setOnClickListener(mCallback);
            mIncludeEmptyDiscovery.setTitle(getRoot().getResources().getString(R.string.wait_more_articles));
            mIncludeEmptyDiscovery.setIcon(getDrawableFromResource(getRoot(), R.drawable.default_empty_article));
        }
        if ((l & (9L)) != 0L)
        {
        	// i1 (0 or 8) is passed to the included binding as its icon resource value.
        	mIncludeEmptyDiscovery.setIconRes(Integer.valueOf(i1));
            articleImage.setVisibility(j1);

            // The same default drawable is passed for both placeholder arguments, and a null URL
            // is still handed to the loader.
            BindingAdapters.loadImageWithPlaceholders(articleImage, loadImageUrl,
                    getDrawableFromResource(articleImage, R.drawable.default_article_img),
                    getDrawableFromResource(articleImage, R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.articleTitle, articleTitle);
        }
        // Flushes the included binding on every pass, even when no bit here was set, so its own
        // pending changes are applied along with this row's.
        mIncludeEmptyDiscovery.executePendingBindings();
    }

    /**
     * Reads mAdapter and position at the moment of the click, so the latest values are used even
     * though changing them rebinds no view. With no listener the click is ignored; a null position
     * is passed through as is.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ItemClickListener adapter = mAdapter;
        Integer integer = position;
        boolean flag = false;
        if (adapter!=null) {
            flag=true;
        }
        if (flag) {
        	adapter.onItemClick(integer);
        }
    }
   

}
