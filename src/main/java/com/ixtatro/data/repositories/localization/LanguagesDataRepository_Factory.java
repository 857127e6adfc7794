/*
 * Creates LanguagesDataRepository instances for injection; create hands back one static factory
 * instance and each get call returns a newly constructed repository.
 */
package com.ixtatro.data.repositories.localization;

import dagger.internal.Factory;

public final class LanguagesDataRepository_Factory implements Factory<LanguagesDataRepository> {
  private static final LanguagesDataRepository_Factory INSTANCE = new LanguagesDataRepository_Factory();

  public static LanguagesDataRepository_Factory create() {
    return INSTANCE;
  }

  @Override
  public LanguagesDataRepository get() {
    return new LanguagesDataRepository();
  }
}
