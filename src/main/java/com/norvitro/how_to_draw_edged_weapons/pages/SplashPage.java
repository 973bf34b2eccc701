/*
 * Launch screen that initializes Appodeal for the native, interstitial and banner types, then
 * waits three seconds before it polls for an interstitial. When that interstitial closes or fails
 * to load, back() opens StartPage. The splash finishes as soon as it is paused.
 */
package com.norvitro.how_to_draw_edged_weapons.pages;

import android.content.Intent;
import android.os.Bundle;

import com.appodeal.ads.Appodeal;
import com.norvitro.how_to_draw_edged_weapons.R;

public class SplashPage extends AppodealPage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_page);

        boolean shouldShowConsent = provideConsent(savedInstanceState);
        initNative(savedInstanceState);

        // Only the native initialization passes the consent result; the interstitial and banner
        // initializations pass false.
        Appodeal.initialize(this,getString(R.string.appodeal_key),
                Appodeal.NATIVE
                , shouldShowConsent);
        Appodeal.initialize(this,getString(R.string.appodeal_key),
                Appodeal.INTERSTITIAL,false);
        Appodeal.initialize(this,getString(R.string.appodeal_key),
                Appodeal.BANNER,false);

        // Posted on the shared handler, so onDestroy cancels the 3000 ms wait if the splash ends
        // first.
        handler.postDelayed(()->{
            initAndShowInterstitial(savedInstanceState);
        },3000);

    }

    @Override
    protected void back() {
        Intent intent = new Intent(this,StartPage.class);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause keeps the splash off the back stack once StartPage covers it.
        finish();
    }
}
