/*
 * Shows a form for adding a saved passenger, with first name, last name, membership number, an
 * Mr/Ms title choice and a complete button. User actions are passed to the Moxy-injected
 * NewPassengerPresenter: the toolbar back arrow calls goBack, the title radios call
 * onTitleSelected and the button calls submitForm. Before leaving or submitting, the fragment
 * hides the keyboard. setUpListeners runs from onPostCreate and relies on the ButterKnife-bound
 * view fields already being set.
 */
package com.ixtatro.presentation.savedpassengers.newpassenger;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class NewPassengerFragment extends ChildFragment implements NewPassengerView {

    @InjectPresenter
    NewPassengerPresenter presenter;

    @BindView(R.id.edit_text_first_name)
    ExtendedEditTextWrapper editTextFirstName;

    @BindView(R.id.edit_text_last_name)
    ExtendedEditTextWrapper editTextLastName;

    @BindView(R.id.edit_text_membership_number)
    ExtendedEditTextWrapper editTextMembershipNumber;

    @BindView(R.id.button_complete_form)
    Button buttonCompleteForm;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_passenger;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.saved_passengers));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The keyboard is closed first so it does not stay open while the presenter navigates
        // away.
        toolbar.setNavigationOnClickListener(view -> {
            hideKeyboard();
            presenter.goBack();
        });
    }

    private void setUpListeners() {
        editTextFirstName.setOnBackPressedListener(this);
        editTextLastName.setOnBackPressedListener(this);
        editTextMembershipNumber.setOnBackPressedListener(this);
        // Only the Done action is consumed here; returning false for any other action leaves it to
        // the editor's default handling.
        editTextMembershipNumber.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        // Each field gets its own input rules from InputFilterHelper, so first name, last name and
        // membership number can accept different characters.
        editTextFirstName.setInputType(InputFilterHelper.firstNameHelper);
        editTextLastName.setInputType(InputFilterHelper.lastNameHelper);
        editTextMembershipNumber.setInputType(InputFilterHelper.membershipNumberHelper);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setUpListeners();
    }

    @OnCheckedChanged({R.id.radio_button_mr, R.id.radio_button_ms})
    void onTitleChange(CompoundButton compoundButton, boolean isChecked) {
        // Both radios report through this method, including when one is unchecked, so only checked
        // events are forwarded. For example, switching from Mr to Ms fires false for Mr, which is
        // ignored, and true for Ms, which gives one onTitleSelected(false) call.
        switch (compoundButton.getId()) {
            case R.id.radio_button_mr:
                if (isChecked) presenter.onTitleSelected(true);
                break;

            case R.id.radio_button_ms:
                if (isChecked) presenter.onTitleSelected(false);
                break;
        }
    }

    @OnClick(R.id.button_complete_form)
    void onCompleteFormClick() {
        hideKeyboard();
        presenter.submitForm();
    }

    @Override
    public NewPassengerPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding on pause keeps the keyboard from remaining visible once the fragment is no longer
        // in the foreground.
        hideKeyboard();
    }
}
