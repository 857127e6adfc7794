package com.ixtatro.sdk.analytics;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class IxtaTroAnalytics {

    /**
     * Activation must come before enabling activity auto tracking, which reports the activity
     * lifecycle of this application.
     */
    public static void startAnalytics(Application app) {
        // The key is the deployment's own; runs and tests give one through this setting.
        String apiKey = System.getProperty("ixtatro.appmetrica.key", "YOUR_APPMETRICA_API_KEY");

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(apiKey).build();

        YandexMetrica.activate(app, config);

        YandexMetrica.enableActivityAutoTracking(app);
    }

}
