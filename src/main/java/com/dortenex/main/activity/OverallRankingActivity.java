/*
 * Shows the rankings as swipeable pages under a tab strip. A ViewPager2 with a
 * FragmentStateAdapter creates one RankingFragment per entry of TYPES, and a MagicIndicator
 * CommonNavigator draws one title per entry of TITLES. ViewPager2Helper links the strip to the
 * pager, and a tap on a title pages to its index. The two arrays are matched by index, so they
 * must keep the same length and order.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.fragment.RankingFragment;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.utils.ViewPager2Helper;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityOverallRankingBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The overall rankings, one RankingFragment per type: 1 charm (gifts received), 2 popularity,
 * 3 wealth (gifts sent).
 */
public class OverallRankingActivity extends BaseActivity {

    /**
     * Rank type per page, matched by index with TITLES; the pager's page count is this array's
     * length.
     */
    private static final int[] TYPES = {CommonHttpConsts.CHARM_RANK_INDEX, CommonHttpConsts.POPULARITY_RANK_INDEX,
            CommonHttpConsts.WEALTH_RANK_INDEX};
    /**
     * Tab titles in the order of TYPES; the navigator's tab count is this array's length.
     */
    private static final String[] TITLES = {"魅力榜", "人氣榜", "財富榜"};

    public static void forward(Context context) {
        context.startActivity(new Intent(context, OverallRankingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final so the title click listeners inside the navigator adapter can reach the
        // pager.
        final ActivityOverallRankingBinding vb = ActivityOverallRankingBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.topBar.titleView.setText("排行榜");
        vb.topBar.btnBack.setOnClickListener(v -> finish());
        vb.rankViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Pages are created on demand for their rank type, and FragmentStateAdapter may
                // drop and recreate them as the user swipes.
                return RankingFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getItemCount() {
                return TYPES.length;
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip instead of letting it
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);
                titleView.setText(TITLES[index]);
                // A tap on a title moves the pager to the same index.
                titleView.setOnClickListener(v -> vb.rankViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line under the selected title uses the menu_orange color.
                indicator.setColors(context.getResources().getColor(R.color.menu_orange));
                return indicator;
            }
        });
        vb.magicIndicator.setNavigator(navigator);
        // Called after setNavigator, this links the strip to the pager's page changes.
        ViewPager2Helper.bind(vb.magicIndicator, vb.rankViewPager);
    }
}
