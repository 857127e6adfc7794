/*
 * Screen for looking up a booking by surname and booking reference, acting as the MyBookingView
 * that MyBookingPresenter drives. onPostCreate sets up both input wrappers and their filters, then
 * subscribes the presenter's validation to their text streams and keeps the returned disposables.
 * The presenter sends back stored texts through update, error texts through the validate methods
 * and the Next button state through updateButtonState. Next, onPause and the toolbar back arrow
 * each hide the keyboard before calling the presenter.
 */
package com.ixtatro.presentation.mybooking;

import android.os.Bundle;
import android.widget.Button;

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

public class MyBookingFragment extends ChildFragment implements MyBookingView {

    /**
     * Assigned through MyBookingFragment$$PresentersBinder, which is why the field is
     * package-visible.
     */
    @InjectPresenter
    MyBookingPresenter presenter;

    @BindView(R.id.edit_text_last_name)
    ExtendedEditTextWrapper editTextLastName;

    @BindView(R.id.edit_text_booking_reference)
    ExtendedEditTextWrapper editTextBookingReference;

    @BindView(R.id.button_next)
    Button buttonNext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_booking;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupInputs();
    }

    private void setupInputs() {
        editTextLastName.setOnBackPressedListener(this);
        editTextBookingReference.setOnBackPressedListener(this);

        editTextLastName.setInputType(InputFilterHelper.lastNameHelper);
        editTextBookingReference.setInputType(InputFilterHelper.bookingReferenceHelper);

        // Both text streams feed two presenter subscriptions, one for the button state and one for
        // validation; the fragment keeps the returned disposables because the streams come from
        // its own views.
        addDisposables(presenter.bindValidation(editTextLastName.observeTextChanges(),
                editTextBookingReference.observeTextChanges()));
    }

    @OnClick
    void onNextClick() {
        hideKeyboard();
        // The texts are read at click time; the presenter submits them and saves them only when
        // the submission succeeds.
        presenter.searchBooking(editTextLastName.getText(), editTextBookingReference.getText());
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        // Passes the current texts to the presenter, which merges them into the default parameters
        // and stores them without submitting.
        presenter.saveState(editTextLastName.getText(), editTextBookingReference.getText());
    }

    @Override
    public MyBookingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void validateLastName(String error) {
        editTextLastName.showError(error);
    }

    @Override
    public void validateBookingReference(String error) {
        editTextBookingReference.showError(error);
    }

    @Override
    public void updateButtonState(boolean enabled) {
        buttonNext.setEnabled(enabled);
    }

    @Override
    public void update(MyBookingState state) {
        editTextLastName.setText(state.getLastName());
        editTextBookingReference.setText(state.getBookingReference());
    }

    @Override
    public void onUserLanguageChanged() {
        // Reloads every visible text in the new language; the booking reference field uses one
        // string for both its header and its hint.
        buttonNext.setText(LocalizedStringUtils.getString(R.string.next));

        editTextLastName.setHeader(LocalizedStringUtils.getString(R.string.surname_title));
        editTextLastName.setHint(LocalizedStringUtils.getString(R.string.surname_hint));

        editTextBookingReference.setHeader(LocalizedStringUtils.getString(R.string.booking_reference));
        editTextBookingReference.setHint(LocalizedStringUtils.getString(R.string.booking_reference));

    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.my_booking));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow hides the keyboard and then lets the presenter exit the screen.
        toolbar.setNavigationOnClickListener(v -> {
            hideKeyboard();
            presenter.onBackPressed();
        });
    }
}
