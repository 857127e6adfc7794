/*
 * Binds ItemViewHolder's textViewPackageName to the view with id text_view_package_name and
 * attaches a click listener to it that calls the holder's onContentClick. The same view is also
 * kept in viewPackageName so unbind can detach the listener. Unbinding clears the field and the
 * listener, then defers to the base class; a second unbind throws.
 */
package com.ixtatro.presentation.stopover.packages.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class StopoverPackagesAdapter$ItemViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private StopoverPackagesAdapter.ItemViewHolder target;

  private View viewPackageName;

  public StopoverPackagesAdapter$ItemViewHolder_ViewBinding(final StopoverPackagesAdapter.ItemViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is found first, then cast to TextView; the lookup's description names both the
    // field and the click method, because one view serves both.
    target.textViewPackageName = Utils.castView(view = Utils.findRequiredView(source, R.id.text_view_package_name, "field 'textViewPackageName' and method 'onContentClick'"), R.id.text_view_package_name, "field 'textViewPackageName'", TextView.class);
    viewPackageName = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onContentClick forwards to the base holder's onClick, which routes the click to the
        // adapter's listener.
        target.onContentClick();
      }
    });
  }

  @Override
  public void unbind() {
    StopoverPackagesAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPackageName = null;

    // Removing the listener drops the anonymous class's reference to target along with the view.
    viewPackageName.setOnClickListener(null);
    viewPackageName = null;

    super.unbind();
  }
}
