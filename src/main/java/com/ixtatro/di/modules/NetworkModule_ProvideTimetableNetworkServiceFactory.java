/*
 * Builds the timetable network service for dependency injection by passing Retrofit to the
 * module's createTimetableNetworkService. The module is fixed at construction while Retrofit is
 * looked up lazily. The static provide method is the only place the module is called, so get() and
 * direct callers follow the same null check.
 */
package com.ixtatro.di.modules;

import com.ixtatro.data.network.services.TimetableNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TimetableNetworkService through NetworkModule.createTimetableNetworkService. Each get() resolves
 * Retrofit again and does not reuse an earlier result.
 */
public final class NetworkModule_ProvideTimetableNetworkServiceFactory implements Factory<TimetableNetworkService> {
  private final NetworkModule module;

  /**
   * Lazy source of Retrofit, read once per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTimetableNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimetableNetworkService get() {
    // Retrofit is resolved first; if its provider throws, the module is not invoked.
    return provideTimetableNetworkService(module, retrofitProvider.get());
  }

  /**
   * Wraps the two arguments in a new factory as given.
   */
  public static NetworkModule_ProvideTimetableNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTimetableNetworkServiceFactory(module, retrofitProvider);
  }

  public static TimetableNetworkService provideTimetableNetworkService(NetworkModule instance,
      Retrofit retrofit) {
    // If createTimetableNetworkService returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNull(instance.createTimetableNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
