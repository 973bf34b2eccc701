package com.appodeal.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Appodeal's native ad: just what the app reads of an ad. */
public interface NativeAd {
    String getTitle();

    String getDescription();

    String getCallToAction();

    float getRating();

    View getProviderView(Context context);

    String getAgeRestrictions();

    boolean containsVideo();
}
