/*
 * Keeps a language value in memory, seeding it with the system language that LocalizationUtils
 * reports when the base class asks for initialValue.
 */
package com.ixtatro.data.repositories.localization;

import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.core.pojo.Language;

public class AutoLanguageRepository
        extends ValueInMemoryRepository<Language> {

    @Override
    protected Language initialValue() {
        return LocalizationUtils.getSystemLanguage();
    }
}
