/*
 * Robolectric tests that drive the skill screens against TestServer and check what they show or
 * store. Each test starts from a reset server signed in as uid 1; a few then sign in as uid 2
 * before building their screen. A test builds an activity, polls with TestServer.waitUntil until
 * server data has filled its views, and clicks through. Screens are chained by taking the Intent a
 * shadowed activity started and building the next activity from it. Results are checked on that
 * Intent, on view text, or on rows read back with TestServer.state().
 */
package com.dortenex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.main.R;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Applying for a skill, and the seller screens that are filled from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillScreensTest {

    /**
     * Reset must come before login, so that the login is recorded in the fresh state and not in
     * rows left by an earlier test.
     */
    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.login(1);
    }

    /** Alice picks 唱歌 (class 3), fills the form, and ends on its status "under review". */
    @Test
    public void applyForSkillShowsReviewStatus() {
        ChooseSkillActivity choose = Robolectric.buildActivity(ChooseSkillActivity.class).setup().get();
        ViewGroup group = choose.findViewById(R.id.group);
        // The class list arrives asynchronously, so clicking before three children exist would hit
        // a missing row; index 2 is the third child.
        TestServer.waitUntil(() -> group.getChildCount() == 3);
        group.getChildAt(2).performClick();
        // The click only records a start, so the form is built by hand from this Intent, which
        // carries the chosen skill.
        Intent edit = shadowOf(choose).getNextStartedActivity();

        EditSkillActivity form = Robolectric.buildActivity(EditSkillActivity.class, edit).setup().get();
        ((TextView) form.findViewById(R.id.price)).setText("80");
        ((EditText) form.findViewById(R.id.des)).setText("流行歌");
        form.findViewById(R.id.btn_save).performClick();
        // Saving is asynchronous, and the form finishes only after the server has answered, so the
        // stored row can be read only after this wait.
        TestServer.waitUntil(form::isFinishing);
        // The application row for uid 1 must exist by now; a null here would fail on the next
        // line.
        JSONObject apply = TestServer.state().find("skill_auth", "uid", 1);
        assertEquals(0, apply.getIntValue("status"));

        // Finishing the form also started the status screen, whose Intent is taken here.
        Intent status = shadowOf(form).getNextStartedActivity();
        SKillApplyStatusActivity statusScreen = Robolectric.buildActivity(SKillApplyStatusActivity.class, status).setup().get();
        assertEquals("技能審核中...", ((TextView) statusScreen.findViewById(R.id.statusText)).getText().toString());
    }

    /**
     * Builds the form directly from a SkillBean, skipping the chooser; a price is entered but no
     * description.
     */
    @Test
    public void applicationWithoutDescriptionIsNotSent() throws InterruptedException {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditSkillActivity.class)
                .putExtra("skillBean", new com.dortenex.common.bean.SkillBean(classBean()));
        EditSkillActivity form = Robolectric.buildActivity(EditSkillActivity.class, intent).setup().get();
        ((TextView) form.findViewById(R.id.price)).setText("30");
        form.findViewById(R.id.btn_save).performClick();
        // The warning view is shown locally, without waiting on the server.
        assertEquals(View.VISIBLE, form.findViewById(R.id.des_not_filled_warn_view).getVisibility());
        // a request would come back refused, with its message as a toast
        Thread.sleep(500);
        // Idling the main looper runs any posted callbacks after the pause, so a toast from an
        // answered request would be recorded before the null check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Minimal class bean with only id and name set, matching the class picked in the first test.
     */
    private static com.dortenex.common.bean.SkillClassBean classBean() {
        com.dortenex.common.bean.SkillClassBean cls = new com.dortenex.common.bean.SkillClassBean();
        cls.setId("3");
        cls.setName("唱歌");
        return cls;
    }

    @Test
    public void allClassesListEveryGroup() {
        AllClassActivity all = Robolectric.buildActivity(AllClassActivity.class).setup().get();
        ViewGroup group = all.findViewById(R.id.group);
        // Two children means both groups arrived; the second group's own RecyclerView must list
        // two classes.
        TestServer.waitUntil(() -> group.getChildCount() == 2);
        RecyclerView second = group.getChildAt(1).findViewById(R.id.recyclerView);
        assertEquals(2, second.getAdapter().getItemCount());
    }

    /** The home tab's recommended sellers, by class; a class's header opens its seller list. */
    @Test
    public void homeTabRecommendsSellersByClass() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment's root view is itself the RecyclerView, hence the cast of getView().
        Fragment sales = main.getSupportFragmentManager().findFragmentById(R.id.salesFragment);
        RecyclerView list = (RecyclerView) sales.getView();
        // More than one item means server rows arrived past row 0, the class header clicked next.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 1);
        TestServer.row(list, 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SkillUserActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Bob (seller) sees Alice, who spent on his orders, among the recommended bosses. */
    @Test
    public void recommendedBossesShowSpenders() {
        // Signing in again switches this test from uid 1, set in setUp, to uid 2.
        TestServer.login(2);
        RecommendBossActivity boss = Robolectric.buildActivity(RecommendBossActivity.class).setup().get();
        RecyclerView list = boss.findViewById(R.id.recyclerView);
        // The wait for exactly one row is this test's only check.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    /** Self-promote leads to the free-trial settings, which list Bob's two skills. */
    @Test
    public void selfPromoteOpensFreeTrialSettings() {
        // Runs as uid 2, whose two skills the settings list must show.
        TestServer.login(2);
        SelfPromoteActivity promote = Robolectric.buildActivity(SelfPromoteActivity.class).setup().get();
        promote.findViewById(R.id.freeTrialSettingBtn).performClick();
        Intent next = shadowOf(promote).getNextStartedActivity();
        FreeTrialSettingActivity free = Robolectric.buildActivity(FreeTrialSettingActivity.class, next).setup().get();
        RecyclerView list = free.findViewById(R.id.recyclerView);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    /** Alice broadcasts a flash order of 英雄聯盟; it reaches Bob, its one seller. */
    @Test
    public void flashOrderReachesFittingSellers() {
        FlashOrderActivity flash = Robolectric.buildActivity(FlashOrderActivity.class).setup().get();
        // The category is clicked again on each poll because the dialog can open before its list
        // is loaded; the wait passes only once the latest dialog lists three entries.
        TestServer.waitUntil(() -> {
            flash.findViewById(R.id.ll_category).performClick();
            android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.getListView().getCount() == 3;
        });
        android.widget.ListView items = ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getListView();
        // Position 0 picks the first entry, which the next line checks became the shown category.
        items.performItemClick(items.getChildAt(0), 0, 0);
        assertEquals("英雄聯盟", ((TextView) flash.findViewById(R.id.tv_category)).getText().toString());
        flash.findViewById(R.id.btn_order).performClick();
        TestServer.waitUntil(flash::isFinishing);
        JSONObject row = TestServer.state().find("snap_orders", "uid", 1);
        // The stored flash order for uid 1 must record exactly one seller reached.
        assertEquals(1, row.getIntValue("reached"));
    }
}
