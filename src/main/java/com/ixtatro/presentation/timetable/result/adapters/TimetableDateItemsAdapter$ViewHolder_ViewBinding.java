/*
 * Fills TimetableDateItemsAdapter.ViewHolder's view fields and color fields from the item layout.
 * It also routes clicks on the day-of-month view to onContentClick through a debouncing listener.
 * The constructor binds everything at once, and unbind clears it in a single pass.
 */
package com.ixtatro.presentation.timetable.result.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class TimetableDateItemsAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private TimetableDateItemsAdapter.ViewHolder target;

  /**
   * Kept so unbind can take the click listener off the same view it was set on.
   */
  private View viewDayOfMonth;

  public TimetableDateItemsAdapter$ViewHolder_ViewBinding(
      final TimetableDateItemsAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.textViewDayOfWeek = Utils.findRequiredViewAsType(source, R.id.text_view_day_of_week, "field 'textViewDayOfWeek'", TextView.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.text_view_day_of_month, "field 'textViewDayOfMonth' and method 'onContentClick'");
    target.textViewDayOfMonth = Utils.castView(view, R.id.text_view_day_of_month, "field 'textViewDayOfMonth'", TextView.class);
    viewDayOfMonth = view;
    // The debouncing listener drops rapid repeat taps before they reach onContentClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContentClick();
      }
    });
    // Colors are resolved through the item view's own context.
    Context context = source.getContext();
    target.primaryColor = ContextCompat.getColor(context, R.color.primary);
    target.disabledText = ContextCompat.getColor(context, R.color.disabled_text);
    target.selectedText = ContextCompat.getColor(context, android.R.color.white);
  }

  @Override
  public void unbind() {
    TimetableDateItemsAdapter.ViewHolder target = this.target;
    // The target is nulled before anything else, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDayOfWeek = null;
    target.textViewDayOfMonth = null;

    viewDayOfMonth.setOnClickListener(null);
    viewDayOfMonth = null;

    super.unbind();
  }
}
