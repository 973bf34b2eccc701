package com.easyandroidanimations.library;

/** Replacement for EasyAndroidAnimations' listener: told when an animation ends. */
public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
