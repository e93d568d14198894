/*
 * Bottom dialog showing chest rankings in two tabs, weekly and all-time. onCreateView builds a
 * FlexibleAdapter with a top-three header section, then fires two ranking requests whose
 * subscriptions go into compositeDisposable. Each response is stored: its first three entries go
 * to the shared header, the rest become list items, and the adapter is refreshed only when that
 * response's tab is the one selected. The tab listener swaps between the two cached lists later,
 * and item clicks open the clicked user's home page. Pending requests are disposed in onDestroy.
 */
package com.dortenex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortenex.common.R;
import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.databinding.DialogChestRankingBinding;
import com.dortenex.common.flexible_adapter_item.Top3RankHeader;
import com.dortenex.common.flexible_adapter_item.UserInRankingItem;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.server.observer.CommonSingleObserver;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.SystemUtil;
import com.google.android.material.tabs.TabLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 宝箱排名弹窗
 */
public class ChestRankingDialogFragment extends DialogFragment {

    //避免RXjava内存泄漏
    protected CompositeDisposable compositeDisposable;
    /**
     * Activity captured in onCreate and used for the Dialog and inflaters; cleared in onDestroy.
     */
    protected Context context;

    /**
     * Passed to the header, the items and the requests; set to 4 in onCreateView.
     */
    private int rankingType = 0;
    private DialogChestRankingBinding viewBinding;

    private FlexibleAdapter<UserInRankingItem> adapter;
    private List<UserInRanking> weeklyRankingList;
    private List<UserInRanking> allTimeRankingList;
    /**
     * Rows for ranks four onward for each tab; they stay null until the matching request succeeds.
     */
    private ArrayList<UserInRankingItem> weeklyRankingItemListWithoutTop3;
    private ArrayList<UserInRankingItem> allTimeRankingItemListWithoutTop3;
    /**
     * One header instance shared by both tabs; each refresh swaps its list and re-adds it as the
     * adapter section.
     */
    private Top3RankHeader top3RankHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Runs before onCreateView, so this first binding is replaced there; DialogFragment then
        // sets the view returned by onCreateView as the dialog content.
        Dialog dialog = new Dialog(context, getDialogStyle());
        viewBinding = DialogChestRankingBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(viewBinding.getRoot());
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected int getDialogStyle() {
        return R.style.dialog;
    }

    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom, spans the full width and takes 70% of the window height, e.g.
        // a 2000 px height gives a 1400 px dialog.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        int windowHeight = SystemUtil.getWindowsPixelHeight(getActivity());
        params.height = (int) (windowHeight * 0.7);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Both the back key and outside touches dismiss this dialog.
     */
    protected boolean canCancel() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DialogChestRankingBinding.inflate(LayoutInflater.from(context));
        rankingType = 4;
        top3RankHeader = new Top3RankHeader(rankingType);
        // Switching tabs reloads the rows and header from the cached response for that tab.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    // 周榜
                    adapter.updateDataSet(weeklyRankingItemListWithoutTop3);
                    top3RankHeader.setUserInRankingList(weeklyRankingList);
                    adapter.addSection(top3RankHeader);
                } else if (position == 1) {
                    // 总榜
                    adapter.updateDataSet(allTimeRankingItemListWithoutTop3);
                    top3RankHeader.setUserInRankingList(allTimeRankingList);
                    adapter.addSection(top3RankHeader);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Starts with no items; the first section is a separate header instance, not the
        // top3RankHeader field.
        adapter = new FlexibleAdapter<>(null);
        adapter.addSection(new Top3RankHeader(rankingType));
        adapter.setDisplayHeadersAtStartUp(true); // 启动时显示headers
        adapter.showAllHeaders();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // 设置adapter
        viewBinding.recyclerView.setAdapter(adapter);

        // 周榜获取
        CommonHttpUtil
                .getOverallRanking(rankingType, CommonHttpConsts.WEAKLY_INDEX, 10)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(compositeDisposable::add)
                .subscribe(new CommonSingleObserver<List<UserInRanking>>() {
                    @Override
                    public void onSuccess(List<UserInRanking> list) {
                        super.onSuccess(list);
                        weeklyRankingList = list;
                        // An empty response is still stored but leaves the item list and the
                        // adapter untouched.
                        if (list.isEmpty()) {
                            return;
                        }
                        ArrayList<UserInRankingItem> items = new ArrayList<>();
                        // Starts at index 3 because the header shows the first three users, e.g. a
                        // list of 10 yields 7 rows for ranks 4 to 10.
                        for (int i = 3; i < list.size(); i++) {
                            UserInRanking item = list.get(i);
                            UserInRankingItem rankingItem = new UserInRankingItem(item, 1, rankingType);
                            items.add(rankingItem);
                        }
                        weeklyRankingItemListWithoutTop3 = items;
                        // Only the tab currently shown is refreshed; otherwise the tab listener
                        // applies this data when the user switches.
                        if (viewBinding.tabLayout.getSelectedTabPosition() == 0) {
                            adapter.updateDataSet(weeklyRankingItemListWithoutTop3);
                            top3RankHeader.setUserInRankingList(weeklyRankingList);
                            adapter.addSection(top3RankHeader);
                        }
                    }
                });
        // 总榜获取
        CommonHttpUtil
                .getOverallRanking(rankingType, CommonHttpConsts.MONTHLY_INDEX, 10)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(compositeDisposable::add)
                .subscribe(new CommonSingleObserver<List<UserInRanking>>() {
                    @Override
                    public void onSuccess(List<UserInRanking> list) {
                        super.onSuccess(list);
                        allTimeRankingList = list;
                        if (list.isEmpty()) {
                            return;
                        }
                        ArrayList<UserInRankingItem> items = new ArrayList<>();
                        // Same split as the weekly list: ranks four onward become rows.
                        for (int i = 3; i < list.size(); i++) {
                            UserInRanking item = list.get(i);
                            UserInRankingItem rankingItem = new UserInRankingItem(item, 1, rankingType);
                            items.add(rankingItem);
                        }
                        allTimeRankingItemListWithoutTop3 = items;
                        // Refreshes only while the all-time tab, position 1, is selected.
                        if (viewBinding.tabLayout.getSelectedTabPosition() == 1) {
                            adapter.updateDataSet(allTimeRankingItemListWithoutTop3);
                            top3RankHeader.setUserInRankingList(allTimeRankingList);
                            adapter.addSection(top3RankHeader);
                        }
                    }
                });

        adapter.addListener(new FlexibleAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                // Clicks do nothing when the field rankingType is 3.
                if (rankingType == 3) {
                    return false;
                }
                // Position 0 is the header row.
                if (position == 0) {
                    // 头布局点击不起作用
                    return false;
                }
                // This local shadows the field and holds the selected tab position; both tabs open
                // the same user home.
                int rankingType = viewBinding.tabLayout.getSelectedTabPosition();
                // A failed cast or a missing item is logged rather than thrown.
                try {
                    if (rankingType == 0) {
                        // 周榜
                        RouteUtil.forwardUserHome(((UserInRankingItem) adapter.getItem(position)).getUserInRanking().getUid());
                    } else if (rankingType == 1) {
                        // 总榜
                        RouteUtil.forwardUserHome(((UserInRankingItem) adapter.getItem(position)).getUserInRanking().getUid());
                    }
                } catch (Exception e) {
                    L.d("RankingFragment", "onItemClick exception: " + e.toString());
                }
                // Returns false even after navigating.
                return false;
            }
        });

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes both ranking requests if still pending, so their callbacks no longer touch the
        // adapter.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        context = null;
    }

}
