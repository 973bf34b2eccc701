package com.easyandroidanimations.library;

import android.view.View;

/** Replacement for EasyAndroidAnimations' fade-in: the view goes from transparent to opaque. */
public class FadeInAnimation extends Animation {
    private final View view;
    private AnimationListener listener;

    public FadeInAnimation(View view) {
        this.view = view;
    }

    public FadeInAnimation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void animate() {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(500).withEndAction(() -> listener.onAnimationEnd(this));
    }
}
