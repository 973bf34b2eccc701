/*
 * Base activity for the app's pages that wraps Appodeal banner, interstitial and native ads, plus
 * a consent check. Subclasses call initBanner and initAndShowInterstitial; both poll Appodeal on
 * the shared handler once a second until an ad is loaded, and onDestroy clears that handler so no
 * poll outlives the page. When an interstitial closes or fails to load, the callbacks call the
 * subclass's back(), which each page uses as its next navigation step. provideConsent reads the
 * launching intent or the consent manager to decide whether consent should be requested.
 */
package com.norvitro.how_to_draw_edged_weapons.pages;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.ralrero.consent.Consent;
import com.ralrero.consent.ConsentManager;
import com.norvitro.how_to_draw_edged_weapons.R;

public abstract class AppodealPage extends AppCompatActivity {

    /**
     * Intent extra key that provideConsent reads on a fresh start.
     */
    private static final String CONSENT = "consent";

    /** Runs the page's polling; onDestroy drops what is still waiting. */
    final Handler handler = new Handler();
    /**
     * Kept as one field so that removeCallbacks can find and cancel a pending interstitial poll,
     * because a new lambda on each post would not match.
     */
    private final Runnable interstitialRetry = this::showInterstitial;


    /**
     * Points Appodeal's banner at the adView id, so a page must call this after setContentView and
     * must have a view with that id; the bundle is unused.
     */
    protected void initBanner(Bundle savedInstanceState){
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.setBannerAnimation(true);
        showBanner();
    }

    void log(String message) {
        Log.d("AppodealDemoApp", message);
    }

    /**
     * Polls once a second until a banner is loaded, or until the page is destroyed.
     */
    private void showBanner() {
        if (Appodeal.isLoaded(Appodeal.BANNER)) {
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        } else {
            // Each retry posts a fresh lambda, so only onDestroy's
            // removeCallbacksAndMessages(null) cancels a banner poll.
            handler.postDelayed(()->showBanner(),1000);
        }
    }

    /**
     * Navigation hook run after an interstitial closes or fails to load; each page decides what
     * comes next, and some leave it empty.
     */
    protected abstract void back();

    protected void initAndShowInterstitial(Bundle savedInstanceState){
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {

            }

            @Override
            public void onInterstitialFailedToLoad() {
               // A load failure still moves the user on. The callbacks are then cleared, so a
               // later event does not call this page's back() again.
               back();
               Appodeal.setInterstitialCallbacks(null);
            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialShowFailed() {

            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {
                // Unlike the failure path, this path leaves the callbacks registered.
                back();
            }

            @Override
            public void onInterstitialExpired() {

            }
        });
        // A page waits for one interstitial at a time.
        handler.removeCallbacks(interstitialRetry);
        showInterstitial();
    }

    /**
     * Like the banner, this retries every second until an interstitial is loaded or the page is
     * destroyed, so back() waits until an ad has loaded and then closed.
     */
    private void showInterstitial() {
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        } else {
            handler.postDelayed(interstitialRetry,1000);
        }
    }

    /**
     * Registers callbacks that only log native-ad events under the AppodealDemoApp tag; this
     * method loads and shows nothing. SplashPage calls it before it initializes the NATIVE type.
     */
    public void initNative(Bundle savedInstanceState){
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                log("onNativeLoaded");

            }

            @Override
            public void onNativeFailedToLoad() {
                log("onNativeFailedToLoad");

            }

            @Override
            public void onNativeShown(NativeAd nativeAd) {
                log("onNativeShown");

            }

            @Override
            public void onNativeShowFailed(NativeAd nativeAd) {
                log("onNativeShowFailed");

            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {
                log("onNativeClicked");

            }

            @Override
            public void onNativeExpired() {
                log("onNativeExpired");

            }
        });
    }

    @Override
    protected void onResume() {
        // Re-shows an already loaded banner when the page returns to the foreground; unlike
        // showBanner, this does not poll.
        if (Appodeal.isLoaded(Appodeal.BANNER)) {
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending banner and interstitial poll and any delayed task a subclass
        // posted, so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * On a fresh start (savedInstanceState null), it returns the CONSENT extra, which defaults to
     * false. On a recreated activity, it asks ConsentManager and returns true unless the status is
     * PERSONALIZED or PARTLY_PERSONALIZED, so any other status gives true.
     */
    public boolean provideConsent(Bundle savedInstanceState){
        boolean shouldShowConsent = false;

        if (savedInstanceState == null) {
            shouldShowConsent = getIntent().getBooleanExtra(CONSENT, false);
        } else {
            Consent.Status consentStatus = ConsentManager.getInstance(this).getConsentStatus();

            if (consentStatus != Consent.Status.PERSONALIZED
                    && consentStatus != Consent.Status.PARTLY_PERSONALIZED) {
                shouldShowConsent = true;
            }
        }
        return shouldShowConsent;
    }
}
