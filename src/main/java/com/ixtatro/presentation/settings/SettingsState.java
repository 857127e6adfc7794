/*
 * Immutable, serializable snapshot of the settings screen's values, made through a Lombok builder;
 * both strings are null-checked when built, and equality compares every field.
 */
package com.ixtatro.presentation.settings;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Builder
@EqualsAndHashCode
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
final class SettingsState implements Serializable {

    @NonNull
    @Getter
    String language;
    @NonNull
    @Getter
    String regionName;
    @Getter
    boolean pushEnabled;
    @Getter
    boolean kazakhstanResident;
}
