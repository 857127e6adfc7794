/*
 * Butter Knife binding for StopoverDetailsFragment. The constructor looks up the four input
 * wrappers and the Next button in the inflated view and assigns them to the fragment's fields. It
 * also routes button clicks to onNextClick. unbind reverses this and must be called only once.
 */
package com.ixtatro.presentation.stopover.details;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;

import kz.MobyDev.IxtaTro.R;

public class StopoverDetailsFragment_ViewBinding extends ChildFragment_ViewBinding {
  private StopoverDetailsFragment target;

  private View viewButtonNext;

  public StopoverDetailsFragment_ViewBinding(final StopoverDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editTextArrivalFlightNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_arrival_flight_number, "field 'editTextArrivalFlightNumber'", ExtendedEditTextWrapper.class);
    target.editTextDepartureFlightNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_departure_flight_number, "field 'editTextDepartureFlightNumber'", ExtendedEditTextWrapper.class);
    target.editTextBookingReference = Utils.findRequiredViewAsType(source, R.id.edit_text_booking_reference, "field 'editTextBookingReference'", ExtendedEditTextWrapper.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'editTextEmail'", ExtendedEditTextWrapper.class);
    // One lookup serves both the buttonNext field and the click handler. The view is kept in
    // viewButtonNext so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onNextClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    viewButtonNext = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, which
    // limits duplicate submit calls from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    StopoverDetailsFragment target = this.target;
    // A second unbind finds target already null and throws, instead of silently clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextArrivalFlightNumber = null;
    target.editTextDepartureFlightNumber = null;
    target.editTextBookingReference = null;
    target.editTextEmail = null;
    target.buttonNext = null;

    // The listener is removed because it holds the fragment, which would otherwise stay reachable
    // from the view.
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;

    super.unbind();
  }
}
