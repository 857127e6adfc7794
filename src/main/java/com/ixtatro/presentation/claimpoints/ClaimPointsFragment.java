/*
 * Screen form for claiming points for a past flight: it shows route, date, ticket number and
 * flight number fields and forwards every user action to the presenter. The presenter owns the
 * form state and drives the view back through update, the two validate methods and
 * updateButtonState. Field text reaches the presenter in two ways: live change streams bound in
 * setupViews, and a snapshot pushed in onPause so edits are kept when the screen is left.
 * Submitting also passes a credential read from default shared preferences and decrypted through
 * KeyStoreCrypto.
 */
package com.ixtatro.presentation.claimpoints;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.widgets.AirportPickerView;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;
import com.ixtatro.sdk.secret.keystore.KeyStoreCrypto;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class ClaimPointsFragment extends ChildFragment implements ClaimPointsView, AirportPickerView.Listener {
    @BindView(R.id.airport_picker_view)
    AirportPickerView airportPickerView;
    @BindView(R.id.text_view_flight_date)
    TextView textViewFlightDate;
    @BindView(R.id.edit_text_ticket_number)
    ExtendedEditTextWrapper editTextTicketNumber;
    @BindView(R.id.edit_text_flight_number)
    ExtendedEditTextWrapper editTextFlightNumber;
    @BindView(R.id.text_view_date_of_flight)
    TextView textViewFlightDateTitle;
    @BindView(R.id.button_claim)
    Button buttonClaim;
    @InjectPresenter
    ClaimPointsPresenter presenter;

    @OnClick
    void onClaimClick() {
        SharedPreferences shPrefClaimPoints = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The stored value is read with an empty-string default and decrypted with the keystore
        // helper.
        String NomadPass = KeyStoreCrypto.decrypt(shPrefClaimPoints, "LOGINGPASSWORD_KEY", shPrefClaimPoints.getString("LOGINGPASSWORD", ""));
        hideKeyboard();
        // A null decryption result becomes an empty string, so the presenter never receives null
        // for the third argument of submitClaim from here.
        presenter.submitClaim(editTextTicketNumber.getText(), editTextFlightNumber.getText(), NomadPass != null ? NomadPass : "");
    }

    @OnClick
    void onFlightDateClick() {
        hideKeyboard();
        presenter.showDatePicker();
    }

    @Override
    public boolean onBackPressed() {
        // The presenter's answer is returned as this fragment's back-press result, so the
        // presenter decides whether the back press is consumed here.
        return presenter.checkNomadClubEligibility();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claim_points;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.claim_points_toolbar));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> {
            hideKeyboard();
            presenter.goBack();
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        airportPickerView.setListener(this);
        editTextTicketNumber.setOnBackPressedListener(this);
        editTextFlightNumber.setOnBackPressedListener(this);
        // Only the Done IME action is consumed, and it just closes the keyboard; any other action
        // returns false and keeps its default handling.
        editTextFlightNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        editTextTicketNumber.setInputType(InputFilterHelper.ticketNumberHelper);
        editTextFlightNumber.setInputType(InputFilterHelper.flightNumberHelper);
        // The subscriptions returned by bindInputs are handed to addDisposables, which holds them
        // for this fragment.
        addDisposables(presenter.bindInputs(editTextTicketNumber.observeTextChanges(),
                editTextFlightNumber.observeTextChanges()));
    }

    @Override
    public void onFromClicked() {
        presenter.openSelectCityFrom();
    }

    @Override
    public void onToClicked() {
        presenter.openSelectCityTo();
    }

    @Override
    public void onSwapClicked() {
        // No airport values are read here; a swap only asks the presenter to recheck its own
        // parameters.
        presenter.validateParameters();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        // Current field text is saved into presenter state on every pause, so a later update call
        // restores these values into the fields rather than older ones.
        presenter.updateParameters(editTextTicketNumber.getText(), editTextFlightNumber.getText());
    }

    @Override
    public ClaimPointsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void validateTicketNumber(String message) {
        editTextTicketNumber.showError(message);
    }

    @Override
    public void validateFlightNumber(String message) {
        editTextFlightNumber.showError(message);
    }

    @Override
    public void update(ClaimPointsState state) {
        // Each call rewrites all five widgets from the state, so any text in the two fields is
        // replaced by the state's ticket and flight numbers.
        airportPickerView.setFromAirportModel(state.getFromAirportModel());
        airportPickerView.setToAirportModel(state.getToAirportModel());
        textViewFlightDate.setText(state.getFlightDate());
        editTextTicketNumber.setText(state.getTicketNumber());
        editTextFlightNumber.setText(state.getFlightNumber());
    }

    @Override
    public void updateButtonState(boolean isEnabled) {
        buttonClaim.setEnabled(isEnabled);
    }

    @Override
    public void onUserLanguageChanged() {
        // Header and button texts are reapplied from localized strings so the form follows a
        // language change without being rebuilt.
        textViewFlightDateTitle.setText(LocalizedStringUtils.getString(R.string.date_of_flight));
        editTextTicketNumber.setHeader(LocalizedStringUtils.getString(R.string.ticket_number));
        editTextFlightNumber.setHeader(LocalizedStringUtils.getString(R.string.flight_number));
        buttonClaim.setText(LocalizedStringUtils.getString(R.string.claim));
    }
}
