/*
 * Builds the discovery tab: inflates a data-bound layout, hands it a map from item class names to
 * row layouts and a DiscoveryPresenter, and sets up a vertical list whose scroll position gates
 * pull-to-refresh. Pull-to-refresh, tab selection and activity results are all forwarded to the
 * presenter, which does the loading. onCreateView must run first, since it creates the presenter
 * that the other callbacks use.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter;
import com.quanonix.ticket.app.presenter.vModel.ActivityVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.binding.FragmentDiscoveryNewBinding;

import java.util.HashMap;

public class DiscoveryNewFragment extends BaseFragment<FragmentDiscoveryNewBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private DiscoveryPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Created before inflation so it already exists when setPresenter runs at the end of this
        // method.
        presenter = new DiscoveryPresenter(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery_new, container, false);
        if (binding != null) {
            // toolbarView holds the header view found by getToolbarId, not the whole layout root.
            toolbarView = binding.getRoot().findViewById(getToolbarId());
        }
        // Maps each item view model class to the layout used to render it
        HashMap<String, Integer> map = new HashMap<>();
        // Keys come from Class.getName, so they are fully qualified names rather than simple class
        // names.
        map.put(ActivityVo.class.getName(), R.layout.recycle_favourable_activity_item);
        map.put(ArticleVo.class.getName(), R.layout.recycle_article_item);
        map.put(ShowMoreVo.class.getName(), R.layout.recycle_item_show_more);
        map.put(DiscoveryHeaderVo.class.getName(), R.layout.recycle_item_discovery_header);
        binding.setMapData(map);
        setupRecyclerView(binding.recyclerView);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // Row spacing comes from a dimension resource, converted to whole pixels by
        // getDimensionPixelSize.
        int spaceHeight = getResources().getDimensionPixelSize(R.dimen.common_layout_height_zero);
        SpaceItemDecoration dividerItemDecoration = new SpaceItemDecoration(spaceHeight);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The scroll listener enables swipeRefresh only while the first row's top is at or below
        // the list top.
        recyclerView.setOnScrollListener(new DiscoveryNewScrollListener(this));
        binding.swipeRefresh.setOnRefreshListener(this);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes true as the second flag; tab selection passes false.
        presenter.loadData(false, true);
    }

    public void onTabChoosed() {
        // Notifies the presenter of the tab change before asking it to load.
        presenter.onTabChoosed();
        presenter.loadData(false, false);
    }


    @Override
    public int getToolbarId() {
        return R.id.fdn_header;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the presenter receives the same request code, result code and
        // data.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
