/*
 * Shows two statement pages in a swipeable pager with tabs, one per diamond type. Each page is a
 * DiamondStatementRefreshViewFragment built for its type, and the tab strip takes its labels from
 * the pager adapter.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.pay.DiamondType;
import com.dortenex.main.databinding.ActivityPurpleGoldenDiamondStatementBinding;
import com.dortenex.main.fragment.DiamondStatementRefreshViewFragment;

/**
 * Income statements in two tabs: purple (order income) and golden (gift income) diamonds.
 */
public class PurpleGoldenDiamondStatementActivity extends BaseActivity {

    /**
     * The titles pair with TYPES by index, so both arrays must keep the same length and order; the
     * page count comes from TYPES alone.
     */
    private static final String[] TITLES = {"接單收益", "打賞收益"};
    private static final DiamondType[] TYPES = {DiamondType.PURPLE, DiamondType.GOLDEN};

    public static void forward(Context context) {
        context.startActivity(new Intent(context, PurpleGoldenDiamondStatementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPurpleGoldenDiamondStatementBinding vb = ActivityPurpleGoldenDiamondStatementBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // With this behaviour only the page on screen reaches the resumed state, and off-screen
        // pages stop at started.
        vb.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The manager calls this only when it has no fragment for the position yet, so
                // each page is built once with its type.
                return DiamondStatementRefreshViewFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Builds the tabs from getCount and getPageTitle and keeps tab selection and swiping in
        // step.
        vb.tabLayout.setupWithViewPager(vb.pager);
    }
}
