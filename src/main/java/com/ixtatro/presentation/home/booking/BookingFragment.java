/*
 * Draws the flight search form from a BookingState: airports, departure and return dates with a
 * day count, passenger counts and flight class. Taps on the form go to the presenter, which loads
 * or saves booking parameters and navigates, and the state it emits comes back through
 * updateState. On first creation only, a BookingState passed in the fragment arguments is drawn at
 * once. The passengers tap is handled here directly by opening a dialog, without the presenter.
 */
package com.ixtatro.presentation.home.booking;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.widgets.AirportPickerView;
import com.ixtatro.presentation.core.widgets.DepartureAndReturnView;
import com.ixtatro.presentation.home.booking.dialogs.PassengersDialogArguments;
import com.ixtatro.presentation.home.booking.dialogs.PassengersDialogFragment;

import java.io.Serializable;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class BookingFragment extends ChildFragment implements BookingView, AirportPickerView.Listener {

    /**
     * Filled by Moxy through BookingFragment$$PresentersBinder, not by any constructor.
     */
    @InjectPresenter BookingPresenter presenter;

    @BindView(R.id.airport_picker_view) AirportPickerView airportPickerView;

    @BindView(R.id.departure_view) View departureView;

    @BindView(R.id.departure_and_return_view) DepartureAndReturnView departureAndReturnView;

    @BindView(R.id.text_view_departure) TextView textViewDeparture;

    @BindView(R.id.days_count_view) View daysCountView;
    @BindView(R.id.divider) View divider;

    @BindView(R.id.return_view) View returnView;

    @BindView(R.id.text_view_return) TextView textViewReturn;

    @BindView(R.id.image_view_clear) ImageView imageViewClear;

    @BindView(R.id.text_view_passengers_class) TextView textViewPassengersAndClass;

    @BindView(R.id.text_view_start_date) TextView textViewStartDate;
    @BindView(R.id.text_view_end_date) TextView textViewEndDate;
    @BindView(R.id.text_view_days_count) TextView textViewDaysCount;

    @BindView(R.id.text_view_days) TextView textViewDays;

    @BindView(R.id.text_view_adults_number) TextView textViewAdultsNumber;
    @BindView(R.id.text_view_children_number) TextView textViewChildrenNumber;
    @BindView(R.id.image_view_child) ImageView imageViewChild;
    @BindView(R.id.text_view_infants_number) TextView textViewInfantsNumber;
    @BindView(R.id.image_view_infant) ImageView imageViewInfant;

    @BindView(R.id.text_view_flight_class) TextView textViewFlightClass;

    @OnClick(R.id.image_view_clear)
    void onClearClick() {
        presenter.clearDates();
    }

    @OnClick(R.id.departure_view_container) void onDepartureClick() {
        // true asks the presenter to open the picker with the departure side selected, and
        // onReturnClick passes false.
        presenter.openDatePicker(true);
    }

    @OnClick(R.id.return_view_container) void onReturnClick() {
        presenter.openDatePicker(false);
    }

    @OnClick(R.id.layout_passengers_number) void onPassengersClick() {
        // Default-built arguments are used, and the child fragment manager scopes the dialog to
        // this fragment.
        new PassengersDialogFragment().showFragment(getChildFragmentManager(), "DIALOG_TAG_PASSENGERS", PassengersDialogArguments.builder().build());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booking;
    }

    @Override
    public void onUserLanguageChanged() {
        // Each label is fetched again, so a language switch shows without rebuilding the view. The
        // departure and return strings fill both the placeholder texts and the headers.
        departureAndReturnView.setReturn(LocalizedStringUtils.getString(R.string.return_title));
        departureAndReturnView.setDeparture(LocalizedStringUtils.getString(R.string.departure));

        departureAndReturnView.setDepartureHeader(LocalizedStringUtils.getString(R.string.departure));
        departureAndReturnView.setReturnHeader(LocalizedStringUtils.getString(R.string.return_title));

        textViewPassengersAndClass.setText(LocalizedStringUtils.getString(R.string.passengers_and_class));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Picker taps come back through onFromClicked, onSwapClicked and onToClicked.
        airportPickerView.setListener(this);

        // Null arguments and a missing key both give null, which the instanceof check below
        // rejects.
        Serializable serializable = getArguments() == null ? null : getArguments().getSerializable(ExtraConstants.STATE);

        // A recreated fragment skips the arguments, so they are drawn only on first creation.
        if (savedInstanceState == null) {

            if (serializable instanceof BookingState) {
                updateState((BookingState) serializable);
            }
        }
    }

    @Override
    public void onFromClicked() {
        presenter.selectFromCity();
    }

    @Override
    public void onSwapClicked() {
        presenter.swapAirports();
    }

    @Override
    public void onToClicked() {
        presenter.selectToCity();
    }

    @Override
    public BookingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void updateState(BookingState bookingState) {
        airportPickerView.setFromAirportModel(bookingState.getFromAirportModel());
        airportPickerView.setToAirportModel(bookingState.getToAirportModel());

        updateDates(bookingState.getStartDate(), bookingState.getEndDate(), bookingState.getDaysCount());
        updatePassengers(bookingState.getAdultsNumber(), bookingState.getChildrenNumber(), bookingState.getInfantsNumber());

        // A null class clears the text. A class other than ECONOMY or BUSINESS matches no case and
        // leaves the previous text showing.
        if (bookingState.getFlightClass() != null) {

            switch (bookingState.getFlightClass()) {

                case ECONOMY:
                    textViewFlightClass.setText(LocalizedStringUtils.getString(R.string.flight_class_economy));
                    break;

                case BUSINESS:
                    textViewFlightClass.setText(LocalizedStringUtils.getString(R.string.flight_class_business));
                    break;
            }

        } else {
            textViewFlightClass.setText("");
        }
    }

    private void updateDates(String startDate, String endDate, int daysCount) {
        textViewStartDate.setText(startDate);
        textViewEndDate.setText(endDate);

        // The count and its plural word are set even when a date is missing, but daysCountView is
        // hidden in that case.
        textViewDaysCount.setText(String.valueOf(daysCount));
        textViewDays.setText(LocalizedStringUtils.getQuantityString(R.plurals.days, daysCount));

        // If either date is missing, the divider shows in place of the day counter. For example,
        // start set and end null gives divider VISIBLE, daysCountView GONE, return placeholder
        // VISIBLE, returnView GONE and the clear icon GONE.
        divider.setVisibility((startDate == null || endDate == null) ? View.VISIBLE : View.GONE);
        daysCountView.setVisibility((startDate == null || endDate == null) ? View.GONE : View.VISIBLE);

        // In each pair, the placeholder text and the filled block switch on the same null check,
        // so exactly one of the two is visible.
        textViewReturn.setVisibility(endDate == null ? View.VISIBLE : View.GONE);
        returnView.setVisibility(endDate == null ? View.GONE : View.VISIBLE);

        textViewDeparture.setVisibility(startDate == null ? View.VISIBLE : View.GONE);
        departureView.setVisibility(startDate == null ? View.GONE : View.VISIBLE);

        // The clear icon shows only when a return date exists, matching clearDates in the
        // presenter, which removes only the end date.
        imageViewClear.setVisibility(endDate == null ? View.GONE : View.VISIBLE);
    }

    private void updatePassengers(int adults, int children, int infants) {
        textViewAdultsNumber.setText(String.valueOf(adults));
        textViewChildrenNumber.setText(String.valueOf(children));
        textViewInfantsNumber.setText(String.valueOf(infants));

        // Adults are always shown. Children and infants hide together with their icons when the
        // count is zero or below. For example, counts 2, 0, 1 show the adults and infants only.
        if (children > 0) {
            textViewChildrenNumber.setVisibility(View.VISIBLE);
            imageViewChild.setVisibility(View.VISIBLE);

        } else {
            textViewChildrenNumber.setVisibility(View.GONE);
            imageViewChild.setVisibility(View.GONE);
        }

        if (infants > 0) {
            textViewInfantsNumber.setVisibility(View.VISIBLE);
            imageViewInfant.setVisibility(View.VISIBLE);

        } else {
            textViewInfantsNumber.setVisibility(View.GONE);
            imageViewInfant.setVisibility(View.GONE);
        }
    }
}
