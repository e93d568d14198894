/*
 * Order centre list with two view types, chosen per row by isRunning: status 1 or 2 rows use
 * item_order_0 through Vh0, and all other rows use item_order_1 through Vh1. Each holder shows its
 * section title only when the bean's hasTitile flag is set, so the list itself decides which row
 * opens a section. The rest of each row is the skill, the other party's avatar, the time, the
 * total and statusText. Row taps, and on ended rows the order-again button, report to the
 * ActionListener set by the caller.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ItemOrder0Binding;
import com.dortenex.main.databinding.ItemOrder1Binding;

/**
 * Orders of the order centre: running orders (status 1, 2) first, then the ended ones, each
 * section opened by a title row.
 */
public class OrderCenterAdapter extends RefreshAdapter<OrderBean> {

    /**
     * Callbacks to the owning screen: onNextClick for the order-again button of ended orders,
     * onItemClick for a tap on any row.
     */
    public interface ActionListener {
        void onNextClick(OrderBean bean);

        void onItemClick(OrderBean bean);
    }

    private ActionListener mActionListener;

    public OrderCenterAdapter(Context context) {
        super(context);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Only status 1 or 2 counts as running; every other value, unknown ones included, falls into
     * the ended view type.
     */
    static boolean isRunning(OrderBean bean) {
        return bean.getStatus() == 1 || bean.getStatus() == 2;
    }

    /** Text of an order status. */
    public static String statusText(OrderBean bean) {
        // For statuses 1 and -2 the label depends on the viewer's side: e.g. -2 reads as completed
        // for the seller and as awaiting a review for the buyer. Unlisted statuses yield an empty
        // string.
        switch (bean.getStatus()) {
            case 1:
                return bean.isSelfSales() ? "待接單" : "等待接單";
            case 2:
                return "進行中";
            case -1:
                return "已拒絕";
            case -2:
                return bean.isSelfSales() ? "已完成" : "待評價";
            case 3:
                return "已評價";
            default:
                return "";
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 for running orders, 1 for ended ones; onCreateViewHolder inflates the layout
        // that matches this split.
        return isRunning(mList.get(position)) ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new Vh0(mInflater.inflate(R.layout.item_order_0, parent, false));
        }
        return new Vh1(mInflater.inflate(R.layout.item_order_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderBean bean = mList.get(position);
        // Set on each bind so the listener captures the bean now at this position.
        holder.itemView.setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onItemClick(bean);
            }
        });
        if (holder instanceof Vh0) {
            ((Vh0) holder).setData(bean);
        } else {
            ((Vh1) holder).setData(bean);
        }
    }

    /** The other side of the order: the buyer for a seller, the seller for a buyer. */
    private String otherAvatar(OrderBean bean) {
        UserBean u = bean.isSelfSales() ? bean.getUserinfo() : bean.getLiveUserInfo();
        // A missing user gives an empty string to displayAvatar instead of null.
        return u == null ? "" : u.getAvatar();
    }

    class Vh0 extends RecyclerView.ViewHolder {
        final ItemOrder0Binding vb;

        Vh0(View itemView) {
            super(itemView);
            vb = ItemOrder0Binding.bind(itemView);
        }

        void setData(OrderBean bean) {
            // The title shows only on rows whose flag is set, with the same text on every running
            // row.
            vb.title.setVisibility(bean.isHasTitile() ? View.VISIBLE : View.GONE);
            vb.title.setText("進行中的訂單");
            SkillBean skill = bean.getSkillBean();
            vb.skillName.setText(skill == null ? "" : skill.getSkillName());
            // A missing skill gives an empty name and passes null to ImgLoader.
            ImgLoader.display(mContext, skill == null ? null : skill.getSkillThumb(), vb.skillThumb);
            ImgLoader.displayAvatar(mContext, otherAvatar(bean), vb.avatar);
            vb.serviceTime.setText(bean.getAddtime());
            vb.total.setText(String.valueOf(bean.getTotal()));
            vb.status.setText(statusText(bean));
            vb.btnComplete.setVisibility(View.GONE);
        }
    }

    class Vh1 extends RecyclerView.ViewHolder {
        final ItemOrder1Binding vb;

        Vh1(View itemView) {
            super(itemView);
            vb = ItemOrder1Binding.bind(itemView);
        }

        void setData(OrderBean bean) {
            vb.title.setVisibility(bean.isHasTitile() ? View.VISIBLE : View.GONE);
            vb.title.setText("已結束的訂單");
            SkillBean skill = bean.getSkillBean();
            vb.skillName.setText(skill == null ? "" : skill.getSkillName());
            ImgLoader.display(mContext, skill == null ? null : skill.getSkillThumb(), vb.skillThumb);
            ImgLoader.displayAvatar(mContext, otherAvatar(bean), vb.avatar);
            vb.serviceTime.setText(bean.getAddtime());
            vb.total.setText(String.valueOf(bean.getTotal()));
            vb.status.setText(statusText(bean));
            // The rating is set on every ended row but only shown when the status is 3.
            vb.star.setRating(bean.getStar());
            vb.star.setVisibility(bean.getStatus() == 3 ? View.VISIBLE : View.GONE);
            // Buyers may order the same skill again.
            vb.btnNext.setVisibility(bean.isSelfSales() ? View.GONE : View.VISIBLE);
            // Attached even when the button is hidden; a hidden view takes no taps, so onNextClick
            // only comes from buyer rows.
            vb.btnNext.setOnClickListener(v -> {
                if (mActionListener != null) {
                    mActionListener.onNextClick(bean);
                }
            });
        }
    }
}
