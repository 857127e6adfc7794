/*
 * Shows the screen where the user enters a membership number to request password recovery.
 * onPostCreate wires the field's text changes into the presenter, which answers with button
 * enablement, validation errors and state updates through the view methods. A send click passes
 * the current text to the presenter. onPause hands the text over so the presenter's state keeps
 * it. The keyboard listener runs only between onResume and onPause.
 */
package com.ixtatro.presentation.profile.password.recovery;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.core.widgets.KeyboardBehaviour;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class PasswordRecoveryFragment extends ChildFragment implements PasswordRecoveryView {

    @BindView(R.id.content)
    View content;

    @BindView(R.id.text_view)
    TextView textView;

    @BindView(R.id.edit_text_membership_number)
    ExtendedEditTextWrapper editTextMembershipNumber;

    @BindView(R.id.button_send)
    Button buttonSend;

    @InjectPresenter
    PasswordRecoveryPresenter presenter;

    private KeyboardBehaviour keyboardBehaviour;

    private void setUpViews() {
        editTextMembershipNumber.setOnBackPressedListener(this);
        // The Done action only hides the keyboard and consumes the event; any other action returns
        // false so the default handling still runs.
        editTextMembershipNumber.setOnEditorActionListener((textView1, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        editTextMembershipNumber.setInputType(InputFilterHelper.membershipNumberHelper);

        // Both subscriptions the presenter returns are handed to the fragment's disposables, so
        // the text-change observers are tied to the fragment's lifetime.
        addDisposables(presenter.subscribeToInput(editTextMembershipNumber.observeTextChanges()));
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        keyboardBehaviour.stopListening();
        // Giving the presenter the typed text makes its combined state stream emit it, so update()
        // restores what the user typed rather than the stored number.
        presenter.setMembershipNumber(editTextMembershipNumber.getText());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onPostCreate having already created keyboardBehaviour; calling this earlier
        // would throw a NullPointerException.
        keyboardBehaviour.startListening();
    }

    @OnClick(R.id.button_send)
    void onSendClick() {
        hideKeyboard();
        presenter.requestPasswordRecovery(editTextMembershipNumber.getText());
    }

    @Override
    public void onUserLanguageChanged() {
        // Re-reads all three strings through LocalizedStringUtils, so the visible texts follow the
        // new language without recreating the view.
        textView.setText(LocalizedStringUtils.getString(R.string.forgot_password_text));
        editTextMembershipNumber.setHint(LocalizedStringUtils.getString(R.string.membership_number));
        buttonSend.setText(LocalizedStringUtils.getString(R.string.send));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_recovery;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.forgot_password));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> {
            hideKeyboard();
            presenter.goBack();
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setUpViews();
        // textView::setVisibility is the callback, so KeyboardBehaviour controls the visibility of
        // the explanatory text while it listens on content.
        keyboardBehaviour = new KeyboardBehaviour(content, textView::setVisibility);
    }

    @Override
    public PasswordRecoveryPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void validateMembershipNumber(@Nullable String error) {
        editTextMembershipNumber.showError(error);
    }

    @Override
    public void update(PasswordRecoveryState state) {
        // Overwrites the field with the number from the state, which is either the typed text or,
        // when that is empty, the stored number.
        editTextMembershipNumber.setText(state.getMembershipNumber());
    }

    @Override
    public void updateButtonState(boolean isEnabled) {
        buttonSend.setEnabled(isEnabled);
    }
}
