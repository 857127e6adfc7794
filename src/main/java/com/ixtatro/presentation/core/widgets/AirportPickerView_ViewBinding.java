/*
 * Connects AirportPickerView's two airport children and its swap icon to their layout ids, and
 * releases them again on unbind.
 */
package com.ixtatro.presentation.core.widgets;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class AirportPickerView_ViewBinding implements Unbinder {
  private AirportPickerView target;

  public AirportPickerView_ViewBinding(AirportPickerView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the inflated layout or the view has
    // another type, so the layout and the fields must stay in step.
    target.airportViewFrom = Utils.findRequiredViewAsType(source, R.id.view_from, "field 'airportViewFrom'", AirportView.class);
    target.airportViewTo = Utils.findRequiredViewAsType(source, R.id.view_to, "field 'airportViewTo'", AirportView.class);
    target.imageViewSwap = Utils.findRequiredViewAsType(source, R.id.image_view_swap, "field 'imageViewSwap'", ImageView.class);
  }

  @Override
  public void unbind() {
    AirportPickerView target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airportViewFrom = null;
    target.airportViewTo = null;
    target.imageViewSwap = null;
  }
}
