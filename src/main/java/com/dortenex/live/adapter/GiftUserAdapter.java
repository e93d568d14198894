/*
 * RecyclerView adapter for choosing gift receivers, with several selectable at once. createData
 * builds the rows from the host and the seat users, leaving out the current uid and duplicates.
 * mSelected holds the chosen uids: a tap toggles one, select adds one, refreshHost puts a new host
 * in front. getUids serialises the selection for the send request. Every change rebinds the whole
 * list, and a tap also calls OnItemClicker.
 */
package com.dortenex.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.LiveAnchorBean;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.live.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The receivers a gift can go to: the host first, then the users on the seats (never the sender).
 * Several can be selected; a tap toggles one.
 */
public class GiftUserAdapter extends RecyclerView.Adapter<GiftUserAdapter.Vh> {

    /**
     * Held as passed, not copied; a null list becomes an empty one.
     */
    private final List<UserBean> mList;
    /**
     * Selection is kept by uid rather than by position, so it survives refreshHost inserting a row
     * at the front.
     */
    private final Set<String> mSelected = new LinkedHashSet<>();
    private OnItemClicker mOnItemClicker;

    public GiftUserAdapter(List<UserBean> list) {
        mList = list == null ? new ArrayList<UserBean>() : list;
    }

    /** The host and the seated users of the room, each once, without the current user. */
    public static List<UserBean> createData(LiveBean liveBean, UserBean host) {
        List<UserBean> list = new ArrayList<>();
        String self = CommonAppConfig.getInstance().getUid();
        // The host is skipped when missing, without an id, or when it is the current user.
        if (host != null && host.getId() != null && !host.getId().equals(self)) {
            list.add(host);
        }
        if (liveBean != null && liveBean.getWheatList() != null) {
            for (LiveAnchorBean seat : liveBean.getWheatList()) {
                UserBean u = seat.getUserBean();
                // Duplicates are found through list.contains, that is through UserBean's equals,
                // so a seated host appears only once.
                if (u != null && u.getId() != null && !u.getId().equals(self) && !list.contains(u)) {
                    list.add(u);
                }
            }
        }
        return list;
    }

    /**
     * Only a uid that is in the list is selected; null or unknown uids are ignored, and selecting
     * an already selected uid leaves the set as it is.
     */
    public void select(String uid) {
        if (uid == null) {
            return;
        }
        for (UserBean u : mList) {
            if (uid.equals(u.getId())) {
                mSelected.add(uid);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        mOnItemClicker = onItemClicker;
    }

    public boolean haveSelect() {
        return !mSelected.isEmpty();
    }

    /** Selected uids joined with commas, in list order. */
    public String getUids() {
        // The loop walks mList rather than the set, so the order follows the rows. Example: rows
        // A, B, C with C then A selected give "A,C". A selected uid that is no longer a row is
        // left out.
        StringBuilder sb = new StringBuilder();
        for (UserBean u : mList) {
            if (mSelected.contains(u.getId())) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(u.getId());
            }
        }
        return sb.toString();
    }

    public int getSelectedCount() {
        return mSelected.size();
    }

    /** The host seat changed: a new host joins the front of the list. */
    public void refreshHost(UserBean host) {
        // A host already in the list, or the current user, is not added again, but the list is
        // rebound either way.
        if (host != null && host.getId() != null && !host.getId().equals(CommonAppConfig.getInstance().getUid())
                && !mList.contains(host)) {
            mList.add(0, host);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recly_gift_reward_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        UserBean u = mList.get(position);
        ImgLoader.display(holder.itemView.getContext(), u.getAvatar(), holder.mAvatar);
        // The highlight background and the view's selected state both follow membership in
        // mSelected.
        boolean selected = mSelected.contains(u.getId());
        holder.mBg.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.mTag.setText(u.getUserNiceName());
        holder.itemView.setSelected(selected);
        holder.itemView.setOnClickListener(v -> {
            // remove returns false when the uid was not selected, and the uid is then added, so
            // one tap toggles it.
            if (!mSelected.remove(u.getId())) {
                mSelected.add(u.getId());
            }
            notifyDataSetChanged();
            if (mOnItemClicker != null) {
                mOnItemClicker.click();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView mAvatar;
        ImageView mBg;
        TextView mTag;

        Vh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.img_avator);
            mBg = itemView.findViewById(R.id.img_bg);
            mTag = itemView.findViewById(R.id.tv_tag);
        }
    }

    public interface OnItemClicker {
        void click();
    }
}
