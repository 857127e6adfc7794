/*
 * Wires the footer row's add control to FooterViewHolder.onAddClick and undoes that wiring on
 * unbind. The constructor looks up R.id.text_view_add in the inflated row and fails if it is
 * absent. It attaches a debouncing listener so that rapid repeated taps collapse into a single
 * call.
 */
package com.ixtatro.presentation.savedpassengers.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class SavedPassengersAdapter$FooterViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private SavedPassengersAdapter.FooterViewHolder target;

  private View addView;

  public SavedPassengersAdapter$FooterViewHolder_ViewBinding(final SavedPassengersAdapter.FooterViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_view_add, "method 'onAddClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here because target was already set to null by the first.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    addView.setOnClickListener(null);
    addView = null;

    super.unbind();
  }
}
