/*
 * Immutable code, language and name triple built via set-prefixed builder setters; any null field
 * raises NullPointerException.
 */
package com.ixtatro.domain.core.pojo;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Builder(toBuilder = true, builderClassName = "RegionBuilder", setterPrefix = "set", builderMethodName = "builder")
@Getter
@ToString
@EqualsAndHashCode
public final class Region {

  @NonNull
  private final String code;
  @NonNull
  private final String language;
  @NonNull
  private final String name;

  /**
   * Returns a new copy; name keeps its case, and conversion follows the default locale.
   */
  public Region withUpperCase() {
    return toBuilder()
      .setCode(code.toUpperCase())
      .setLanguage(language.toUpperCase())
      .build();
  }

}
