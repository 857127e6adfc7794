/*
 * Timetable variant of the date-range picker: it reuses BaseDatesPickerFragment with the
 * best-fares legend turned off and tab changes ignored. It fills its own dependencies through the
 * application component and exposes the presenter that Moxy injects.
 */
package com.ixtatro.presentation.timetable.datespicker;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.datespicker.BaseDatesPickerFragment;

import moxy.presenter.InjectPresenter;

public class TimetableDatesPickerFragment extends BaseDatesPickerFragment<TimetableDatesPickerView>
        implements TimetableDatesPickerView {

    @InjectPresenter
    TimetableDatesPickerPresenter presenter;

    @Override
    protected boolean hasBestFaresLegend() {
        // Returning false makes the base fragment leave out the best-fares legend on this screen.
        return false;
    }

    @Override
    protected void onTabChanged() {
        // Nothing to do for the timetable
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // Injects this fragment's own dependencies, separately from the presenter's
        // injectDependencies.
        applicationComponent.inject(this);
    }

    @Override
    public TimetableDatesPickerPresenter getPresenter() {
        return presenter;
    }
}
