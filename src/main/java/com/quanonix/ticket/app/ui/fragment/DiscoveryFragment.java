/*
 * Shows the discovery tab: onCreateView builds a new DiscoveryPresenter2, inflates the data-bound
 * layout, makes its toolbar the action bar and sets the presenter as the binding's view model.
 * Three horizontal lists share one setup routine. Pull-to-refresh, tab selection and activity
 * results all call into the presenter, and the binding is released in onDestroy.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter2;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.binding.FragmentDiscoveryBinding;

public class DiscoveryFragment extends BaseFragment<FragmentDiscoveryBinding>
        implements SwipeRefreshLayout.OnRefreshListener {
    private DiscoveryPresenter2 presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new presenter is created on every view creation and receives the activity before the
        // layout is inflated.
        presenter = new DiscoveryPresenter2();
        presenter.attachActivity(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);
        binding.refreshLayout.setScrollUpChild(binding.scrollView);
        // A swipe on the refresh layout calls onRefresh below.
        binding.refreshLayout.setOnRefreshListener(this);
        if (binding != null) {
            toolbarView = binding.getRoot().findViewById(getToolbarId());
        }
        ((AppCompatActivity) getActivity()).setSupportActionBar((Toolbar) toolbarView);

        // The three binding setters receive the news, card and goods item layout resource ids.
        binding.setSectionCount(R.layout.recycle_discovery_news_item);
        binding.setPageIndex(R.layout.recycle_discovery_card_item);
        binding.setBadgeCount(R.layout.recycle_discovery_goods_item);
        initRecyclerViews();
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    private void initRecyclerViews() {
        setupRecyclerView(binding.articleList);
        setupRecyclerView(binding.memberCardList);
        setupRecyclerView(binding.goodList);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // Each list gets its own decoration spaced by the middle_margin dimension in pixels, a
        // horizontal LinearLayoutManager and a DiscoveryScrollListener built with this fragment.
        SpaceItemDecoration space = new SpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.middle_margin));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(space);
        recyclerView.addOnScrollListener(new DiscoveryScrollListener(this));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes true to loadDiscoveryInfo, while tab selection calls reloadCinema
        // with false instead.
        presenter.loadDiscoveryInfo(true);
    }

    /**
     * 点击tab的时候刷新
     */
    public void onTabChoosed() {
        presenter.reloadCinema(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the presenter after the base class call.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released here in onDestroy, after the base class call.
        binding.unbind();
    }
}
