/*
 * Static helpers copy profile values onto the Insider SDK's current user as string custom
 * attributes, fetching that user again on every call. Most values go through one private helper
 * that unsets the key when the value is null, so clearing a field removes the stale attribute
 * instead of keeping the old value.
 */
package com.ixtatro.sdk.insider;

import com.ixtatro.domain.core.types.TierLevel;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderUser;

public class InsiderUtils {

    public static void applyAttributes(InsiderAttributes attributes) {
        InsiderUser user = Insider.Instance.getCurrentUser();
        TierLevel tierLevel = attributes.getTierLevel();

        setCustomAttribute(user, "ff_number", attributes.getMembershipNumber());
        // A missing tier becomes null, which unsets the attribute; otherwise the enum's toString
        // form is stored.
        setCustomAttribute(user, "tier_level", tierLevel != null ? tierLevel.toString() : null);

        // Set directly without the null check, since the builder's non-null checks ensure both
        // values are present.
        user.setCustomAttributeWithString("language", attributes.getLanguage());
        user.setCustomAttributeWithString("region", attributes.getRegion());
    }

    public static void setContactDetails(
            String name,
            String surname,
            String email
    ) {
        InsiderUser user = Insider.Instance.getCurrentUser();
        setCustomAttribute(user, "name", name);
        setCustomAttribute(user, "surname", surname);
        setCustomAttribute(user, "email", email);
    }

    public static void setAppUserId(String appUserId) {
        InsiderUser user = Insider.Instance.getCurrentUser();
        setCustomAttribute(user, "app_user_id", appUserId);
    }

    /**
     * pushEnabled must not be null, because toString is called on it before any attribute changes.
     */
    public static void setPushEnabled(Boolean pushEnabled) {
        InsiderUser user = Insider.Instance.getCurrentUser();
        setCustomAttribute(user, "push_enabled", pushEnabled.toString());
    }

    // Sets the attribute, or removes it when the value is null
    private static void setCustomAttribute(InsiderUser user, String key, String value) {
        if (value != null) {
            user.setCustomAttributeWithString(key, value);
        } else {
            user.unsetCustomAttribute(key);
        }
    }
}
