/*
 * Fetches string resources in the language the user picked when it differs from the device's;
 * otherwise it uses the application's own Resources. Overridden lookups go through one cached
 * Resources object built for a single language code. The getStringFor and getStringArrayFor
 * helpers build fresh Resources on every call and bypass that cache.
 */
package com.ixtatro.app;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.utils.Optional;

import java.util.Locale;

public class LocalizedStringUtils {

    private static Resources cachedResources;

    private static String cachedLanguage;

    public static boolean isLanguageOverridden() {
        Optional<Language> appLanguage = LocalizationUtils.getUserLanguage();
        if (appLanguage.isPresent()) {
            Language systemLanguage = LocalizationUtils.getSystemLanguage();
            // Codes are compared after the system locale is mapped onto the table. A device locale
            // of es resolves to en, so a user choice of en counts as no override and the app
            // resources are used.
            if (!appLanguage.getOrThrow().getCode().equals(systemLanguage.getCode())) {
                return true;
            }
        }
        return false;
    }

    private static Resources getAppResources() {
        return IxtaTroApplication.getInstance().getResources();
    }

    /**
     * One-entry cache guarded by the class lock. Asking for a different code replaces the cached
     * Resources, so alternating between two languages rebuilds them each time.
     */
    private static synchronized Resources getResourcesFor(String language) {
        if (cachedResources == null || !language.equals(cachedLanguage)) {
            cachedResources = createResources(language);
            cachedLanguage = language;
        }
        return cachedResources;
    }

    private static Resources createResources(String language) {
        Application application = IxtaTroApplication.getInstance();
        Locale locale = new Locale(language);
        // The current configuration is copied so that only the locale changes and the
        // application's own Resources stay as they are.
        Configuration configuration = new Configuration(application.getResources().getConfiguration());
        configuration.setLocale(locale);
        return application.createConfigurationContext(configuration).getResources();
    }

    private static Resources getCurrentResources() {
        if (isLanguageOverridden()) {
            Language userLanguage = LocalizationUtils.getUserLanguage().getOrThrow();
            return getResourcesFor(userLanguage.getCode());
        } else {
            return getAppResources();
        }
    }

    public static String getQuantityString(int id, int quantity, Object... formatArgs) {
        return getCurrentResources().getQuantityString(id, quantity, formatArgs);
    }

    public static String getString(int id) {
        return getCurrentResources().getString(id);
    }

    public static String[] getStringArray(int id) {
        return getCurrentResources().getStringArray(id);
    }

    public static String getStringFor(String language, int id) {
        return createResources(language).getString(id);
    }

    public static String[] getStringArrayFor(String language, int id) {
        return createResources(language).getStringArray(id);
    }

    public static String getStringLines(int... strings) {
        StringBuilder sb = new StringBuilder();
        Resources rs = getCurrentResources();
        for (int i = 0; i < strings.length; i++) {
            sb.append(rs.getString(strings[i]));
            // A newline goes between entries only, so ids for A and B give A\nB and no ids give an
            // empty string.
            sb.append(i == strings.length - 1 ? "" : "\n");
        }
        return sb.toString();
    }

    public static String getFormattedString(int id, Object... formatArgs) {
        return getCurrentResources().getString(id, formatArgs);
    }

}
