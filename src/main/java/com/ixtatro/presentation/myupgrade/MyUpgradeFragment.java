/*
 * Shows the upgrade check form, with last name and booking reference inputs, a check button and
 * localized texts, and passes user actions to MyUpgradePresenter. After super.onPostCreate,
 * setupInputs sets filters and key handling and binds both fields' text streams to the presenter.
 * The presenter replies through update, updateButtonState and the two validate methods. The check
 * button, the toolbar back arrow and the info menu item call the presenter, and onPause saves the
 * typed text there.
 */
package com.ixtatro.presentation.myupgrade;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class MyUpgradeFragment extends ChildFragment implements MyUpgradeView {
    @InjectPresenter
    MyUpgradePresenter presenter;

    @BindView(R.id.edit_text_last_name)
    ExtendedEditTextWrapper editTextLastName;
    @BindView(R.id.edit_text_booking_reference)
    ExtendedEditTextWrapper editTextBookingReference;
    @BindView(R.id.text_view_my_upgrade_title)
    TextView textViewMyUpgradeTitle;
    @BindView(R.id.text_view_my_upgrade_subtitle)
    TextView textViewMyUpgradeSubtitle;
    @BindView(R.id.text_view_my_upgrade_header)
    TextView textViewMyUpgradeHeader;
    @BindView(R.id.button_check)
    Button buttonCheck;

    /**
     * Reads the bound views and the injected presenter, so it depends on both being set when
     * onPostCreate calls it.
     */
    private void setupInputs() {
        editTextLastName.setOnBackPressedListener(this);
        editTextBookingReference.setOnBackPressedListener(this);

        editTextBookingReference.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done key is consumed: it closes the keyboard and returns true, while any
            // other action returns false so the field handles it as usual.
            if (actionId != EditorInfo.IME_ACTION_DONE) return false;
            hideKeyboard();
            return true;
        });

        editTextLastName.setInputType(InputFilterHelper.lastNameHelper);
        editTextBookingReference.setInputType(InputFilterHelper.bookingReferenceHelper);
        // Both text streams go to the presenter together. The returned subscriptions are handed to
        // addDisposables.
        addDisposables(presenter.bindFields(editTextLastName.observeTextChanges(), editTextBookingReference.observeTextChanges()));
    }

    @OnClick(R.id.button_check)
    void onCheckClick() {
        hideKeyboard();
        // Reads both fields at click time and sends them to onSubmit after hiding the keyboard.
        presenter.onSubmit(editTextLastName.getText(), editTextBookingReference.getText());
    }

    @Override
    public MyUpgradePresenter getPresenter() {
        return presenter;
    }

    /**
     * The argument is the message to show on the field, not a last name.
     */
    @Override
    public void validateLastName(String error) {
        editTextLastName.showError(error);
    }

    /**
     * Writes both stored values back into the inputs, which restores the typed text saved by
     * onPause.
     */
    @Override
    public void update(MyUpgradeState state) {
        editTextLastName.setText(state.getLastName());
        editTextBookingReference.setText(state.getBookingReference());
    }

    @Override
    public void updateButtonState(boolean buttonEnabled) {
        buttonCheck.setEnabled(buttonEnabled);
    }

    @Override
    public void validateBookingReference(String error) {
        editTextBookingReference.showError(error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_upgrade;
    }

    /**
     * Reloads each label, header and hint through LocalizedStringUtils so the texts follow the
     * newly chosen language.
     */
    @Override
    public void onUserLanguageChanged() {
        buttonCheck.setText(LocalizedStringUtils.getString(R.string.check_eligibility));
        textViewMyUpgradeTitle.setText(LocalizedStringUtils.getString(R.string.my_upgrade_title));
        textViewMyUpgradeSubtitle.setText(LocalizedStringUtils.getString(R.string.my_upgrade_subtitle));
        textViewMyUpgradeHeader.setText(LocalizedStringUtils.getString(R.string.my_upgrade_header));
        editTextLastName.setHeader(LocalizedStringUtils.getString(R.string.surname_title));
        editTextLastName.setHint(LocalizedStringUtils.getString(R.string.surname_hint));
        editTextBookingReference.setHeader(LocalizedStringUtils.getString(R.string.booking_reference));
        editTextBookingReference.setHint(LocalizedStringUtils.getString(R.string.your_booking_reference));
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.my_upgrade));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> {
            presenter.onBackPressed();
        });

        toolbar.inflateMenu(R.menu.my_upgrade);
        // Only the info item is handled here; returning false for any other item leaves it
        // unhandled by this listener.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_info) {
                presenter.onWebInfoClicked();
                return true;
            }

            return false;
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        hideKeyboard();
        // The current input is saved to the presenter on pause so update can restore it when
        // the view is recreated.
        presenter.onFieldsChanged(editTextLastName.getText(), editTextBookingReference.getText());
    }

    /**
     * setupInputs runs after the parent's onPostCreate work so the fields it configures are ready.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setupInputs();
    }
}
