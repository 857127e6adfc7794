package com.ixtatro.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesUtils {

    /**
     * Returns the same file that IxtaTroApplication keeps and that KEY_USER_LANGUAGE is read
     * from.
     */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

}
