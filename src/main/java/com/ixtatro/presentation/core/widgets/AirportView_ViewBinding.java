/*
 * Connects AirportView's four text views to their layout ids, and releases them again on unbind.
 */
package com.ixtatro.presentation.core.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class AirportView_ViewBinding implements Unbinder {
  private AirportView target;

  public AirportView_ViewBinding(AirportView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the inflated layout or the view is not a
    // TextView, so the view_airport layout has to provide all four.
    target.textViewTitleLarge = Utils.findRequiredViewAsType(source, R.id.text_view_title_large, "field 'textViewTitleLarge'", TextView.class);
    target.textViewTitleSmall = Utils.findRequiredViewAsType(source, R.id.text_view_title_small, "field 'textViewTitleSmall'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewCode = Utils.findRequiredViewAsType(source, R.id.text_view_code, "field 'textViewCode'", TextView.class);
  }

  @Override
  public void unbind() {
    AirportView target = this.target;
    // Clearing the target first means a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitleLarge = null;
    target.textViewTitleSmall = null;
    target.textViewName = null;
    target.textViewCode = null;
  }
}
