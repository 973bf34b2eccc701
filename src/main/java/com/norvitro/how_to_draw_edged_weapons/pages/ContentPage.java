/*
 * Shows a page with an optional text resource over a vertical list that TemplateDataService builds
 * from the number extra, with a banner. The on-screen back handler starts an interstitial, and the
 * page leaves only when that ad closes or fails to load and the base class calls back(). The
 * hardware back key is ignored.
 */
package com.norvitro.how_to_draw_edged_weapons.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitro.how_to_draw_edged_weapons.Constants;
import com.norvitro.how_to_draw_edged_weapons.R;
import com.norvitro.how_to_draw_edged_weapons.adapters.ContentAdapter;
import com.norvitro.how_to_draw_edged_weapons.services.TemplateDataService;

public class ContentPage extends AppodealPage{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.textContent)
    TextView textContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_page);
        ButterKnife.bind(this);

        // Both extras default to 0. A text of 0 skips setText, so the TextView keeps its layout
        // text.
        int number = getIntent().getIntExtra(Constants.NUMBER_CONTENT,0);
        int text = getIntent().getIntExtra(Constants.TEXT_CONTENT,0);

        if (text!=0){
            textContent.setText(text);
        }

        // The service gets number+1, so an intent without the number extra asks for 1.
        ContentAdapter adapter = new ContentAdapter(TemplateDataService.generateData(number+1));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        initBanner(savedInstanceState);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    public void back(View v){
        // The page stays open until an interstitial callback calls back().
        initAndShowInterstitial(null);
    }

    @Override
    protected void back() {
        // Calls super.onBackPressed directly because this class's own override does nothing, then
        // finish closes the page.
        super.onBackPressed();
        finish();
    }

    /**
     * Left empty so that the hardware back key cannot bypass the interstitial route.
     */
    @Override
    public void onBackPressed() {
    }

}
