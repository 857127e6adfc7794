/*
 * Static setters that write the interactor and state mapper into CheckInPresenter's
 * package-visible fields. The presenter's streams dereference both, so they must be set before
 * onFirstViewAttach runs.
 */
package com.ixtatro.presentation.checkin;

import com.ixtatro.domain.checkin.CheckInInteractor;
import com.ixtatro.presentation.core.mappers.CheckInParametersToStateMapper;

public final class CheckInPresenter_MembersInjector {
    public static void injectInteractor(CheckInPresenter instance, CheckInInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectMapper(CheckInPresenter instance, CheckInParametersToStateMapper mapper) {
        instance.parametersToStateMapper = mapper;
    }
}
