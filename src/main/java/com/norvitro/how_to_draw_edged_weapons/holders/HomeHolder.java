/*
 * Binds one home-screen row: image with a progress spinner, title text, and a native ad block on
 * every NATIVE_COUNT-th position after the first. The click listener is attached once in the
 * constructor while bind may run many times on a recycled holder, so the data the listener needs
 * is kept in textId. On tap the whole row fades in and, when the animation ends, ContentPage
 * starts with the row's adapter position and text id.
 */
package com.norvitro.how_to_draw_edged_weapons.holders;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.FadeInAnimation;
import com.norvitro.how_to_draw_edged_weapons.Constants;
import com.norvitro.how_to_draw_edged_weapons.R;
import com.norvitro.how_to_draw_edged_weapons.items.TemplateItem;
import com.norvitro.how_to_draw_edged_weapons.pages.ContentPage;
import com.norvitro.how_to_draw_edged_weapons.services.NativeContent;

// HomeAdapter holder

public class HomeHolder extends RecyclerView.ViewHolder {

    private View parent;
    /**
     * Text resource id of the item last bound; the click listener reads it at tap time.
     */
    private int textId;

    @BindView(R.id.iv) ImageView imageView;
    @BindView(R.id.tv) TextView textView;
    @BindView(R.id.nativeAd) ViewGroup nativeAd;
    @BindView(R.id.pr) ProgressBar pr;

    public HomeHolder(final View parent) { // Конструктор
        super(parent);
        this.parent = parent;
        ButterKnife.bind(this, parent);
        // Set once per holder; the listener reads textId and the adapter position only when
        // clicked, so it follows whatever item the holder was last bound to.
        setListeners();
    }

    // Show native ad on every 5th item, except the first
    private void setNativeAd(int i) {
        // With NATIVE_COUNT at 5, positions 5, 10, 15 show the ad; 0 is excluded, and 3 gives 3 %
        // 5 = 3, so its block is hidden.
        if ((i % Constants.NATIVE_COUNT == 0) && i != 0) {
            nativeAd.setVisibility(View.VISIBLE);
            setNative();
        } else {
            nativeAd.setVisibility(View.GONE);
        }
    }

    public void bind(TemplateItem item, int i) {
        setNativeAd(i);
        textId = item.text;
        // Shown at the start of each load; the listener below hides it whether the load fails or
        // succeeds.
        pr.setVisibility(View.VISIBLE);
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                pr.setVisibility(View.GONE);
                // Returning false lets Glide go on to handle the result for the ImageView target
                // as usual.
                return false;
            }
            @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                pr.setVisibility(View.GONE);
                return false;
            }
        };

        // Load image, hiding the progress bar once loading ends
        Glide.with(parent.getContext()).load(item.image).thumbnail(0.1f).listener(listener).into(imageView);

        // Inflate text in TextView
        textView.setText(item.text);
    }

    void setListeners() {
        // OnClickListener forwards you to ContentPage
        View.OnClickListener cl = (View v) -> {
            FadeInAnimation f = new FadeInAnimation(parent).setListener((Animation animation) -> {
                // Read when the animation ends rather than at bind time; RecyclerView returns
                // NO_POSITION (-1) if the row is no longer in the adapter.
                int i = getAdapterPosition();
                Intent page = new Intent(v.getContext(), ContentPage.class); // Инициализация Intent
                page.putExtra(Constants.NUMBER_CONTENT, i);
                page.putExtra(Constants.TEXT_CONTENT, textId);
                v.getContext().startActivity(page);
            });
            f.animate();
        };

        // Apply listener
        parent.setOnClickListener(cl);
    }

    // Fills the native ad view of this item
    private void setNative() {
        NativeContent nativeContent = new NativeContent();
        nativeContent.setNative(parent);
    }

}
