/*
 * ButterKnife binding for the airport row holder. The constructor looks up the four row TextViews
 * by ID in the inflated item view. unbind clears them and then hands off to the base binding. The
 * binding keeps the holder only until unbind, which may run once.
 */
package com.ixtatro.presentation.airports.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class AirportsAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private AirportsAdapter.ViewHolder viewHolder;

  public AirportsAdapter$ViewHolder_ViewBinding(AirportsAdapter.ViewHolder target, View source) {
    super(target, source);

    this.viewHolder = target;

    // findRequiredViewAsType throws IllegalStateException if the ID is absent or the view is not a
    // TextView, so layout and fields must match.
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.text_view_header, "field 'textViewHeader'", TextView.class);
    target.textViewFirstLetter = Utils.findRequiredViewAsType(source, R.id.text_view_first_letter, "field 'textViewFirstLetter'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewIataCode = Utils.findRequiredViewAsType(source, R.id.text_view_iata_code, "field 'textViewIataCode'", TextView.class);
  }

  @Override
  public void unbind() {
    AirportsAdapter.ViewHolder target = this.viewHolder;
    // A second unbind fails here, because the first one already cleared the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.textViewHeader = null;
    target.textViewFirstLetter = null;
    target.textViewName = null;
    target.textViewIataCode = null;

    // The base class clears its own bindings after this holder's fields are cleared.
    super.unbind();
  }
}
