/*
 * Static helpers that write an interactor and a room mapper into a presenter's package-visible
 * fields, which stay null until these run.
 */
package com.ixtatro.presentation.stopover.rooms;

import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.mappers.RoomToStateMapper;

public final class RoomsPresenter_MembersInjector {

    public static void injectInteractor(RoomsPresenter instance, StopoverInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectMapper(RoomsPresenter instance, RoomToStateMapper mapper) {
        instance.roomToStateMapper = mapper;
    }

}
