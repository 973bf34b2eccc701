/*
 * Shows one image resource with Glide, plus a banner and a native ad inside the nativeAd
 * container. The resource id comes from the IMAGE_RES extra; the default of -1 skips loading and
 * leaves the ImageView empty.
 */
package com.norvitro.how_to_draw_edged_weapons.pages;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norvitro.how_to_draw_edged_weapons.Constants;
import com.norvitro.how_to_draw_edged_weapons.R;
import com.norvitro.how_to_draw_edged_weapons.services.NativeContent;

public class ImagePage extends AppodealPage {

    @BindView(R.id.zoomImage)
    ImageView imageView;

    @BindView(R.id.nativeAd)
    ViewGroup nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_page);
        ButterKnife.bind(this);

        initBanner(savedInstanceState);
        // setNative needs the bound nativeAd view, so it runs after ButterKnife.bind.
        setNative();

        int resource = getIntent().getIntExtra(Constants.IMAGE_RES,-1);
        if (resource!=-1){
            Glide.with(this).load(resource).into(imageView);
        }
    }

    public void back(View v){
        // Leaves at once with no interstitial, unlike ContentPage's back handler.
        super.onBackPressed();
    }

    @Override
    protected void back() {

    }

    private void setNative(){
        // NativeContent gets the container and handles the native ad itself.
        NativeContent nativeContent = new NativeContent();
        nativeContent.setNative(nativeAd);
    }

}
