/*
 * Loads a paged list of articles for one channel and shows them two per row. The channel comes
 * from the launching intent's article type, and the constructor requests the first page at once.
 * ArticlesCallback delivers each page to onArticlesLoaded, which pairs the articles and sets this
 * presenter as each pair's callback, so a tap comes back through onArticle and opens the detail
 * screen. ArticleRefreshListener asks for further pages, and loading tells the list whether more
 * remain. onDestroy cancels the requests tagged with this presenter's hashCode.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BasePresenter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.ArticleTypeIntent;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlePair;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.ChannelTag;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.rpc.DiscoveryServiceImpl;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class ArticleListPresenter extends BasePresenter implements ArticlePair.ArticleCallback {
   public List<ArticlePair> articleItems;
   public ItemView itemBinding;
   public ViewStateModel emptyState;
   public CommentListView.CommentData retryListener;
   long totalPage;
   long totalCount;
   /**
    * The page number the server last reported; 0 means no page has loaded yet.
    */
   int currentPage = 0;
   int pageSize = 20;
   ArticlesVo articles;
   DiscoveryService articleService;
   ChannelTag params;
   boolean loading;
   IconTextViewModel titleBar;

   public ArticleListPresenter(Activity context) {
      super(context);
      articleItems = new ObservableArrayList<>();
      itemBinding = ItemView.of(95, R.layout.article_tab_list_item_two_column);
      emptyState = new ViewStateModel();
      retryListener = new ArticleRefreshListener(this);
      params = ChannelTag.getByCode((ArticleTypeIntent.modelFromIntent(context.getIntent())).articleType);
      articleService = (DiscoveryService)ShawshankServiceManager
         .getSafeShawshankService(DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());
      titleBar = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null,
         params.title);
      emptyState.setMessage(TicketApplication.getResString(R.string.system_error_tips));
      requestArticles();
   }

   public void openArticleDetail(ArticleExVo article) {
      TicketFactory.getArticleDetail().params(ArticleIntentBuilder.create().setArticleId(article.getId()).setThumbUrl(article.getTitleImg())).go(activity);
   }

   @Bindable public boolean isLoading() {
      return loading;
   }

   void setLoading(boolean val) {
      if (loading != val) {
         loading = val;
         notifyPropertyChanged(172);
      }
   }

   public IconTextViewModel getTitleBar() {
      return titleBar;
   }

   /**
    * A later page is appended and page 0 or 1 replaces the rows; for example, a response reporting
    * currentPage 2 is appended. An empty response shows the empty view only before any page has
    * loaded, so a later empty page leaves the rows in place. loading ends up true while pages
    * remain: with currentPage 1 and totalPage 3 it is true, with 3 and 3 it is false.
    */
   void onArticlesLoaded(ArticlesMo articlesMo) {
      if (articlesMo != null && articlesMo.articleDetails != null && !articlesMo.articleDetails.isEmpty()) {
         emptyState.setEmptyViewVisible(false);
         currentPage = articlesMo.currentPage;
         totalCount = articlesMo.totalCount;
         totalPage = articlesMo.totalPage;
         articles = new ArticlesVo(articlesMo);
         List<ArticlePair> articlePairs = ArticlePair.pairAll(articles.getArticles());
         for (ArticlePair pt : articlePairs) {
            pt.callback = this;
         }
         if (currentPage > 1) {
            articleItems.addAll(articlePairs);
         } else {
            articleItems.clear();
            articleItems.addAll(articlePairs);
         }
      } else if (currentPage == 0) {
         emptyState.setEmptyViewVisible(true);
      }
      if (currentPage >= totalPage) {
         setLoading(false);
      } else {
         setLoading(true);
      }
   }

   /**
    * The first request asks for page 0, and after that the page after the one last reported. For
    * example, once the server reports currentPage 1, the next request asks for page 2.
    */
   public void requestArticles() {
      int pageIndex = 0;
      if (currentPage > 0) {
         pageIndex = currentPage + 1;
      }
      GetArticlesRequest req = articleService.createArticlesRequest(
         AppPreferences.getCinemaVo().getCinemaLinkId(),
         AppPreferences.getSelectCityCode(),
         params.code,
         pageIndex,
         pageSize);
      // hashCode() tags the request so onDestroy can cancel exactly this presenter's calls with
      // the same value.
      articleService.getArticles(hashCode(), req, new ArticlesCallback(this));
   }

   @Override public void onArticle(ArticleExVo object) {
      openArticleDetail(object);
   }

   @Override public void onDestroy() {
      super.onDestroy();
      articleService.cancel(hashCode());
   }
}
