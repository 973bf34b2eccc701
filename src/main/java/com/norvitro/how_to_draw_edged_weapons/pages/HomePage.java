/*
 * Home list page that fills a vertical RecyclerView with HomeAdapter over TemplateDataService's
 * default data and offers a privacy policy link. Unlike the other list page, it sets up no banner.
 * Its back() hook is empty, so an interstitial callback that reaches it does nothing.
 */
package com.norvitro.how_to_draw_edged_weapons.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easyandroidanimations.library.FadeInAnimation;
import com.norvitro.how_to_draw_edged_weapons.R;
import com.norvitro.how_to_draw_edged_weapons.adapters.HomeAdapter;
import com.norvitro.how_to_draw_edged_weapons.services.TemplateDataService;

public class HomePage extends AppodealPage {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_page);
        ButterKnife.bind(this);

        HomeAdapter adapter = new HomeAdapter(TemplateDataService.generateData());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that its own size does not depend on adapter changes, and
        // the 20-view cache with the high-quality drawing cache keeps scrolled-off rows ready.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    public void openPP (View v){
        // The privacy policy opens only when the fade-in on the tapped view finishes, through the
        // animation listener.
        FadeInAnimation fadeInAnimation = new FadeInAnimation(v);
        fadeInAnimation.setListener(animation -> {
            Intent intent = new Intent(this,PrivacyPolicyPage.class);
            startActivity(intent);
        });
        fadeInAnimation.animate();
    }

    @Override
    protected void back() {

    }
}
