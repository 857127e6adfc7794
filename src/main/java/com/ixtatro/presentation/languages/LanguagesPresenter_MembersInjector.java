/*
 * Static setters that store a LanguagesInteractor and a LanguageToModelMapper in a
 * LanguagesPresenter's package-private fields, each value exactly as passed.
 */
package com.ixtatro.presentation.languages;

import com.ixtatro.domain.localization.LanguagesInteractor;
import com.ixtatro.presentation.core.mappers.LanguageToModelMapper;

public final class LanguagesPresenter_MembersInjector {
  public static void injectLanguagesInteractor(LanguagesPresenter instance,
      LanguagesInteractor languagesInteractor) {
    instance.languagesInteractor = languagesInteractor;
  }

  public static void injectLanguageToModelMapper(LanguagesPresenter instance,
      LanguageToModelMapper languageToModelMapper) {
    instance.languageToModelMapper = languageToModelMapper;
  }
}
