/*
 * Immutable snapshot of the profile container screen, holding bar colours, tier label, navigation
 * and menu flags, partition and arguments, assembled through a builder whose setters start with
 * set.
 */
package com.ixtatro.presentation.profile.container;

import android.os.Bundle;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@Builder(builderClassName = "ProfileContainerStateBuilder", setterPrefix = "set")
final class ProfileContainerState {

    private final int statusBarColor;
    private final int toolbarColor;

    private final boolean showTierLevel;
    private final String tierLevel;

    private final boolean showNavigationIcon;
    private final boolean optionsMenuEnabled;

    /**
     * Lombok adds a null check to the generated constructor, so build() throws
     * NullPointerException when this is unset.
     */
    @NonNull
    private final ProfilePartition profilePartition;

    private final Bundle arguments;
}
