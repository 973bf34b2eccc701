/*
 * Binds HomePage's recyclerView field to the view with that id and clears it on unbind.
 * Utils.findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
 */
package com.norvitro.how_to_draw_edged_weapons.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitro.how_to_draw_edged_weapons.R;

public class HomePage_ViewBinding implements Unbinder {
  private HomePage target;

  public HomePage_ViewBinding(HomePage target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePage_ViewBinding(HomePage target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePage target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
