/*
 * Immutable airport value with IATA code, language, name and an optional id.
 */
package com.ixtatro.domain.core.pojo;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Builder(toBuilder = true)
@Getter
public final class Airport {

    /**
     * Returns a copy with code and language upper-cased under the default locale, keeping name and
     * id unchanged.
     */
    public Airport uppercased() {
        return this.toBuilder()
                .iataCode(iataCode.toUpperCase())
                .language(language.toUpperCase())
                .build();
    }

    @NonNull
    private final String iataCode;

    @NonNull
    private final String language;

    @NonNull
    private final String name;

    private final Long id;

}
