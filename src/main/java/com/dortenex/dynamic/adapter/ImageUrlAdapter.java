package com.dortenex.dynamic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.dynamic.databinding.ItemReclyPubImageBinding;

import java.util.List;

/**
 * The images of a post by url; a tap on one goes to the listener.
 */
public class ImageUrlAdapter extends RecyclerView.Adapter<ImageUrlAdapter.Vh> {
    private final List<String> mUrls;
    private final OnItemClickListener<String> mOnItemClickListener;

    public ImageUrlAdapter(List<String> urls, OnItemClickListener<String> onItemClickListener) {
        mUrls = urls;
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(ItemReclyPubImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        ImgLoader.display(holder.itemView.getContext(), mUrls.get(position), holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        final ItemReclyPubImageBinding binding;

        Vh(ItemReclyPubImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position >= 0) {
                    mOnItemClickListener.onItemClick(mUrls.get(position), position);
                }
            });
        }
    }
}
