/*
 * Selects which of the profile container's two sections is shown.
 */
package com.ixtatro.presentation.profile.container;

enum ProfilePartition {
    INTRO, INFO
}
