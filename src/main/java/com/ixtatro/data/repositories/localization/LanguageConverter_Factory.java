/*
 * Hands out LanguageConverter objects: create returns one shared static factory, and each get call
 * constructs a new converter, which holds no fields.
 */
package com.ixtatro.data.repositories.localization;

import dagger.internal.Factory;

public final class LanguageConverter_Factory implements Factory<LanguageConverter> {
  private static final LanguageConverter_Factory INSTANCE = new LanguageConverter_Factory();

  public static LanguageConverter_Factory create() {
    return INSTANCE;
  }

  @Override
  public LanguageConverter get() {
    return new LanguageConverter();
  }
}
