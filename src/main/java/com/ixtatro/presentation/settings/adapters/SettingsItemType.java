/*
 * Keys for the settings rows, passed to the adapter and its click listener.
 */
package com.ixtatro.presentation.settings.adapters;

public enum SettingsItemType
{
    LANGUAGES,
    REGIONS,
    PUSH_NOTIFICATION,
    KZ_RESIDENT,
    APP_VERSION
}
