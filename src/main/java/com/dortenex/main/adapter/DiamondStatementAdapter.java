/*
 * Lists diamond transaction records in a refreshable list. The diamond type given at construction
 * decides whether the sender and recipient uid rows appear. That visibility is applied once, when
 * each row view is inflated, so it survives recycling as long as the type stays fixed. Each bind
 * then copies every field of the record into text views cached by the holder and tags the row with
 * its record.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.pay.DiamondType;
import com.dortenex.main.R;
import com.dortenex.main.bean.DiamondTransactionBean;

public class DiamondStatementAdapter extends RefreshAdapter<DiamondTransactionBean> {

    /**
     * Set only in the constructor and read only when a row view is created.
     */
    private DiamondType diamondType;

    public DiamondStatementAdapter(Context context, DiamondType diamondType) {
        super(context);
        this.diamondType = diamondType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = mInflater.inflate(R.layout.item_diamond_statement, parent, false);
        updateViewsVisiblity(view, diamondType);
        return new ViewHolder(view);
    }

    /**
     * 根据钻石类型显示或隐藏转出方和转入方的View，仅蓝钻显示
     */
    private void updateViewsVisiblity(View view, DiamondType diamondType) {
        // GONE is the default, so every type other than BLUE hides the four uid views; a null type
        // would make the switch throw.
        int v = View.GONE;
        switch (diamondType) {
            case BLUE:
                v = View.VISIBLE;
                break;
        }
        view.findViewById(R.id.fromUidTitle).setVisibility(v);
        view.findViewById(R.id.fromUid).setVisibility(v);
        view.findViewById(R.id.toUidTitle).setVisibility(v);
        view.findViewById(R.id.toUid).setVisibility(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        ViewHolder viewHolder = (ViewHolder) h;
        // mList is the data list kept by RefreshAdapter; i is the position being bound.
        viewHolder.setData(mList.get(i));
    }

    /**
     * Looks each child view up once at creation so binding never calls findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView orderIdView;
        TextView transactionDirectionView;
        TextView twdAmountView;
        TextView timestampView;
        TextView diamondAmountView;
        TextView descriptionView;
        TextView fromUidView;
        TextView toUidView;

        public ViewHolder(View itemView) {
            super(itemView);
            orderIdView = itemView.findViewById(R.id.orderId);
            transactionDirectionView = itemView.findViewById(R.id.transaction_direction);
            twdAmountView = itemView.findViewById(R.id.twd_amount);
            timestampView = itemView.findViewById(R.id.timestamp);
            diamondAmountView = itemView.findViewById(R.id.diamond_amount);
            descriptionView = itemView.findViewById(R.id.des);
            fromUidView = itemView.findViewById(R.id.fromUid);
            toUidView = itemView.findViewById(R.id.toUid);
        }

        void setData(DiamondTransactionBean bean) {
            itemView.setTag(bean);
            orderIdView.setText(bean.getOrderId());
            transactionDirectionView.setText(bean.getTransactionDirection());
            twdAmountView.setText(bean.getTwdAmount());
            timestampView.setText(bean.getTimestamp());
            diamondAmountView.setText(bean.getDiamondAmount());
            descriptionView.setText(bean.getDescription());
            // The uid texts are filled for every type, even where the views were hidden at
            // creation.
            fromUidView.setText(bean.getFromUid());
            toUidView.setText(bean.getToUid());
        }
    }
}
