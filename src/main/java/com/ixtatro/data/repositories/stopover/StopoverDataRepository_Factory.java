/*
 * Dagger factory that builds a new StopoverDataRepository on each get call, taking one instance
 * from each of its five providers in constructor-argument order. The providers are stored when the
 * factory is created and resolved only inside get.
 */
package com.ixtatro.data.repositories.stopover;

import com.ixtatro.data.network.mappers.BookingReferencePropertiesDtoMapper;
import com.ixtatro.data.network.mappers.HotelDtoMapper;
import com.ixtatro.data.network.mappers.PackagesAndPromotionsDtoMapper;
import com.ixtatro.data.network.mappers.PaymentDetailsDtoMapper;
import com.ixtatro.data.network.services.StopoverNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopoverDataRepository_Factory implements Factory<StopoverDataRepository> {
  /**
   * Each provider is held unresolved; no dependency is fetched until get runs.
   */
  private final Provider<StopoverNetworkService> networkServiceProvider;

  private final Provider<PackagesAndPromotionsDtoMapper> packagesMapperProvider;

  private final Provider<HotelDtoMapper> hotelMapperProvider;

  private final Provider<BookingReferencePropertiesDtoMapper> bookingReferenceMapperProvider;

  private final Provider<PaymentDetailsDtoMapper> paymentDetailsMapperProvider;

  public StopoverDataRepository_Factory(
      Provider<StopoverNetworkService> networkServiceProvider,
      Provider<PackagesAndPromotionsDtoMapper> packagesMapperProvider,
      Provider<HotelDtoMapper> hotelMapperProvider,
      Provider<BookingReferencePropertiesDtoMapper> bookingReferenceMapperProvider,
      Provider<PaymentDetailsDtoMapper> paymentDetailsMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.packagesMapperProvider = packagesMapperProvider;
    this.hotelMapperProvider = hotelMapperProvider;
    this.bookingReferenceMapperProvider = bookingReferenceMapperProvider;
    this.paymentDetailsMapperProvider = paymentDetailsMapperProvider;
  }

  /**
   * The providers are asked again on every call, so whether the mappers and service are shared
   * depends on the providers' own scopes. The repository itself is never cached here, so each call
   * returns a separate instance with its own in-memory parameters.
   */
  @Override
  public StopoverDataRepository get() {
    return new StopoverDataRepository(
        networkServiceProvider.get(),
        packagesMapperProvider.get(),
        hotelMapperProvider.get(),
        bookingReferenceMapperProvider.get(),
        paymentDetailsMapperProvider.get());
  }

  /**
   * Equivalent to the constructor: the arguments are passed through unchanged and are not checked
   * for null.
   */
  public static StopoverDataRepository_Factory create(
      Provider<StopoverNetworkService> networkServiceProvider,
      Provider<PackagesAndPromotionsDtoMapper> packagesMapperProvider,
      Provider<HotelDtoMapper> hotelMapperProvider,
      Provider<BookingReferencePropertiesDtoMapper> bookingReferenceMapperProvider,
      Provider<PaymentDetailsDtoMapper> paymentDetailsMapperProvider) {
    return new StopoverDataRepository_Factory(
        networkServiceProvider,
        packagesMapperProvider,
        hotelMapperProvider,
        bookingReferenceMapperProvider,
        paymentDetailsMapperProvider);
  }
}
