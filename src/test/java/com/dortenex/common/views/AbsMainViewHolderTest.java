/*
 * Drives a recording subclass of AbsMainViewHolder through construction, attaching to a parent,
 * data loading, the shown flag and activity lifecycle subscription under Robolectric. PageHolder
 * overrides each hook the base class calls and appends a tag per call to a shared list, so one
 * test can assert both which hooks fired and in what order.
 */
package com.dortenex.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbsMainViewHolderTest {

    /**
     * Records what the base class calls, in order.
     */
    static class PageHolder extends AbsMainViewHolder {
        // No initializers: init() runs inside the super constructor, before they would run.
        List<String> calls;
        /**
         * Set by processArguments and read by init, so it only holds "unit" if the base
         * constructor processes arguments before calling init.
         */
        String arg;
        /**
         * Counts loadData calls for which isFirstLoadData was true; the test expects that to
         * happen once across two calls.
         */
        int loads;

        PageHolder(Context context, ViewGroup parent, Object... args) {
            super(context, parent, args);
        }

        @Override
        protected void processArguments(Object... args) {
            // Takes the first constructor argument as a String; the test passes "unit", and an
            // empty argument list or a non-String would throw here.
            arg = (String) args[0];
        }

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void init() {
            // The lifecycle hooks below append to this list, so they depend on init having already
            // run.
            calls = new ArrayList<>();
            calls.add("init:" + arg);
        }

        @Override
        public void loadData() {
            // The guard makes repeated loadData calls count only once, which the assertion of one
            // load after two calls relies on.
            if (isFirstLoadData()) {
                loads++;
            }
        }

        @Override
        public void onResume() {
            calls.add("resume");
        }

        @Override
        public void onPause() {
            calls.add("pause");
        }

        @Override
        public void onDestroy() {
            calls.add("destroy");
        }
    }

    @Test
    public void loadsOnceFollowsShownStateAndActivityLifecycle() {
        // setup() takes the activity through create, start and resume, so it is resumed before the
        // holder subscribes.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        FrameLayout parent = new FrameLayout(activity);

        PageHolder holder = new PageHolder(activity, parent, "unit");
        // Arguments are processed before init, and the view is not attached until addToParent.
        assertEquals("init:unit", holder.calls.get(0));
        assertNotNull(holder.getContentView());
        // Constructing the holder inflates its content view without attaching it to the parent.
        assertEquals(0, parent.getChildCount());
        holder.addToParent();
        // The second call must not attach the view again; the parent still has exactly one child.
        holder.addToParent();
        assertEquals(1, parent.getChildCount());

        holder.loadData();
        holder.loadData();
        assertEquals(1, holder.loads);

        assertFalse(holder.isShowed());
        holder.setShowed(true);
        assertTrue(holder.isShowed());

        // Subscribing to a resumed activity delivers its resume at once.
        holder.subscribeActivityLifeCycle();
        // Only the pause and destroy hooks are overridden, so stopping adds nothing to the
        // recorded calls.
        controller.pause().stop().destroy();
        // The expected list has one entry per recorded hook, in the order they fired: init from
        // the constructor, resume on subscribing, then pause and destroy.
        assertEquals(java.util.Arrays.asList("init:unit", "resume", "pause", "destroy"), holder.calls);
    }
}
