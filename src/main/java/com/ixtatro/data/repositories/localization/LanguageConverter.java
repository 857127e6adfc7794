/*
 * Converts the optional user language to and from its preference string, storing a present
 * language as its code and an absent language as the empty string.
 */
package com.ixtatro.data.repositories.localization;

import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.utils.Optional;
import com.f2prateek.rx.preferences2.Preference;

public class LanguageConverter implements Preference.Converter<Optional<Language>> {

    @Override
    public String serialize(Optional<Language> value) {
        if (!value.isPresent()) {
            return "";
        }
        Language language = value.getOrThrow();
        return language.getCode();
    }

    @Override
    public Optional<Language> deserialize(String serialized) {
        if (serialized.isEmpty()) {
            return Optional.empty();
        }
        // A non-empty code that findByCode does not recognise also becomes an empty Optional
        // through ofNullable.
        return Optional.ofNullable(LocalizationUtils.findByCode(serialized));
    }
}
