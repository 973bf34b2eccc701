/*
 * Robolectric tests of the drawing pages: the home list, one drawing's steps, the zoomed image,
 * how the native ad view is filled, and the item lists that TemplateDataService builds. Some tests
 * walk from the launcher through Launcher.nextPage, which idles the main looper until a page
 * starts another. Others build one page directly with the extras it reads. Pages.waitFor pumps
 * both the looper and real time for image loads, and Pages.row reads a row that is bound. The
 * h2000dp qualifier gives a tall screen, so rows up to position 5 are laid out and row(list, 5) is
 * not null.
 */
package com.norvitro.how_to_draw_edged_weapons;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.norvitro.how_to_draw_edged_weapons.adapters.HomeAdapter;
import com.norvitro.how_to_draw_edged_weapons.items.TemplateItem;
import com.norvitro.how_to_draw_edged_weapons.pages.ContentPage;
import com.norvitro.how_to_draw_edged_weapons.pages.HomePage;
import com.norvitro.how_to_draw_edged_weapons.pages.ImagePage;
import com.norvitro.how_to_draw_edged_weapons.pages.PrivacyPolicyPage;
import com.norvitro.how_to_draw_edged_weapons.services.AppodealNativeView;
import com.norvitro.how_to_draw_edged_weapons.services.TemplateDataService;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The drawings: home list, steps page, image page, native ads and the data service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DrawingsTest {

    /**
     * Runs before every test, so that ad types marked loaded or callbacks kept by an earlier test
     * do not carry over; nativeAdWaitsForAnAd needs NATIVE to start unloaded.
     */
    @Before
    public void clearAds() throws IllegalAccessException {
        Pages.resetAds();
    }

    @Test
    public void homeListsTheDrawingsAndOpensOne() throws InterruptedException {
        // launch brings up the launcher page, and nextPage idles until that page starts the start
        // page.
        ActivityController<?> start = Launcher.nextPage(Launcher.launch());
        // Start opens the list only after its fade ends, so nextPage has to idle the looper before
        // HomePage appears.
        Pages.withText(start.get(), R.string.start).performClick();
        ActivityController<?> home = Launcher.nextPage(start);
        RecyclerView list = home.get().findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        View first = Pages.row(list, 0);
        // Images load in the background and each row shows its progress view until then, so wait
        // for the first row's to be hidden before reading its drawable.
        Pages.waitFor(() -> first.findViewById(R.id.pr).getVisibility() == View.GONE);
        assertNotNull(((ImageView) first.findViewById(R.id.iv)).getDrawable());
        assertEquals(home.get().getString(R.string.string_1), ((TextView) first.findViewById(R.id.tv)).getText().toString());
        // Only some rows carry a native ad: the first has none and the sixth, at position 5, shows
        // one.
        assertEquals(View.GONE, first.findViewById(R.id.nativeAd).getVisibility());
        assertEquals(View.VISIBLE, Pages.row(list, 5).findViewById(R.id.nativeAd).getVisibility());

        Pages.withText(home.get(), R.string.privacy_policy).performClick();
        // nextPage consumes the started intent, so the peek after the row click sees only what
        // that click starts.
        assertTrue(Launcher.nextPage(home).get() instanceof PrivacyPolicyPage);

        Pages.row(list, 1).performClick();
        // The row click opens nothing at once; ContentPage appears only after nextPage idles the
        // looper.
        assertNull(shadowOf(home.get()).peekNextStartedActivity());
        Intent opened = Launcher.nextPage(home).get().getIntent();
        assertEquals(ContentPage.class.getName(), opened.getComponent().getClassName());
        // Row 1 passes its position as the content number and the second title, string_2, as the
        // text.
        assertEquals(1, opened.getIntExtra(Constants.NUMBER_CONTENT, -1));
        assertEquals(R.string.string_2, opened.getIntExtra(Constants.TEXT_CONTENT, -1));
    }

    @Test
    public void homeRowHidesItsProgressWhenItsImageFails() throws InterruptedException {
        // A set-up HomePage supplies a real RecyclerView, whose adapter is then swapped for one
        // holding a single item.
        RecyclerView list = Robolectric.buildActivity(HomePage.class).setup().get().findViewById(R.id.recyclerView);
        // A string is no image.
        list.setAdapter(new HomeAdapter(List.of(new TemplateItem(R.string.string_1, R.string.string_1))));
        // The row may not be bound until layout runs, so it is checked for null before its
        // progress view is read.
        Pages.waitFor(() -> Pages.row(list, 0) != null && Pages.row(list, 0).findViewById(R.id.pr).getVisibility() == View.GONE);
        // A failed load leaves the image empty but still hides the progress view.
        assertNull(((ImageView) Pages.row(list, 0).findViewById(R.id.iv)).getDrawable());
    }

    @Test
    public void contentShowsTheStepsOpensAnImageAndClosesAfterAnInterstitial() {
        // Launching runs the splash page, which loads native, interstitial and banner ads, so the
        // steps can show native ads and the back button can show an interstitial.
        Launcher.launch();
        // Number 0 with title string_1 selects the first drawing, so the steps match
        // generateData(1), whose first caption is string1_1.
        ActivityController<ContentPage> content = Robolectric.buildActivity(ContentPage.class, new Intent()
                .putExtra(Constants.NUMBER_CONTENT, 0).putExtra(Constants.TEXT_CONTENT, R.string.string_1)).setup();
        assertTrue(Pages.withText(content.get(), R.string.string_1).isShown());
        RecyclerView steps = content.get().findViewById(R.id.recyclerView);
        assertEquals(6, steps.getAdapter().getItemCount());
        TextView caption = Pages.row(steps, 0).findViewById(R.id.tv);
        assertEquals(content.get().getString(R.string.string1_1), caption.getText().toString());
        // Rows 0 and 5 show a native ad and row 1 does not.
        assertEquals(View.VISIBLE, Pages.row(steps, 0).findViewById(R.id.nativeAd).getVisibility());
        assertEquals(View.GONE, Pages.row(steps, 1).findViewById(R.id.nativeAd).getVisibility());
        assertEquals(View.VISIBLE, Pages.row(steps, 5).findViewById(R.id.nativeAd).getVisibility());
        // The sixth step's text is -1, as the data service test checks, and such a step hides its
        // caption.
        assertEquals(View.GONE, Pages.row(steps, 5).findViewById(R.id.tv).getVisibility());

        // Clicking a step's image opens ImagePage, again only after the looper runs; the extra
        // holds that step's drawable, nnn1_2 for row 1.
        Pages.row(steps, 1).findViewById(R.id.iv).performClick();
        assertNull(shadowOf(content.get()).peekNextStartedActivity());
        ActivityController<?> image = Launcher.nextPage(content);
        assertEquals(R.drawable.nnn1_2, image.get().getIntent().getIntExtra(Constants.IMAGE_RES, -1));

        // Pauses the image page and brings the content page back through restart, start and
        // resume, as when the user returns to it.
        image.pause();
        content.restart().start().resume();
        // Neither the system back nor the back button finishes the page at once: Appodeal.show
        // posts onInterstitialClosed to the main looper, and the page is finishing only after
        // idle() runs that post.
        content.get().onBackPressed();
        assertFalse(content.get().isFinishing());
        Pages.withText(content.get(), R.string.back).performClick();
        assertFalse(content.get().isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(content.get().isFinishing());
    }

    @Test
    @Config(qualifiers = "h400dp")
    public void stepsShowTheirOwnItemsWhenThePageComesBackScrolled() {
        // On the short h400dp screen, scrolling 10000 px moves the first rows out of view.
        ActivityController<ContentPage> content = Robolectric.buildActivity(ContentPage.class).setup();
        ((RecyclerView) content.get().findViewById(R.id.recyclerView)).scrollBy(0, 10000);
        // recreate destroys and rebuilds the page, and the list comes back at its scrolled
        // position, so row 0 is not bound while row 5 is.
        content.recreate();
        RecyclerView steps = content.get().findViewById(R.id.recyclerView);
        assertNull(Pages.row(steps, 0));
        // The last step has no caption.
        assertEquals(View.GONE, Pages.row(steps, 5).findViewById(R.id.tv).getVisibility());
    }

    @Test
    public void imagePageShowsTheImageBannerAndAnAd() throws InterruptedException {
        // Launching first loads banner and native ads, so both ad views are visible on the image
        // page.
        Launcher.launch();
        ImagePage page = Robolectric.buildActivity(ImagePage.class, new Intent().putExtra(Constants.IMAGE_RES, R.drawable.nnn1_1)).setup().get();
        ImageView image = page.findViewById(R.id.zoomImage);
        // The image arrives from a background load, so the test waits for it.
        Pages.waitFor(() -> image.getDrawable() != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.nativeView).getVisibility());

        Pages.withText(page, R.string.back).performClick();
        // Here back finishes at once, with no interstitial in between.
        assertTrue(page.isFinishing());

        // Without IMAGE_RES the page shows no image, even after the looper has run everything it
        // has queued.
        ImagePage empty = Robolectric.buildActivity(ImagePage.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertNull(((ImageView) empty.findViewById(R.id.zoomImage)).getDrawable());
    }

    @Test
    public void nativeAdWaitsForAnAd() {
        // This test does not launch, so after resetAds NATIVE is not loaded.
        ImagePage page = Robolectric.buildActivity(ImagePage.class).setup().get();
        View progress = page.findViewById(R.id.prN);
        View ad = page.findViewById(R.id.nativeView);
        // A second of looper time changes nothing: the progress stays visible and the ad view
        // stays hidden.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, ad.getVisibility());

        // initialize with NATIVE calls the native callbacks the page has set; the short idle comes
        // before the views are read.
        Appodeal.initialize(page, "key", Appodeal.NATIVE, false);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The title comes from Appodeal's plain ad, whose title is not empty.
        assertTrue(((TextView) page.findViewById(R.id.tv_title)).length() > 0);
    }

    @Test
    public void fillNativeShowsWhatTheAdCarries() {
        ImagePage page = Robolectric.buildActivity(ImagePage.class).setup().get();
        // Wraps the page's own ad layout, so the rating, provider, age and media views read below
        // are the ones that fillNative sets.
        AppodealNativeView view = new AppodealNativeView(page.findViewById(R.id.nativeAd));
        RatingBar rating = page.findViewById(R.id.rb_rating);
        FrameLayout providers = page.findViewById(R.id.provider_view);
        TextView age = page.findViewById(R.id.tv_age_restriction);
        View media = page.findViewById(R.id.appodeal_media_view_content);

        View provider = new View(page);
        // The provider view is given a parent first. ViewGroup.addView throws for a child that
        // still has one, so fillNative must detach it before adding it to provider_view.
        new FrameLayout(page).addView(provider);
        // Rating 4.3, age 18+ and video: every optional part is shown.
        view.fillNative(new Ad(4.3f, provider, "18+", true));
        assertEquals(View.VISIBLE, rating.getVisibility());
        assertEquals(4.3f, rating.getRating(), 0.01f);
        assertSame(provider, providers.getChildAt(0));
        assertEquals(View.VISIBLE, age.getVisibility());
        assertEquals("18+", age.getText().toString());
        assertEquals(View.VISIBLE, media.getVisibility());

        View next = new View(page);
        // Rating 0 hides the bar as INVISIBLE, not GONE, while a null age and no video hide their
        // views as GONE; the old provider is replaced, leaving one child.
        view.fillNative(new Ad(0, next, null, false));
        assertEquals(View.INVISIBLE, rating.getVisibility());
        assertEquals(1, providers.getChildCount());
        assertSame(next, providers.getChildAt(0));
        assertEquals(View.GONE, age.getVisibility());
        assertEquals(View.GONE, media.getVisibility());
    }

    /**
     * Native ad with fixed texts whose rating, provider view, age text and video flag come from
     * the constructor: the four parts on which fillNative's branches depend.
     */
    private static class Ad implements NativeAd {
        private final float rating;
        private final View providerView;
        private final String ageRestrictions;
        private final boolean video;

        Ad(float rating, View providerView, String ageRestrictions, boolean video) {
            this.rating = rating;
            this.providerView = providerView;
            this.ageRestrictions = ageRestrictions;
            this.video = video;
        }

        @Override public String getTitle() { return "Title"; }
        @Override public String getDescription() { return "Description"; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public float getRating() { return rating; }
        @Override public View getProviderView(Context context) { return providerView; }
        @Override public String getAgeRestrictions() { return ageRestrictions; }
        @Override public boolean containsVideo() { return video; }
    }

    @Test
    public void dataServiceGivesTheItemsInOrderUntilADrawableIsMissing() {
        // Item 0 pairs nnn1_1 with string_1, and item 5 pairs nnn6_1 with string_6.
        List<TemplateItem> drawings = TemplateDataService.generateData();
        assertEquals(6, drawings.size());
        assertEquals(R.drawable.nnn1_1, drawings.get(0).image);
        assertEquals(R.string.string_1, drawings.get(0).text);
        assertEquals(R.drawable.nnn6_1, drawings.get(5).image);
        assertEquals(R.string.string_6, drawings.get(5).text);

        // generateData(n) gives drawing n's steps and stops at the first missing drawable. Drawing
        // 1 has six steps, nnn1_1 to nnn1_6, drawing 2 has two, and drawing 7 has none.
        List<TemplateItem> steps = TemplateDataService.generateData(1);
        assertEquals(6, steps.size());
        assertEquals(R.drawable.nnn1_1, steps.get(0).image);
        assertEquals(R.string.string1_1, steps.get(0).text);
        assertEquals(R.drawable.nnn1_6, steps.get(5).image);
        // -1 marks a step without a caption.
        assertEquals(-1, steps.get(5).text);
        assertEquals(2, TemplateDataService.generateData(2).size());
        assertTrue(TemplateDataService.generateData(7).isEmpty());
    }
}
