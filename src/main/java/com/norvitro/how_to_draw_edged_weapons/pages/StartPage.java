/*
 * Entry screen with a banner whose buttons fade in and then open HomePage or the privacy policy.
 * back() doubles as the route to HomePage, and the page finishes whenever it is paused.
 */
package com.norvitro.how_to_draw_edged_weapons.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.easyandroidanimations.library.FadeInAnimation;
import com.norvitro.how_to_draw_edged_weapons.R;

public class StartPage extends AppodealPage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_page);

        initBanner(savedInstanceState);
    }

    @Override
    protected void back() {
        // Opens HomePage; the View overload calls this only after its fade-in ends.
        Intent intent = new Intent(this,HomePage.class);
        startActivity(intent);
    }

    public void back(View v){
        FadeInAnimation fadeInAnimation = new FadeInAnimation(v);
        fadeInAnimation.setListener(animation -> {
            back();
        });
        fadeInAnimation.animate();

    }

    public void openPP (View v){
        FadeInAnimation fadeInAnimation = new FadeInAnimation(v);
        fadeInAnimation.setListener(animation -> {
            Intent intent = new Intent(this,PrivacyPolicyPage.class);
            startActivity(intent);
        });
        fadeInAnimation.animate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means returning from HomePage or the privacy policy does not land
        // back here.
        finish();
    }


}
