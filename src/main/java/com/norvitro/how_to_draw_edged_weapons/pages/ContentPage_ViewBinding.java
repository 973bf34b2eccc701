/*
 * Binds ContentPage's recyclerView and textContent fields to views found by id, and clears them on
 * unbind. The one-argument constructor searches the activity's decor view.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, and names the
 * quoted field in the message.
 */
package com.norvitro.how_to_draw_edged_weapons.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitro.how_to_draw_edged_weapons.R;

public class ContentPage_ViewBinding implements Unbinder {
  private ContentPage target;

  public ContentPage_ViewBinding(ContentPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContentPage_ViewBinding(ContentPage target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentPage target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textContent = null;
  }
}
