/*
 * Shared presenter for date-range screens: back navigation exits through the router, and
 * subclasses decide what the chosen dates lead to.
 */
package com.ixtatro.presentation.datespicker;

import com.ixtatro.presentation.core.mvp.BasePresenter;

import org.joda.time.LocalDate;

public abstract class BaseDatesPickerPresenter<V extends BaseDatesPickerView> extends BasePresenter<V> {

    void onBackPressed() {
        router.exit();
    }

    protected abstract void onDatesSelected(LocalDate fromDate, LocalDate toDate);
}
