/*
 * Shows the selectable hotel list for a stopover and forwards user actions to HotelsPresenter.
 * onPostCreate builds the RecyclerView, adapter and ScrollingBehaviour and hides every content
 * area; the presenter then drives visibility through showProgress, hideProgress and showHotels.
 * Scroll position is saved with the instance state, captured on pause and re-applied on resume.
 * Taps on a hotel go to onHotelSelected, taps on the retry text go to retry, and the toolbar close
 * icon goes to goBack.
 */
package com.ixtatro.presentation.stopover.hotels;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.ixtatro.presentation.core.models.HotelModel;
import com.ixtatro.presentation.stopover.hotels.adapters.HotelsAdapter;
import com.ixtatro.presentation.utils.ui.LayoutUtils;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class HotelsFragment extends RootFragment implements HotelsView, ItemClickListener<HotelModel> {
    @InjectPresenter
    HotelsPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_signal)
    View layoutNoSignal;
    @BindView(R.id.text_view_retry)
    TextView textViewRetry;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private HotelsAdapter adapter;
    private ScrollingBehaviour scrollingBehaviour;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_with_downloadable_list;
    }

    @Override
    protected void onPostCreate(Bundle savedInstance) {
        super.onPostCreate(savedInstance);
        // The list must be set up first, because showHotels, onPause and onSaveInstanceState use
        // adapter and scrollingBehaviour without null checks.
        setUpRecyclerView(savedInstance);

        // All three areas start hidden, so nothing shows until the presenter's first command picks
        // one.
        recyclerView.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        scrollingBehaviour.saveState(outState);
    }

    /**
     * No id is given here; HotelsFragment_ViewBinding attaches this handler to text_view_retry.
     */
    @OnClick
    void onRetryClick() {
        presenter.retry();
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.hotel));
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(v -> presenter.goBack());
    }

    @Override
    public void onUserLanguageChanged() {
        textViewRetry.setText(LocalizedStringUtils.getString(R.string.retry));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Capturing on pause lets onResume put the list back where the user left it.
        scrollingBehaviour.captureScrollPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        scrollingBehaviour.applyScrollPosition();
    }

    @Override
    public void showProgress() {
        // Hides the list and the no-signal layout so only the bar shows while loading.
        recyclerView.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Only the bar is hidden; showHotels decides whether the list or the no-signal layout
        // appears next.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showHotels(HotelsState state) {
        if (state.isSuccess()) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(state.getHotelModels());
            adapter.setSelectedHotel(state.getSelectedHotel());
            // Scrolls to the selected hotel's position in the new list, at most once. indexOf
            // compares with equals and yields -1 when the selected hotel is not in the list.
            scrollingBehaviour.scrollToPositionOnce(state.getHotelModels().indexOf(state.getSelectedHotel()));
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // Runs in both branches, so the no-signal layout is updated from the same state whether or
        // not loading succeeded.
        LayoutUtils.bindNoSignalState(layoutNoSignal, state);
    }

    @Override
    public void onItemClick(HotelModel hotel) {
        presenter.onHotelSelected(hotel);
    }

    private void setUpRecyclerView(Bundle savedInstance) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The fragment is passed as the ItemClickListener, so adapter taps land in onItemClick.
        adapter = new HotelsAdapter(getSafeContext(), this);
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(
                getSafeContext(),
                BaseItemDecoration.Location.BOTTOM,
                0,
                R.dimen.base_margin,
                R.drawable.item_divider,
                R.dimen.base_margin,
                0);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);

        scrollingBehaviour = new ScrollingBehaviour(linearLayoutManager);
        // A fresh ScrollingBehaviour is created each time the view is built and immediately reads
        // the bundle written by onSaveInstanceState.
        scrollingBehaviour.restoreState(savedInstance);
    }

    @Override
    public HotelsPresenter getPresenter() {
        return presenter;
    }
}
