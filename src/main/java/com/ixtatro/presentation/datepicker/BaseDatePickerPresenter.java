/*
 * A presenter for the date picker: subclasses decide what a confirmed date does, and back
 * navigation exits the router.
 */
package com.ixtatro.presentation.datepicker;

import com.ixtatro.presentation.core.mvp.BasePresenter;

import org.joda.time.LocalDate;

public abstract class BaseDatePickerPresenter<V extends BaseDatePickerView> extends BasePresenter<V> {

    /**
     * The date comes from the fragment's selection and may be null.
     */
    protected abstract void onDateConfirmed(LocalDate date);

    void onNavigateBack() {
        router.exit();
    }
}
