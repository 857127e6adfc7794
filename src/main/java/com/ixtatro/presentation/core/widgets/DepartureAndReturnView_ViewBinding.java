/*
 * Connects the six child views of a DepartureAndReturnView to its package-visible fields by id,
 * and clears them again on unbind. A binding object can be unbound only once.
 */
package com.ixtatro.presentation.core.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class DepartureAndReturnView_ViewBinding implements Unbinder {
  private DepartureAndReturnView target;

  public DepartureAndReturnView_ViewBinding(DepartureAndReturnView target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is missing or the view has another type, so
    // the layout must contain all six ids.
    target.textViewDeparture = Utils.findRequiredViewAsType(source, R.id.text_view_departure, "field 'textViewDeparture'", TextView.class);
    target.textViewReturn = Utils.findRequiredViewAsType(source, R.id.text_view_return, "field 'textViewReturn'", TextView.class);
    target.textViewDepartureHeader = Utils.findRequiredViewAsType(source, R.id.text_view_departure_header, "field 'textViewDepartureHeader'", TextView.class);
    target.textViewReturnHeader = Utils.findRequiredViewAsType(source, R.id.text_view_return_header, "field 'textViewReturnHeader'", TextView.class);
    target.departureViewContainer = Utils.findRequiredView(source, R.id.departure_view_container, "field 'departureViewContainer'");
    target.returnViewContainer = Utils.findRequiredView(source, R.id.return_view_container, "field 'returnViewContainer'");
  }

  @Override
  public void unbind() {
    DepartureAndReturnView target = this.target;
    // A second unbind call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are nulled, the target's setters throw if they are called.
    target.textViewDeparture = null;
    target.textViewReturn = null;
    target.textViewDepartureHeader = null;
    target.textViewReturnHeader = null;
    target.departureViewContainer = null;
    target.returnViewContainer = null;
  }
}
