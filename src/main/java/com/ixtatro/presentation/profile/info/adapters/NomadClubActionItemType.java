/*
 * Names the five action item kinds, in this declaration order.
 */
package com.ixtatro.presentation.profile.info.adapters;

public enum NomadClubActionItemType {
    ACTIVITY, ONLINE_REDEMPTIONS, PURCHASE_POINTS, CLAIM_POINTS, AWARD_UPGRADE
}
