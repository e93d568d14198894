/*
 * Shows the user's customer-service tickets in a list filtered by three tabs, opens a ticket's
 * detail screen on tap, and opens the ticket-creation screen from the add button. The view model
 * exposes three ticket sources, one per tab. Each source is subscribed so that a new list replaces
 * the adapter data only while its own tab is selected, and switching tabs reads the matching
 * source's current value. All subscriptions are stored in compositeDisposable before the first
 * load. The data is loaded again on every restart, so coming back from the detail or creation
 * screen refreshes the lists.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.custom.ItemDecoration;
import com.dortenex.main.R;
import com.dortenex.main.adapter.CustomerServiceTicketAdapter;
import com.dortenex.main.databinding.ActivityCustomerServiceListBinding;
import com.dortenex.main.mvvm.model.CustomServiceTicket;
import com.dortenex.main.mvvm.view_model.CustomerServiceOverviewViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CustomerServiceListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCustomerServiceListBinding viewBinding;
    private CustomerServiceOverviewViewModel viewModel;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, CustomerServiceListActivity.class));
    }

    private CustomerServiceTicketAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCustomerServiceListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.titleLayout.titleView.setText("客服回報");

        viewModel = new ViewModelProvider(this).get(CustomerServiceOverviewViewModel.class);

        // The adapter starts with no data; rows appear only when a tab is selected or a source
        // emits while its tab is selected.
        adapter = new CustomerServiceTicketAdapter(this, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The ticket comes from the row view's tag, not from the position, so opening the
                // detail screen depends on each row view carrying its ticket as the tag.
                CustomServiceTicket ticket = (CustomServiceTicket) view.getTag();
                CustomServiceDetailActivity.forward(context, ticket);
            }
        });
        // A vertical list that is not reversed, so the first ticket is at the top.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        viewBinding.recyclerView.setAdapter(adapter);
        ItemDecoration itemDecoration = new ItemDecoration(context,
                getResources().getColor(R.color.gray3), 0, 10);
        itemDecoration.setDrawBorderTopAndBottom(true);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A position outside 0 to 2 leaves ticketList null, and that null is passed to
                // setNewData.
                List<CustomServiceTicket> ticketList = null;
                switch (tab.getPosition()) {
                    case 0:
                        // The source's value is read synchronously here, so a tab chosen before
                        // loading finishes shows whatever that source holds at that moment.
                        ticketList = viewModel.getAllTicketDataSource().getValue();
                        break;
                    case 1:
                        ticketList = viewModel.getDealingTicketDataSource().getValue();
                        break;
                    case 2:
                        ticketList = viewModel.getDoneTicketDataSource().getValue();
                        break;
                }
                adapter.setNewData(ticketList);
            }

            // Unselecting or reselecting a tab does nothing; the list keeps its data until another
            // tab is selected or a new load arrives.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each source is observed, and a new load is shown only while its tab is selected.
        compositeDisposable.add(showWhileSelected(viewModel.getAllTicketDataSource(), 0));
        compositeDisposable.add(showWhileSelected(viewModel.getDealingTicketDataSource(), 1));
        compositeDisposable.add(showWhileSelected(viewModel.getDoneTicketDataSource(), 2));
        // Loading starts only once the subscriptions above are in place.
        viewModel.loadCustomerServiceTicketData();
        setViewsOnClickListenersToThisActivity(viewBinding.addBtn);
    }

    /**
     * The tab argument is captured, so each emission is checked against the tab selected at that
     * moment. Lists for other tabs are dropped here and are read later in onTabSelected. The
     * returned Disposable is meant for compositeDisposable.
     */
    private Disposable showWhileSelected(Observable<List<CustomServiceTicket>> source, final int tab) {
        // subscribeOn only decides the thread the subscription is made on, not the thread later
        // emissions arrive on. The consumer changes views, so it expects to be called on the main
        // thread.
        return source.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CustomServiceTicket>>() {
                    @Override
                    public void accept(List<CustomServiceTicket> customServiceTickets) throws Exception {
                        if (viewBinding.tabLayout.getSelectedTabPosition() == tab) {
                            adapter.setNewData(customServiceTickets);
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads after returning from another screen. The subscriptions from onCreate are still
        // active, so the selected tab updates itself.
        viewModel.loadCustomerServiceTicketData();
    }

    @Override
    public void onClick(View v) {
        // addBtn is the only view registered with this listener.
        if (v == viewBinding.addBtn) {
            AddCustomerServiceTicketActivity.forward(context);
        }
    }
}
