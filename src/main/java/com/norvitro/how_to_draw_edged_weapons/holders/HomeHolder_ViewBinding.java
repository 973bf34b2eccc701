/*
 * Fills HomeHolder's four view fields, including the progress bar, from its row view and nulls
 * them on unbind, which may be called only once per binding.
 */
package com.norvitro.how_to_draw_edged_weapons.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitro.how_to_draw_edged_weapons.R;

public class HomeHolder_ViewBinding implements Unbinder {
  private HomeHolder target;

  @UiThread
  public HomeHolder_ViewBinding(HomeHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row layout or has the wrong view
    // type, so iv, tv, nativeAd and pr must all exist there.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
    target.nativeAd = Utils.findRequiredViewAsType(source, R.id.nativeAd, "field 'nativeAd'", ViewGroup.class);
    target.pr = Utils.findRequiredViewAsType(source, R.id.pr, "field 'pr'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.nativeAd = null;
    target.pr = null;
  }
}
