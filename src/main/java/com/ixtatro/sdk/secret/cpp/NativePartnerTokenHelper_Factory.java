/*
 * Dependency-injection factory that makes a new NativePartnerTokenHelper on every get, reading the
 * Context from its provider at that moment rather than when the factory is built.
 */
package com.ixtatro.sdk.secret.cpp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativePartnerTokenHelper_Factory implements Factory<NativePartnerTokenHelper> {
  private final Provider<Context> contextProvider;

  public NativePartnerTokenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NativePartnerTokenHelper get() {
    return new NativePartnerTokenHelper(contextProvider.get());
  }

  /**
   * Static creator used to wire this factory into a component.
   */
  public static NativePartnerTokenHelper_Factory create(Provider<Context> contextProvider) {
    return new NativePartnerTokenHelper_Factory(contextProvider);
  }
}
