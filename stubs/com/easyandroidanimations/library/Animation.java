package com.easyandroidanimations.library;

/** Replacement for EasyAndroidAnimations' Animation, which no registry serves. */
public abstract class Animation {
    public abstract void animate();
}
