/*
 * Shows one Appodeal native ad in an existing layout and registers that layout with the ad. The
 * constructor looks up each ad component view once, by id, from a root view. fillNative then
 * writes the ad's title, description, rating, call-to-action, provider view, age label and
 * optional video into those views, binds them to the NativeAdView and registers the ad.
 * unregisterViewForInteraction undoes that registration, so it belongs after fillNative.
 */
package com.norvitro.how_to_draw_edged_weapons.services;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeIconView;
import com.appodeal.ads.NativeMediaView;
import com.norvitro.how_to_draw_edged_weapons.R;

public class AppodealNativeView {
    private final NativeAdView nativeAdView;
    private final TextView tvTitle;
    private final TextView tvDescription;
    private final RatingBar ratingBar;
    private final Button ctaButton;
    private final NativeIconView nativeIconView;
    private final FrameLayout providerViewContainer;
    private final TextView tvAgeRestrictions;
    private final NativeMediaView nativeMediaView;

    /**
     * The root must contain every id used here, because findViewById returns null for a missing id
     * and fillNative would then fail on the first use of that field.
     */
    public AppodealNativeView(View view){

        nativeAdView = view.findViewById(R.id.native_item);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDescription = view.findViewById(R.id.tv_description);
        ratingBar = view.findViewById(R.id.rb_rating);
        ctaButton = view.findViewById(R.id.b_cta);
        nativeIconView = view.findViewById(R.id.icon);
        providerViewContainer = view.findViewById(R.id.provider_view);
        tvAgeRestrictions = view.findViewById(R.id.tv_age_restriction);
        nativeMediaView =  view.findViewById(R.id.appodeal_media_view_content);
    }

    public void fillNative(NativeAd nativeAd) {

        tvTitle.setText(nativeAd.getTitle());
        tvDescription.setText(nativeAd.getDescription());

        // A rating of 0 counts as no rating; INVISIBLE keeps the bar's space, so the layout does
        // not shift.
        if(nativeAd.getRating()==0){
            ratingBar.setVisibility(View.INVISIBLE);
        } else{
            ratingBar.setVisibility(View.VISIBLE);
            // A 0.1 step lets a rating such as 4.3 show as 4.3 stars instead of snapping to a
            // coarser step.
            ratingBar.setStepSize(0.1f);
            ratingBar.setRating(nativeAd.getRating());
        }

        ctaButton.setText(nativeAd.getCallToAction());
        View providerView = nativeAd.getProviderView(nativeAdView.getContext());

        // The ad may have no provider view; the null is then still passed to setProviderView
        // below.
        if(providerView!=null){

            // A View can have only one parent, and addView throws if it is already attached, so it
            // is detached first.
            if (providerView.getParent() != null && providerView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) providerView.getParent()).removeView(providerView);
            }
            // Clears any earlier provider view, so the container holds at most this one.
            providerViewContainer.removeAllViews();

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            providerViewContainer.addView(providerView, params);
        }

        if(nativeAd.getAgeRestrictions()!=null){
            tvAgeRestrictions.setText(nativeAd.getAgeRestrictions());
            tvAgeRestrictions.setVisibility(View.VISIBLE);
        }

        else{
            tvAgeRestrictions.setVisibility(View.GONE);
        }

        // video
        if(nativeAd.containsVideo()){
            // The media view is bound only for video ads; otherwise GONE removes it from the
            // layout entirely.
            nativeAdView.setNativeMediaView(nativeMediaView);
            nativeMediaView.setVisibility(View.VISIBLE);
        }
        else {
            nativeMediaView.setVisibility(View.GONE);
        }

        // All component views are bound before registerView, which comes last so that the ad
        // registers against views that are already in place.
        nativeAdView.setTitleView(tvTitle);
        nativeAdView.setDescriptionView(tvDescription);
        nativeAdView.setRatingView(ratingBar);
        nativeAdView.setCallToActionView(ctaButton);
        nativeAdView.setNativeIconView(nativeIconView);
        nativeAdView.setProviderView(providerView);
        nativeAdView.registerView(nativeAd);
        nativeAdView.setVisibility(View.VISIBLE);

    }

    /**
     * Releases the interaction registration made by registerView in fillNative.
     */
    void unregisterViewForInteraction(){
        nativeAdView.unregisterViewForInteraction();
    }
}
