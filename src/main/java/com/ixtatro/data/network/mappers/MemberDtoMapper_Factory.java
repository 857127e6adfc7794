/*
 * Dagger factory for MemberDtoMapper. It keeps the DomainDateHelper provider and asks it for a
 * helper on each get(), returning a new mapper every time; create() only wraps the provider in a
 * new factory.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDtoMapper_Factory implements Factory<MemberDtoMapper> {
  private final Provider<DomainDateHelper> dateHelperProvider;

  public MemberDtoMapper_Factory(Provider<DomainDateHelper> dateHelperProvider) {
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public MemberDtoMapper get() {
    return new MemberDtoMapper(dateHelperProvider.get());
  }

  public static MemberDtoMapper_Factory create(Provider<DomainDateHelper> dateHelperProvider) {
    return new MemberDtoMapper_Factory(dateHelperProvider);
  }
}
