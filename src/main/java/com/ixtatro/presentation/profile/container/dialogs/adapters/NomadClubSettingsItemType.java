/*
 * Entries of the club settings list; LOGOUT gets a separate color.
 */
package com.ixtatro.presentation.profile.container.dialogs.adapters;

public enum NomadClubSettingsItemType {
    UPDATE_PROFILE,
    CHANGE_PASSWORD,
    LOGOUT
}
