/*
 * Sets the presenter's two injected fields by direct assignment, which works because both fields
 * are package-private and this class shares their package.
 */
package com.ixtatro.presentation.timetable.result;

import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.presentation.core.mappers.ResponseToTimetableResultStateMapper;

public final class TimetableResultPresenter_MembersInjector {
    public static void injectInteractor(TimetableResultPresenter instance, TimetableInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectResponseMapper(TimetableResultPresenter instance, ResponseToTimetableResultStateMapper responseMapper) {
        instance.responseMapper = responseMapper;
    }
}
