/*
 * Abstract airport picker screen: a subclass supplies the presenter, and the fragment turns the
 * presenter's calls into a list, a progress bar or a no-signal panel. onPostCreate builds the list
 * adapter and hides all three panes. onToolbarReady adds a back button and a search box whose
 * query changes flow to the presenter. Row clicks and the retry label hand control back to the
 * presenter, which answers through showProgress, hideProgress and showAirports.
 */
package com.ixtatro.presentation.airports;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.airports.adapters.AirportsAdapter;
import com.ixtatro.presentation.airports.adapters.AirportsItemDecoration;
import com.ixtatro.presentation.core.RootFragment;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.models.AirportListItemModel;
import com.ixtatro.presentation.utils.ui.LayoutUtils;
import com.ixtatro.presentation.utils.ui.WidgetUtils;
import com.jakewharton.rxbinding3.appcompat.RxSearchView;

import kz.MobyDev.IxtaTro.R;

public abstract class AirportsFragment<V extends AirportsView>
        extends RootFragment
        implements AirportsView, ItemClickListener<AirportListItemModel> {

    @BindColor(R.color.hint_text) int searchTextColor;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.layout_no_signal) View layoutNoSignal;
    @BindView(R.id.text_view_retry) TextView textViewRetry;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    private AirportsAdapter adapter;

    /**
     * Query text events from the search box go to the presenter, which debounces and applies them
     * as a filter. The returned subscription is kept through addDisposable.
     */
    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Hides the soft keyboard that the search box may have opened before the presenter leaves
        // the screen.
        toolbar.setNavigationOnClickListener(v -> {
            hideKeyboard();
            getPresenter().onBackPressed();
        });

        toolbar.setTitle(LocalizedStringUtils.getString(R.string.select_city));
        toolbar.inflateMenu(R.menu.search);
        SearchView searchView = (SearchView) toolbar.getMenu()
                .findItem(R.id.search).getActionView();
        WidgetUtils.styleSearchView(searchView, 10);
        addDisposable(getPresenter().subscribeToSearch(RxSearchView.queryTextChangeEvents(searchView)));
    }

    /**
     * The view binding attaches this to the retry text; it asks the presenter to reload.
     */
    @OnClick
    void onRetryClick() {
        getPresenter().onRetry();
    }

    /**
     * On success the list becomes visible and its items are replaced; on failure it is hidden. In
     * both cases the no-signal panel is handed the same state.
     */
    @Override
    public void showAirports(AirportsState state) {
        if (state.isSuccess()) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(state.getAirportListItemModels());
        } else recyclerView.setVisibility(View.GONE);
        LayoutUtils.bindNoSignalState(layoutNoSignal, state);
    }

    @Override
    public void showProgress() {
        recyclerView.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onUserLanguageChanged() {
        textViewRetry.setText(LocalizedStringUtils.getString(R.string.retry));
    }

    @Override
    public void onItemClick(AirportListItemModel airportListItemModel) {
        hideKeyboard();
        getPresenter().onAirportSelected(airportListItemModel);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupRecyclerView();
        recyclerView.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new AirportsAdapter(getSafeContext(), this);
        // Divider decoration placed at the top of rows, built from two divider drawables and two
        // dimension resources.
        BaseItemDecoration itemDecoration = new AirportsItemDecoration(getSafeContext(),
                BaseItemDecoration.Location.TOP,
                R.drawable.item_divider,
                R.drawable.airport_list_thick_item_divider,
                R.dimen.base_margin,
                R.dimen.airport_list_delimiter_big_left_padding);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_airport_list;
    }

    /**
     * Each subclass returns its own presenter, and every back, search, retry and row-click action
     * goes through it.
     */
    protected abstract AirportsPresenter<V> getPresenter();
}
