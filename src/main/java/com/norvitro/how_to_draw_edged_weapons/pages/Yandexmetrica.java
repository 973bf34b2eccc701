/*
 * Application class that activates Yandex Metrica analytics when the process starts and turns on
 * automatic activity tracking.
 */
package com.norvitro.how_to_draw_edged_weapons.pages;

import androidx.multidex.MultiDexApplication;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class Yandexmetrica extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Уникальный ключ приложения
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").build();
        YandexMetrica.activate(getApplicationContext(), config);
        // Auto-tracking takes the Application itself, so activity lifecycle events are reported
        // without code on each page.
        YandexMetrica.enableActivityAutoTracking(this);
    }

}
