/*
 * Binds the fragment's empty-state layout, list and progress bar by view id, and wires the create
 * text view to onCreateClick through ButterKnife's debouncing listener, which drops rapid repeat
 * clicks. The create view is kept in a field so unbind can remove its listener. unbind clears all
 * bound fields, detaches the listener and then calls the base unbind, and it throws if called
 * twice.
 */
package com.ixtatro.presentation.savedpassengers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class SavedPassengersFragment_ViewBinding extends ChildFragment_ViewBinding {
  private SavedPassengersFragment target;

  /**
   * Held only so that unbind can detach the click listener set in the constructor.
   */
  private View createView;

  public SavedPassengersFragment_ViewBinding(final SavedPassengersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.layoutNoSavedPassengers = Utils.findRequiredView(source, R.id.layout_no_saved_passengers, "field 'layoutNoSavedPassengers'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.text_view_create, "method 'onCreateClick'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
  }

  @Override
  public void unbind() {
    SavedPassengersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNoSavedPassengers = null;
    target.recyclerView = null;
    target.progressBar = null;

    // The anonymous listener captures target, so removing it stops the view from holding the
    // fragment.
    createView.setOnClickListener(null);
    createView = null;

    super.unbind();
  }
}
