/*
 * Date picker screen for a stopover booking, built on the base dates picker with a list of enabled
 * dates from its arguments. That list shapes the calendar: on tab 0 it is passed as the disabled
 * set and the range runs from today to the max date. On the other tab the range ends at the first
 * listed date not before the chosen start. Picking a start that breaks the range clears the chosen
 * end, and the tab change hook keeps the calendar in step.
 */
package com.ixtatro.presentation.stopover.booking.datespicker;

import android.os.Bundle;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.utils.DaysUtils;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.datespicker.BaseDatesPickerFragment;

import java.util.Collections;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

import org.joda.time.LocalDate;

public class StopoverDatesPickerFragment extends BaseDatesPickerFragment<StopoverDatesPickerView> implements StopoverDatesPickerView {
    @InjectPresenter
    StopoverDatesPickerPresenter presenter;
    private List<LocalDate> enabledDates;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments hold a serialized list under DATES, and the cast is unchecked.
        enabledDates = args == null
                ? null
                : (List<LocalDate>) args.getSerializable(ExtraConstants.DATES);
        // Missing arguments or a missing entry become an empty list, so later calls never get
        // null.
        if (enabledDates == null) {
            enabledDates = Collections.emptyList();
        }

        // enabledDates is filled before the base setup runs, so setupRecyclerView sees it if
        // called from there.
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        monthAdapter.setDisabledDates(enabledDates);
    }

    @Override
    protected void setStartDate(int position, LocalDate startDate) {
        selectedDateStart = startDate;
        monthAdapter.applyDeparture(selectedDateStart, position);
        // A start after the current end, or before the last listed date on or before that end,
        // drops the end from the fields and the adapter.
        if (isInvalidRange(selectedDateStart, selectedDateEnd)) {
            selectedDateEnd = null;
            monthAdapter.setReturn(null);
        }
    }

    private void syncSelectedDates() {
        // Tab 0 counts as one-way; any other tab is treated as the second mode.
        boolean oneWay = selectedTabPosition == 0;

        monthAdapter.setDisabledDates(oneWay
                ? enabledDates
                : Collections.emptyList()
        );

        LocalDate startDate, endDate;
        if (oneWay) {
            startDate = getToday();
            endDate = getMaxDate(startDate);
        } else {
            startDate = selectedDateStart;
            if (startDate == null) {
                startDate = getToday();
            }
            // With no listed date on or after the start, the end falls back to the max date from
            // today.
            endDate = DaysUtils.findFirstNotBefore(startDate, enabledDates);
            if (endDate == null) {
                endDate = getMaxDate(getToday());
            }
        }

        monthAdapter.setStartDate(startDate);
        monthAdapter.setEndDate(endDate);
    }

    @Override
    protected boolean hasBestFaresLegend() {
        return false;
    }

    private boolean isInvalidRange(LocalDate startDate, LocalDate endDate) {
        // With no end yet, any start is accepted.
        if (endDate == null) return false;
        if (startDate.isAfter(endDate)) return true;

        // Listed dates of days 5 and 10 with an end on day 12 give day 10, so a start on day 7 is
        // invalid and day 11 is valid.
        LocalDate lastNotAfterEnd = DaysUtils.findLastNotAfter(endDate, enabledDates);
        return lastNotAfterEnd != null && startDate.isBefore(lastNotAfterEnd);
    }

    @Override
    public StopoverDatesPickerPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onTabChanged() {
        syncSelectedDates();
    }

    @Override
    protected String getDepartureTitle() {
        // The start selection is labelled with the arrival string.
        return LocalizedStringUtils.getString(R.string.arrival);
    }

    @Override
    protected String getReturnTitle() {
        // The end selection is labelled with the departure string.
        return LocalizedStringUtils.getString(R.string.departure);
    }
}
