/*
 * Shows the user's skins as swipeable pages, one per category, under a tabbed title bar. MySkinVM,
 * obtained once in initVm, supplies the page titles, the category id for each page and the tab id
 * for each tab position. initVm must run before setupViews, because the navigator and pager
 * adapters read the view model. The MagicIndicator titles and the ViewPager2 are kept in step
 * through ViewPager2Helper. TabLayout selections are forwarded to the view model as skin tab ids.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.databinding.ViewNoDataConstraintLayoutBinding;
import com.dortenex.common.mvvm.view_model.MySkinVM;
import com.dortenex.common.utils.ViewPager2Helper;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityMySkinBinding;
import com.dortenex.main.fragment.SkinRecyclerViewFragment;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MySkinActivity extends BaseActivity {

    ActivityMySkinBinding activityViewBinding;
    ViewNoDataConstraintLayoutBinding noDataViewBinding;
    private MySkinVM mySkinVm;

    public static void forward(Context context, String activityTitle) {
        Intent intent = new Intent(context, MySkinActivity.class);
        intent.putExtra("activityTitle", activityTitle);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityViewBinding = ActivityMySkinBinding.inflate(getLayoutInflater());
        // Binds the no-data layout's views inside the inflated root, so the activity layout must
        // contain those views.
        noDataViewBinding = ViewNoDataConstraintLayoutBinding.bind(activityViewBinding.getRoot());
        setContentView(activityViewBinding.getRoot());
        // The title comes from the extra set by forward; if it is missing, the title view is given
        // null.
        String activityTitle = getIntent().getStringExtra("activityTitle");
        activityViewBinding.topBar.titleView.setText(activityTitle);
        initVm();
        setupViews();
        initBinding();
    }

    private void setupViews() {
        setupViewPager();
        activityViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Converts the tab's position into the view model's skin tab id before reporting
                // the change.
                int skinTabId = mySkinVm.getSkinTabId(tab.getPosition());
                mySkinVm.onSkinTabChange(skinTabId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initBinding() {
    }

    private void setupViewPager() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles across the bar's width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Both this count and the pager's getItemCount come from the same titles array, so
                // there is one title per page.
                return mySkinVm.getViewPagerTitles().length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setHighlightColor(context.getResources().getColor(R.color.menu_orange));
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray1));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.menu_orange));
                colorTransitionPagerTitleView.setText(mySkinVm.getViewPagerTitles()[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager. The indicator follows through the
                        // ViewPager2Helper binding, not through this listener.
                        activityViewBinding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);

                // MODE_MATCH_EDGE stretches the underline across the full width of the selected
                // title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                linePagerIndicator.setColors(context.getResources().getColor(R.color.menu_orange));
                return linePagerIndicator;
            }
        });
        activityViewBinding.magicIndicator.setNavigator(commonNavigator);
        // Links page scrolls to the indicator so the highlight tracks swipes as well as title
        // taps.
        ViewPager2Helper.bind(activityViewBinding.magicIndicator, activityViewBinding.viewPager);
        activityViewBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Each page gets the category id for its position. FragmentStateAdapter can
                // recreate a page's fragment later, and it then receives the same id.
                return SkinRecyclerViewFragment.newInstance(mySkinVm.getSkinCategoryId(position));
            }

            @Override
            public int getItemCount() {
                return mySkinVm.getViewPagerTitles().length;
            }
        });
    }

    private void initVm() {
        // Scoped to this activity, so the same view model is returned for the activity's lifetime,
        // including across configuration changes.
        mySkinVm = new ViewModelProvider(this).get(MySkinVM.class);
    }
}
