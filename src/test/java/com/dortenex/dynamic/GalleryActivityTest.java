/*
 * Checks that GalleryActivity opens at the requested image and lists every image it was given.
 * Each test starts the screen through GalleryActivity.forward, takes the intent that call recorded
 * on the application, and builds the activity from that intent.
 */
package com.dortenex.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.dynamic.ui.activity.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** A ticket's three photos, opened at the second one. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void showsTheImagesFromThePosition() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://127.0.0.1:18088/files/a.png",
                "http://127.0.0.1:18088/files/b.png", "http://127.0.0.1:18088/files/c.png"));
        // The position 1 is zero-based and points at the second of the three urls.
        GalleryActivity.forward(app, urls, 1, 0);
        // forward starts the activity from the application, so the recorded intent is read from
        // the application's shadow.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The title is the one-based position over the count: index 1 of 3 gives "2/3".
        assertEquals("2/3", ((TextView) gallery.findViewById(R.id.titleView)).getText().toString());
        // The container's first child is the pager list, and its adapter holds all three urls, not
        // just the visible one.
        assertEquals(3, ((RecyclerView) ((ViewGroup) gallery.findViewById(R.id.container)).getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void positionPastTheEndShowsTheLastImage() {
        Application app = RuntimeEnvironment.getApplication();
        // Position 5 is past the end of a two-item list.
        GalleryActivity.forward(app, new ArrayList<>(Arrays.asList("u1", "u2")), 5, 0);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The position is clamped to the last index, 1, which the title shows as "2/2".
        assertEquals("2/2", ((TextView) gallery.findViewById(R.id.titleView)).getText().toString());
    }
}
