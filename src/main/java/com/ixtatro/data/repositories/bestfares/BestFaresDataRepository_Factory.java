/*
 * Dagger factory that builds a BestFaresDataRepository from four providers: the date helper, the
 * best-fares network service, the airport mapper and the banner mapper.
 */
package com.ixtatro.data.repositories.bestfares;

import com.ixtatro.data.network.mappers.AirportDtoMapper;
import com.ixtatro.data.network.mappers.BannerDtoMapper;
import com.ixtatro.data.network.services.BestFaresNetworkService;
import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestFaresDataRepository_Factory implements Factory<BestFaresDataRepository> {
  private final Provider<DomainDateHelper> dateHelperProvider;

  private final Provider<BestFaresNetworkService> networkServiceProvider;

  private final Provider<AirportDtoMapper> airportDtoMapperProvider;

  private final Provider<BannerDtoMapper> bannerDtoMapperProvider;

  /**
   * Providers are only stored here; none is resolved until get() is called.
   */
  public BestFaresDataRepository_Factory(
      Provider<DomainDateHelper> dateHelperProvider,
      Provider<BestFaresNetworkService> networkServiceProvider,
      Provider<AirportDtoMapper> airportDtoMapperProvider,
      Provider<BannerDtoMapper> bannerDtoMapperProvider) {
    this.dateHelperProvider = dateHelperProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.airportDtoMapperProvider = airportDtoMapperProvider;
    this.bannerDtoMapperProvider = bannerDtoMapperProvider;
  }

  /**
   * Static creation entry point; it does the same as the constructor and resolves nothing yet.
   */
  public static BestFaresDataRepository_Factory create(
      Provider<DomainDateHelper> dateHelperProvider,
      Provider<BestFaresNetworkService> networkServiceProvider,
      Provider<AirportDtoMapper> airportDtoMapperProvider,
      Provider<BannerDtoMapper> bannerDtoMapperProvider) {
    return new BestFaresDataRepository_Factory(
        dateHelperProvider, networkServiceProvider, airportDtoMapperProvider, bannerDtoMapperProvider);
  }

  @Override
  public BestFaresDataRepository get() {
    // Each call resolves all four providers in the order of the constructor arguments and returns
    // a new repository instance. Whether the collaborators are shared between repositories depends
    // on how the providers are scoped.
    return new BestFaresDataRepository(dateHelperProvider.get(), networkServiceProvider.get(), airportDtoMapperProvider.get(), bannerDtoMapperProvider.get());
  }
}
