/*
 * Dagger factory that builds a MemberConverter from Providers of Gson, MemberDtoMapper and
 * MemberToDtoMapper. create() wraps the given providers in a new factory, and get() asks each
 * provider for an instance when it constructs a converter.
 */
package com.ixtatro.data.repositories.nomadclub;

import com.ixtatro.data.network.mappers.MemberDtoMapper;
import com.ixtatro.data.network.mappers.MemberToDtoMapper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberConverter_Factory implements Factory<MemberConverter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MemberDtoMapper> memberDtoMapperProvider;

  private final Provider<MemberToDtoMapper> memberToDtoMapperProvider;

  public MemberConverter_Factory(Provider<Gson> gsonProvider,
      Provider<MemberDtoMapper> memberDtoMapperProvider,
      Provider<MemberToDtoMapper> memberToDtoMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.memberDtoMapperProvider = memberDtoMapperProvider;
    this.memberToDtoMapperProvider = memberToDtoMapperProvider;
  }

  @Override
  public MemberConverter get() {
    // The providers are passed in the order the MemberConverter constructor expects: Gson, then
    // the DTO-to-Member mapper, then the Member-to-DTO mapper. Each call asks all three providers
    // again, so sharing depends on their bindings.
    return new MemberConverter(gsonProvider.get(), memberDtoMapperProvider.get(), memberToDtoMapperProvider.get());
  }

  /**
   * Nothing is resolved here. The providers are only held until get() is called.
   */
  public static MemberConverter_Factory create(Provider<Gson> gsonProvider,
      Provider<MemberDtoMapper> memberDtoMapperProvider,
      Provider<MemberToDtoMapper> memberToDtoMapperProvider) {
    return new MemberConverter_Factory(gsonProvider, memberDtoMapperProvider, memberToDtoMapperProvider);
  }
}
