package com.norvitro.how_to_draw_edged_weapons.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitro.how_to_draw_edged_weapons.R;

/**
 * Binds PrivacyPolicyPage's btnGo field to the view with that id and clears it on unbind. The
 * lookup throws if the view is missing or is not a TextView.
 */
public class PrivacyPolicyPage_ViewBinding implements Unbinder {
  private PrivacyPolicyPage target;

  public PrivacyPolicyPage_ViewBinding(PrivacyPolicyPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyPage_ViewBinding(PrivacyPolicyPage target, View source) {
    this.target = target;

    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyPage target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGo = null;
  }
}
