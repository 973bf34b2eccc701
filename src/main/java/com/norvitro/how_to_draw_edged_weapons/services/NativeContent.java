package com.norvitro.how_to_draw_edged_weapons.services;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.norvitro.how_to_draw_edged_weapons.R;

import java.util.List;

/**
 * Shows one native ad in the given layout, swapping the progress bar for the ad once an ad is
 * available.
 */
public class NativeContent {
    public void setNative(View view){
        AppodealNativeView appodealNativeView = new AppodealNativeView(view);
        List<NativeAd> nativeAds = Appodeal.getNativeAds(1);
        if(!nativeAds.isEmpty()){
            ViewGroup viewGroup = view.findViewById(R.id.nativeView);
            ProgressBar pr_n = view.findViewById(R.id.prN);
            viewGroup.setVisibility(View.VISIBLE);
            pr_n.setVisibility(View.GONE);
            appodealNativeView.fillNative(nativeAds.get(0));
        }else {
            // No ad loaded yet: retry shortly. The view runs the retry only while it is attached,
            // so a closed page stops polling; each retry reuses the same view.
            view.postDelayed(() -> setNative(view), 100);
        }
    }
}
