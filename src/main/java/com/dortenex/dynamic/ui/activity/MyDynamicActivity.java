/*
 * Lists the logged-in user's posts page by page and lets the user toggle a like on each one.
 * main() builds the view, attaches the adapter to the refresh view and gives it a data listener
 * that fetches page p for the current uid; initData() then starts the first load. The adapter
 * binds each post row and shows its images or video thumbnail in a three-column grid that opens
 * the gallery. Tapping the like icon sends a like request, and the post and its row are updated
 * from the server's reply.
 */
package com.dortenex.dynamic.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.dynamic.R;
import com.dortenex.dynamic.adapter.ImageUrlAdapter;
import com.dortenex.dynamic.bean.DynamicBean;
import com.dortenex.dynamic.business.AnimHelper;
import com.dortenex.dynamic.databinding.ActivityMyDynamicBinding;
import com.dortenex.dynamic.databinding.ViewMyDynamicBinding;
import com.dortenex.dynamic.http.DynamicHttpUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's own posts, newest first, page by page.
 */
public class MyDynamicActivity extends AbsActivity {
    private ViewMyDynamicBinding viewBinding;
    private MyDynamicAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected void main() {
        super.main();
        ActivityMyDynamicBinding rootBinding = ActivityMyDynamicBinding.bind(mContentView);
        // attachToRoot is true, so the inflated view is added straight into the container.
        viewBinding = ViewMyDynamicBinding.inflate(LayoutInflater.from(mContext), rootBinding.container, true);
        mAdapter = new MyDynamicAdapter(mContext);
        viewBinding.refreshView.setReclyViewSetting(RxRefreshView.ReclyViewSetting.createLinearSetting(mContext));
        viewBinding.refreshView.setAdapter(mAdapter);
        // Read once and captured by the listener, so every page request uses the uid that was
        // current when main() ran.
        final String uid = CommonAppConfig.getInstance().getUid();
        viewBinding.refreshView.setDataListner(new RxRefreshView.DataListner<DynamicBean>() {
            @Override
            public Observable<List<DynamicBean>> loadData(int p) {
                // p is the page index passed in by the refresh view; the two empty strings are
                // passed as they are.
                return DynamicHttpUtil.getDynamicNew("", "", uid, p);
            }

            @Override
            public void compelete(List<DynamicBean> data) {
            }

            @Override
            public void error(Throwable e) {
            }
        });
        // Called last, after the settings, adapter and listener are in place, because the load
        // goes through all three.
        viewBinding.refreshView.initData();
    }

    /**
     * Binds one post per row; its only item-child click is the like icon.
     */
    private static class MyDynamicAdapter extends BaseRecyclerAdapter<DynamicBean, BaseReclyViewHolder> {
        private final Context mContext;
        private final Drawable[] mLikeDrawables;

        MyDynamicAdapter(Context context) {
            super(new ArrayList<>());
            mContext = context;
            // Frames of the like icon: convert shows index 0 for a post that is not liked and the
            // last frame for a liked one.
            mLikeDrawables = AnimHelper.createDrawableArray(context, AnimHelper.FOLLOW_ANIM_LIST);
            // Only img_zan is registered through addOnClickListener in convert, so every child
            // click here is a like tap.
            setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is an index into getData(); like() adds the header count before it
                    // refreshes the row.
                    like(getData().get(position), position);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recly_my_dynamic;
        }

        @Override
        protected void convert(BaseReclyViewHolder holder, DynamicBean bean) {
            holder.setImageUrl(bean.getAvatar(), R.id.img_avator);
            holder.setText(R.id.tv_name, bean.getUser_nickname());
            holder.setText(R.id.tv_title, bean.getContent());
            // addtime is in seconds and DateFormat wants milliseconds; for example, 86400 becomes
            // 86,400,000 ms.
            holder.setText(R.id.tv_time, DateFormat.format("yyyy-MM-dd HH:mm", bean.getAddtime() * 1000));
            // The like icon below shows the last drawable when islike is 1 and the first drawable
            // for any other value.
            holder.setText(R.id.tv_zan, String.valueOf(bean.getLikes()));
            ((ImageView) holder.getView(R.id.img_zan)).setImageDrawable(
                    mLikeDrawables[bean.getIslike() == 1 ? mLikeDrawables.length - 1 : 0]);
            holder.addOnClickListener(R.id.img_zan);
            holder.setGone(R.id.ll_skill, false);
            RecyclerView images = holder.getView(R.id.reclyView);
            List<String> urls = new ArrayList<>();
            // Type 1 posts show their thumbnail list; other posts show the single video thumbnail
            // if it is non-empty; otherwise the grid is hidden.
            if (bean.getType() == 1 && bean.getThumbs() != null) {
                urls.addAll(bean.getThumbs());
            } else if (bean.getVideo_t() != null && !bean.getVideo_t().isEmpty()) {
                urls.add(bean.getVideo_t());
            }
            images.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
            // The row may be recycled for another post, so a fresh layout manager and adapter are
            // set on every bind.
            images.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Copied so the click lambda keeps the exact list this row was bound with; the tapped
            // index opens that page of the gallery.
            ArrayList<String> gallery = new ArrayList<>(urls);
            images.setAdapter(new ImageUrlAdapter(gallery, (url, position) ->
                    GalleryActivity.forward(mContext, gallery, position, GalleryActivity.TYPE_VIEW)));
        }

        /**
         * The server returns the new like state; the bean and row are updated only on onNext.
         */
        private void like(DynamicBean bean, int position) {
            DynamicHttpUtil.dynamicAddLike(bean.getId()).subscribe(new DefaultObserver<Integer>() {
                @Override
                public void onNext(Integer isLike) {
                    bean.setIslike(isLike);
                    // The count follows the returned state: with 5 likes, a reply of 1 gives 6 and
                    // any other reply gives 4.
                    bean.setLikes(bean.getLikes() + (isLike == 1 ? 1 : -1));
                    // Converts the data index into an adapter position by adding the header rows.
                    notifyItemChanged(position + getHeaderLayoutCount());
                }
            });
        }
    }
}
