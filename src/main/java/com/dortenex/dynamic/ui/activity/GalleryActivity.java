/*
 * Shows the image URLs passed in the intent as a full-screen horizontal list that snaps to one
 * image per page, starting at the requested position. When a swipe settles, the scroll listener
 * stores the fully visible page in mPosition and showTitle redraws the title from it. main must
 * run before showTitle, because it binds viewBinding and loads mUrls.
 */
package com.dortenex.dynamic.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.dynamic.R;
import com.dortenex.dynamic.databinding.ActivityGalleryBinding;
import com.dortenex.dynamic.databinding.ItemReclyGalleryBinding;
import com.dortenex.dynamic.databinding.ViewGalleryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Images full screen, one a page, swiped sideways; the title shows "position/count".
 */
public class GalleryActivity extends AbsActivity {
    /** Only viewing. */
    public static final int TYPE_VIEW = 0;

    private ActivityGalleryBinding viewBinding;
    private ViewGalleryBinding galleryViewBinding;
    private ArrayList<String> mUrls;
    private int mPosition;

    /**
     * main reads urls and position back under these same keys. FLAG_ACTIVITY_NEW_TASK is added
     * because starting an activity from a non-Activity context, such as the application, needs it.
     */
    public static void forward(Context context, ArrayList<String> urls, int position, int type) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected void main() {
        super.main();
        mUrls = getIntent().getStringArrayListExtra("urls");
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        // Clamps the start page into 0..size-1. With 5 URLs, position 9 gives min(9, 4) = 4 and -2
        // gives 0. With an empty list, min(p, -1) = -1 and max lifts it to 0, which showTitle
        // handles by showing an empty title.
        mPosition = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), mUrls.size() - 1));
        viewBinding = ActivityGalleryBinding.bind(mContentView);
        viewBinding.tvDelete.setVisibility(View.GONE);
        viewBinding.tvRightTitle.setVisibility(View.GONE);
        // Passing true attaches the gallery view to the container at once, so the view is not
        // added a second time.
        galleryViewBinding = ViewGalleryBinding.inflate(LayoutInflater.from(mContext), viewBinding.container, true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        galleryViewBinding.reclyView.setLayoutManager(layoutManager);
        // Makes each fling stop on a single page instead of coasting freely.
        new PagerSnapHelper().attachToRecyclerView(galleryViewBinding.reclyView);
        galleryViewBinding.reclyView.setAdapter(new GalleryAdapter(mUrls));
        galleryViewBinding.reclyView.scrollToPosition(mPosition);
        galleryViewBinding.reclyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns -1 (NO_POSITION) when no page is fully on screen, so the check keeps
                    // mPosition unchanged in that case.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0) {
                        mPosition = position;
                        showTitle();
                    }
                }
            }
        });
        showTitle();
    }

    private void showTitle() {
        // Converts the 0-based mPosition to a 1-based page number: mPosition 2 with 5 URLs shows
        // "3/5".
        viewBinding.titleView.setText(mUrls.isEmpty() ? "" : (mPosition + 1) + "/" + mUrls.size());
    }

    private class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Vh> {
        private final List<String> mList;

        GalleryAdapter(List<String> list) {
            // Keeps the same list object as mUrls rather than a copy, so the adapter and the title
            // count the same items.
            mList = list;
        }

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemReclyGalleryBinding binding = ItemReclyGalleryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // every image fills the screen
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new Vh(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            ImgLoader.display(mContext, mList.get(position), holder.binding.zoomView);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            final ItemReclyGalleryBinding binding;

            Vh(ItemReclyGalleryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
