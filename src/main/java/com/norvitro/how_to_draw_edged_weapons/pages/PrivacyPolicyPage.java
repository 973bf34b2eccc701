/*
 * Privacy policy screen with a banner and a single btnGo button that opens HomePage after a
 * fade-in. Its back() hook is empty, so interstitial callbacks do not navigate from here.
 */
package com.norvitro.how_to_draw_edged_weapons.pages;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easyandroidanimations.library.FadeInAnimation;
import com.norvitro.how_to_draw_edged_weapons.R;

public class PrivacyPolicyPage extends AppodealPage {

    @BindView(R.id.btnGo)
    TextView btnGo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_page);
        ButterKnife.bind(this);

        initBanner(savedInstanceState);

        btnGo.setOnClickListener(v -> {
            FadeInAnimation fadeInAnimation = new FadeInAnimation(v);
            // HomePage starts only when the fade-in finishes, not when the button is tapped.
            fadeInAnimation.setListener(animation -> {
                Intent intent = new Intent(this,HomePage.class);
                startActivity(intent);
            });
            fadeInAnimation.animate();

        });
    }

    @Override
    protected void back() {

    }

}
