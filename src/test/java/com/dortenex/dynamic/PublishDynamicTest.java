/*
 * Walks a published post through the app against TestServer: the publish screen writes it, the
 * user's own post list and the main screen's newest feed show it, and a like on another user's
 * post updates both the item and the stored count. Every test resets the server and logs in as
 * user 1 first; the screens load their data asynchronously, so each check first polls with
 * TestServer.waitUntil.
 */
package com.dortenex.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortenex.common.utils.RouteUtil;
import com.dortenex.dynamic.bean.DynamicBean;
import com.dortenex.dynamic.ui.activity.MyDynamicActivity;
import com.dortenex.main.activity.MainActivity;
import com.dortenex.main.activity.PublishDynamicsActivity;
import com.dortenex.main.adapter.DynamicAdapter;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Alice (1) publishes a post, finds it among her posts and in the story plaza's new feed, and likes Bob's there. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicTest {

    @Before
    public void setUp() {
        // Resetting before each test keeps the dynamics table identical, so the row counts
        // compared below start from known data.
        TestServer.reset();
        TestServer.login(1);
    }

    @Test
    public void publishShowsInFeedsAndLikeCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The route starts the activity through the application, so the next started intent is
        // read from the application's shadow.
        RouteUtil.forwardPubDynamics();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PublishDynamicsActivity.class.getName(), intent.getComponent().getClassName());
        PublishDynamicsActivity publish = Robolectric.buildActivity(PublishDynamicsActivity.class, intent).setup().get();
        ((EditText) publish.findViewById(R.id.et_input)).setText("my first story");
        // The title bar's right-hand text acts as the publish button.
        publish.findViewById(R.id.tv_right_title).performClick();
        // The screen finishes itself once publishing succeeds, so this wait only ends when the
        // request has gone through.
        TestServer.waitUntil(publish::isFinishing);

        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        // A one-element array lets the polling lambda store the list it found, since it cannot
        // assign a local variable.
        RecyclerView[] posts = new RecyclerView[1];
        TestServer.waitUntil(() -> (posts[0] = (RecyclerView) TestServer.find(mine.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                        && ((RecyclerView) v).getAdapter().getItemCount() > 0)) != null);
        // Row 0 is the newest post, the one just published.
        assertEquals("my first story", ((TextView) TestServer.row(posts[0], 0).findViewById(R.id.tv_title)).getText().toString());
        // Every row of this list must carry Alice's name, so it holds only her posts.
        for (int i = 0; i < posts[0].getAdapter().getItemCount(); i++) {
            assertEquals("Alice", ((TextView) TestServer.row(posts[0], i).findViewById(R.id.tv_name)).getText().toString());
        }

        // the main screen's story plaza tab: the newest feed shows the post; like Bob's
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.viewPager);
        // Switches to the second tab without animation so its page is created at once.
        tabs.setCurrentItem(1, false);
        RecyclerView[] found = new RecyclerView[1];
        TestServer.waitUntil(() -> (found[0] = (RecyclerView) TestServer.find(main.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof DynamicAdapter)) != null);
        RecyclerView rv = found[0];
        DynamicAdapter adapter = (DynamicAdapter) rv.getAdapter();
        // The feed fills asynchronously after the list is found.
        TestServer.waitUntil(() -> adapter.getItemCount() > 0);
        // The newest-first order puts the just-published post at index 0.
        assertEquals("my first story", adapter.getData().get(0).getContent());
        // Bob's post is located by its stored id instead of its position, which depends on feed
        // ordering.
        String bobPostId = TestServer.state().find("dynamics", "uid", 2).getString("id");
        int bobIndex = -1;
        // The loop keeps the last matching index; -1 remains if Bob's post is absent, which the
        // next assertion rejects.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (bobPostId.equals(adapter.getData().get(i).getId())) {
                bobIndex = i;
            }
        }
        assertTrue(bobIndex >= 0);
        DynamicBean bobPost = adapter.getData().get(bobIndex);
        // The like count before the click is kept so the new count can be compared by exactly one.
        int likes = bobPost.getLikes();
        TestServer.row(rv, bobIndex).findViewById(R.id.img_zan).performClick();
        // The like is done when the item's flag flips to 1.
        TestServer.waitUntil(() -> bobPost.getIslike() == 1);
        assertEquals(likes + 1, bobPost.getLikes());
        // The stored count must also rise by one; the item's id is a string while the table stores
        // an integer id, hence the parse.
        assertEquals(likes + 1, TestServer.state().find("dynamics", "id", Integer.parseInt(bobPost.getId()))
                .getIntValue("likes"));
    }

    @Test
    public void emptyPostIsNotPublished() {
        // The row count before the attempt is the baseline for checking that nothing was added.
        int before = TestServer.state().table("dynamics").size();
        PublishDynamicsActivity publish = Robolectric.buildActivity(PublishDynamicsActivity.class).setup().get();
        // The input was never filled, so this publishes an empty post.
        publish.findViewById(R.id.tv_right_title).performClick();
        // The condition already holds, so the wait ends at its first check before the assertions
        // run.
        TestServer.waitUntil(() -> true);
        assertEquals(before, TestServer.state().table("dynamics").size());
        // Without a successful publish the screen must stay open.
        assertTrue(!publish.isFinishing());
    }
}
