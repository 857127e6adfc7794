/*
 * Date picker for the claim-points flight date, built on BaseDatePickerFragment. It injects its
 * dependencies, exposes the Moxy presenter and shifts the selectable range: getToday reports a
 * date one year back, and getEndDate moves one year forward from whatever date it is given.
 */
package com.ixtatro.presentation.claimpoints.datepicker;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.datepicker.BaseDatePickerFragment;

import moxy.presenter.InjectPresenter;

import org.joda.time.LocalDate;

public class ClaimPointsDatePickerFragment
        extends BaseDatePickerFragment<ClaimPointsDatePickerView>
        implements ClaimPointsDatePickerView {

    @InjectPresenter
    ClaimPointsDatePickerPresenter presenter;

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    /**
     * Starts from LocalDate.now(), which uses the device's default time zone, and then applies
     * minusYears(1).
     */
    @Override
    protected LocalDate getToday() {
        return LocalDate.now().minusYears(1);
    }

    @Override
    protected LocalDate getEndDate(LocalDate today) {
        // When the caller passes the value from getToday, the end falls back on the current date.
        // On 29 February, though, minusYears gives 28 February, and plusYears keeps 28 February,
        // which is one day short of the current date.
        return today.plusYears(1);
    }

    @Override
    public ClaimPointsDatePickerPresenter getPresenter() {
        return presenter;
    }
}
