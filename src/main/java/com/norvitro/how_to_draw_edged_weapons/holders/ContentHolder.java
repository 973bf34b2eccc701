/*
 * Binds one content row: loads the item's image with Glide, shows or hides its caption, and shows
 * a native ad block on positions that are multiples of NATIVE_COUNT. Tapping the image plays a
 * fade-in on it and, when that animation ends, opens ImagePage with the image resource.
 * ButterKnife binding in the constructor must happen before bind, since bind uses the injected
 * views.
 */
package com.norvitro.how_to_draw_edged_weapons.holders;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.FadeInAnimation;
import com.norvitro.how_to_draw_edged_weapons.Constants;
import com.norvitro.how_to_draw_edged_weapons.R;
import com.norvitro.how_to_draw_edged_weapons.items.TemplateItem;
import com.norvitro.how_to_draw_edged_weapons.pages.ImagePage;
import com.norvitro.how_to_draw_edged_weapons.services.NativeContent;

// ContentAdapter holder

public class ContentHolder extends RecyclerView.ViewHolder {

    /**
     * Row root view, also the source of the Context for Glide, the Intent and the ad.
     */
    private View parent;

    @BindView(R.id.iv) ImageView imageView;
    @BindView(R.id.tv) TextView textView;
    @BindView(R.id.nativeAd) ViewGroup nativeAd;

    public ContentHolder(final View parent) { // Конструктор
        super(parent);
        this.parent = parent;
        ButterKnife.bind(this, parent);
    }

    // Show native ad on every 5th item
    private void setNativeAd(int i) {
        // With NATIVE_COUNT at 5, positions 0, 5, 10 and so on show the ad; position 0 counts
        // here, unlike in HomeHolder.
        if ((i % Constants.NATIVE_COUNT == 0) ) {
            nativeAd.setVisibility(View.VISIBLE);
            setNative();
        } else {
            nativeAd.setVisibility(View.GONE);
        }
    }

    public void bind(final TemplateItem item, int i) {
        setNativeAd(i);
        // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image loads.
        Glide.with(parent.getContext()).load(item.image).thumbnail(0.1f).into(imageView);
        imageView.setOnClickListener(v -> {
            FadeInAnimation f = new FadeInAnimation(imageView).setListener((Animation animation) -> {
                Intent page = new Intent(parent.getContext(), ImagePage.class); // Инициализация Intent
                page.putExtra(Constants.IMAGE_RES, item.image);
                parent.getContext().startActivity(page);
            });
            f.animate();
        });
        // -1 marks an item without caption text; any other value is passed to setText as a string
        // resource id.
        if(item.text != -1) {
            textView.setText(item.text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void setNative() {
        NativeContent nativeContent = new NativeContent();
        nativeContent.setNative(parent);
    }

}
