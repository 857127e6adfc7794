/*
 * Sets the presenter's package-private interactor field directly, so the dependency container can
 * inject it from outside the instance.
 */
package com.ixtatro.presentation.timetable.datespicker;

import com.ixtatro.domain.timetable.TimetableInteractor;

public final class TimetableDatesPickerPresenter_MembersInjector {
    public static void injectInteractor(TimetableDatesPickerPresenter instance, TimetableInteractor interactor) {
        instance.interactor = interactor;
    }
}
