/*
 * The Appodeal stub calls only onNativeLoaded, from initialize or setNativeCallbacks, unlike the
 * real SDK.
 */
package com.appodeal.ads;

/** Stand-in for Appodeal's native ad callbacks. */
public interface NativeCallbacks {
    void onNativeLoaded();

    void onNativeFailedToLoad();

    void onNativeShown(NativeAd nativeAd);

    void onNativeShowFailed(NativeAd nativeAd);

    void onNativeClicked(NativeAd nativeAd);

    void onNativeExpired();
}
