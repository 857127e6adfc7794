/*
 * Assigns the TimetableInteractor that the component supplies into the presenter's package-private
 * field.
 */
package com.ixtatro.presentation.timetable.cityfrom;

import com.ixtatro.domain.timetable.TimetableInteractor;

public final class TimetableSelectCityFromPresenter_MembersInjector  {

    public static void injectInteractor(final TimetableSelectCityFromPresenter instance, final TimetableInteractor interactor) {
        instance.interactor = interactor;
    }


}
