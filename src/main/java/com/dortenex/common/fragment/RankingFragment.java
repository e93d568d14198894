/*
 * Shows a ranking screen with two tabs, weekly at tab 0 and all-time at tab 1, in a RecyclerView
 * whose first row is a top-three header. onCreate reads the ranking type from the arguments that
 * newInstance stored, and onCreateView starts one request per period. Each response is cached
 * twice: as the full list for the header and as rows built from the fourth entry onward. Only the
 * response for the selected tab refreshes the adapter, and a later tab switch swaps in the cached
 * lists. Both requests go into one disposable container that onDestroyView clears.
 */
package com.dortenex.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.databinding.FragmentRankingBinding;
import com.dortenex.common.flexible_adapter_item.Top3RankHeader;
import com.dortenex.common.flexible_adapter_item.UserInRankingItem;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.server.observer.CommonSingleObserver;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.RouteUtil;
import com.google.android.material.tabs.TabLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends Fragment {
    /**
     * Set in onCreateView; the tab listener, both response handlers and the click listener read
     * the selected tab through it.
     */
    private FragmentRankingBinding viewBinding;
    private FlexibleAdapter<UserInRankingItem> adapter;
    private static final String RANKING_TYPE = "RANKING_TYPE";

    /**
     * Full responses, first three users included; each is handed to the shared header when its tab
     * is shown.
     */
    private List<UserInRanking> allTimeRankingList;
    private List<UserInRanking> weeklyRankingList;

    /**
     * Rows for the fourth entry onward; a list stays null until a non-empty response arrives for
     * its period.
     */
    private ArrayList<UserInRankingItem> allTimeRankingItemListWithoutTop3;
    private ArrayList<UserInRankingItem> weeklyRankingItemListWithoutTop3;

    /**
     * One header reused on every refresh, so each switch feeds it the matching full list instead
     * of building a new header.
     */
    private Top3RankHeader top3RankHeader;
    /**
     * Final and cleared rather than disposed in onDestroyView, so it can still take the requests
     * started by a later view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    //下面这个值只在onCreate里初始化
    private int rankingType = 0;

    /**
     * The fragment system keeps the arguments bundle when it recreates the fragment, so onCreate
     * can read the type back.
     */
    public static RankingFragment newInstance(int rankingType) {
        RankingFragment fragment = new RankingFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(RANKING_TYPE, rankingType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built without newInstance; the exception is
        // logged and the type stays 0.
        try {
            rankingType = getArguments().getInt(RANKING_TYPE, 0);
        } catch (Exception e) {
            L.d("RankingFragment", e.toString());
        }
        top3RankHeader = new Top3RankHeader(rankingType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentRankingBinding.inflate(inflater, container, false);

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is weekly and tab 1 all-time, the same indexes the response handlers
                // check. Each branch replaces the rows with the cached list, then adds the header
                // back with that period's full list.
                int position = tab.getPosition();
                if (position == 0) {
                    adapter.updateDataSet(weeklyRankingItemListWithoutTop3);

                    top3RankHeader.setUserInRankingList(weeklyRankingList);
                    adapter.addSection(top3RankHeader);
                } else if (position == 1) {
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

        // Starts with no items and a separate header built for the same type, so the header row is
        // on screen before any response arrives.
        adapter = new FlexibleAdapter<>(null);
        adapter.addSection(new Top3RankHeader(rankingType));
        adapter.setDisplayHeadersAtStartUp(true);
        adapter.showAllHeaders();

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewBinding.recyclerView.setAdapter(adapter);

        // weekly ranking
        CommonHttpUtil.getOverallRanking(rankingType, CommonHttpConsts.WEAKLY_INDEX, 10)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(compositeDisposable::add)
                .subscribe(new CommonSingleObserver<List<UserInRanking>>() {

                    @Override
                    public void onSuccess(List<UserInRanking> userInRankingList) {
                        super.onSuccess(userInRankingList);

                        // Stored before the empty check, so an empty response still gives the
                        // header an empty list on the next switch to this tab.
                        weeklyRankingList = userInRankingList;

                        if (userInRankingList.isEmpty()) return;

                        ArrayList<UserInRankingItem> userInRankingItemList = new ArrayList<>();
                        // Starts at index 3 because the header shows the first three. With 10
                        // entries, indices 3 to 9 give 7 rows; with 3 or fewer entries the row
                        // list is empty.
                        for (int i = 3; i < userInRankingList.size(); i++) {
                            UserInRanking userInRanking = userInRankingList.get(i);
                            userInRankingItemList.add(new UserInRankingItem(userInRanking, 1, rankingType));
                        }

                        weeklyRankingItemListWithoutTop3 = userInRankingItemList;

                        // Only refreshes while weekly is on screen; otherwise the cached lists
                        // wait for onTabSelected.
                        if (viewBinding.tabLayout.getSelectedTabPosition() == 0) {
                            adapter.updateDataSet(weeklyRankingItemListWithoutTop3);

                            top3RankHeader.setUserInRankingList(weeklyRankingList);
                            adapter.addSection(top3RankHeader);
                        }
                    }
                });

        // all-time ranking
        CommonHttpUtil.getOverallRanking(rankingType, CommonHttpConsts.ALL_TIME_INDEX, 10)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(compositeDisposable::add)
                .subscribe(new CommonSingleObserver<List<UserInRanking>>() {

                    @Override
                    public void onSuccess(List<UserInRanking> userInRankingList) {
                        super.onSuccess(userInRankingList);

                        // Same handling as the weekly response, tied to tab 1.
                        allTimeRankingList = userInRankingList;

                        if (userInRankingList.isEmpty()) return;

                        ArrayList<UserInRankingItem> userInRankingItemList = new ArrayList<>();
                        for (int i = 3; i < userInRankingList.size(); i++) {
                            UserInRanking userInRanking = userInRankingList.get(i);
                            userInRankingItemList.add(new UserInRankingItem(userInRanking, 1, rankingType));
                        }

                        allTimeRankingItemListWithoutTop3 = userInRankingItemList;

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
                // Rows of ranking type 3 never open a user page.
                if (rankingType == 3) return false;

                // position 0 is the top-3 header
                if (position == 0) return false;

                int tabPosition = viewBinding.tabLayout.getSelectedTabPosition();

                // Both tabs read the row the same way because the adapter holds only the selected
                // tab's rows; a failed lookup is logged instead of crashing.
                try {
                    if (tabPosition == 0) { //Weekly Rank
                        RouteUtil.forwardUserHome(adapter.getItem(position).getUserInRanking().getUid());
                    } else if (tabPosition == 1) { //Total Rank
                        RouteUtil.forwardUserHome(adapter.getItem(position).getUserInRanking().getUid());
                    }
                } catch (Exception e) {
                    L.d("RankingFragment", "onItemClick exception: " + e.toString());
                }
                return false;
            }
        });

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Requests still running are dropped with the view; onCreateView loads again.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
