/*
 * Connects NewPassengerFragment's annotated fields and handlers to the views in its layout. The
 * constructor looks up the three text wrappers and the button by id and fails if any is missing or
 * of the wrong type. It then attaches listeners that forward clicks and title checks to the
 * fragment. The views found are kept so that unbind can detach those listeners and null the
 * fragment fields. Unbind may run only once.
 */
package com.ixtatro.presentation.savedpassengers.newpassenger;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;

import kz.MobyDev.IxtaTro.R;

public class NewPassengerFragment_ViewBinding extends ChildFragment_ViewBinding {
  private NewPassengerFragment target;

  private View completeFormView;

  private View radioMrView;

  private View radioMsView;

  public NewPassengerFragment_ViewBinding(NewPassengerFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.edit_text_first_name, "field 'editTextFirstName'", ExtendedEditTextWrapper.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.edit_text_last_name, "field 'editTextLastName'", ExtendedEditTextWrapper.class);
    target.editTextMembershipNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_membership_number, "field 'editTextMembershipNumber'", ExtendedEditTextWrapper.class);
    view = Utils.findRequiredView(source, R.id.button_complete_form, "field 'buttonCompleteForm' and method 'onCompleteFormClick'");
    target.buttonCompleteForm = Utils.castView(view, R.id.button_complete_form, "field 'buttonCompleteForm'", Button.class);
    completeFormView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks, so a quick double tap does
    // not call onCompleteFormClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteFormClick();
      }
    });
    // The radios have handlers but no fields, so they are found with findRequiredView and cast to
    // CompoundButton to take the checked listener.
    view = Utils.findRequiredView(source, R.id.radio_button_mr, "method 'onTitleChange'");
    radioMrView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onTitleChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_ms, "method 'onTitleChange'");
    radioMsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onTitleChange(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    NewPassengerFragment target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.editTextMembershipNumber = null;
    target.buttonCompleteForm = null;

    // The listeners are removed so the views no longer hold references back into the fragment.
    completeFormView.setOnClickListener(null);
    completeFormView = null;
    ((CompoundButton) radioMrView).setOnCheckedChangeListener(null);
    radioMrView = null;
    ((CompoundButton) radioMsView).setOnCheckedChangeListener(null);
    radioMsView = null;

    // The parent binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
