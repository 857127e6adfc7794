/*
 * Writes a TimetableInteractor straight into the presenter's package-private interactor field, so
 * the dependency container can set it from outside the instance.
 */
package com.ixtatro.presentation.timetable.cityto;

import com.ixtatro.domain.timetable.TimetableInteractor;

public final class TimetableSelectCityToPresenter_MembersInjector {
    public static void injectInteractor(TimetableSelectCityToPresenter instance, TimetableInteractor interactor) {
        instance.interactor = interactor;
    }
}
