/*
 * Connects TimetableResultFragment's view fields to views in the inflated layout and wires the
 * retry text view to onRetryClick, then undoes all of it in unbind. The constructor runs once per
 * binding, after the parent binding has set up ChildFragment's own fields. unbind must be called
 * only once: it clears every field and the click listener before handing over to the parent's
 * unbind.
 */
package com.ixtatro.presentation.timetable.result;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

import kz.MobyDev.IxtaTro.R;

public class TimetableResultFragment_ViewBinding extends ChildFragment_ViewBinding {
  /**
   * Kept so unbind knows which fragment to clear; it is null after unbind, which marks the binding
   * as spent.
   */
  private TimetableResultFragment fragment;

  /**
   * Holds the retry view so unbind can detach its click listener after the fragment field is
   * cleared.
   */
  private View retryView;

  public TimetableResultFragment_ViewBinding(final TimetableResultFragment target, View source) {
    super(target, source);

    this.fragment = target;

    // findRequiredView throws if the id is absent from the layout, and the AsType variants also
    // throw if the view is not of the given class.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmptySubList = Utils.findRequiredView(source, R.id.empty_sub_list, "field 'layoutEmptySubList'");
    target.layoutNoSignal = Utils.findRequiredView(source, R.id.layout_no_signal, "field 'layoutNoSignal'");
    View view;
    // One lookup serves both the textViewRetry field and the click target.
    view = Utils.findRequiredView(source, R.id.text_view_retry, "field 'textViewRetry' and method 'onRetryClick'");
    target.textViewRetry = Utils.castView(view, R.id.text_view_retry, "field 'textViewRetry'", TextView.class);
    retryView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call presenter.reloadFlights twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    target.layoutEmptyList = Utils.findRequiredView(source, R.id.empty_list, "field 'layoutEmptyList'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewDays = Utils.findRequiredViewAsType(source, R.id.recycler_view_days, "field 'recyclerViewDays'", RecyclerView.class);
    target.textViewHeaderFlightNumber = Utils.findRequiredViewAsType(source, R.id.text_view_header_flight_number, "field 'textViewHeaderFlightNumber'", TextView.class);
    target.textViewHeaderDepartureTime = Utils.findRequiredViewAsType(source, R.id.text_view_header_departure_time, "field 'textViewHeaderDepartureTime'", TextView.class);
    target.textViewHeaderArrivalTime = Utils.findRequiredViewAsType(source, R.id.text_view_header_arrival_time, "field 'textViewHeaderArrivalTime'", TextView.class);
    target.textViewHeaderStops = Utils.findRequiredViewAsType(source, R.id.text_view_header_stops, "field 'textViewHeaderStops'", TextView.class);
  }

  @Override
  public void unbind() {
    TimetableResultFragment target = this.fragment;
    if (target == null) {
      // A second unbind fails here instead of touching fields that were already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Clearing these stops the fragment from holding views after its layout is destroyed.
    target.content = null;
    target.recyclerView = null;
    target.layoutEmptySubList = null;
    target.layoutNoSignal = null;
    target.textViewRetry = null;
    target.layoutEmptyList = null;
    target.progressBar = null;
    target.tabLayout = null;
    target.recyclerViewDays = null;
    target.textViewHeaderFlightNumber = null;
    target.textViewHeaderDepartureTime = null;
    target.textViewHeaderArrivalTime = null;
    target.textViewHeaderStops = null;

    retryView.setOnClickListener(null);
    retryView = null;

    // The parent's unbind runs last, after this class's fields are released.
    super.unbind();
  }
}
