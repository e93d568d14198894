/*
 * Adapter for followed users or for fans, chosen once by the fans flag: onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it through the shared bindUser helper.
 * In fans mode the follow button shows the current follow state and calls
 * CommonHttpUtil.setAttention. Its callback stores the returned state on the bean and refreshes
 * that row by looking up its index again. Every row opens the user's home when canClick allows.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.main.databinding.ItemFansBinding;
import com.dortenex.main.databinding.ItemFollowBinding;

/**
 * Rows of FollowActivity (item_follow) and FansActivity (item_fans, with a follow-back button).
 * A tap opens the user's home.
 */
public class FollowAdapter extends RefreshAdapter<UserBean> {

    /**
     * Fixed at construction, so every row uses the same layout.
     */
    private final boolean mFans;

    public FollowAdapter(Context context, boolean fans) {
        super(context);
        mFans = fans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mFans ? ItemFansBinding.inflate(mInflater, parent, false).getRoot()
                : ItemFollowBinding.inflate(mInflater, parent, false).getRoot();
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final UserBean u = mList.get(position);
        if (mFans) {
            ItemFansBinding b = ItemFansBinding.bind(holder.itemView);
            bindUser(u, b.avatar, b.name, b.sign, b.age, b.sex, b.sexGroup);
            // An isFollow of 1 shows the followed label; any other value shows the follow-back
            // label.
            b.btnFollow.setText(u.getIsFollow() == 1 ? "已關注" : "回關");
            b.btnFollow.setOnClickListener(v -> CommonHttpUtil.setAttention(u.getId(), new CommonCallback<Integer>() {
                @Override
                public void callback(Integer isAttention) {
                    u.setIsFollow(isAttention);
                    // indexOf finds the row's position at callback time rather than at bind time,
                    // as the list can change while the request is pending.
                    notifyItemChanged(mList.indexOf(u));
                }
            }));
        } else {
            ItemFollowBinding b = ItemFollowBinding.bind(holder.itemView);
            bindUser(u, b.avatar, b.name, b.sign, b.age, b.sex, b.sexGroup);
        }
        holder.itemView.setOnClickListener(v -> {
            if (canClick()) {
                RouteUtil.forwardUserHome(u.getId());
            }
        });
    }

    /**
     * Shared by both layouts: ViewUtil.showUser fills the avatar, name, age and sex views, and the
     * signature is set here.
     */
    private void bindUser(UserBean u, android.widget.ImageView avatar, android.widget.TextView name,
                          android.widget.TextView sign, android.widget.TextView age,
                          android.widget.ImageView sex, View sexGroup) {
        ViewUtil.showUser(u, avatar, name, age, sex, sexGroup);
        sign.setText(u.getSignature());
    }
}
