/*
 * Builds the mall tab: a data-bound layout receives a map from item class names to row layouts and
 * a MallPresenter, and a vertical list is set up whose scroll position gates pull-to-refresh.
 * Pulls, tab selection and activity results go to the presenter, which does the loading. The
 * presenter exists only after onCreateView, so the other callbacks need that method to have run.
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
import com.quanonix.ticket.app.presenter.membercard.MallPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MallHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.binding.FragmentMallBinding;

import java.util.HashMap;

public class MallFragment extends BaseFragment<FragmentMallBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private MallPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter gets its activity through setActivity rather than its constructor; both
        // happen before the binding receives it.
        presenter = new MallPresenter();
        presenter.setActivity(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall, container, false);
        if (binding != null) {
            // toolbarView holds the header view found by getToolbarId, not the whole layout root.
            toolbarView = binding.getRoot().findViewById(getToolbarId());
        }

        HashMap<String, Integer> map = new HashMap<>();
        // Keys come from Class.getName, so they are fully qualified names; ShowMoreVo maps to the
        // same row layout as on the discovery tab.
        map.put(GoodVo.class.getName(), R.layout.recycle_discovery_goods_item);
        map.put(MemberCardVo.class.getName(), R.layout.recycle_discovery_card_item);
        map.put(ShowMoreVo.class.getName(), R.layout.recycle_item_show_more);
        map.put(MallHeaderVo.class.getName(), R.layout.recycle_item_mall_header);
        binding.setDataMap(map);
        setupRecyclerView(binding.recyclerView);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // Row spacing in whole pixels, read from a dimension resource.
        int spaceHeight = getResources().getDimensionPixelSize(R.dimen.common_layout_height_zero);
        SpaceItemDecoration dividerItemDecoration = new SpaceItemDecoration(spaceHeight);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // MallScrollListener turns swipeRefresh off whenever the first row has scrolled above the
        // list top.
        recyclerView.setOnScrollListener(new MallScrollListener(this));
        binding.swipeRefresh.setOnRefreshListener(this);

    }


    @Override
    public void onRefresh() {
        // A pull passes true as the second flag; onTabChoosed passes false.
        presenter.refreshCinema(false, true);
    }

    public void onTabChoosed() {
        // The header is refreshed first, then refreshCinema runs with both flags false.
        presenter.refreshCinemaHeader();
        presenter.refreshCinema(false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the same codes and data to the presenter after super.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getToolbarId() {
        return R.id.fm_header;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
