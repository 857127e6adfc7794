/*
 * Drives a login screen that collects a membership number and a password and passes both text
 * streams to the presenter. The presenter answers with field errors, the login button's enabled
 * state and a full state that refills the fields and shows or hides the fingerprint button.
 * onPostCreate runs setupViews and then builds the keyboard listener, so the bindings exist before
 * onResume starts listening. Each click handler hides the keyboard before handing work to the
 * presenter. On pause the current field texts go to the presenter for storing, and login also
 * writes the password, passed through KeyStoreCrypto, into the default shared preferences.
 */
package com.ixtatro.presentation.profile.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.core.widgets.KeyboardBehaviour;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;
import com.ixtatro.sdk.secret.keystore.KeyStoreCrypto;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class ProfileLoginFragment extends ChildFragment implements ProfileLoginView
{
    @InjectPresenter
    ProfileLoginPresenter presenter;

    @BindView(R.id.content)
    View content;

    @BindView(R.id.edit_text_membership_number)
    ExtendedEditTextWrapper editTextMembershipNumber;

    @BindView(R.id.edit_text_password)
    ExtendedEditTextWrapper editTextPassword;

    @BindView(R.id.text_view_forgot_password)
    TextView textViewPasswordQuestion;

    @BindView(R.id.text_view_sign_up)
    TextView textViewSignUp;

    @BindView(R.id.button_login)
    Button buttonLogin;

    @BindView(R.id.text_view_do_not_have_account)
    TextView textViewDontHaveAccount;

    @BindView(R.id.image_view_fingerprint)
    View imageViewFingerprint;

    @BindView(R.id.delimiter)
    View delimiter;

    @BindView(R.id.bottom_view)
    View bottomView;

    /**
     * Null until onPostCreate creates it, which is why onPause and onResume check for null before
     * using it.
     */
    private KeyboardBehaviour keyboardBehaviour;

    /**
     * One underline span covers the whole string, from index 0 to its length, so an empty string
     * gets a zero-length span.
     */
    private static CharSequence underlineText( String input ) {
        SpannableString spannable = new SpannableString( input );
        spannable.setSpan( new UnderlineSpan(), 0, input.length(), 0 );
        return spannable;
    }


    private void setupViews() {
        String forgetPass = LocalizedStringUtils.getString( R.string.forgot_password );
        textViewPasswordQuestion.setText( underlineText( forgetPass ) );

        String signUp = LocalizedStringUtils.getString( R.string.sign_up );
        textViewSignUp.setText( underlineText( signUp ) );

        editTextMembershipNumber.setOnBackPressedListener( this );
        editTextPassword.setOnBackPressedListener( this );
        // The Done action on the password keyboard only hides the keyboard and consumes the event;
        // it does not start a login. Any other action returns false so the default editor handling
        // still runs.
        editTextPassword.setOnEditorActionListener((v, actionId, event) -> {
            if( actionId != EditorInfo.IME_ACTION_DONE ) {
                return false;
            }
            hideKeyboard();
            return true;
        });

        this.editTextMembershipNumber.setInputType(InputFilterHelper.membershipNumberHelper);
        this.editTextPassword.setInputType(InputFilterHelper.passwordHelper);

        // The presenter receives both text-change streams and reacts through
        // validateMembershipNumber and updateButtonState. The returned subscriptions are
        // registered with addDisposables rather than kept in a field.
        addDisposables(presenter.bindInputs( editTextMembershipNumber.observeTextChanges(), editTextPassword.observeTextChanges() ));

    }

    @OnClick(R.id.image_view_fingerprint)
    void onFingerprintClick() {
        presenter.startFingerprintAuth();
    }

    @OnClick(R.id.text_view_forgot_password)
    void onForgotPasswordClick() {
        hideKeyboard();
        presenter.openPasswordRecovery();
    }

    @OnClick(R.id.button_login)
    void onLoginClick() {
        hideKeyboard();
        // The presenter gets the raw field texts, and the keyboard is hidden before this call.
        presenter.onLoginClick( editTextMembershipNumber.getText(), editTextPassword.getText() );

        // This runs after the presenter call, on the same password text.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The encrypted value is stored under "LOGINGPASSWORD", with "LOGINGPASSWORD_KEY" passed
        // to KeyStoreCrypto.encrypt. apply writes in the background, so nothing here waits for the
        // write to finish.
        preferences.edit().putString("LOGINGPASSWORD", KeyStoreCrypto.encrypt(preferences, "LOGINGPASSWORD_KEY", editTextPassword.getText())).apply();

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The keyboard is hidden and the listener is stopped before the presenter stores the
        // texts, so no keyboard callback fires while the fragment is paused.
        hideKeyboard();
        if( keyboardBehaviour != null ) {
            keyboardBehaviour.stopListening();
        }
        // The texts saved here can come back later through updateState.
        presenter.storeCredentials(
                editTextMembershipNumber.getText(),
                editTextPassword.getText()
        );
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if( keyboardBehaviour != null ) {
            keyboardBehaviour.startListening();
        }
    }

    @OnClick(R.id.text_view_sign_up)
    void onSignUpClick() {
        hideKeyboard();
        presenter.openRegistration();
    }

    @Override
    protected void onToolbarReady( Toolbar toolbar ) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.nomad_club));
        toolbar.setNavigationIcon( R.drawable.ic_back );
        toolbar.setNavigationOnClickListener(( v ) -> {
            hideKeyboard();
            presenter.navigateToHome();
        });
    }

    @Override
    protected void onPostCreate( Bundle savedInstanceState ) {
        super.onPostCreate( savedInstanceState );

        setupViews();
        // The callback applies the same visibility value to both the delimiter and the bottom
        // view, so the two always change together.
        keyboardBehaviour = new KeyboardBehaviour( content, (vis)-> {
            delimiter.setVisibility( vis );
            bottomView.setVisibility( vis );
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_login;
    }

    @Override
    public ProfileLoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void validateMembershipNumber( String mayHaveError ) {
        // The presenter's value is passed unchanged to the field's error display.
        editTextMembershipNumber.showError( mayHaveError );
    }

    @Override
    public void onUserLanguageChanged() {

        // Re-reads each localized string so hints and labels follow a language change without
        // recreating the view.
        editTextMembershipNumber.setHint(LocalizedStringUtils.getString(R.string.membership_number));
        editTextPassword.setHint(LocalizedStringUtils.getString(R.string.password));
        buttonLogin.setText(LocalizedStringUtils.getString(R.string.login));
        textViewDontHaveAccount.setText(LocalizedStringUtils.getString(R.string.do_not_have_an_account));

    }

    @Override
    public void updateState( ProfileLoginState state ) {
        editTextMembershipNumber.setText( state.getMembershipNumber() );
        editTextPassword.setText( state.getPassword() );
        // GONE removes the fingerprint button from the layout instead of leaving an empty gap.
        imageViewFingerprint.setVisibility( state.isShowFingerprintButton() ? View.VISIBLE : View.GONE );
    }

    @Override
    public void updateButtonState( boolean enabled ) {
        // The presenter alone decides this, based on the input streams bound in setupViews.
        buttonLogin.setEnabled( enabled );
    }
}
