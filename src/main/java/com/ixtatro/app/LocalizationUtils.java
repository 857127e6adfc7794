/*
 * Holds the fixed language table and decides which language the app shows. A language saved under
 * KEY_USER_LANGUAGE in the application's preferences takes priority. Otherwise the device locale's
 * language code is matched against the table, and English, the first entry, is the fallback for
 * any unmatched code. Lookups use RxJava streams finished with blockingGet, so they complete on
 * the calling thread.
 */
package com.ixtatro.app;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LocalizationUtils {

    /**
     * There are eight entries and three are visible. Only visible ones appear in
     * getSupportedLanguages, but findByCode still matches hidden ones such as de.
     */
    public static final Language[] languages = {
            Language.builder()
                    .code("en").name("English").visible(true).build(),
            Language.builder()
                    .code("ru").name("Русский").visible(true).build(),
            Language.builder()
                    .code("kk").name("Қазақ").visible(true).build(),
            Language.builder()
                    .code("de").name("Deutsch").visible(false).build(),
            Language.builder()
                    .code("fr").name("Français").visible(false).build(),
            Language.builder()
                    .code("tr").name("Türkçe").visible(false).build(),
            Language.builder()
                    .code("zh").name("中文").visible(false).build(),
            Language.builder()
                    .code("ko").name("한국어").visible(false).build()
    };

    private static final Language defaultLanguage = languages[0];

    private static final List<Language> supportedLanguages;

    static {
        List<Language> languagesList = new ArrayList<>(Arrays.asList(languages));
        supportedLanguages = filterSupported(languagesList);
    }

    public static Language getDefaultLanguage() {
        return defaultLanguage;
    }

    public static Optional<Language> getUserLanguage() {
        SharedPreferences preferences = IxtaTroApplication.getInstance()
                .getPreferences();
        Language language = null;
        // Needs IxtaTroApplication.onCreate to have set the instance and its preferences first.
        String userSelectedLanguage = preferences.getString("KEY_USER_LANGUAGE", null);
        // A null or empty stored value leaves the result empty. Any other value goes through
        // findByCode, so an unknown code yields English rather than an empty Optional.
        if (!TextUtils.isEmpty(userSelectedLanguage)) {
            language = findByCode(userSelectedLanguage);
        }
        return Optional.ofNullable(language);
    }

    public static List<Language> getSupportedLanguages() {
        return supportedLanguages;
    }

    private static List<Language> filterSupported(List<Language> languages) {
        List<Language> result = Observable.fromIterable(languages)
                .filter(Language::isVisible)
                .toList()
                .blockingGet();

        // Sorts by name with String.compareTo, which compares UTF-16 code units, so the visible
        // entries come out as English, Русский, Қазақ.
        Collections.sort(result, (l1, l2) -> l1.getName().compareTo(l2.getName()));

        return Collections.unmodifiableList(result);
    }

    public static Language getCurrentLanguage() {
        SharedPreferences preferences = IxtaTroApplication.getInstance()
                .getPreferences();
        Optional<Language> userLanguage = getUserLanguage();
        Language systemLanguage = getSystemLanguage();
        return resolveLanguage(systemLanguage, userLanguage);
    }

    public static Language findByCode(final String code) {
        // The match ignores case, so KK finds Қазақ. first(defaultLanguage) returns English when
        // nothing matches, so a code outside the table never gives null.
        return Observable.fromArray(languages)
                .filter(language -> language.getCode().equalsIgnoreCase(code))
                .first(defaultLanguage)
                .blockingGet();
    }

    public static Language getSystemLanguage() {
        return findByCode(Locale.getDefault().getLanguage());
    }

    /**
     * A present app language always wins over the system language.
     */
    public static Language resolveLanguage(
            Language systemLanguage,
            Optional<Language> appLanguage) {
        if (appLanguage.isPresent()) {
            return appLanguage.getOrThrow();
        }
        return systemLanguage;
    }
}
