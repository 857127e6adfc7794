/*
 * The two entry kinds a MenuAdapter row can stand for.
 */
package com.ixtatro.presentation.profile.container.adapters;

public enum MenuItemType {
    INFORMATION_AND_HELP,
    SETTINGS
}
