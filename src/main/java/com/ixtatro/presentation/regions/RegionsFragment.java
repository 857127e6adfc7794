/*
 * Shows the list of regions and lets the user pick one, driven by RegionsPresenter through the
 * RegionsView callbacks. The presenter sends showProgress, hideProgress and showRegions, and the
 * fragment switches between the list, the progress bar and the no-signal layout to match. Clicks
 * on a region, on retry and on the toolbar close icon go back to the presenter. ScrollingBehaviour
 * keeps the list position across pause and resume and across saved instance state.
 */
package com.ixtatro.presentation.regions;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.RootFragment;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.adapters.ScrollingBehaviour;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.adapters.decoration.SimpleItemDecoration;
import com.ixtatro.presentation.core.models.RegionModel;
import com.ixtatro.presentation.regions.adapters.RegionsAdapter;
import com.ixtatro.presentation.utils.ui.LayoutUtils;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class RegionsFragment extends RootFragment implements RegionsView, ItemClickListener<RegionModel> {

    @BindView(R.id.layout_no_signal) View layoutNoSignal;

    @BindView(R.id.progress_bar) ProgressBar progressBar;

    @InjectPresenter RegionsPresenter presenter;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private RegionsAdapter adapter;

    private ScrollingBehaviour scrollingBehaviour;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setupList(savedInstanceState);

        // All three views start hidden; the presenter's first showProgress or showRegions decides
        // which one becomes visible.
        recyclerView.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void setupList(Bundle savedInstanceState) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new RegionsAdapter(getSafeContext(), this);

        final SimpleItemDecoration dividerItemDecoration =
                new SimpleItemDecoration(getSafeContext(), BaseItemDecoration.Location.BOTTOM, 0, R.dimen.base_margin, R.drawable.item_divider,
                        R.dimen.base_margin, 0);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // savedInstanceState is null on first creation and is passed to restoreState as is.
        scrollingBehaviour = new ScrollingBehaviour(layoutManager);
        scrollingBehaviour.restoreState(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_with_downloadable_list;
    }

    @Override
    public RegionsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.choose_region));
        toolbar.setNavigationIcon(R.drawable.ic_close);
        // Closing goes through the presenter so that it, not the fragment, drives the router.
        toolbar.setNavigationOnClickListener(v -> presenter.navigateBack());
    }

    @Override
    public void showProgress() {
        // The list and no-signal layout are hidden here, and hideProgress only hides the bar, so
        // the next showRegions has to reveal the right view.
        recyclerView.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.text_view_retry) void onRetryClick() {
        presenter.retry();
    }

    @Override
    public void showRegions(RegionsState state) {
        if (state.isSuccess()) {
            recyclerView.setVisibility(View.VISIBLE);

            // The items are set before the selection so the adapter already holds the list the
            // selected region belongs to.
            adapter.setItems(state.getRegionModels());
            adapter.setSelectedRegion(state.getSelectedRegion());
            // The position is found by equals on the models: with list [A, B, C] and selected B it
            // asks for 1, and a selected region not in the list gives -1.
            scrollingBehaviour.scrollToPositionOnce(state.getRegionModels().indexOf(state.getSelectedRegion()));
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // This runs on both success and failure, so the no-signal layout receives every state, not
        // only failed ones.
        LayoutUtils.bindNoSignalState(layoutNoSignal, state);
    }

    @Override
    public void onItemClick(RegionModel item) {
        presenter.selectRegion(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the scroll state into the same bundle that setupList later passes to restoreState.
        scrollingBehaviour.saveState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        scrollingBehaviour.applyScrollPosition();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is captured on pause and reapplied on resume, so returning to the screen
        // keeps the list where it was.
        scrollingBehaviour.captureScrollPosition();
    }
}
