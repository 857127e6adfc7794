/*
 * Dates-picker screen for a booking that toggles range selection by tab and shows departure and
 * return dates sent by its presenter. setupRecyclerView hands the month adapter two list objects.
 * showDates later clears and refills those same objects, so the adapter keeps reading the lists it
 * was given instead of needing new ones.
 */
package com.ixtatro.presentation.home.booking.datespicker;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.datespicker.BaseDatesPickerFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.LocalDate;

public class BookingDatesPickerFragment
    extends BaseDatesPickerFragment<BookingDatesPickerView>
    implements BookingDatesPickerView {

  @InjectPresenter BookingDatesPickerPresenter presenter;

  /**
   * These are final and changed only in place, because the month adapter holds these exact
   * instances from setupRecyclerView.
   */
  private final List<LocalDate> departureDates = new ArrayList<>();
  private final List<LocalDate> returnDates = new ArrayList<>();

  private void updateTabSelection() {
    // The first tab shows departure dates
    final boolean isDepartureTab = selectedTabPosition == 0;
    // Range selection is on only at tab position 0; every other position turns it off.
    monthAdapter.setRangeSelectionEnabled(isDepartureTab);
  }

  @Override
  protected void onTabChanged() {
    updateTabSelection();
  }

  @Override
  protected void injectDependencies(ApplicationComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  protected void setupRecyclerView() {
    super.setupRecyclerView();

    monthAdapter.setDepartureDates(departureDates);
    monthAdapter.setReturnDates(returnDates);
  }

  @Override
  protected boolean hasBestFaresLegend() {
    return true;
  }

  @Override
  public void showDates(BookingDatesPickerState state) {
    departureDates.clear();
    departureDates.addAll(state.getDepartureDates());

    returnDates.clear();
    returnDates.addAll(state.getReturnDates());

    // Reapplies the selection mode for the current tab after the date lists change.
    updateTabSelection();
  }

  @Override
  public BookingDatesPickerPresenter getPresenter() {
    return presenter;
  }
}
