/*
 * Dependency-injection factory that builds a new NativeAgentIdHelper on every get call, reading
 * the Context from its provider at that moment; create is the static entry point a component uses.
 */
package com.ixtatro.sdk.secret.cpp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeAgentIdHelper_Factory implements Factory<NativeAgentIdHelper> {
  private final Provider<Context> contextProvider;

  public NativeAgentIdHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeAgentIdHelper get() {
    return new NativeAgentIdHelper(contextProvider.get());
  }

  public static NativeAgentIdHelper_Factory create(Provider<Context> contextProvider) {
    return new NativeAgentIdHelper_Factory(contextProvider);
  }
}
