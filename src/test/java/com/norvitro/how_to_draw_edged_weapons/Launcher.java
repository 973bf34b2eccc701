package com.norvitro.how_to_draw_edged_weapons;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Robolectric is this app's host, and this does the launcher's and the system's part.
 * It starts the manifest's launcher page, lets the main looper run through the time the pages
 * wait, and brings up each page that a page starts, printing its name.
 * Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Walks from the launcher page through each page the previous one starts, and stops at the
     * first page that starts none within ten seconds.
     */
    @Test
    public void start() {
        ActivityController<?> page = launch();
        for (ActivityController<?> next = page; next != null; next = nextPage(page)) {
            page = next;
        }
    }

    /** Starts the launcher page that the package manager finds in the manifest. */
    public static ActivityController<? extends Activity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and bringUp then fails on it.
        return bringUp(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the page that the intent names, as the system does, and prints its name. */
    public static ActivityController<? extends Activity> bringUp(Intent intent) {
        try {
            // Needs an explicit intent: one without a component fails here with a
            // NullPointerException.
            Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create and resume and makes the page visible, as the
            // system does when a page opens.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(page, intent).setup();
            System.out.println(page.getSimpleName());
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets up to ten seconds pass on the main looper; when the page starts another one, pauses it,
     * brings the new one up and stops the old one. Null when the page starts none.
     */
    public static ActivityController<? extends Activity> nextPage(ActivityController<?> page) {
        for (int second = 0; second < 10; second++) {
            Intent started = shadowOf(page.get()).getNextStartedActivity();
            if (started != null) {
                // Same order as the system: the old page pauses before the new one resumes and
                // stops after it.
                page.pause();
                ActivityController<? extends Activity> next = bringUp(started);
                page.stop();
                return next;
            }
            // A started intent is taken before any time passes; idleFor moves the looper's clock,
            // so delayed posts such as the splash's wait run without real waiting.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return null;
    }
}
