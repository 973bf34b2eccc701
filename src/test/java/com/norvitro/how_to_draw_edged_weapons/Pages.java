/*
 * Shared helpers for the page tests. They clear Appodeal's static state between tests, pump the
 * main looper until a condition holds, and find views by their shown text or by their list
 * position.
 */
package com.norvitro.how_to_draw_edged_weapons;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers of the pages' tests. */
final class Pages {

    /** Clears the ad stand-in's state, which outlives a test in Robolectric's sandbox. */
    static void resetAds() throws IllegalAccessException {
        // Each static field that is not final is set to 0 if it is an int and to null otherwise;
        // the final ad type constants are kept.
        for (Field field : Appodeal.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, field.getType() == int.class ? 0 : null);
            }
        }
    }

    /** Runs the main looper while background work, such as Glide's loads, ends. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each advancing the looper 50 ms and sleeping 10 ms of real time so
        // background threads can finish: about 10 s of looper time and 2 s of real time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Fails the test if the condition never held.
        assertTrue(done.getAsBoolean());
    }

    /** The view of the page's content that shows the given text. */
    static View withText(Activity page, int text) {
        return find(page.findViewById(android.R.id.content), page.getString(text));
    }

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too; the search
        // is depth-first and returns the first match in child order, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View row(RecyclerView list, int position) {
        // The holder is null when the row is not laid out, for example after it scrolls off
        // screen.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
