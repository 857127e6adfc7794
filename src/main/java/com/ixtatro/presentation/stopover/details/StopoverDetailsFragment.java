/*
 * Stopover travel-details form with fields for arrival flight, departure flight, booking reference
 * and email. On creation it gives the text-change streams to the presenter, which enables the Next
 * button and shows per-field errors. Next sends the four texts to presenter.submit. Pausing saves
 * them through presenter.saveFields, and the presenter pushes stored values back through update.
 * All user-visible labels are set from localized strings in onUserLanguageChanged, not from the
 * layout.
 */
package com.ixtatro.presentation.stopover.details;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

/**
 * @see StopoverDetailsView
 */
public class StopoverDetailsFragment extends ChildFragment implements StopoverDetailsView {

    /**
     * Filled by the generated presenter binder before the view callbacks here use it. Each
     * listener and callback below dereferences it.
     */
    @InjectPresenter
    StopoverDetailsPresenter presenter;

    @BindView(R.id.edit_text_arrival_flight_number)
    ExtendedEditTextWrapper editTextArrivalFlightNumber;

    @BindView(R.id.edit_text_departure_flight_number)
    ExtendedEditTextWrapper editTextDepartureFlightNumber;

    @BindView(R.id.edit_text_booking_reference)
    ExtendedEditTextWrapper editTextBookingReference;

    @BindView(R.id.edit_text_email)
    ExtendedEditTextWrapper editTextEmail;

    @BindView(R.id.button_next)
    Button buttonNext;


    @Override
    protected void onToolbarReady(Toolbar toolbar) {

        toolbar.setTitle(LocalizedStringUtils.getString(R.string.stopover_details));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The keyboard is hidden before routing back, so it does not stay open over the previous
        // screen.
        toolbar.setNavigationOnClickListener(v -> {
            hideKeyboard();
            presenter.goBack();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stopover_details;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupInputFields();
    }

    /**
     * Wires back-press handling, input filters and live validation for the four fields. The
     * validation subscriptions are registered through addDisposables, so they are released
     * together with the fragment's other disposables.
     */
    private void setupInputFields() {

        editTextArrivalFlightNumber.setOnBackPressedListener(this);
        editTextDepartureFlightNumber.setOnBackPressedListener(this);
        editTextBookingReference.setOnBackPressedListener(this);
        editTextEmail.setOnBackPressedListener(this);
        // Only the last field closes the keyboard on the Done action. Returning true consumes that
        // action; any other action returns false and keeps its default handling.
        editTextEmail.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        // Both flight fields share the same flight-number filter, while the booking reference and
        // email fields each get their own.
        editTextArrivalFlightNumber.setInputType(InputFilterHelper.flightNumberWithPrefixHelper);
        editTextDepartureFlightNumber.setInputType(InputFilterHelper.flightNumberWithPrefixHelper);
        editTextBookingReference.setInputType(InputFilterHelper.bookingReferenceHelper);
        editTextEmail.setInputType(InputFilterHelper.emailHelper);

        // The presenter combines these four streams. It drives updateButtonState and the validate*
        // callbacks below.
        addDisposables(presenter.subscribeValidation(
                editTextArrivalFlightNumber.observeTextChanges(),
                editTextDepartureFlightNumber.observeTextChanges(),
                editTextBookingReference.observeTextChanges(),
                editTextEmail.observeTextChanges()));
    }

    /**
     * Sends the current texts, not the stored parameters, so unsaved edits take part in the
     * booking check.
     */
    @OnClick(R.id.button_next)
    void onNextClick() {
        hideKeyboard();
        presenter.submit(
                editTextArrivalFlightNumber.getText(),
                editTextDepartureFlightNumber.getText(),
                editTextBookingReference.getText(),
                editTextEmail.getText());
    }

    /**
     * Called with values the presenter loaded from the stored stopover parameters, so a reopened
     * form shows what was saved on the last pause.
     */
    @Override
    public void update(@NonNull StopoverDetailsState state) {
        editTextArrivalFlightNumber.setText(state.getArrivalFlightNumber());
        editTextDepartureFlightNumber.setText(state.getDepartureFlightNumber());
        editTextBookingReference.setText(state.getBookingReference());
        editTextEmail.setText(state.getEmail());
    }

    /**
     * Re-applies every header, hint and the button label, so switching language refreshes the form
     * without recreating it.
     */
    @Override
    public void onUserLanguageChanged() {

        buttonNext.setText(LocalizedStringUtils.getString(R.string.next));
        editTextArrivalFlightNumber.setHeader(LocalizedStringUtils.getString(R.string.arrival_flight));
        editTextArrivalFlightNumber.setHint(LocalizedStringUtils.getString(R.string.enter_flight_number));
        editTextDepartureFlightNumber.setHeader(LocalizedStringUtils.getString(R.string.departure_flight));
        editTextDepartureFlightNumber.setHint(LocalizedStringUtils.getString(R.string.enter_flight_number));
        editTextBookingReference.setHeader(LocalizedStringUtils.getString(R.string.flight_booking_ref_number));
        editTextBookingReference.setHint(LocalizedStringUtils.getString(R.string.enter_flight_booking_ref_number));
        editTextEmail.setHeader(LocalizedStringUtils.getString(R.string.your_email));
        editTextEmail.setHint(LocalizedStringUtils.getString(R.string.enter_your_email));
    }

    @Override
    public StopoverDetailsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void updateButtonState(boolean enabled) {
        buttonNext.setEnabled(enabled);
    }

    /**
     * A null error clears the field's error display. The presenter passes null for every field
     * without a matching validation error.
     */
    @Override
    public void validateArrivalFlightNumber(@Nullable String error) {
        editTextArrivalFlightNumber.showError(error);
    }

    @Override
    public void validateDepartureFlightNumber(@Nullable String error) {
        editTextDepartureFlightNumber.showError(error);
    }

    @Override
    public void validateBookingReference(@Nullable String error) {
        editTextBookingReference.showError(error);
    }

    @Override
    public void validateEmail(@Nullable String error) {
        editTextEmail.showError(error);
    }

    /**
     * Saving on pause keeps the typed values in the stored parameters, so they can be shown again
     * when the screen is next created.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        presenter.saveFields(
                editTextArrivalFlightNumber.getText(),
                editTextDepartureFlightNumber.getText(),
                editTextBookingReference.getText(),
                editTextEmail.getText());
    }
}
