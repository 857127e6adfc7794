/*
 * Dagger factory that builds a fresh IxtaTroWiFiConnectedDataRepository on every get() call, while
 * create() always returns the one shared factory instance, because the factory holds no state.
 */
package com.ixtatro.data.repositories.main;

import dagger.internal.Factory;

public final class IxtaTroWiFiConnectedDataRepository_Factory implements Factory<IxtaTroWiFiConnectedDataRepository> {
  private static final IxtaTroWiFiConnectedDataRepository_Factory INSTANCE = new IxtaTroWiFiConnectedDataRepository_Factory();

  @Override
  public IxtaTroWiFiConnectedDataRepository get() {
    return new IxtaTroWiFiConnectedDataRepository();
  }

  public static IxtaTroWiFiConnectedDataRepository_Factory create() {
    return INSTANCE;
  }
}
