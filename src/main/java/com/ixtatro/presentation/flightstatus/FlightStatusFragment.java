/*
 * Screen for looking up flight status either by route (from and to airports) or by flight number,
 * with a date picked from today, tomorrow or yesterday. Setup runs in onPostCreate: listeners, the
 * two tabs, the date list and the status text. User actions go to FlightStatusPresenter, which
 * pushes a FlightStatusState back through update and the next-button state through
 * updateButtonState. Tab position 0 means search by direction and position 1 means search by
 * flight number. On tall screens a KeyboardBehaviour drives the large status text, and it is
 * started on resume and stopped on pause.
 */
package com.ixtatro.presentation.flightstatus;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.types.DateType;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.adapters.decoration.HorizontalMarginItemDecoration;
import com.ixtatro.presentation.core.models.DateItemModel;
import com.ixtatro.presentation.core.widgets.AirportPickerView;
import com.ixtatro.presentation.core.widgets.ExtendedEditText;
import com.ixtatro.presentation.core.widgets.KeyboardBehaviour;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;
import com.ixtatro.presentation.flightstatus.adapters.DateItemsAdapter;
import com.ixtatro.presentation.utils.ui.DisplayUtils;
import com.ixtatro.utils.LoginRestCredential;
import com.ixtatro.utils.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.Arrays;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

/**
 * Flight status fragment
 */
public class FlightStatusFragment extends ChildFragment implements FlightStatusView,
        ItemClickListener<DateItemModel>, AirportPickerView.Listener {
    @BindView(R.id.airport_picker_view)
    AirportPickerView airportPickerView;

    @BindView(R.id.button_next)
    Button buttonNext;

    @BindView(R.id.content)
    View content;

    @BindView(R.id.edit_text_flight_number)
    ExtendedEditText editTextFlightNumber;

    @BindView(R.id.flight_number_container)
    View flightNumberContainer;

    /**
     * halfMargin and margin hold pixel sizes and space the date chips in setUpRecyclerView.
     */
    @BindDimen(R.dimen.base_margin_half)
    int halfMargin;

    /**
     * Filled by Moxy's presenter binder, not by the view binding.
     */
    @InjectPresenter
    FlightStatusPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.text_view_date_flight)
    TextView textViewDateOfFlight;

    @BindView(R.id.text_view_flight_number)
    TextView textViewFlightNumber;

    @BindView(R.id.text_view_large_screen)
    TextView textViewLargeScreen;

    @BindView(R.id.text_view_small_screen)
    TextView textViewSmallScreen;

    @BindDimen(R.dimen.base_margin)
    int margin;

    /**
     * Created in setUpRecyclerView; update calls it, so it must exist by the time the presenter
     * pushes state.
     */
    private DateItemsAdapter dateItemsAdapter;

    /**
     * Created only on tall screens, so it stays null otherwise and each use checks for null.
     */
    private KeyboardBehaviour keyboardBehaviour;

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Position 0 is the direction tab, so selecting it turns on search-by-direction and
            // selecting the other tab turns it off; titles are restyled afterwards.
            presenter.setSearchMode(tab.getPosition() == 0);
            updateTabTitles();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private TabLayout.Tab createTab(int titleRes) {
        // Each tab uses its own view_tab layout so that updateTabTitles can restyle the title
        // inside it.
        View layout = View.inflate(getContext(), R.layout.view_tab, null);

        TextView textViewTitle = layout.findViewById(R.id.text_view_title);
        textViewTitle.setText(LocalizedStringUtils.getString(titleRes));

        return tabLayout.newTab().setCustomView(layout);
    }


    private List<DateItemModel> createDateItems() {
        // The list order sets the chip order: Today, Tomorrow, Yesterday; Arrays.asList returns a
        // fixed-size list.
        return Arrays.asList(
                DateItemModel.builder()
                        .setDateItem(DateType.TODAY)
                        .setText(LocalizedStringUtils.getString(R.string.Today))
                        .build(),
                DateItemModel.builder()
                        .setDateItem(DateType.TOMORROW)
                        .setText(LocalizedStringUtils.getString(R.string.Tomorrow))
                        .build(),
                DateItemModel.builder()
                        .setDateItem(DateType.YESTERDAY)
                        .setText(LocalizedStringUtils.getString(R.string.Yesterday))
                        .build());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flight_status;
    }

    private void setUpListeners() {
        airportPickerView.setListener(this);
        editTextFlightNumber.setOnBackPressedListener(this);
        editTextFlightNumber.setOnEditorActionListener((view, actionId, event) -> {
            // The keyboard's Done action only hides the keyboard and consumes the event; other
            // actions return false so default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        editTextFlightNumber.setInputType(InputFilterHelper.flightNumberHelper);

        // The presenter watches flight-number text changes to decide whether search is enabled,
        // and the returned subscription is handed to addDisposable.
        addDisposable(presenter.bindSearchEnabled(editTextFlightNumber.observeTextChanges()));
    }

    private void setUpRecyclerView() {
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        // Auto-measure lets the flow layout size the RecyclerView to fit its wrapped chips.
        layoutManager.setAutoMeasureEnabled(true);

        dateItemsAdapter = new DateItemsAdapter(getSafeContext(), this);
        dateItemsAdapter.setItems(createDateItems());
        // Chip spacing uses half and full base margins, already converted to pixels.
        HorizontalMarginItemDecoration itemDecoration = new HorizontalMarginItemDecoration(
                dateItemsAdapter, halfMargin, halfMargin, margin, margin);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(dateItemsAdapter);
        recyclerView.addItemDecoration(itemDecoration);
    }

    private void selectTab(boolean directionTab) {
        // For example, directionTab true maps to position 0; if that tab is already selected, the
        // method returns without touching the titles.
        int position = directionTab ? 0 : 1;

        if (tabLayout.getSelectedTabPosition() == position) {
            return;
        }

        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null) {
            logger.error("tab is null");
        } else {
            // The listener is removed around select() so that a tab change driven by state does
            // not call presenter.setSearchMode again and loop back into update.
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            tab.select();
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
            updateTabTitles();
        }
    }

    private void setUpTabs() {
        // The order of adding fixes the positions: direction is 0 and flight number is 1, which
        // selectTab and tabSelectedListener rely on.
        tabLayout.addTab(createTab(R.string.direction));
        tabLayout.addTab(createTab(R.string.flight_number));

        // The listener is added only after both tabs exist, so adding them does not notify the
        // presenter.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private void setUpStatusText() {
        // Both text views get the same three lines; onPostCreate shows only one of them depending
        // on screen height.
        textViewSmallScreen.setText(LocalizedStringUtils.getStringLines(new int[]{
                R.string.flight_status_text_1,
                R.string.flight_status_text_2,
                R.string.flight_status_text_3}));
        textViewLargeScreen.setText(LocalizedStringUtils.getStringLines(new int[]{
                R.string.flight_status_text_1,
                R.string.flight_status_text_2,
                R.string.flight_status_text_3}));
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed here, and the presenter decides where to go.
        presenter.goHome();
        return true;
    }

    @OnClick(R.id.button_next)
    void onNextClick() {
        hideKeyboard();
        // The flight number is trimmed before the presenter receives it.
        presenter.openResults(ObjectUtils.editableToTrimmedString(editTextFlightNumber.getText()));
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        // Each pause hands the current trimmed flight number to presenter.searchFlight.
        presenter.searchFlight(ObjectUtils.editableToTrimmedString(editTextFlightNumber.getText()));
        if (keyboardBehaviour != null) {
            keyboardBehaviour.stopListening();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (keyboardBehaviour != null) {
            keyboardBehaviour.startListening();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setUpListeners();
        setUpTabs();
        updateTabTitles();
        setUpRecyclerView();

        // The threshold is 610 dp of height. A screen 640 dp tall counts as large: the large text
        // is shown, the small text is hidden and a KeyboardBehaviour is created; a screen 600 dp
        // tall gets the opposite.
        final boolean isLargeScreen = DisplayUtils.getScreenSizeDp().y > 610;

        textViewSmallScreen.setVisibility(isLargeScreen ? View.GONE : View.VISIBLE);
        textViewLargeScreen.setVisibility(isLargeScreen ? View.VISIBLE : View.GONE);

        if (isLargeScreen) {
            // KeyboardBehaviour receives the large text's setVisibility as its callback, so it
            // controls that text's visibility.
            keyboardBehaviour = new KeyboardBehaviour(content, textViewLargeScreen::setVisibility);
        }

        setUpStatusText();
        new LoginRestCredential().fetchRestCredentials(getContext());
    }

    @Override
    public void onFromClicked() {
        presenter.selectFromCity();
    }

    @Override
    public void onSwapClicked() {
        presenter.refreshResults();
    }

    @Override
    public void onToClicked() {
        presenter.selectToCity();
    }

    @Override
    public FlightStatusPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.getBackground().setTint(getResources().getColor(R.color.primary));
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.flight_status));
    }

    @Override
    public void onUserLanguageChanged() {
        // Re-applies the localized labels and status lines after a language change.
        textViewDateOfFlight.setText(LocalizedStringUtils.getString(R.string.date_of_flight));
        buttonNext.setText(LocalizedStringUtils.getString(R.string.show));
        textViewFlightNumber.setText(LocalizedStringUtils.getString(R.string.flight_number));

        setUpStatusText();
    }

    @Override
    public void onItemClick(DateItemModel item) {
        presenter.setDate(item.getDateItem());
    }

    @Override
    public void update(FlightStatusState state) {
        airportPickerView.setFromAirportModel(state.getFromAirport());
        airportPickerView.setToAirportModel(state.getToAirport());

        // The tab selection follows the state rather than the other way round.
        selectTab(state.isSearchByDirection());

        // INVISIBLE keeps the airport picker's space in flight-number mode, while GONE collapses
        // the number field entirely in direction mode.
        airportPickerView.setVisibility(state.isSearchByDirection() ? View.VISIBLE : View.INVISIBLE);
        flightNumberContainer.setVisibility(state.isSearchByDirection() ? View.GONE : View.VISIBLE);

        // Highlights the date chip that matches the state's date.
        dateItemsAdapter.setSelectedType(state.getDateItem());
    }

    @Override
    public void updateButtonState(boolean enable) {
        buttonNext.setEnabled(enable);
    }

    private void updateTabTitles() {
        // The loop stops at the first missing tab or custom view instead of skipping it.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                return;
            }

            View tabCustomView = tab.getCustomView();
            if (tabCustomView == null) {
                return;
            }

            TextView title = tabCustomView.findViewById(R.id.text_view_title);
            boolean selected = i == tabLayout.getSelectedTabPosition();

            // The selected tab gets TabTitleText and every other tab gets TabTitleText_Disabled.
            title.setTextAppearance(getContext(),
                    selected
                            ? R.style.TabTitleText
                            : R.style.TabTitleText_Disabled);
        }
    }
}
