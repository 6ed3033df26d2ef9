/*
 * Builds a tab that lists articles under a banner header by joining two presenters. The membercard
 * HomePresenter holds the channel tags, list and banner views. The booking HomePresenter is
 * created with this fragment, acts as that presenter's view and is started on load. Each presenter
 * is given the other through setView and setViewModel. tabPresenter is created only in
 * bindViewModel, so loading, tab selection and activity results depend on that call having run.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;

import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.membercard.HomePresenter;
import com.quanonix.ticket.app.presenter.vModel.ChannelTag;
import com.quanonix.ticket.binding.ArticleListBinding2;
import com.quanonix.ticket.binding.ArticleTabHeaderBinding;

public class ArticleTabFragment extends BaseFragment<ArticleListBinding2> {

    private static final float HEADER_RATIO = 0.4063f;

    ArticleTabHeaderBinding headerBinding;

    HomePresenter presenter;

    com.quanonix.ticket.app.presenter.booking.HomePresenter tabPresenter;

    @Override
    protected void inflateBinding() {
        binding = ArticleListBinding2.inflate(getLayoutInflater(null));
        headerBinding = ArticleTabHeaderBinding.inflate(getLayoutInflater(null));
        // Sets the banner ratio before the header is added to the list.
        headerBinding.bannerView.setRatio(HEADER_RATIO);
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // The header sits outside the main binding, so it receives the skin separately.
        headerBinding.setSkin(skin);
    }

    @Override
    protected void createViewModel() {
        presenter = new HomePresenter(getLayoutInflater(null));
        presenter.setItems(ChannelTag.getAll());
    }

    public void onTabChoosed() {
        tabPresenter.onResume();
    }

    @Override
    protected void bindViewModel() {
        tabPresenter = new com.quanonix.ticket.app.presenter.booking.HomePresenter(getActivity(), this);
    }

    @Override
    protected void loadData() {
        presenter.setView(tabPresenter);
        tabPresenter.setViewModel(presenter);
        presenter.setListView(binding.listView);
        presenter.setBannerView(headerBinding.bannerView);
        headerBinding.setPresenter(presenter);
        binding.listView.addHeaderView(headerBinding.getRoot());
        binding.setPresenter(presenter);
        tabPresenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        tabPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests through the view the presenter holds after loadData's
        // setView.
        presenter.getView().cancelRequests();
    }
}
