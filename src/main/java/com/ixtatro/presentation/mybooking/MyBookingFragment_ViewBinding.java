/*
 * Binds MyBookingFragment's two input wrappers and its Next button after the parent binding has
 * run. Next clicks go to onNextClick through a DebouncingOnClickListener, which suppresses rapid
 * repeated clicks. The button view is also kept in its own field so unbind can remove the
 * listener. unbind clears these references before delegating to the parent, and a second call
 * throws IllegalStateException.
 */
package com.ixtatro.presentation.mybooking;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;

import kz.MobyDev.IxtaTro.R;

public class MyBookingFragment_ViewBinding extends ChildFragment_ViewBinding {
  private MyBookingFragment target;

  private View buttonNextView;

  @UiThread
  public MyBookingFragment_ViewBinding(final MyBookingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.edit_text_last_name, "field 'editTextLastName'", ExtendedEditTextWrapper.class);
    target.editTextBookingReference = Utils.findRequiredViewAsType(source, R.id.edit_text_booking_reference, "field 'editTextBookingReference'", ExtendedEditTextWrapper.class);
    View view;
    // The description names both the field and the click method, so a missing-view failure reports
    // both.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onNextClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyBookingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextLastName = null;
    target.editTextBookingReference = null;
    target.buttonNext = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;

    // Runs after this class's fields are cleared, so the parent releases the ChildFragment
    // bindings last.
    super.unbind();
  }
}
