/*
 * Shows timetable flight results for a chosen date and direction, with outbound and inbound tabs
 * above a horizontal date strip and a flight list. onPostCreate builds the tabs and both lists and
 * hides every state layout. After that the presenter drives the screen through showProgress,
 * hideProgress and showFlights, which fills the adapters, switches between content, empty and
 * no-signal layouts, and moves the tab selection to match the state. User actions go back to the
 * presenter: a tab change, a date tap, a flight tap, retry, the empty-list button and toolbar
 * navigation.
 */
package com.ixtatro.presentation.timetable.result;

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
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.adapters.decoration.SimpleItemDecoration;
import com.ixtatro.presentation.timetable.result.adapters.SpanningLinearLayoutManager;
import com.ixtatro.presentation.timetable.result.adapters.TimetableDateItemsAdapter;
import com.ixtatro.presentation.timetable.result.adapters.TimetableFlightsAdapter;
import com.ixtatro.presentation.utils.ui.LayoutUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class TimetableResultFragment extends ChildFragment
        implements TimetableResultView {


    /**
     * These view fields are assigned by TimetableResultFragment_ViewBinding and set back to null
     * on unbind, so they are usable only between the two.
     */
    @BindView(R.id.content)
    View content;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_sub_list)
    View layoutEmptySubList;
    @BindView(R.id.layout_no_signal)
    View layoutNoSignal;
    @BindView(R.id.text_view_retry)
    TextView textViewRetry;
    @BindView(R.id.empty_list)
    View layoutEmptyList;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view_days)
    RecyclerView recyclerViewDays;


    /**
     * Moxy fills this through TimetableResultFragment$$PresentersBinder, which creates a new
     * TimetableResultPresenter.
     */
    @InjectPresenter
    TimetableResultPresenter presenter;

    @BindView(R.id.text_view_header_flight_number)
    TextView textViewHeaderFlightNumber;
    @BindView(R.id.text_view_header_departure_time)
    TextView textViewHeaderDepartureTime;
    @BindView(R.id.text_view_header_arrival_time)
    TextView textViewHeaderArrivalTime;
    @BindView(R.id.text_view_header_stops)
    TextView textViewHeaderStops;

    /**
     * Position 0 is treated as outbound (departure) and any other position as inbound. Unselect
     * and reselect events are ignored.
     */
    private final OnTabSelectedListener tabSelectedListener = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {
            presenter.setDeparture(tab.getPosition() == 0);
            updateTabTitles();
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    };

    private TimetableFlightsAdapter flightsAdapter;
    private TimetableDateItemsAdapter dateItemsAdapter;

    /**
     * The title view must keep the id text_view_title, because updateTabTitles looks it up again
     * to restyle it.
     */
    private Tab createTab(int resId) {
        View view = View.inflate(getContext(), R.layout.view_tab, null);
        TextView textView = view.findViewById(R.id.text_view_title);
        textView.setText(LocalizedStringUtils.getString(resId));
        return tabLayout.newTab().setCustomView(view);
    }

    private void setupTabs() {
        // Order matters: index 0 is outbound and index 1 inbound, matching setDeparture(position
        // == 0) in the listener and the index choice in selectTab.
        tabLayout.addTab(createTab(R.string.outbound));
        tabLayout.addTab(createTab(R.string.inbound));
        // The listener is attached after both tabs are added, so the automatic selection of the
        // first added tab never reaches the presenter.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Stops at the first tab or custom view that is missing. With position 1 selected, tab 0 gets
     * TabTitleText_Disabled and tab 1 gets TabTitleText.
     */
    private void updateTabTitles() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                return;
            }
            View view = tab.getCustomView();
            if (view == null) {
                return;
            }
            TextView textViewTitle = view.findViewById(R.id.text_view_title);
            boolean tabSelected = i == tabLayout.getSelectedTabPosition();
            textViewTitle.setTextAppearance(getContext(),
                    tabSelected ? R.style.TabTitleText : R.style.TabTitleText_Disabled);
        }
    }

    private void setupDateItems() {
        SpanningLinearLayoutManager layoutManager = new SpanningLinearLayoutManager(
                getSafeContext(), RecyclerView.HORIZONTAL, false);
        // A tap passes only the model's date to the presenter; the highlighted date comes back
        // later through setSelectedDate in showFlights.
        dateItemsAdapter = new TimetableDateItemsAdapter(getSafeContext(),
                model -> presenter.selectDate(model.getDate()));
        recyclerViewDays.setLayoutManager(layoutManager);
        recyclerViewDays.setAdapter(dateItemsAdapter);
    }

    private void setupFlights() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // A flight tap goes straight to presenter.openFlightDetails through the method reference.
        flightsAdapter = new TimetableFlightsAdapter(getSafeContext(),
                presenter::openFlightDetails);
        // Places the item_divider drawable at the bottom of each flight row.
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(getSafeContext(),
                BaseItemDecoration.Location.BOTTOM, 0, R.dimen.base_margin,
                R.drawable.item_divider, 0, 0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(flightsAdapter);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public TimetableResultPresenter getPresenter() {
        return presenter;
    }

    /**
     * No id is given here; the binding class attaches this to text_view_retry.
     */
    @OnClick
    void onRetryClick() {
        presenter.reloadFlights();
    }

    /**
     * Hides every result layout, while hideProgress hides only the bar and leaves the other
     * layouts for showFlights to set.
     */
    @Override
    public void showProgress() {
        content.setVisibility(View.GONE);
        layoutEmptyList.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Tabs must exist before updateTabTitles can style them. Both adapters are created here
        // because showFlights uses them without a null check.
        setupTabs();
        updateTabTitles();
        setupFlights();
        setupDateItems();
        // Everything starts hidden until the presenter calls showProgress or showFlights.
        content.setVisibility(View.GONE);
        layoutEmptyList.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // On both empty layouts this button leaves the screen through presenter.goBack rather than
        // reloading.
        layoutEmptySubList.findViewById(R.id.text_view_retry_close)
                .setOnClickListener(this::onEmptyRetryClick);
        layoutEmptyList.findViewById(R.id.text_view_retry_close)
                .setOnClickListener(this::onEmptyRetryClick);
    }

    void onEmptyRetryClick(View v) {
        presenter.goBack();
    }

    private void selectTab(boolean tabDeparture) {
        // true maps to the outbound tab 0 and false to inbound tab 1. An already selected tab
        // returns early, so repeated states cause no work.
        int index = tabDeparture ? 0 : 1;

        if (tabLayout.getSelectedTabPosition() == index) {
            return;
        }
        Tab tab = tabLayout.getTabAt(index);

        if (tab == null) {
            logger.error("tab is null");
            return;
        }

        // Select the tab without notifying the presenter
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tab.select();
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Called here because the detached listener did not restyle the titles.
        updateTabTitles();
    }

    @Override
    public void showFlights(TimetableResultState state) {
        flightsAdapter.setItems(state.getFlightModels());
        dateItemsAdapter.setItems(state.getDateItemModels());
        dateItemsAdapter.setSelectedDate(state.getSelectedDate());

        // Content is visible only for a successful state that found flights. A successful state
        // with flightsNotFound set hides the content and shows the empty list instead.
        content.setVisibility(!state.isFlightsNotFound() && state.isSuccess() ? View.VISIBLE : View.GONE);
        LayoutUtils.setEmptyListState(layoutEmptyList, LocalizedStringUtils.getString(R.string.no_flights_found),
                null, state.isFlightsNotFound(), true);
        LayoutUtils.bindNoSignalState(layoutNoSignal, state);
        // When the chosen day has no flights, the list is hidden and the empty sub-list inside the
        // content is shown in its place.
        recyclerView.setVisibility(state.getFlightModels().isEmpty() ? View.GONE : View.VISIBLE);
        LayoutUtils.setEmptyListState(layoutEmptySubList, LocalizedStringUtils.getString(R.string.no_flights_found),
                null, state.getFlightModels().isEmpty(), false);
        tabLayout.setVisibility(state.isShowTabs() ? View.VISIBLE : View.GONE);
        // Tab selection is synced last, after visibility, and without notifying the presenter.
        selectTab(state.isDepartureSelected());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timetable_result;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        // The title is null when the fragment was created without arguments.
        toolbar.setTitle(getArguments() == null ? null : getArguments().getString(ExtraConstants.TITLE));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> presenter.closeScreen());
    }

    @Override
    public void onUserLanguageChanged() {
        textViewRetry.setText(LocalizedStringUtils.getString(R.string.retry));
        ((TextView) layoutEmptyList.findViewById(R.id.text_view_retry_close))
                .setText(LocalizedStringUtils.getString(R.string.retry));
        ((TextView) layoutEmptySubList.findViewById(R.id.text_view_retry_close))
                .setText(LocalizedStringUtils.getString(R.string.retry));

        textViewHeaderFlightNumber.setText(LocalizedStringUtils.getString(R.string.flight));
        textViewHeaderDepartureTime.setText(LocalizedStringUtils.getString(R.string.depart));
        textViewHeaderArrivalTime.setText(LocalizedStringUtils.getString(R.string.arrive));
        textViewHeaderStops.setText(LocalizedStringUtils.getString(R.string.stops));
    }
}
