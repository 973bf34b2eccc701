/*
 * Fills ContentHolder's three view fields from its row view and clears them again on unbind.
 * unbind may run only once per binding; a second call throws IllegalStateException.
 */
package com.norvitro.how_to_draw_edged_weapons.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitro.how_to_draw_edged_weapons.R;

public class ContentHolder_ViewBinding implements Unbinder {
  private ContentHolder target;

  @UiThread
  public ContentHolder_ViewBinding(ContentHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view has another
    // type, so the layout must provide iv, tv and nativeAd.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
    target.nativeAd = Utils.findRequiredViewAsType(source, R.id.nativeAd, "field 'nativeAd'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.nativeAd = null;
  }
}
