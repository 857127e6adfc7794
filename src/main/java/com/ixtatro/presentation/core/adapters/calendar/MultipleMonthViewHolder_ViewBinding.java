/*
 * Wires MultipleMonthViewHolder to its layout: the constructor looks up the three views and
 * resolves the colours and margin from the item view's context, and unbind clears the view
 * references before the base binding clears its own.
 */
package com.ixtatro.presentation.core.adapters.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class MultipleMonthViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  /**
   * Holds the bound holder until unbind; a null value marks the binding as already cleared.
   */
  private MultipleMonthViewHolder target8;

  public MultipleMonthViewHolder_ViewBinding(MultipleMonthViewHolder target, View source) {
    super(target, source);

    this.target8 = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.weekdaysView = Utils.findRequiredViewAsType(source, R.id.weekdays_view, "field 'weekdaysView'", ViewGroup.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_view_calendar, "field 'gridLayout'", GridLayout.class);

    Context context = source.getContext();
    Resources resources = context.getResources();

    // Colours and the margin are resolved once here from resources; unbind leaves these primitive
    // fields unchanged.
    target.enabledTextColor = ContextCompat.getColor(context, android.R.color.black);
    target.disabledTextColor = ContextCompat.getColor(context, R.color.secondary_text);
    target.selectedTextColor = ContextCompat.getColor(context, android.R.color.white);
    target.greenTextColor = ContextCompat.getColor(context, R.color.best_fare);

    target.marginVertical = resources.getDimensionPixelSize(R.dimen.day_of_month_item_vertical_margin_half);
  }

  @Override
  public void unbind() {
    MultipleMonthViewHolder target = this.target8;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target8 = null;

    target.textView = null;
    target.weekdaysView = null;
    target.gridLayout = null;

    super.unbind();
  }
}
