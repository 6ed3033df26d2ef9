/*
 * Drives a paged list of articles for the saved cinema and city. onStart loads only while page is
 * 0, and retry resets page, hasMore and the items before calling loadMore. loadMore asks for page
 * + 1 with PAGE_SIZE rows, and the loading flag allows only one request at a time. The reply's
 * current and total pages decide hasMore. Each reply's rows are turned into ArticleVo and
 * appended, and listState then shows the list, the empty view or the error state.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.ArticleExMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.rpc.DiscoveryServiceImpl;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The article list (activity_article_list): pages of discovery.getArticles for the chosen cinema,
 * loadMore appends the next page, retry starts again from the first.
 */
public class ArticleListViewModel extends BaseViewModel {
    /**
     * Rows asked for in each request.
     */
    private static final int PAGE_SIZE = 10;
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<>();
    public ViewStateModel listState = new ViewStateModel();
    public ObservableField<AdapterItems<ArticleVo>> articles =
            new ObservableField<>(new AdapterItems<ArticleVo>(new ArrayList<ArticleVo>(), BR.article, BR.articlePosition));
    public StyleViewModel style = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
            0, null, TicketApplication.getResString(R.string.articles_newest));
    private final DiscoveryService discoveryService = (DiscoveryService) ShawshankServiceManager
            .getSafeShawshankService(DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());
    /**
     * The last page received; 0 means nothing has loaded yet, so the next request asks for page 1.
     */
    private int page = 0;
    /**
     * Cleared when the reply reaches its last page or has no details; loadMore then does nothing
     * until retry.
     */
    private boolean hasMore = true;

    {
        // Row clicks reach onArticleClick through the item layout's adapter variable.
        SparseArray<ItemClickListener> listeners = new SparseArray<>();
        listeners.append(131, new PageSelectedListener(this));
        articles.get().setItemClickListeners(listeners);
    }

    void onArticleClick(int position) {
        // Ignores a position past the current rows, for example after retry cleared them.
        if (articles.get().items.size() > position) {
            TicketFactory.getArticleDetail().params(ArticleIntentBuilder.create()
                    .setArticle(articles.get().items.get(position))).go(activity);
        }
    }

    @Override
    public void onStart() {
        // Later starts keep the pages already loaded.
        if (page == 0) {
            retry();
        }
    }

    public void retry() {
        page = 0;
        hasMore = true;
        // The items are replaced before loadMore, so the first reply does not append to old rows.
        articles.get().setItems(new ArrayList<ArticleVo>());
        loadMore();
    }

    public void loadMore() {
        // Skips while a request is pending, so repeated calls cannot ask for the same page twice.
        if (loading.get() || !hasMore) {
            return;
        }
        CinemaVo cinema = AppPreferences.getCinemaVo();
        loading.set(true);
        // The cinema link id is null when no cinema is saved.
        discoveryService.getArticles(hashCode(), discoveryService.createArticlesRequest(cinema != null ? cinema.getCinemaLinkId() : null,
                AppPreferences.getSelectCityCode(), "0", page + 1, PAGE_SIZE), new DefaultResultCallback<ArticlesMo>() {
            @Override
            public void onSuccess(ArticlesMo result) {
                loading.set(false);
                List<ArticleVo> more = new ArrayList<>();
                if (result != null && result.articleDetails != null) {
                    for (ArticleExMo ex : result.articleDetails) {
                        // Each extended row is copied into an ArticleMo field by field before it
                        // is wrapped.
                        ArticleMo mo = new ArticleMo();
                        mo.articleId = ex.id;
                        mo.articleName = ex.title; // the row reads the name and image the discovery tab's rows do
                        mo.articleImg = ex.titleImg;
                        mo.type = ex.type;
                        mo.publishTime = ex.publishDate;
                        more.add(new ArticleVo(mo));
                    }
                    // The page comes from the reply, not from page + 1: a reply with currentPage 3
                    // of totalPage 3 sets page to 3 and hasMore to false.
                    page = result.currentPage;
                    hasMore = result.currentPage < result.totalPage;
                } else {
                    // A reply without details ends paging and adds no rows.
                    hasMore = false;
                }
                articles.get().addItems(more);
                // The empty view shows only when no rows exist after appending.
                listState.setEmptyViewVisible(articles.get().items.isEmpty());
            }

            @Override
            public void onFail(int resultCode, int returnCode, String message) {
                // loading is cleared so a later loadMore can send again; the helper is told
                // whether any rows exist.
                loading.set(false);
                EmptyStateHelper.configure(listState, message, true, articles.get().items.isEmpty(), R.mipmap.net_work_error);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the requests tagged with this hashCode.
        discoveryService.cancel(hashCode());
    }
}
