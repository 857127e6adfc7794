package com.ixtatro.di.modules;

import android.content.Context;

import com.ixtatro.data.db.core.CustomDatabaseSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns a Context provider into a CustomDatabaseSource: get() pulls a Context, then asks the
 * module to open the database source with it.
 */
public final class DbModule_GetDatabaseSourceFactory implements Factory<CustomDatabaseSource> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_GetDatabaseSourceFactory(DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomDatabaseSource get() {
    // Nothing is cached here; each get() fetches a Context and asks the module for the source
    // again.
    return getDatabaseSource(module, contextProvider.get());
  }

  public static DbModule_GetDatabaseSourceFactory create(DbModule module, Provider<Context> contextProvider) {
    return new DbModule_GetDatabaseSourceFactory(module, contextProvider);
  }

  public static CustomDatabaseSource getDatabaseSource(DbModule instance, Context context) {
    // Null from createDatabaseSource throws NullPointerException.
    return Preconditions.checkNotNull(instance.createDatabaseSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
