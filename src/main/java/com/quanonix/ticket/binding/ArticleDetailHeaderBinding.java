/*
 * Binds the header of an article detail screen: cover, title, author, spanned body, and a film
 * block that is hidden when the article has no film. A FilmDetailViewModel set through
 * setPresenter supplies the cover URL and an ArticleInfoExVo, which supplies a FilmSimpleVo.
 * executeBindings walks this chain and registers listeners on the article and the film, so changes
 * to any of the three objects set bits in mDirtyFlags through onFieldChange. Each bit selects
 * which views the next pass refreshes. Clicks on the film block reach _internalCallbackOnClick,
 * which asks the presenter's view to show the film.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ArticleDetailHeaderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView actorsText;
    public final LinearLayout containerLayout;
    public final ImageView coverImage;
    private final TextView commentText;
    private final View commentDivider;
    /**
     * Bits: 1 means the presenter was replaced or wholly changed, 2 the film changed, 4 the
     * article changed, 8 presenter field 94 changed, and 16 a full invalidation; executeBindings
     * also ORs in 32 or 64 locally depending on whether the film is null.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener mCallback3;
    /**
     * Kept in a field so both executeBindings and the click handler read the same current view
     * model.
     */
    private FilmCommentContract.FilmDetailViewModel presenter;
    private final LinearLayout filmInfoLayout;
    private final TextView authorText;
    private final View divider;
    private final TextView titleText;
    private final TextView filmNameText;
    private final ImageView posterImage;
    private final TextView contentText;

    public ArticleDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three listener slots: 0 for the presenter, 1 for the film and 2 for the article,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // All 12 views are located through their layout tags, since sViewsWithIds is null and no
        // view is looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.actorsText = (TextView) bindings[9];
        this.actorsText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.commentText = (TextView) bindings[10];
        this.commentText.setTag(null);
        this.commentDivider = (View) bindings[11];
        this.commentDivider.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.authorText = (TextView) bindings[3];
        this.authorText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.filmInfoLayout = (LinearLayout) bindings[6];
        this.filmInfoLayout.setTag(null);
        this.posterImage = (ImageView) bindings[7];
        this.posterImage.setTag(null);
        this.filmNameText = (TextView) bindings[8];
        this.filmNameText.setTag(null);
        setRootTag(root);
        // A single callback instance with id 1; it routes clicks back to this binding's _internalCallbackOnClick
        // method.
        this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 16, the only bit that attaches the click listener, so this call must come after
        // mCallback3 is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 passes every mask in executeBindings (31, 25, 23, 21 and 16), so a full pass
            // rewrites every view and reattaches the click listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 218 is the only variable this layout accepts; an object of another type throws
            // ClassCastException.
            case 218:
                setPresenter((FilmCommentContract.FilmDetailViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPresenter(FilmCommentContract.FilmDetailViewModel Presenter) {
        // Slot 0 now watches the new presenter; the article and film slots are not moved here but
        // in the next executeBindings pass.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public FilmCommentContract.FilmDetailViewModel getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((FilmCommentContract.FilmDetailViewModel) object, fieldId);
            case 1:
                return onChangeArticleinfoFilm((FilmSimpleVo) object, fieldId);
            case 2:
                return onChangePresenterArticle((ArticleInfoExVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePresenter(FilmCommentContract.FilmDetailViewModel presenter, int fieldId) {
        // Field 0 dirties everything derived from the presenter. Field 13 re-reads the article and
        // film chain through bit 4. Field 94 reloads only the cover through bit 8. Any other field
        // id is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 13:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 94:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeArticleinfoFilm(FilmSimpleVo ArticleinfoFilm, int fieldId) {
        switch (fieldId) {
            // A film change sets bit 2, which passes mask 23 but not 21 or 25, so only the film
            // block is refreshed.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenterArticle(ArticleInfoExVo PresenterArticle, int fieldId) {
        switch (fieldId) {
            // An article change sets bit 4, the same bit as presenter field 13, which refreshes
            // the title, author, content and film block.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String presenterCoverUrl = null;
        String articleTitle = null;
        String articleAuthor = null;
        Spanned articleSpannedContent = null;
        String filmComment = null;
        String filmPoster = null;
        String filmActors = null;
        String filmName = null;
        int filmVisibility = 0;
        ArticleInfoExVo article = null;
        FilmSimpleVo film = null;
        synchronized (this) {
            // Read and reset under the lock, so a change arriving during this pass schedules
            // another one rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilmCommentContract.FilmDetailViewModel presenter = this.presenter;
        // 31 is the union of the five external bits; if none is set, nothing is read from the
        // presenter.
        if ((31 & dirtyFlags) != 0) {
            // Mask 25 is 16, 8 and 1, so the cover is re-read only on a full pass, a presenter
            // change or presenter field 94.
            if ((25 & dirtyFlags) != 0 && presenter != null) {
                presenterCoverUrl = presenter.getCoverUrl();
            }
            // Mask 23 is 16, 4, 2 and 1. A film-only change gives flags 2; 23 & 2 = 2, so the
            // chain is walked, while 21 & 2 = 0 leaves the title, author and content untouched.
            if ((23 & dirtyFlags) != 0) {
                if (presenter != null) {
                    article = presenter.getArticle();
                }
                // Points listener slot 2 at whichever article the presenter now returns, so that
                // article's notifications reach onChangePresenterArticle.
                updateRegistration(2, article);
                if ((21 & dirtyFlags) != 0 && article != null) {
                    articleTitle = article.getTitle();
                    articleAuthor = article.getAuthor();
                    articleSpannedContent = article.getSpannedContent();
                }
                if (article != null) {
                    film = article.getFilm();
                }
                // Does the same for slot 1 and the film, which is null when there is no article or
                // the article has no film.
                updateRegistration(1, film);
                boolean filmIsNull = film == null;
                if ((23 & dirtyFlags) != 0) {
                    if (filmIsNull) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (film != null) {
                    filmComment = film.getComment();
                    filmPoster = film.getPoster();
                    filmActors = film.getActors();
                    filmName = film.getFilmName();
                }
                // the film block is hidden when the article has no film
                filmVisibility = filmIsNull ? View.GONE : View.VISIBLE;
            }
        }
        // The film views are written even when the film is null, which sets their text to null
        // before the block is hidden.
        if ((23 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.actorsText, filmActors);
            TextViewBindingAdapter.setText(this.commentText, filmComment);
            this.commentDivider.setVisibility(filmVisibility);
            this.divider.setVisibility(filmVisibility);
            this.filmInfoLayout.setVisibility(filmVisibility);
            // The poster and the cover both use default_article_img for both placeholder
            // arguments.
            BindingAdapters.loadImageWithPlaceholders(this.posterImage, filmPoster, getDrawableFromResource(this.posterImage, R.drawable.default_article_img), getDrawableFromResource(this.posterImage, R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.filmNameText, filmName);
        }
        if ((25 & dirtyFlags) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.coverImage, presenterCoverUrl, getDrawableFromResource(this.coverImage, R.drawable.default_article_img), getDrawableFromResource(this.coverImage, R.drawable.default_article_img));
        }
        if ((21 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, articleTitle);
            TextViewBindingAdapter.setText(this.authorText, articleAuthor);
            BindingAdapters.bindSpanned(this.contentText, articleSpannedContent);
        }
        // Only a full invalidation attaches the listener; the same callback instance stays on the
        // view across later passes.
        if ((dirtyFlags & 16) != 0) {
            this.filmInfoLayout.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // The callback id and view arguments are not consulted. Each flag below is true when its
        // object is present, and a missing presenter, view or article ends the click with no
        // action.
        boolean presenterJavaLangObjectNull = false;
        FilmCommentContract.FilmDetailViewModel presenter = this.presenter;
        if (presenter != null) {
            presenterJavaLangObjectNull = true;
        }
        if (presenterJavaLangObjectNull) {
            boolean presenterViewJavaLangObjectNull;
            FilmCommentContract.FilmDetailView viewPresenter = presenter.getView();
            if (viewPresenter != null) {
                presenterViewJavaLangObjectNull = true;
            } else {
                presenterViewJavaLangObjectNull = false;
            }
            if (presenterViewJavaLangObjectNull) {
                boolean presenterArticleJavaLangObjectNull;
                ArticleInfoExVo presenterArticle = presenter.getArticle();
                if (presenterArticle != null) {
                    presenterArticleJavaLangObjectNull = true;
                } else {
                    presenterArticleJavaLangObjectNull = false;
                }
                if (presenterArticleJavaLangObjectNull) {
                    // getFilm is read at click time, so the film passed reflects the article's
                    // current state rather than what was last bound.
                    viewPresenter.showFilm(presenterArticle.getFilm());
                }
            }
        }
    }

    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArticleDetailHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.article_detail_header, root, attachToRoot, bindingComponent);
    }

    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag is checked here as
        // well.
        return bind(inflater.inflate(R.layout.article_detail_header, null, false), bindingComponent);
    }

    public static ArticleDetailHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleDetailHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, raises a
        // RuntimeException that names the tag it found.
        if ("layout/article_detail_header_0".equals(view.getTag())) {
            return new ArticleDetailHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
