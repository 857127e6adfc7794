/*
 * Builds NomadClubDataRepository instances for dependency injection through the Dagger Factory
 * interface. It stores one Provider per repository constructor argument, and each get() call asks
 * every provider for a value and constructs a new repository. This class keeps no cached instance,
 * so any scoping depends on how the factory is used. The static create method only wraps the
 * constructor.
 */
package com.ixtatro.data.repositories.nomadclub;

import com.ixtatro.data.network.mappers.ActivitiesDtoMapper;
import com.ixtatro.data.network.mappers.ClaimPointDtoMapper;
import com.ixtatro.data.network.mappers.MemberDtoMapper;
import com.ixtatro.data.network.services.NomadClubNetworkService;
import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NomadClubDataRepository_Factory implements Factory<NomadClubDataRepository> {
  /**
   * The date helper is requested on every get() and handed to the repository constructor like the
   * other dependencies.
   */
  private final Provider<DomainDateHelper> dateHelperProvider;

  private final Provider<NomadClubNetworkService> networkServiceProvider;

  private final Provider<ActivitiesDtoMapper> activityDtoMapperProvider;

  private final Provider<ClaimPointDtoMapper> claimPointDtoMapperProvider;

  private final Provider<MemberDtoMapper> memberDtoMapperProvider;

  public NomadClubDataRepository_Factory(Provider<DomainDateHelper> dateHelperProvider,
      Provider<NomadClubNetworkService> networkServiceProvider,
      Provider<ActivitiesDtoMapper> activityDtoMapperProvider,
      Provider<ClaimPointDtoMapper> claimPointDtoMapperProvider,
      Provider<MemberDtoMapper> memberDtoMapperProvider) {
    this.dateHelperProvider = dateHelperProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.activityDtoMapperProvider = activityDtoMapperProvider;
    this.claimPointDtoMapperProvider = claimPointDtoMapperProvider;
    this.memberDtoMapperProvider = memberDtoMapperProvider;
  }

  /**
   * Provider values are passed positionally, so their order must match the repository
   * constructor's parameter order.
   */
  @Override
  public NomadClubDataRepository get() {
    return new NomadClubDataRepository(
        dateHelperProvider.get(),
        networkServiceProvider.get(),
        activityDtoMapperProvider.get(),
        claimPointDtoMapperProvider.get(),
        memberDtoMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor; gives injection code a static entry point.
   */
  public static NomadClubDataRepository_Factory create(
      Provider<DomainDateHelper> dateHelperProvider,
      Provider<NomadClubNetworkService> networkServiceProvider,
      Provider<ActivitiesDtoMapper> activityDtoMapperProvider,
      Provider<ClaimPointDtoMapper> claimPointDtoMapperProvider,
      Provider<MemberDtoMapper> memberDtoMapperProvider) {
    return new NomadClubDataRepository_Factory(
        dateHelperProvider,
        networkServiceProvider,
        activityDtoMapperProvider,
        claimPointDtoMapperProvider,
        memberDtoMapperProvider);
  }
}
