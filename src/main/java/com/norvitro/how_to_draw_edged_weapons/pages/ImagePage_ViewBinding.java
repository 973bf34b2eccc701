package com.norvitro.how_to_draw_edged_weapons.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitro.how_to_draw_edged_weapons.R;

/**
 * Binds ImagePage's imageView (from the zoomImage id) and nativeAd fields, and sets both to null
 * on unbind. Utils.findRequiredViewAsType throws if either view is missing or has the wrong type.
 */
public class ImagePage_ViewBinding implements Unbinder {
  private ImagePage target;

  public ImagePage_ViewBinding(ImagePage target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagePage_ViewBinding(ImagePage target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.zoomImage, "field 'imageView'", ImageView.class);
    target.nativeAd = Utils.findRequiredViewAsType(source, R.id.nativeAd, "field 'nativeAd'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ImagePage target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nativeAd = null;
  }
}
