package com.dortenex.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.utils.RouteUtil;
import com.dortenex.dynamic.bean.DynamicBean;
import com.dortenex.dynamic.http.DynamicHttpUtil;
import com.dortenex.dynamic.ui.activity.MyDynamicActivity;
import com.dortenex.main.activity.PublishDynamicsActivity;
import com.dortenex.main.adapter.DynamicAdapter;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Alice (1) publishes a post, finds it in the new feed and among her posts, and likes Bob's. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicTest {
    private final List<DynamicBean> mFeed = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.login(1);
    }

    private List<DynamicBean> newFeed() {
        mFeed.clear();
        final boolean[] done = {false};
        DynamicHttpUtil.getDynamicNew("", "", "", 1).subscribe(list -> {
            mFeed.addAll(list);
            done[0] = true;
        });
        TestServer.waitUntil(() -> done[0]);
        return mFeed;
    }

    @Test
    public void publishShowsInFeedsAndLikeCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's Application; point it at this one
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, app);
        RouteUtil.forwardPubDynamics();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PublishDynamicsActivity.class.getName(), intent.getComponent().getClassName());
        PublishDynamicsActivity publish = Robolectric.buildActivity(PublishDynamicsActivity.class, intent).setup().get();
        ((EditText) publish.findViewById(R.id.et_input)).setText("my first story");
        publish.findViewById(R.id.tv_right_title).performClick();
        TestServer.waitUntil(publish::isFinishing);

        DynamicBean newest = newFeed().get(0);
        assertEquals("my first story", newest.getContent());
        assertEquals("1", newest.getUid());

        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        TestServer.waitUntil(() -> !mine.getShownList().isEmpty());
        assertEquals("my first story", mine.getShownList().get(0).getContent());
        for (DynamicBean b : mine.getShownList()) {
            assertEquals("1", b.getUid());
        }

        // the story plaza's adapter: like Bob's post
        List<DynamicBean> feed = new ArrayList<>(newFeed());
        int bobIndex = -1;
        for (int i = 0; i < feed.size(); i++) {
            if ("2".equals(feed.get(i).getUid())) {
                bobIndex = i;
            }
        }
        assertTrue(bobIndex >= 0);
        DynamicBean bobPost = feed.get(bobIndex);
        int likes = bobPost.getLikes();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rv);
        DynamicAdapter adapter = new DynamicAdapter(new ArrayList<>(), host);
        rv.setAdapter(adapter);
        adapter.setData(feed);
        final int position = bobIndex;
        TestServer.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 20000);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.findViewById(R.id.img_zan).performClick();
        TestServer.waitUntil(() -> bobPost.getIslike() == 1);
        assertEquals(likes + 1, bobPost.getLikes());
        assertEquals(likes + 1, TestServer.state().find("dynamics", "id", Integer.parseInt(bobPost.getId()))
                .getIntValue("likes"));
    }

    @Test
    public void emptyPostIsNotPublished() {
        int before = TestServer.state().table("dynamics").size();
        PublishDynamicsActivity publish = Robolectric.buildActivity(PublishDynamicsActivity.class).setup().get();
        publish.findViewById(R.id.tv_right_title).performClick();
        TestServer.waitUntil(() -> true);
        assertEquals(before, TestServer.state().table("dynamics").size());
        assertTrue(!publish.isFinishing());
    }
}
