/*
 * Connects TimetableFragment's annotated fields and click handlers to views in a given layout
 * root. The constructor looks up each required view, assigns it to the fragment, and attaches
 * debouncing click listeners for the five clickable views. It keeps those clickable views in its
 * own fields so that unbind can detach their listeners, null every fragment reference and then
 * release the superclass bindings. unbind may run only once per instance.
 */
package com.ixtatro.presentation.timetable;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.AirportPickerView;
import com.ixtatro.presentation.core.widgets.DepartureAndReturnView;

import kz.MobyDev.IxtaTro.R;

public class TimetableFragment_ViewBinding extends ChildFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null as its "already cleared" marker.
   */
  private TimetableFragment target;

  /**
   * These five fields keep the clickable views only so unbind can remove their listeners.
   */
  private View departureContainerView;

  private View returnContainerView;

  private View checkboxView;

  private View clearView;

  private View nextView;

  public TimetableFragment_ViewBinding(TimetableFragment target, View source) {
    // The superclass binds the inherited ChildFragment views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted description
    // names the field in that error.
    target.airportPickerView = Utils.findRequiredViewAsType(source, R.id.airport_picker_view, "field 'airportPickerView'", AirportPickerView.class);
    target.departureView = Utils.findRequiredView(source, R.id.departure_view, "field 'departureView'");
    target.textViewDeparture = Utils.findRequiredViewAsType(source, R.id.text_view_departure, "field 'textViewDeparture'", TextView.class);
    target.daysCountView = Utils.findRequiredView(source, R.id.days_count_view, "field 'daysCountView'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.returnView = Utils.findRequiredView(source, R.id.return_view, "field 'returnView'");
    target.textViewReturn = Utils.findRequiredViewAsType(source, R.id.text_view_return, "field 'textViewReturn'", TextView.class);
    // One lookup serves both the imageViewClear field and the onClearClick handler, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.image_view_clear, "field 'imageViewClear' and method 'onClearClick'");
    target.imageViewClear = Utils.castView(view, R.id.image_view_clear, "field 'imageViewClear'", ImageView.class);
    clearView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // being posted, so a double tap cannot clear twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    target.departureAndReturnView = Utils.findRequiredViewAsType(source, R.id.view_departure_and_return, "field 'departureAndReturnView'", DepartureAndReturnView.class);
    target.textViewStartDate = Utils.findRequiredViewAsType(source, R.id.text_view_start_date, "field 'textViewStartDate'", TextView.class);
    target.textViewEndDate = Utils.findRequiredViewAsType(source, R.id.text_view_end_date, "field 'textViewEndDate'", TextView.class);
    target.textViewDaysCount = Utils.findRequiredViewAsType(source, R.id.text_view_days_count, "field 'textViewDaysCount'", TextView.class);
    target.textViewDays = Utils.findRequiredViewAsType(source, R.id.text_view_days, "field 'textViewDays'", TextView.class);
    // The checkbox text view is both a bound field and the trigger for onFlexibleDatesClick.
    view = Utils.findRequiredView(source, R.id.text_view_checkbox, "field 'textViewCheckbox' and method 'onFlexibleDatesClick'");
    target.textViewCheckbox = Utils.castView(view, R.id.text_view_checkbox, "field 'textViewCheckbox'", TextView.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlexibleDatesClick();
      }
    });
    // The search button's debouncing keeps a double tap from starting two searches.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onNextClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    // The departure and return containers are bound only for clicks and have no field in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.departure_view_container, "method 'onDepartureClick'");
    departureContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDepartureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_view_container, "method 'onReturnClick'");
    returnContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturnClick();
      }
    });
  }

  @Override
  public void unbind() {
    TimetableFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field reset, so a repeat call fails at the check above.
    this.target = null;

    target.airportPickerView = null;
    target.departureView = null;
    target.textViewDeparture = null;
    target.daysCountView = null;
    target.divider = null;
    target.returnView = null;
    target.textViewReturn = null;
    target.imageViewClear = null;
    target.departureAndReturnView = null;
    target.textViewStartDate = null;
    target.textViewEndDate = null;
    target.textViewDaysCount = null;
    target.textViewDays = null;
    target.textViewCheckbox = null;
    target.buttonNext = null;

    // Listeners are removed so these views no longer hold the fragment through the anonymous
    // listener classes.
    clearView.setOnClickListener(null);
    clearView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    departureContainerView.setOnClickListener(null);
    departureContainerView = null;
    returnContainerView.setOnClickListener(null);
    returnContainerView = null;

    // Superclass unbinding runs last, after this class's own references are released.
    super.unbind();
  }
}
