/*
 * Names the four kinds of entry that the help menu adapter can list.
 */
package com.ixtatro.presentation.help.adapters;

public enum HelpItemType {

    ESSENTIAL_INFORMATION,
    FAQ,
    CUSTOMER_SATISFACTION_SURVEY,
    ONLINE_CONSULTANT,
}
