/*
 * Screen for setting up a timetable search: departure and arrival airports, a date range, and a
 * direct-flights toggle. Each click and picker callback is passed straight to TimetablePresenter,
 * which does the work. The presenter pushes a TimetableState back through updateState, which
 * redraws the airports, dates, checkbox icon and search button. A state passed in the arguments is
 * applied once, on first creation, before the presenter's first emission arrives.
 */
package com.ixtatro.presentation.timetable;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.widgets.AirportPickerView;
import com.ixtatro.presentation.core.widgets.DepartureAndReturnView;

import java.io.Serializable;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class TimetableFragment extends ChildFragment implements TimetableView, AirportPickerView.Listener {

    /**
     * Assigned by TimetableFragment$$PresentersBinder rather than by a constructor; every click
     * handler calls into it.
     */
    @InjectPresenter
    TimetablePresenter presenter;

    @BindView(R.id.airport_picker_view)
    AirportPickerView airportPickerView;

    @BindView(R.id.departure_view)
    View departureView;

    @BindView(R.id.text_view_departure)
    TextView textViewDeparture;

    @BindView(R.id.days_count_view)
    View daysCountView;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.return_view)
    View returnView;
    @BindView(R.id.text_view_return)
    TextView textViewReturn;
    @BindView(R.id.image_view_clear)
    ImageView imageViewClear;

    @BindView(R.id.view_departure_and_return)
    DepartureAndReturnView departureAndReturnView;

    @BindView(R.id.text_view_start_date)
    TextView textViewStartDate;
    @BindView(R.id.text_view_end_date)
    TextView textViewEndDate;
    @BindView(R.id.text_view_days_count)
    TextView textViewDaysCount;
    @BindView(R.id.text_view_days)
    TextView textViewDays;
    @BindView(R.id.text_view_checkbox)
    TextView textViewCheckbox;
    @BindView(R.id.button_next)
    Button buttonNext;

    @OnClick(R.id.image_view_clear)
    void onClearClick() {
        presenter.clearDates();
    }

    /**
     * The checkbox text view flips the direct-flights flag in the saved parameters, not a date
     * option.
     */
    @OnClick(R.id.text_view_checkbox)
    void onFlexibleDatesClick() {
        presenter.toggleDirectFlights();
    }

    @OnClick(R.id.button_next)
    void onNextClick() {
        presenter.search();
    }

    @OnClick(R.id.departure_view_container)
    void onDepartureClick() {
        // true selects the departure date in the picker and false selects the return date; the
        // flag is passed on to the picker screen.
        presenter.openDatePicker(true);
    }

    @OnClick(R.id.return_view_container)
    void onReturnClick() {
        presenter.openDatePicker(false);
    }

    /**
     * Redraws only the static captions. Dates and airport names come from TimetableState, which
     * the presenter rebuilds when the language changes.
     */
    @Override
    public void onUserLanguageChanged() {
        textViewCheckbox.setText(LocalizedStringUtils.getString(R.string.only_direct_flights));
        buttonNext.setText(LocalizedStringUtils.getString(R.string.search_flight));
        departureAndReturnView.setDeparture(LocalizedStringUtils.getString(R.string.departure));
        departureAndReturnView.setDepartureHeader(LocalizedStringUtils.getString(R.string.departure));
        departureAndReturnView.setReturn(LocalizedStringUtils.getString(R.string.return_title));
        departureAndReturnView.setReturnHeader(LocalizedStringUtils.getString(R.string.return_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timetable;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.timetable));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation goes through the presenter's router instead of the fragment manager.
        toolbar.setNavigationOnClickListener(view -> presenter.goBack());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The listener is set here so the airport picker reports from, to and swap clicks to this
        // fragment.
        airportPickerView.setListener(this);
        // A missing arguments bundle yields null, which fails the instanceof check below.
        Serializable state = getArguments() == null ? null : getArguments().getSerializable(ExtraConstants.STATE);
        // savedInstanceState is null only on first creation, so the argument state is not
        // reapplied over a restored screen.
        if (savedInstanceState == null && state instanceof TimetableState) {
            updateState((TimetableState) state);
        }
    }

    @Override
    public void onFromClicked() {
        presenter.selectCityFrom();
    }

    @Override
    public void onSwapClicked() {
        presenter.swapCities();
    }

    @Override
    public void onToClicked() {
        presenter.selectCityTo();
    }

    @Override
    public TimetablePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void updateState(TimetableState state) {
        airportPickerView.setFromAirportModel(state.getFromAirportModel());
        airportPickerView.setToAirportModel(state.getToAirportModel());
        updateDates(state.getStartDate(), state.getEndDate(), state.getDaysCount());
        // The checked or unchecked icon is set as the left compound drawable; 0 clears the top,
        // right and bottom slots.
        textViewCheckbox.setCompoundDrawablesWithIntrinsicBounds(
                state.isOnlyDirectFlights() ? R.drawable.ic_checked_checkbox : R.drawable.ic_unchecked_checkbox,
                0, 0, 0
        );
        buttonNext.setEnabled(state.isSearchFlightButtonEnabled());
    }

    /**
     * Each date is either a formatted string or null, and null switches its field to the
     * placeholder text. For example, with startDate "12 May", endDate null and daysCount 0, the
     * departure value shows, the return placeholder shows, the divider stays visible, and the day
     * count and clear button are hidden.
     */
    private void updateDates(String startDate, String endDate, int daysCount) {
        textViewStartDate.setText(startDate);
        textViewEndDate.setText(endDate);
        textViewDaysCount.setText(String.valueOf(daysCount));
        textViewDays.setText(LocalizedStringUtils.getQuantityString(R.plurals.days, daysCount));
        // The divider and the day-count block swap places: the count appears only when both dates
        // are set.
        divider.setVisibility(startDate != null && endDate != null ? View.GONE : View.VISIBLE);
        daysCountView.setVisibility(startDate != null && endDate != null ? View.VISIBLE : View.GONE);
        textViewReturn.setVisibility(endDate == null ? View.VISIBLE : View.GONE);
        returnView.setVisibility(endDate == null ? View.GONE : View.VISIBLE);
        textViewDeparture.setVisibility(startDate == null ? View.VISIBLE : View.GONE);
        departureView.setVisibility(startDate == null ? View.GONE : View.VISIBLE);
        // The clear button depends only on endDate, matching clearDates, which removes only the
        // end date.
        imageViewClear.setVisibility(endDate == null ? View.GONE : View.VISIBLE);
    }
}
