/*
 * Immutable, serializable snapshot of what ProfileInfoFragment displays, so it can travel in
 * fragment arguments under ExtraConstants.STATE. Instances are made through the Lombok builder,
 * with setX methods, or the package-private constructor.
 */
package com.ixtatro.presentation.profile.info;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(setterPrefix = "set")
@EqualsAndHashCode
@ToString
public final class ProfileInfoState implements Serializable {
    @Getter
    private final String greeting;
    @Getter
    private final String cardNumber;
    private final String tierLevel;
    @Getter
    private final String totalPoints;
    @Getter
    private final String segments;
    @Getter
    private final int background;
}
