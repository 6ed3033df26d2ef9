/*
 * Binding model for the article list screen. It holds the banner ads, the channel tags and the
 * articles, grouped in pairs, in observable lists that the view binds to. The setters clear and
 * refill these lists in place, so the lists returned by the getters stay the same objects; setAds
 * and setArticles also raise a property change. Banner taps go through BannerClickListener, which
 * reads ads and view, so setView must come before any tap. The empty-state model built in the
 * constructor is what getAdapter returns.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.contract.ArticleListContract;
import com.quanonix.ticket.app.presenter.contract.StyleContract;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlePair;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.ChannelTag;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

public class HomePresenter extends BaseObservable implements ArticleListContract.ArticleListViewModel {
    LayoutInflater inflater;
    StyleContract.StyleViewModel style;
    ArticleListContract.ArticleListView view;
    me.tatarka.bindingcollectionadapter.ItemView articleItemBinding;
    ListView listView;
    BannerView bannerView;
    BannerView.BannerListener bannerClickListener;

    /**
     * These lists are never replaced, only cleared and refilled, so bound views keep observing the
     * same instances.
     */
    List<ChannelTag> menuItems = new ObservableArrayList();
    List<ArticlePair> articleItems = new ObservableArrayList<>();
    List<AdVo> ads = new ObservableArrayList();
    boolean loading = true;
    ViewStateModel emptyView;

    /**
     * The style header is built from getTitle at construction, so a later change of the stored
     * cinema does not reach it. The empty state starts with the system error message, its icon and
     * the progress shown.
     */
    public HomePresenter(LayoutInflater inflater) {
        this.inflater = inflater;
        style = new IconTextViewModel(0, getTitle(), 8, null, TicketBaseApplication.getResString(R.string.articles_tab_title));
        style.setDividerVisibility(8);
        bannerClickListener = new BannerClickListener(this);
        articleItemBinding = me.tatarka.bindingcollectionadapter.ItemView.of(95, R.layout.article_tab_list_item_two_column);
        emptyView = new ViewStateModel();
        emptyView.setMessage(TicketBaseApplication.getResString(R.string.system_error_tips));
        emptyView.setProgressVisible(true);
        emptyView.setIconRes(R.mipmap.net_work_error);
    }

    @Override
    public void setView(ArticleListContract.ArticleListView view) {
        this.view = view;
    }

    @Override
    public ArticleListContract.ArticleListView getView() {
        return view;
    }

    @Override
    public StyleContract.StyleViewModel getStyle() {
        return style;
    }

    @Override
    public void setAds(List<AdVo> ads) {
        // The list is cleared first in every case, so a null argument empties the banner.
        this.ads.clear();
        if (ads != null) {
            this.ads.addAll(ads);
        }
        notifyPropertyChanged(85);
    }

    @Override
    public void setItems(List<ChannelTag> tabs) {
        // No property change is raised here; the observable list reports its own change.
        menuItems.clear();
        if (tabs != null) {
            menuItems.addAll(tabs);
        }
    }

    @Override
    public void setArticles(ArticlesVo listVo) {
        this.articleItems.clear();
        // Articles are grouped into pairs for the two-column row. Each pair's callback is the view
        // set at this moment, so setView must precede this call for the pairs to get one.
        if (listVo != null && listVo.getArticles() != null && !listVo.getArticles().isEmpty()) {
            List<ArticlePair> pairs = ArticlePair.pairAll(listVo.getArticles());
            for (ArticlePair p : pairs) {
                p.callback = this.view;
            }
            this.articleItems.addAll(pairs);
        }
        notifyPropertyChanged(84);
    }

    @Override
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void setBannerView(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public String getTitle() {
        String txt = TicketBaseApplication.getResString(R.string.iconf_xiangxiajiantou);
        CinemaVo cinemaVo = AppPreferences.getCinemaVo();
        // When a cinema is stored, its name goes before the icon text with a space between.
        if (cinemaVo != null) {
            txt = cinemaVo.getName() + " " + txt;
        }
        return txt;
    }

    @Override
    public BannerView.BannerListener getBannerListener() {
        return bannerClickListener;
    }

    @Override
    public boolean hasAds() {
        // True when there is at least one ad.
        return !AppUtils.getInstance().isEmpty3(ads);
    }

    @Override
    public boolean hasArticles() {
        // True when there is at least one article pair.
        return !AppUtils.getInstance().isEmpty3(articleItems);
    }

    @Override
    public boolean isLoadingMore() {
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        // Notifies only on an actual change; loading starts as true.
        if (loading != this.loading) {
            this.loading = loading;
            notifyPropertyChanged(172);
        }
    }

    @Override
    public me.tatarka.bindingcollectionadapter.ItemView getItemBinding() {
        return articleItemBinding;
    }

    @Override
    public List<AdVo> getAds() {
        return ads;
    }

    @Override
    public List<ArticlePair> getHeaderItems() {
        return articleItems;
    }

    @Override
    public List<ChannelTag> getItems() {
        return menuItems;
    }

    @Override
    public ViewStateModel getAdapter() {
        return emptyView;
    }

}
