/*
 * ViewPager2 adapter that picks at most one level per type from the given list, the order type
 * first and then the gift type, and creates a SelfLevelFragment for each picked level.
 */
package com.dortenex.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dortenex.main.fragment.SelfLevelFragment;
import com.dortenex.main.mvvm.model.UserSpendingLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * The two pages of SelfLevelActivity: 0 = user level (order spending), 1 = user title (gift
 * spending). A type missing from the list has no page.
 */
public class SelfLevelPagerAdapter extends FragmentStateAdapter {

    private final List<UserSpendingLevel> mPages = new ArrayList<>();

    public SelfLevelPagerAdapter(@NonNull FragmentActivity activity, List<UserSpendingLevel> levels) {
        super(activity);
        if (levels != null) {
            addPage(levels, UserSpendingLevel.ORDER_TYPE);
            addPage(levels, UserSpendingLevel.GIFT_TYPE);
        }
    }

    /**
     * Only the first level of the type is taken and later duplicates are skipped; with no match
     * nothing is added, so the pager has 0, 1 or 2 pages.
     */
    private void addPage(List<UserSpendingLevel> levels, int type) {
        for (UserSpendingLevel level : levels) {
            if (level.getType() == type) {
                mPages.add(level);
                return;
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions index the picked list, so with only a gift level present page 0 is the gift
        // page.
        return SelfLevelFragment.newInstance(mPages.get(position));
    }

    @Override
    public int getItemCount() {
        return mPages.size();
    }
}
