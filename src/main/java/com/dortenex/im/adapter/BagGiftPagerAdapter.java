/*
 * Shows the gifts in a user's bag as ViewPager pages, where each page is a five-column
 * RecyclerView grid holding up to ten gifts. The constructor drops bag items whose count is zero
 * and converts the rest into ChatGiftBean objects. It then slices them into pages, tags each bean
 * with its page index and gives each page its own ChatGiftAdapter. All pages share one listener,
 * which records the page of the last checked gift in mPage. onGiftSent and clearSelection use
 * mPage to reach that page's adapter; while it is still -1, both do nothing.
 */
package com.dortenex.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dortenex.common.bean.BagItem;
import com.dortenex.common.bean.ChatGiftBean;
import com.dortenex.im.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 用来展示背包中礼物的ViewPager适配器
 */
public class BagGiftPagerAdapter extends PagerAdapter {
    private ActionListener mActionListener;
    private Context mContext;
    // RecyclerView的列表
    private List<RecyclerView> recyclerViewList;
    // 一页显示一个RecyclerView，一个RecyclerView显示多少个礼物
    private static final int GIFT_COUNT = 10;
    // 背包中的礼物列表
    private List<ChatGiftBean> mGiftsInBagList;
    // 当前处于第几页（选中第几页的RecyclerView，-1表示没有选中任何礼物）
    private int mPage = -1;

    /**
     * Note that giftsInBagList is changed in place, because zero-count items are removed from the
     * caller's list before conversion.
     */
    public BagGiftPagerAdapter(Context context, List<ChatGiftBean> allGiftDataList,
                               List<BagItem> giftsInBagList) {
        this.mContext = context;
        // 把背包礼物列表中礼物的数量=0的清除掉
        filterUsedItems(giftsInBagList);

        setupGiftInBagList(allGiftDataList, giftsInBagList);

        recyclerViewList = new ArrayList<>();

        // 获取到分页的页数
        int total = mGiftsInBagList.size();
        // Ceiling division, for example 23 gifts gives 23 / 10 = 2 with remainder 3, so 3 pages.
        int pageCount = total / GIFT_COUNT;
        if (total % GIFT_COUNT > 0) {
            pageCount++;
        }

        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);

        // One listener instance is shared by every page adapter, so a check on any page updates
        // the same mPage.
        ChatGiftAdapter.ActionListener giftActionListener = buildGiftActionListener();

        int end;
        // start carries over from the previous end, so with 23 gifts the pages cover indices 0–9,
        // 10–19 and 20–22.
        for (int i = 0, start = 0; i < pageCount; i++, start = end) {
            // view_gift_page是一个RecyclerView
            RecyclerView recyclerView = (RecyclerView) mLayoutInflater.inflate(
                    R.layout.view_gift_page, null, false);
            // 设置RecyclerView内容不会改变布局
            recyclerView.setHasFixedSize(true);
            // 设置RecyclerView显示的方式
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,
                    5, GridLayoutManager.VERTICAL, false));

            //计算本页最后一项位置
            end = start + GIFT_COUNT;
            // Only the last page can be short. With total 23 and start 20, end would be 30 and is
            // clamped to 23.
            if (end > total) {
                // 最后一页的最后一项
                end = total;
            }

            List<ChatGiftBean> realSource = new ArrayList<>();
            // 为本页礼物列表赋值
            for (; start < end; start++) {
                ChatGiftBean tmp = mGiftsInBagList.get(start);
                // The page index is stored on the bean so that onItemChecked can later tell which
                // page's adapter holds the selection.
                tmp.setPage(i);
                realSource.add(tmp);
            }
            // 为每一页RecyclerView创建适配器
            ChatGiftAdapter giftAdapter = new ChatGiftAdapter(mContext, mLayoutInflater, realSource, "");
            giftAdapter.setActionListener(giftActionListener);
            recyclerView.setAdapter(giftAdapter);

            recyclerViewList.add(recyclerView);
        }
    }

    /**
     * 在礼物赠送成功后的更新，数量大于0时，只是更新数量，等于0时，删除这项礼物
     *
     * @param giftId      礼物Id
     * @param singleCount 赠送礼物的数量
     */
    public void onGiftSent(int giftId, Float singleCount) {
        if (mGiftsInBagList == null || mGiftsInBagList.isEmpty()) {
            return;
        }
        // Only the page of the last checked gift is updated, so a call made before any gift is
        // checked is ignored.
        ChatGiftAdapter curAdapter = getCurrentPageRecyclerAdapter();
        if (curAdapter == null) {
            return;
        }
        // The first bean with a matching id has its count reduced. For example, num 5 minus 2
        // leaves 3 and only refreshes. Num 2 minus 2 gives 0, which removes the item from the
        // current page's adapter.
        for (ListIterator<ChatGiftBean> iterator = mGiftsInBagList.listIterator(); iterator.hasNext(); ) {
            ChatGiftBean next = iterator.next();
            if (next.getId() == giftId) {
                Float oldNum = next.getNum();
                next.setNum(oldNum - singleCount);
                // Only an exact zero triggers removal, and the bean itself remains in
                // mGiftsInBagList.
                if (next.getNum() == 0f) {
                    curAdapter.removeItem(giftId);
                }
                curAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 获取当前界面的Adapter
     */
    private ChatGiftAdapter getCurrentPageRecyclerAdapter() {
        if (mPage >= 0 && mPage < recyclerViewList.size()) {
            RecyclerView rv = recyclerViewList.get(mPage);
            return (ChatGiftAdapter) rv.getAdapter();
        }
        return null;
    }

    /**
     * 从背包中礼物列表中把礼物数量=0的清除掉
     *
     * @param allGiftDataList 背包中礼物列表
     */
    private void filterUsedItems(List<BagItem> allGiftDataList) {
        // Removing through the iterator lets entries be dropped during the loop, which requires
        // the passed list to be modifiable.
        for (ListIterator<BagItem> iterator = allGiftDataList.listIterator(); iterator.hasNext(); ) {
            BagItem bagItem = iterator.next();
            if (bagItem.getNum() == 0f) {
                iterator.remove();
            }
        }
    }

    /**
     * 把背包中的礼物转换成礼物列表
     */
    private void setupGiftInBagList(List<ChatGiftBean> allGiftDataList, List<BagItem> bagGiftDataList) {
        // No scheduler is used, so the chain runs synchronously. mGiftsInBagList is assigned, in
        // bag order, before subscribe returns and dispose is called.
        Observable.fromIterable(bagGiftDataList)
                .flatMap(new Function<BagItem, ObservableSource<ChatGiftBean>>() {
                    @Override
                    public ObservableSource<ChatGiftBean> apply(BagItem bagGiftBean) throws Exception {
                        return Observable.just(new ChatGiftBean(bagGiftBean));
                    }
                }).toList().subscribe(new Consumer<List<ChatGiftBean>>() {
            @Override
            public void accept(List<ChatGiftBean> list) throws Exception {
                mGiftsInBagList = list;
            }
        }).dispose();
    }


    private ChatGiftAdapter.ActionListener buildGiftActionListener() {
        return new ChatGiftAdapter.ActionListener() {

            // Cancelling clears the check mark only on the page recorded in mPage.
            @Override
            public void onCancel() {
                //clear old
                clearSelection();
            }

            // mPage is updated before the outer listener is notified, so a send triggered from
            // that callback finds the right page.
            @Override
            public void onItemChecked(ChatGiftBean giftBean) {
                // 记录选中礼物所在的页
                mPage = giftBean.getPage();

                if (mActionListener != null) {
                    mActionListener.onItemChecked(giftBean);
                }
            }
        };
    }

    /**
     * 取消当前页面选中的礼物框
     */
    public void clearSelection() {
        // The same range check as getCurrentPageRecyclerAdapter guards against -1 and against a
        // page count of zero.
        if (mPage >= 0 && mPage < recyclerViewList.size()) {
            RecyclerView rv = recyclerViewList.get(mPage);
            ChatGiftAdapter adapter = (ChatGiftAdapter) rv.getAdapter();
            if (adapter == null) return;
            adapter.cancelChecked();
        }
    }

    @Override
    public int getCount() {
        return recyclerViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are created once in the constructor and reused. The view itself is the key object,
        // which isViewFromObject compares by identity.
        View one = recyclerViewList.get(position);
        container.addView(one);
        return one;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached from the container and stays in recyclerViewList for the next
        // instantiateItem.
        RecyclerView rv = recyclerViewList.get(position);
        container.removeView(rv);
    }

    /**
     * Viewpager用完以后调用
     */
    public void release() {
        // Each page adapter is asked to release, whether or not its page is currently attached.
        if (recyclerViewList != null) {
            for (RecyclerView rv : recyclerViewList) {
                ChatGiftAdapter adapter = (ChatGiftAdapter) rv.getAdapter();
                if (adapter != null) adapter.release();
            }
        }
    }

    /**
     * 设置点击回调
     *
     * @param actionListener 点击回调
     */
    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Implemented by the owner to learn which bag gift the user checked.
     */
    public interface ActionListener {
        void onItemChecked(ChatGiftBean giftBean);
    }
}
