/*
 * Connects MyUpgradeFragment to its layout. The constructor looks up each required view by id,
 * casts it to the field's type, stores it on the fragment and wires the check button to
 * onCheckClick. unbind reverses this, clearing the fields and the button listener before the
 * parent binding clears its own.
 */
package com.ixtatro.presentation.myupgrade;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;

import kz.MobyDev.IxtaTro.R;

public class MyUpgradeFragment_ViewBinding extends ChildFragment_ViewBinding {
  private MyUpgradeFragment target;

  private View viewButtonCheck;

  public MyUpgradeFragment_ViewBinding(MyUpgradeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.edit_text_last_name, "field 'editTextLastName'", ExtendedEditTextWrapper.class);
    target.editTextBookingReference = Utils.findRequiredViewAsType(source, R.id.edit_text_booking_reference, "field 'editTextBookingReference'", ExtendedEditTextWrapper.class);
    target.textViewMyUpgradeTitle = Utils.findRequiredViewAsType(source, R.id.text_view_my_upgrade_title, "field 'textViewMyUpgradeTitle'", TextView.class);
    target.textViewMyUpgradeSubtitle = Utils.findRequiredViewAsType(source, R.id.text_view_my_upgrade_subtitle, "field 'textViewMyUpgradeSubtitle'", TextView.class);
    target.textViewMyUpgradeHeader = Utils.findRequiredViewAsType(source, R.id.text_view_my_upgrade_header, "field 'textViewMyUpgradeHeader'", TextView.class);
    View view;
    // The description text names both the field and the click method, so a missing button reports
    // what needed it.
    view = Utils.findRequiredView(source, R.id.button_check, "field 'buttonCheck' and method 'onCheckClick'");
    target.buttonCheck = Utils.castView(view, R.id.button_check, "field 'buttonCheck'", Button.class);
    // The button is kept in its own field so unbind can remove its click listener.
    viewButtonCheck = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so quick taps call onCheckClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyUpgradeFragment target = this.target;
    // A second unbind call fails here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextLastName = null;
    target.editTextBookingReference = null;
    target.textViewMyUpgradeTitle = null;
    target.textViewMyUpgradeSubtitle = null;
    target.textViewMyUpgradeHeader = null;
    target.buttonCheck = null;

    viewButtonCheck.setOnClickListener(null);
    viewButtonCheck = null;

    super.unbind();
  }
}
