/*
 * Shows one page of chat emoji as image cells and turns taps into calls on an OnFaceClickListener.
 * Each cell holds its face string as the view tag, and a single click listener shared by every
 * cell reads that tag back. The string "<" marks the delete key, which is routed to
 * onFaceDeleteClick instead of onFaceClick. An empty string marks a blank filler cell that shows
 * nothing and ignores taps.
 */
package com.dortenex.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.R;
import com.dortenex.common.interfaces.OnFaceClickListener;
import com.dortenex.common.utils.FaceUtil;

import java.util.List;

public class ImChatFaceAdapter extends RecyclerView.Adapter<ImChatFaceAdapter.Vh> {

    private List<String> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;

    public ImChatFaceAdapter(List<String> mList, LayoutInflater mInflater, OnFaceClickListener onFaceClickListener) {
        this.mList = mList;
        this.mInflater = mInflater;
        // One listener instance is built here and attached to every holder in the Vh constructor,
        // so all cells share it and tell themselves apart only by tag.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null tag or null listener makes the tap a no-op, so the adapter also works
                // without a listener.
                if (view.getTag() == null || onFaceClickListener == null)
                    return;
                String faceStr = (String) view.getTag();
                if (TextUtils.isEmpty(faceStr))
                    return;
                if ("<".equals(faceStr)){
                    onFaceClickListener.onFaceDeleteClick();
                }else {
                    // The id passed here is the drawable resource id that setData stored on the
                    // view, not a layout id.
                    onFaceClickListener.onFaceClick(faceStr, view.getId());
                }
            }
        };
    }

    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_list_face, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        holder.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mImageView;

        public Vh(@NonNull View itemView) {
            super(itemView);
            // The inflated item layout's root must itself be an ImageView, or this cast fails.
            mImageView = (ImageView) itemView;
            mImageView.setOnClickListener(mOnClickListener);
        }

        void setData(String data) {
            // The tag is set on every bind, including empty ones, so a recycled view never keeps a
            // stale face string.
            mImageView.setTag(data);
            if (!TextUtils.isEmpty(data)){
                mImageView.setClickable(true);
                if ("<".equals(data)){
                    mImageView.setImageResource(R.mipmap.icon_face_delete);
                }else {
                    int faceImgRes = FaceUtil.getFaceImageRes(data);
                    // The view id is reused to carry the face's drawable resource, which the click
                    // listener later forwards with the face string.
                    mImageView.setId(faceImgRes);
                    mImageView.setImageResource(faceImgRes);
                }
            }else {
                // Filler cells are cleared and made unclickable, since a recycled holder may still
                // show a previous face.
                mImageView.setImageDrawable(null);
                mImageView.setClickable(false);
            }
        }
    }

}
