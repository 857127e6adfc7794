/*
 * Binds a HotelsAdapter.ViewHolder to its item layout. The constructor looks up the name text and
 * the selected image, and reads the promo color. unbind clears those views, and it can do so only
 * once.
 */
package com.ixtatro.presentation.stopover.hotels.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class HotelsAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private HotelsAdapter.ViewHolder target;

  public HotelsAdapter$ViewHolder_ViewBinding(HotelsAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another type; the quoted field name
    // is used in that error.
    target.textViewHotel = Utils.findRequiredViewAsType(source, R.id.text_view_hotel, "field 'textViewHotel'", TextView.class);
    target.imageViewSelected = Utils.findRequiredViewAsType(source, R.id.image_view_selected, "field 'imageViewSelected'", ImageView.class);
    // The color is resolved from the item view's context. Being a primitive, it is not cleared in
    // unbind.
    target.colorHotelPromo = ContextCompat.getColor(source.getContext(), R.color.hotel_promo);
  }

  @Override
  public void unbind() {
    HotelsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHotel = null;
    target.imageViewSelected = null;

    // The holder's own fields are cleared first, then the base binding.
    super.unbind();
  }
}
