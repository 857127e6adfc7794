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
        String apiKey = "YOUR_APPMETRICA_API_KEY";

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(apiKey).build();

        YandexMetrica.activate(app, config);

        YandexMetrica.enableActivityAutoTracking(app);
    }

}
