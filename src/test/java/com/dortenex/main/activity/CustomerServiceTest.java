/*
 * Exercises the customer-service ticket screens as user 1 against a reset server, seeding and
 * inspecting its State tables directly. openForm() builds the ticket form and waits until the
 * ticket types have loaded. The tests file a ticket and reply to it, check that the done tab stays
 * empty for an open ticket after a reload, and check that an empty form is refused. Each screen is
 * built on its own with Robolectric, and intents are passed by hand where one screen starts
 * another.
 */
package com.dortenex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.dortenex.main.R;
import com.dortenex.main.adapter.CustomerServiceTicketAdapter;
import com.dortenex.main.mvvm.model.CustomServiceTicket;
import com.dortenex.main.mvvm.view_model.CustomerServiceOverviewViewModel;
import com.dortenex.test.TestServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import appserver.State;

/** Customer service tickets through the app server stand-in, signed in as Alice. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    /**
     * Set in setUp after the reset, so tests can seed and read the same tables the server uses.
     */
    private State state;

    @Before
    public void setUp() {
        TestServer.reset();
        state = TestServer.state();
        TestServer.login(1);
    }

    private AddCustomerServiceTicketActivity openForm() {
        AddCustomerServiceTicketActivity a = Robolectric.buildActivity(AddCustomerServiceTicketActivity.class).setup().get();
        // The type button shows the chosen type's name once the types arrive.
        TextView type = a.findViewById(R.id.ticketTypeBtn);
        // The types may already have arrived during setup(): wait for the first type's name.
        String first = state.table("ticket_types").getJSONObject(0).getString("name");
        TestServer.waitUntil(() -> first.equals(type.getText().toString()));
        return a;
    }

    @Test
    public void fileTicketSeeItWaitingAndAddToIt() {
        AddCustomerServiceTicketActivity form = openForm();
        ((EditText) form.findViewById(R.id.titleEditText)).setText("Cannot pay");
        ((EditText) form.findViewById(R.id.contentEditText)).setText("The payment page stays blank.");
        form.findViewById(R.id.tv_right_title).performClick();
        // The form finishing is the sign that the submission went through.
        TestServer.waitUntil(form::isFinishing);

        CustomerServiceListActivity list = Robolectric.buildActivity(CustomerServiceListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The list must hold exactly the one new ticket once it has loaded.
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        CustomServiceTicket ticket = ((CustomerServiceTicketAdapter) rv.getAdapter()).getItem(0);
        assertEquals("Cannot pay", ticket.getTitle());
        // A new ticket must start with status 0.
        assertEquals(0, ticket.getStatus());

        // The detail screen is started directly, with the ticket as its data extra, instead of
        // through a list click.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), CustomServiceDetailActivity.class)
                .putExtra("data", ticket);
        CustomServiceDetailActivity d = Robolectric.buildActivity(CustomServiceDetailActivity.class, detail).setup().get();
        // Waits for one of the detail screen's labels before using its reply button.
        UserPagesTest.waitForText(d, "我的留言");
        d.findViewById(R.id.replayBtn).performClick();
        // The reply screen is built from the intent the detail screen started.
        Intent replyIntent = shadowOf(d).getNextStartedActivity();

        ReplyCustomerServiceActivity reply = Robolectric.buildActivity(ReplyCustomerServiceActivity.class, replyIntent).setup().get();
        ((EditText) reply.findViewById(R.id.contentEditText)).setText("Thanks, it works now.");
        reply.findViewById(R.id.tv_right_title).performClick();
        TestServer.waitUntil(reply::isFinishing);
        // After the reply, the ticket must have exactly two rows in ticket_msgs.
        assertEquals(2, state.findAll("ticket_msgs", "ticket_id", ticket.getId()).size());
    }

    @Test
    public void doneTabStillShowsOnlyDoneTicketsWhenTheListLoadsAgain() {
        // Seeds one open ticket (status 0) for user 1, with the first ticket type and the server's
        // current time.
        JSONObject ticket = new JSONObject();
        ticket.put("uid", 1);
        ticket.put("typeid", state.table("ticket_types").getJSONObject(0).getIntValue("id"));
        ticket.put("title", "Cannot pay");
        ticket.put("status", 0);
        ticket.put("addtime", state.now());
        state.insert("tickets", ticket);
        ActivityController<CustomerServiceListActivity> c = Robolectric.buildActivity(CustomerServiceListActivity.class).setup();
        CustomerServiceListActivity list = c.get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(2).select();
        assertEquals(0, rv.getAdapter().getItemCount());

        // back from another screen, the list loads again
        CustomerServiceOverviewViewModel vm = new ViewModelProvider(list).get(CustomerServiceOverviewViewModel.class);
        // The current list object is kept so that a new load can be detected by reference, not by
        // content.
        List<CustomServiceTicket> before = vm.getAllTicketDataSource().getValue();
        // Leaving and coming back through restart is what makes the list load again.
        c.pause().stop().restart().start().resume();
        TestServer.waitUntil(() -> vm.getAllTicketDataSource().getValue() != before);
        // The reload must not bring the open ticket back into the done tab.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void emptyTicketIsRefusedAndTheFormStays() {
        AddCustomerServiceTicketActivity form = openForm();
        // Submits with both title and content left empty.
        form.findViewById(R.id.tv_right_title).performClick();
        // The toast appears asynchronously, so it is polled before its text is compared.
        TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("請填寫標題和內容", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The refused form must store no ticket.
        assertTrue(state.table("tickets").isEmpty());
    }
}
