// Stand-in for the Insider SDK's InsiderUser (not served here): only the members the app calls; it sends nothing
// and keeps the push opt-in it was given.
package com.pelteno.insider;

public class InsiderUser {
    public boolean pushOptin;

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        return this;
    }

    public InsiderUser unsetCustomAttribute(String key) {
        return this;
    }

    public InsiderUser setPushOptin(boolean pushOptin) {
        this.pushOptin = pushOptin;
        return this;
    }
}
