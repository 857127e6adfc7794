/*
 * Binds ProfileLoginFragment's view fields to the inflated layout and routes clicks to its handler
 * methods. The constructor finds each required view by id and casts it where the field type is
 * narrower than View. It attaches a debouncing click listener to the four clickable views and
 * remembers each of those views so that unbind can remove the listener. unbind nulls every field,
 * detaches those listeners and then lets the parent binding release its own; it may run only once.
 */
package com.ixtatro.presentation.profile.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;

import kz.MobyDev.IxtaTro.R;

public class ProfileLoginFragment_ViewBinding extends ChildFragment_ViewBinding {
  /**
   * Also serves as the bound flag, because unbind sets it to null.
   */
  private ProfileLoginFragment target;

  /**
   * These four views are kept only so that unbind can remove the click listeners set on them, even
   * after the fragment's own fields have been nulled.
   */
  private View forgotPasswordView;

  private View signUpView;

  private View loginView;

  private View fingerprintView;

  public ProfileLoginFragment_ViewBinding(final ProfileLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.editTextMembershipNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_membership_number, "field 'editTextMembershipNumber'", ExtendedEditTextWrapper.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'editTextPassword'", ExtendedEditTextWrapper.class);
    // The view is fetched once as a plain View, so the same reference can be cast into the field
    // and can also receive the click listener.
    view = Utils.findRequiredView(source, R.id.text_view_forgot_password, "field 'textViewPasswordQuestion' and method 'onForgotPasswordClick'");
    target.textViewPasswordQuestion = Utils.castView(view, R.id.text_view_forgot_password, "field 'textViewPasswordQuestion'", TextView.class);
    forgotPasswordView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after a handled click, so a
    // quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_sign_up, "field 'textViewSignUp' and method 'onSignUpClick'");
    target.textViewSignUp = Utils.castView(view, R.id.text_view_sign_up, "field 'textViewSignUp'", TextView.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onLoginClick'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.textViewDontHaveAccount = Utils.findRequiredViewAsType(source, R.id.text_view_do_not_have_account, "field 'textViewDontHaveAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_fingerprint, "field 'imageViewFingerprint' and method 'onFingerprintClick'");
    // No cast is needed because imageViewFingerprint is declared as a plain View.
    target.imageViewFingerprint = view;
    fingerprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFingerprintClick();
      }
    });
    target.delimiter = Utils.findRequiredView(source, R.id.delimiter, "field 'delimiter'");
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
  }

  @Override
  public void unbind() {
    ProfileLoginFragment target = this.target;
    // If the target is already null, the bindings were cleared by an earlier unbind, and this call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.editTextMembershipNumber = null;
    target.editTextPassword = null;
    target.textViewPasswordQuestion = null;
    target.textViewSignUp = null;
    target.buttonLogin = null;
    target.textViewDontHaveAccount = null;
    target.imageViewFingerprint = null;
    target.delimiter = null;
    target.bottomView = null;

    // Each anonymous listener captured target, so the listeners are removed explicitly to keep
    // these views from holding the fragment after unbinding.
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    fingerprintView.setOnClickListener(null);
    fingerprintView = null;

    // The parent binding is released last, after this class has cleared everything it set.
    super.unbind();
  }
}
