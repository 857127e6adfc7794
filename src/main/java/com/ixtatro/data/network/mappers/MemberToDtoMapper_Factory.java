package com.ixtatro.data.network.mappers;

import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MemberToDtoMapper with a DomainDateHelper from the provider and builds a new mapper on
 * every get().
 */
public final class MemberToDtoMapper_Factory implements Factory<MemberToDtoMapper> {
  private final Provider<DomainDateHelper> dateHelperProvider;

  public MemberToDtoMapper_Factory(Provider<DomainDateHelper> dateHelperProvider) {
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public MemberToDtoMapper get() {
    return new MemberToDtoMapper(dateHelperProvider.get());
  }

  public static MemberToDtoMapper_Factory create(Provider<DomainDateHelper> dateHelperProvider) {
    return new MemberToDtoMapper_Factory(dateHelperProvider);
  }
}
