/*
 * Renders customer-service tickets as rows with title, creation time, a status label with its own
 * background colour, and a red dot for unread tickets. Status text and colour come from static
 * helpers on the overview view model, which the constructor also fetches from the owner's
 * ViewModelProvider.
 */
package com.dortenex.main.adapter;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ItemCustomerServiceTicketBinding;
import com.dortenex.main.mvvm.model.CustomServiceTicket;
import com.dortenex.main.mvvm.view_model.CustomerServiceOverviewViewModel;

import java.util.List;

public class CustomerServiceTicketAdapter extends BaseRecyclerAdapter<CustomServiceTicket, BaseReclyViewHolder> {

    private final CustomerServiceOverviewViewModel viewModel;

    public CustomerServiceTicketAdapter(ViewModelStoreOwner lifecycleOwner, List<CustomServiceTicket> dataList) {
        super(dataList);
        // ViewModelProvider returns the instance this owner already holds, creating it on first
        // request.
        viewModel = new ViewModelProvider(lifecycleOwner).get(CustomerServiceOverviewViewModel.class);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_customer_service_ticket;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, CustomServiceTicket mData) {
        // Tagging the row with its ticket lets click handling read the ticket straight from the
        // view.
        holder.itemView.setTag(mData);
        ItemCustomerServiceTicketBinding currentRecyler = ItemCustomerServiceTicketBinding.bind(holder.itemView);
        currentRecyler.title.setText(mData.getTitle());
        currentRecyler.submitTimeContent.setText(mData.getCreateTime());
        currentRecyler.status.setText(CustomerServiceOverviewViewModel.getTicketStatusText(mData.getStatus()));
        // The helper gives a colour resource id, which is resolved to a colour value before it is
        // set as background.
        currentRecyler.status.setBackgroundColor(mContext.getResources().getColor(
                CustomerServiceOverviewViewModel.getTicketStatusColorResId(mData.getStatus())
        ));
        // The red dot shows only while the ticket is unread.
        currentRecyler.redPoint.setVisibility(mData.isRead() ? View.GONE : View.VISIBLE);
    }
}
