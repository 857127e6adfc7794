/*
 * Dagger factory for PaymentDetailsDtoMapper. Each get() obtains a Gson from the injected provider
 * and constructs a new mapper with it, so the mapper serializes with whatever Gson configuration
 * that provider binds.
 */
package com.ixtatro.data.network.mappers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDetailsDtoMapper_Factory implements Factory<PaymentDetailsDtoMapper> {
  private final Provider<Gson> gsonProvider;

  public PaymentDetailsDtoMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PaymentDetailsDtoMapper get() {
    return new PaymentDetailsDtoMapper(gsonProvider.get());
  }

  public static PaymentDetailsDtoMapper_Factory create(Provider<Gson> gsonProvider) {
    return new PaymentDetailsDtoMapper_Factory(gsonProvider);
  }
}
