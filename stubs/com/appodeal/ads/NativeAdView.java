package com.appodeal.ads;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Appodeal's native ad view. It tracks no views or clicks of an ad's parts, so their
 * setters keep nothing; on registration the icon view draws a plain placeholder shape.
 */
public class NativeAdView extends FrameLayout {
    private NativeIconView nativeIconView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View view) {
    }

    public void setDescriptionView(View view) {
    }

    public void setRatingView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setProviderView(View view) {
    }

    public void setNativeMediaView(NativeMediaView view) {
    }

    public void setNativeIconView(NativeIconView view) {
        nativeIconView = view;
    }

    public void registerView(NativeAd ad) {
        ShapeDrawable icon = new ShapeDrawable(new OvalShape());
        icon.getPaint().setColor(0xFF78909C);
        nativeIconView.setBackground(icon);
    }

    public void unregisterViewForInteraction() {
        nativeIconView.setBackground(null);
    }
}
