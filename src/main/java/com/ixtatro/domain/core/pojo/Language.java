/*
 * Immutable language entry with a code, a name and a visibility flag, built through a Lombok
 * builder whose class is declared explicitly here.
 */
package com.ixtatro.domain.core.pojo;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(builderClassName = "LanguageBuilder")
public class Language {
    @NonNull private final String code;
    @NonNull private final String name;
    private final boolean visible;

    public static LanguageBuilder builder(){
        return new LanguageBuilder();
    }

    public static class LanguageBuilder {}
}
