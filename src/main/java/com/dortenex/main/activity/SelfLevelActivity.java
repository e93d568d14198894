/*
 * Shows a user's spending levels, passed in as a parcelable list, in a ViewPager2 with two tabs.
 * onCreate reads the list, hands it to SelfLevelPagerAdapter and builds a MagicIndicator
 * CommonNavigator whose adapter creates the tab titles and a line indicator. ViewPager2Helper.bind
 * then keeps the indicator and the pager in step in both directions.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.utils.ViewPager2Helper;
import com.dortenex.main.R;
import com.dortenex.main.adapter.SelfLevelPagerAdapter;
import com.dortenex.main.databinding.ActivitySelfLevelBinding;
import com.dortenex.main.mvvm.model.UserSpendingLevel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SelfLevelActivity extends BaseActivity {


    private ActivitySelfLevelBinding viewBinding;
    private List<UserSpendingLevel> userSpendingLevelList;
    private SelfLevelPagerAdapter adapter;
    /**
     * Extra key shared by forward, which writes the list, and onCreate, which reads it back.
     */
    public static final String SPENDING_LEVEL_LIST = "userSpendingLevelArrayList";

    public static void forward(Context context, ArrayList<UserSpendingLevel> userSpendingLevelArrayList){
        Intent intent = new Intent(context, SelfLevelActivity.class);
        intent.putParcelableArrayListExtra(SPENDING_LEVEL_LIST, userSpendingLevelArrayList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelfLevelBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        userSpendingLevelList = getIntent().getParcelableArrayListExtra(SPENDING_LEVEL_LIST);
        viewBinding.topBar.titleView.setText("我的成就");

        adapter = new SelfLevelPagerAdapter(this, userSpendingLevelList);
        viewBinding.viewPager.setAdapter(adapter);

        // The number of tabs comes from titles.length, not from the pager adapter, so these two
        // entries have to match the adapter's pages in count and order.
        final String[] titles = new String[]{"用戶等級","用戶爵位"};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles evenly over the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);
                titleView.setText(titles[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewBinding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE makes the line as wide as its title view.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(context.getResources().getColor(R.color.menu_orange));
                return indicator;
            }
        });
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        // Binding follows setNavigator so the indicator already has its navigator when page events
        // start to arrive.
        ViewPager2Helper.bind(viewBinding.magicIndicator, viewBinding.viewPager);
    }
}
