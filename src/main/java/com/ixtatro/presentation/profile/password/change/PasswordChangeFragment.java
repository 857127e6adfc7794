/*
 * Shows the password-change form and passes all user input to the presenter. Once the view is set
 * up, the three text fields are wired so the presenter gets their text-change streams. The
 * presenter answers through the view interface with the button's enabled state and per-field
 * errors. The change button sends the three current texts to the presenter. The toolbar back arrow
 * asks the presenter to leave the screen.
 */
package com.ixtatro.presentation.profile.password.change;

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

public class PasswordChangeFragment extends ChildFragment implements PasswordChangeView {

    @BindView(R.id.button_change)
    Button buttonChange;

    @BindView(R.id.edit_text_new_password)
    ExtendedEditTextWrapper editTextNewPassword;

    @BindView(R.id.edit_text_old_password)
    ExtendedEditTextWrapper editTextOldPassword;

    @BindView(R.id.edit_text_new_password_again)
    ExtendedEditTextWrapper editTextNewPasswordAgain;

    @BindView(R.id.text_view_password_rules)
    TextView textViewPasswordRules;

    @InjectPresenter
    PasswordChangePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_change;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.change_password));

        toolbar.setNavigationIcon(R.drawable.ic_back);

        // The keyboard is hidden before navigating so it does not stay open over the previous
        // screen.
        toolbar.setNavigationOnClickListener(v -> {
            hideKeyboard();
            presenter.goBack();
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Listeners need the bound views, so this runs only after the base class has finished its
        // own post-create work.
        setupListeners();
    }

    private void setupListeners() {
        // The fragment itself handles back presses from inside each field.
        editTextOldPassword.setOnBackPressedListener(this);
        editTextNewPassword.setOnBackPressedListener(this);
        editTextNewPasswordAgain.setOnBackPressedListener(this);
        // Done on the confirmation field only closes the keyboard; returning true consumes the
        // action, while any other action id falls through to default handling.
        editTextNewPasswordAgain.setOnEditorActionListener(((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        }));
        // All three fields share one password input type, so their text is masked the same way.
        editTextOldPassword.setInputType(InputFilterHelper.passwordHelper);
        editTextNewPassword.setInputType(InputFilterHelper.passwordHelper);
        editTextNewPasswordAgain.setInputType(InputFilterHelper.passwordHelper);

        // The streams go to the presenter once here; it returns two subscriptions, for button
        // state and validation, which the fragment keeps so they can be disposed with it.
        addDisposables(presenter.subscribeToInputs(editTextOldPassword.observeTextChanges(), editTextNewPassword.observeTextChanges(),
                editTextNewPasswordAgain.observeTextChanges()
        ));
    }

    @OnClick(R.id.button_change)
    void onChangeClick() {
        hideKeyboard();
        // Passes the raw texts; the presenter silently ignores the click if any of them is empty.
        presenter.changePassword(editTextOldPassword.getText(), editTextNewPassword.getText(), editTextNewPasswordAgain.getText());
    }

    @Override
    public PasswordChangePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void updateButtonState(boolean isEnabled) {
        buttonChange.setEnabled(isEnabled);
    }

    @Override
    public void validateNewPassword(String error) {
        // The presenter passes null when no error of this kind was found, so the field shows
        // whatever showError does for null.
        editTextNewPassword.showError(error);
    }

    @Override
    public void validateNewPasswordAgain(String error) {
        editTextNewPasswordAgain.showError(error);
    }

    @Override
    public void onUserLanguageChanged() {
        textViewPasswordRules.setText(LocalizedStringUtils.getString(R.string.password_rules));
        editTextOldPassword.setHeader(LocalizedStringUtils.getString(R.string.password));
        editTextOldPassword.setHint(LocalizedStringUtils.getString(R.string.your_password));
        editTextNewPassword.setHeader(LocalizedStringUtils.getString(R.string.new_password));
        editTextNewPassword.setHint(LocalizedStringUtils.getString(R.string.create_new_password));
        editTextNewPasswordAgain.setHeader(LocalizedStringUtils.getString(R.string.confirm_password));
        editTextNewPasswordAgain.setHint(LocalizedStringUtils.getString(R.string.confirm_password));
        buttonChange.setText(LocalizedStringUtils.getString(R.string.change));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the soft keyboard from staying open when the screen leaves the foreground.
        hideKeyboard();
    }
}
