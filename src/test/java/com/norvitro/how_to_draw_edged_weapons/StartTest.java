/*
 * Robolectric tests of the start flow, from the launcher to the list, including analytics
 * activation, ad setup and consent, and the banner's lifecycle. They read the lines that the
 * YandexMetrica and Appodeal classes write through ShadowLog to see what was activated and
 * initialised. Appodeal's static state is cleared before each test.
 */
package com.norvitro.how_to_draw_edged_weapons;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.norvitro.how_to_draw_edged_weapons.pages.HomePage;
import com.norvitro.how_to_draw_edged_weapons.pages.PrivacyPolicyPage;
import com.norvitro.how_to_draw_edged_weapons.pages.SplashPage;
import com.norvitro.how_to_draw_edged_weapons.pages.StartPage;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** From the launcher to the list: application, splash, consent, start page, privacy policy, banner. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void clearAds() throws IllegalAccessException {
        Pages.resetAds();
    }

    @Test
    public void applicationActivatesAnalyticsBeforeTheFirstPage() {
        Launcher.launch();
        // The first page's resume line follows the activation line, so analytics is active before
        // SplashPage resumes.
        List<String> logged = ShadowLog.getLogsForTag("YandexMetrica").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of("activated with key YOUR_YANDEX_METRICA_API_KEY", "page SplashPage"), logged);
    }

    @Test
    public void splashSetsUpAdsAndOpensStartPageWhenTheInterstitialCloses() {
        ActivityController<?> splash = Launcher.launch();
        assertTrue(Pages.withText(splash.get(), R.string.app_name).isShown());
        // isLoaded needs every bit of the mask, so 1 | 8 | 2 = 11 checks that the splash
        // initialised all three types.
        assertTrue(Appodeal.isLoaded(Appodeal.NATIVE | Appodeal.INTERSTITIAL | Appodeal.BANNER));

        // At 2.9 s of looper time nothing has started yet; nextPage then idles on until StartPage
        // appears, and the splash finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        assertTrue(Launcher.nextPage(splash).get() instanceof StartPage);
        assertTrue(splash.get().isFinishing());

        // A splash page left before its time opens nothing.
        ActivityController<?> left = Launcher.launch();
        // Destroying the splash before its delay ends means nothing is started, even 5 s later.
        left.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(left.get()).peekNextStartedActivity());
    }

    @Test
    public void consentFlagReachesNativeInitialisation() {
        // A consent extra set to true passes consent to native init, and no extra with no saved
        // state passes false.
        assertTrue(nativeConsent(new Intent().putExtra("consent", true), null));
        assertFalse(nativeConsent(new Intent(), null));
        // A restored page asks the consent manager, which has not asked the user yet.
        assertTrue(nativeConsent(new Intent(), new Bundle()));
    }

    private static boolean nativeConsent(Intent intent, Bundle savedState) {
        // Clears the log so that lines from earlier pages do not count.
        ShadowLog.clear();
        ActivityController<SplashPage> splash = Robolectric.buildActivity(SplashPage.class, intent);
        if (savedState == null) {
            splash.setup();
        } else {
            // With saved state the page asks ConsentManager. Its status is UNKNOWN, and the
            // expected log line shows that UNKNOWN leads to consent true.
            splash.setup(savedState);
        }
        // NATIVE is 8, so this matches "initialize 8 consent true", which appears only when native
        // ads are initialised in a call of their own.
        return ShadowLog.getLogsForTag("Appodeal").stream()
                .anyMatch(log -> log.msg.equals("initialize " + Appodeal.NATIVE + " consent true"));
    }

    @Test
    public void startPageShowsTheBannerAndOpensTheListAfterTheFade() {
        ActivityController<?> start = Launcher.nextPage(Launcher.launch());
        // The banner is visible because the splash page already loaded banner ads.
        assertEquals(View.VISIBLE, start.get().findViewById(R.id.adView).getVisibility());

        View button = Pages.withText(start.get(), R.string.start);
        button.performClick();
        // The click starts a fade from alpha 0 toward 1, so alpha is below 1 and nothing has
        // started yet.
        assertTrue(button.getAlpha() < 1f);
        assertNull(shadowOf(start.get()).peekNextStartedActivity());
        // The list opens at the fade's end, by which time alpha is back to 1 and the start page is
        // finishing.
        assertTrue(Launcher.nextPage(start).get() instanceof HomePage);
        assertEquals(1f, button.getAlpha(), 0f);
        assertTrue(start.get().isFinishing());
    }

    @Test
    public void privacyPolicyShowsItsTextAndBannerAndGoOpensTheList() {
        ActivityController<?> start = Launcher.nextPage(Launcher.launch());
        Pages.withText(start.get(), R.string.privacy_policy).performClick();
        ActivityController<?> policy = Launcher.nextPage(start);
        assertTrue(policy.get() instanceof PrivacyPolicyPage);
        assertTrue(Pages.withText(policy.get(), R.string.privacy_policy_text).isShown());
        assertEquals(View.VISIBLE, policy.get().findViewById(R.id.adView).getVisibility());

        policy.get().findViewById(R.id.btnGo).performClick();
        // Go also opens the list only after the looper runs.
        assertNull(shadowOf(policy.get()).peekNextStartedActivity());
        assertTrue(Launcher.nextPage(policy).get() instanceof HomePage);
    }

    @Test
    public void bannerWaitsForItsLoadAndShowsAgainWhenThePageComesBack() {
        // Without initialize, BANNER is not loaded, so the banner stays GONE.
        ActivityController<PrivacyPolicyPage> policy = Robolectric.buildActivity(PrivacyPolicyPage.class).setup();
        View banner = policy.get().findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        ActivityController<PrivacyPolicyPage> closed = Robolectric.buildActivity(PrivacyPolicyPage.class).setup();
        // This page is destroyed before the banner loads.
        closed.pause().stop().destroy();

        // Initialising BANNER makes the open page's banner visible within a second of looper time.
        Appodeal.initialize(policy.get(), "key", Appodeal.BANNER, false);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A closed page stops waiting for the banner.
        assertEquals(View.GONE, closed.get().findViewById(R.id.adView).getVisibility());

        // The banner is hidden by hand, and the page shows it again when it resumes.
        banner.setVisibility(View.GONE);
        policy.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A page without adView is left alone.
        Robolectric.buildActivity(HomePage.class).setup().pause().resume();
    }
}
