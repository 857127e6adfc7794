/*
 * Connects a RecentSearchViewHolder's five fields to views found by id in its row, after the base
 * binding has done its own part, and clears them again on unbind. Each lookup fails if the id is
 * missing or the view has the wrong type, and the error message names the field.
 */
package com.ixtatro.presentation.recentsearch.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class RecentSearchViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private RecentSearchViewHolder target;

  public RecentSearchViewHolder_ViewBinding(RecentSearchViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.textViewFromAirportName = Utils.findRequiredViewAsType(source, R.id.text_view_from_airport_name, "field 'textViewFromAirportName'", TextView.class);
    target.textViewToAirportName = Utils.findRequiredViewAsType(source, R.id.text_view_to_airport_name, "field 'textViewToAirportName'", TextView.class);
    target.textViewDatesPassengers = Utils.findRequiredViewAsType(source, R.id.text_view_dates_passengers, "field 'textViewDatesPassengers'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentSearchViewHolder target = this.target;
    // unbind may run only once: target is nulled first, so a second call throws instead of
    // clearing twice, and the base unbind runs last, after this class's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.imageView = null;
    target.textViewFromAirportName = null;
    target.textViewToAirportName = null;
    target.textViewDatesPassengers = null;

    super.unbind();
  }
}
