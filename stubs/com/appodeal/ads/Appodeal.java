package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Appodeal's ad SDK, which no registry serves. It fetches no ads: each ad type is
 * loaded as soon as it is initialised, banners show the page's own banner view, an interstitial
 * is shown and closed at once, and native ads are plain texts.
 */
public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    public static final int BANNER_VIEW = 4;
    public static final int NATIVE = 8;

    private static int loaded;
    private static int bannerViewId;
    private static InterstitialCallbacks interstitialCallbacks;
    private static NativeCallbacks nativeCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        Log.d("Appodeal", "initialize " + adTypes + " consent " + consent);
        // Marks the types loaded at once and calls onNativeLoaded synchronously, unlike the real
        // SDK, which loads ads over the network and reports through callbacks later.
        loaded |= adTypes;
        if ((adTypes & NATIVE) != 0 && nativeCallbacks != null) {
            nativeCallbacks.onNativeLoaded();
        }
    }

    public static boolean isLoaded(int adType) {
        return (loaded & adType) == adType;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /** The stand-in shows banners without animation. */
    public static void setBannerAnimation(boolean animate) {
    }

    public static void show(Activity activity, int adType) {
        if (adType == BANNER_VIEW) {
            View banner = activity.findViewById(bannerViewId);
            if (banner != null) {
                banner.setVisibility(View.VISIBLE);
            }
        } else if (adType == INTERSTITIAL && interstitialCallbacks != null) {
            InterstitialCallbacks callbacks = interstitialCallbacks;
            callbacks.onInterstitialShown();
            // The user closes the ad.
            new Handler(Looper.getMainLooper()).post(callbacks::onInterstitialClosed);
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
        if (callbacks != null && isLoaded(NATIVE)) {
            callbacks.onNativeLoaded();
        }
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        for (int i = 0; isLoaded(NATIVE) && i < count; i++) {
            ads.add(new PlainNativeAd());
        }
        return ads;
    }

    private static class PlainNativeAd implements NativeAd {
        @Override public String getTitle() { return "Drawing supplies"; }
        @Override public String getDescription() { return "Pencils and paper for your next drawing"; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public float getRating() { return 0; }
        @Override public View getProviderView(android.content.Context context) { return null; }
        @Override public String getAgeRestrictions() { return null; }
        @Override public boolean containsVideo() { return false; }
    }
}
