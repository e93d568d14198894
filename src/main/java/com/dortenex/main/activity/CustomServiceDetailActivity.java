/*
 * Shows one customer service ticket: a header built from the ticket passed in as a Parcelable
 * extra, then its conversation rows fetched from the server. pullConversationList parses each
 * returned JSON string into a conversation and replaces the adapter's data. It runs once in
 * onCreate and again in onRestart, so the list refreshes after the user comes back from the reply
 * screen. The reply button opens ReplyCustomerServiceActivity with the ticket id, and it is
 * disabled for closed tickets.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.custom.ItemDecoration;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.adapter.CustomerDetailAdapter;
import com.dortenex.main.bean.CustomerServiceConversation;
import com.dortenex.main.databinding.ActivityCustomerServiceDetailBinding;
import com.dortenex.main.databinding.ItemCustomerServiceTicketHeadBinding;
import com.dortenex.main.http.MainHttpUtil;
import com.dortenex.main.mvvm.model.CustomServiceTicket;
import com.dortenex.main.mvvm.view_model.CustomerServiceOverviewViewModel;

import java.util.ArrayList;
import java.util.List;

public class CustomServiceDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCustomerServiceDetailBinding viewBinding;
    private CustomServiceTicket ticket;
    private CustomerDetailAdapter adapter;

    public static void forward(Context context, CustomServiceTicket ticket) {
        Intent intent = new Intent(context, CustomServiceDetailActivity.class);
        // The "data" key must match the one read with getParcelableExtra in onCreate.
        intent.putExtra("data", ticket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCustomerServiceDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Read first, because the header, the adapter, the status check and the request all use
        // it.
        ticket = getIntent().getParcelableExtra("data");
        viewBinding.titleLayout.titleView.setText("回報內容");

        // The adapter starts with no rows and gets them from pullConversationList.
        adapter = new CustomerDetailAdapter(null, ticket);
        buildHeaderView();
        // Added as the adapter's header, so the ticket summary scrolls together with the
        // conversation rows.
        adapter.addHeaderView(buildHeaderView());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(context, getResources().getColor(R.color.gray3), 0f, 10f);
        // Also draws borders above the first row and below the last.
        itemDecoration.setDrawBorderTopAndBottom(true);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        viewBinding.recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached, so the first response has somewhere to go.
        pullConversationList();

        // Status 2 means the ticket is closed and can no longer be replied to
        boolean isTicketClosed = ticket.getStatus() == 2;
        viewBinding.replayBtn.setEnabled(!isTicketClosed);
        viewBinding.replayBtn.setBackgroundColor(getResources().getColor(isTicketClosed ? R.color.gray5 : R.color.orange));
        setViewsOnClickListenersToThisActivity(viewBinding.replayBtn);
    }

    /**
     * Inflates a new header on each call. The status text and colour both come from the view
     * model's static mappings of the ticket status.
     */
    private View buildHeaderView() {
        ItemCustomerServiceTicketHeadBinding headViewBinding = ItemCustomerServiceTicketHeadBinding.inflate(getLayoutInflater());
        headViewBinding.title.setText(ticket.getTitle());
        headViewBinding.status.setText(CustomerServiceOverviewViewModel.getTicketStatusText(ticket.getStatus()));
        headViewBinding.status.setBackgroundColor(getResources().getColor(CustomerServiceOverviewViewModel.getTicketStatusColorResId(ticket.getStatus())));
        headViewBinding.submitTimeContent.setText(ticket.getCreateTime());
        headViewBinding.ticketTypeContent.setText(ticket.getTypeName());
        return headViewBinding.getRoot();
    }

    private void pullConversationList() {
        MainHttpUtil.getTicketConversationList(ticket.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] info) {
                // The server message is shown even when the code signals failure.
                ToastUtil.show(message);
                // A non-zero code leaves the rows already shown unchanged.
                if(code != 0) return;
                List<CustomerServiceConversation> conversationArrayList = new ArrayList<>();
                // Each element of info is one JSON object string, and the list keeps the server's
                // order. setNewData then replaces all rows at once.
                for (String obj : info) {
                    conversationArrayList.add(
                            JSON.parseObject(obj, CustomerServiceConversation.class));
                }
                adapter.setNewData(conversationArrayList);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back from being stopped, for example after the
        // reply screen closes, so new replies show up.
        pullConversationList();
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.replayBtn) {
            // Only the ticket id is passed on, not the whole ticket.
            ReplyCustomerServiceActivity.forward(context, ticket.getId());
        }
    }
}
