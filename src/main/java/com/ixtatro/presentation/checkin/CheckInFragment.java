/*
 * Check-in form screen: the user picks an identification type in a dialog, types a last name and a
 * matching field value, then taps next to start check-in. Text changes stream to the presenter
 * through subscribeValidation, which answers through updateButtonState and the two validate
 * callbacks, while update refills the whole form from presenter state. Typed values are pushed
 * back with saveParameters on pause and before the type dialog opens. On tall screens, a
 * KeyboardBehaviour toggles the lower info text while the keyboard is shown.
 */
package com.ixtatro.presentation.checkin;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.checkin.dialogs.CheckInParameterDialogArguments;
import com.ixtatro.presentation.checkin.dialogs.CheckInParameterDialogFragment;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.core.widgets.KeyboardBehaviour;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;
import com.ixtatro.presentation.utils.ui.DisplayUtils;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class CheckInFragment extends ChildFragment implements CheckInView {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.text_view_header)
    TextView textViewHeader;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.text_view_small_screen)
    TextView textViewSmallScreen;
    @BindView(R.id.text_view_large_screen)
    TextView textViewLargeScreen;
    @BindView(R.id.edit_text_last_name)
    ExtendedEditTextWrapper editTextLastName;
    @BindView(R.id.edit_text_field_value)
    ExtendedEditTextWrapper editTextFieldValue;
    @BindView(R.id.button_next)
    Button buttonNext;

    /**
     * Stays false until update has filled the fields once, so onPause does not save the empty
     * fields of a not-yet-populated form over the stored parameters.
     */
    private boolean stateLoaded;

    @InjectPresenter
    CheckInPresenter presenter;

    /**
     * Created only on large screens in onPostCreate and null otherwise, which is why onPause and
     * onResume null-check it.
     */
    private KeyboardBehaviour keyboardBehaviour;

    @OnClick(R.id.button_next)
    void onNextClick() {
        hideKeyboard();
        // The presenter saves both values and submits them; a failure here is what later allows
        // field errors to appear while typing.
        presenter.checkIn(editTextLastName.getText(), editTextFieldValue.getText());
    }

    @OnClick({R.id.text_view_header, R.id.text_view_title})
    void onParameterTypeClick() {
        hideKeyboard();
        // The current text is saved before the dialog opens, so the typed values are already
        // stored when the type choice comes back.
        presenter.saveParameters(editTextLastName.getText(), editTextFieldValue.getText());
        CheckInParameterDialogFragment dialog = new CheckInParameterDialogFragment();
        // The dialog receives arguments built with no options set.
        CheckInParameterDialogArguments arguments = CheckInParameterDialogArguments.create().build();
        dialog.showFragment(getChildFragmentManager(), "DIALOG_TAG_CHECK_IN", arguments);
    }

    @Override
    public void onPause() {
        super.onPause();

        hideKeyboard();
        // Without this guard, a pause before the first update would save the blank initial field
        // text.
        if (stateLoaded) {
            presenter.saveParameters(editTextLastName.getText(), editTextFieldValue.getText());
        }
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
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.check_in));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_in;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Reset on each view creation because the bound fields are new and stay empty until update
        // runs again.
        stateLoaded = false;

        setupListeners();

        // Tall screens show the info text in the lower block, which hides while the keyboard is open
        boolean isLargeScreen = DisplayUtils.getScreenSizeDp().y > 610;
        // For example, a screen 640 dp tall is above 610, so only textViewLargeScreen shows; at
        // 560 dp only textViewSmallScreen shows.
        textViewSmallScreen.setVisibility(isLargeScreen ? View.GONE : View.VISIBLE);
        textViewLargeScreen.setVisibility(isLargeScreen ? View.VISIBLE : View.GONE);

        if (isLargeScreen) {
            // The behaviour passes visibility values straight to
            // textViewLargeScreen.setVisibility, so the text hides and reappears with the
            // keyboard.
            keyboardBehaviour = new KeyboardBehaviour(content, textViewLargeScreen::setVisibility);
        }
    }

    @Override
    public CheckInPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed: the presenter switches to the home partition and the default
        // back handling never runs.
        presenter.openHome();
        return true;
    }

    private void setupListeners() {
        // Both inputs report back presses to this fragment, which is passed as their listener.
        editTextLastName.setOnBackPressedListener(this);
        editTextFieldValue.setOnBackPressedListener(this);

        // Done only closes the keyboard and consumes the action; any other action returns false
        // and gets default handling.
        editTextFieldValue.setOnEditorActionListener((v, actionId, event) -> {

            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    hideKeyboard();
                    return true;

                default:
                    return false;
            }
        });

        // The last-name field's input type is fixed here, while the second field's type comes from
        // state in update.
        editTextLastName.setInputType(InputFilterHelper.lastNameHelper);

        // The presenter returns two subscriptions, for button state and for field errors, and both
        // are handed to the fragment's disposables.
        addDisposables(
                presenter.subscribeValidation(
                        editTextLastName.observeTextChanges(),
                        editTextFieldValue.observeTextChanges()
                )
        );
    }

    @Override
    public void update(CheckInState checkInState) {
        // Title, header, hint, input type and text of the second field all follow the selected
        // parameter type, so they are set together.
        textViewTitle.setText(checkInState.getParameterType());
        editTextLastName.setText(checkInState.getLastName());
        editTextFieldValue.setHeader(checkInState.getFieldHeader());
        editTextFieldValue.setHint(checkInState.getFieldHint());
        editTextFieldValue.setInputType(checkInState.getInputFilterHelper());
        editTextFieldValue.setText(checkInState.getFieldValue());

        stateLoaded = true;
    }

    @Override
    public void updateButtonState(boolean enabled) {
        buttonNext.setEnabled(enabled);
    }

    @Override
    public void validateLastName(String errorMessage) {
        // errorMessage is null when the presenter found no last-name error.
        editTextLastName.showError(errorMessage);
    }

    @Override
    public void validateFieldValue(String errorMessage) {
        // errorMessage is null when none of the booking, membership or ticket errors were
        // reported.
        editTextFieldValue.showError(errorMessage);
    }

    @Override
    public void onUserLanguageChanged() {
        // Resets only the fixed labels in the current language; the title and the second field's
        // header and hint come from update instead.
        textViewHeader.setText(LocalizedStringUtils.getString(R.string.form_of_identification));
        editTextLastName.setHeader(LocalizedStringUtils.getString(R.string.surname_title));
        editTextLastName.setHint(LocalizedStringUtils.getString(R.string.surname_hint));
        textViewSmallScreen.setText(LocalizedStringUtils.getString(R.string.check_in_info));
        textViewLargeScreen.setText(LocalizedStringUtils.getString(R.string.check_in_info));
        buttonNext.setText(LocalizedStringUtils.getString(R.string.start_check_in));
    }
}
