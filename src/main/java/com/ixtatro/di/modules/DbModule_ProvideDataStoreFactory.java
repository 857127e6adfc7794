package com.ixtatro.di.modules;

import com.ixtatro.data.db.core.CustomDatabaseSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

/**
 * Produces the reactive entity store over Persistable entities from a database source provider, so
 * the source provider is resolved first and the module then wraps its result.
 */
public final class DbModule_ProvideDataStoreFactory implements Factory<ReactiveEntityStore<Persistable>> {
  private final DbModule module;

  private final Provider<CustomDatabaseSource> sourceProvider;

  public DbModule_ProvideDataStoreFactory(DbModule module, Provider<CustomDatabaseSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ReactiveEntityStore<Persistable> get() {
    // Each get() resolves the source again and has the module build a store over it; nothing is
    // held between calls.
    return provideDataStore(module, sourceProvider.get());
  }

  public static DbModule_ProvideDataStoreFactory create(DbModule module, Provider<CustomDatabaseSource> sourceProvider) {
    return new DbModule_ProvideDataStoreFactory(module, sourceProvider);
  }

  public static ReactiveEntityStore<Persistable> provideDataStore(DbModule instance, CustomDatabaseSource databaseSource) {
    // A null store throws NullPointerException.
    return Preconditions.checkNotNull(instance.createDataStore(databaseSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
