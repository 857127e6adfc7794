/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, attaches debounced click listeners that call the fragment's
 * handlers, and reads base_margin in pixels. unbind reverses this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package com.ixtatro.presentation.checkin.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class CheckInParameterDialogFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private CheckInParameterDialogFragment target;

  /**
   * These are kept apart from the fragment's fields, so unbind can still remove the listeners
   * after those fields are nulled.
   */
  private View bookingReferenceView;
  private View membershipNumberView;
  private View ticketNumberView;
  private View cancelView;

  public CheckInParameterDialogFragment_ViewBinding(final CheckInParameterDialogFragment target, View source) {
    this.target = target;

    // A missing id makes findRequiredView throw with this description in its message, so every id
    // used here must exist in dialog_check_in_parameter.
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.text_view_header, "field 'textViewHeader'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_view_booking_reference, "field 'textViewBookingReference' and method 'onBookingReferenceClick'");
    target.textViewBookingReference = Utils.castView(view, R.id.text_view_booking_reference, "field 'textViewBookingReference'", TextView.class);
    bookingReferenceView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not
    // start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookingReferenceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_membership_number, "field 'textViewMembershipNumber' and method 'onMembershipNumberClick'");
    target.textViewMembershipNumber = Utils.castView(view, R.id.text_view_membership_number, "field 'textViewMembershipNumber'", TextView.class);
    membershipNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMembershipNumberClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_ticket_number, "field 'textViewTicketNumber' and method 'onTicketNumberClick'");
    target.textViewTicketNumber = Utils.castView(view, R.id.text_view_ticket_number, "field 'textViewTicketNumber'", TextView.class);
    ticketNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTicketNumberClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onCancelClick'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });

    // Resolved through the layout's context and rounded to whole pixels to fit the fragment's int
    // field.
    target.margin = source.getContext().getResources().getDimensionPixelSize(R.dimen.base_margin);
  }

  @Override
  public void unbind() {
    CheckInParameterDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeader = null;
    target.textViewBookingReference = null;
    target.textViewMembershipNumber = null;
    target.textViewTicketNumber = null;
    target.buttonCancel = null;

    // Detaching the listeners stops the views, which may outlive this binding, from calling back
    // into the fragment.
    bookingReferenceView.setOnClickListener(null);
    bookingReferenceView = null;
    membershipNumberView.setOnClickListener(null);
    membershipNumberView = null;
    ticketNumberView.setOnClickListener(null);
    ticketNumberView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
