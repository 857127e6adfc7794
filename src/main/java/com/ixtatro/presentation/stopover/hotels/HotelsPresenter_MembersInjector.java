/*
 * Static setters that assign HotelsPresenter's package-private interactor and mapper fields, so
 * the dependency graph can fill them from outside the class.
 */
package com.ixtatro.presentation.stopover.hotels;

import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.mappers.HotelToModelMapper;

public final class HotelsPresenter_MembersInjector {
    public static void injectInteractor(HotelsPresenter instance, StopoverInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectMapper(HotelsPresenter instance, HotelToModelMapper mapper) {
        instance.mapper = mapper;
    }
}
