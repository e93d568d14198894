/*
 * Shows a two-page order center screen: a ViewPager2 of OrderCenterFragment pages with a
 * MagicIndicator tab strip above it. main() binds the layout, then builds the pager adapter, a
 * page-change callback and a CommonNavigator, and links indicator and pager with ViewPager2Helper
 * so swipes and tab taps stay in step. The activity registers with EventBus in main() and
 * unregisters in onDestroy, where it also cancels calls tagged "getMyOrderList". OrderChangedEvent
 * posts set a refresh flag.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.event.OrderChangedEvent;
import com.dortenex.common.utils.ViewPager2Helper;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityOrderCenterSalesBinding;
import com.dortenex.main.fragment.OrderCenterFragment;
import com.dortenex.main.http.MainHttpUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCenterSalesActivity extends AbsActivity {
    private int mPage = 1;

    private ActivityOrderCenterSalesBinding vb;
    private boolean mPaused;
    private boolean mNeedRefresh;
    private FragmentStateAdapter viewPagerAdapter;

    /**
     * Starts the screen from any Context; no extras are passed, so the pages do not depend on
     * caller data.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, OrderCenterSalesActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_center_sales;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.order_center));
        // vb must be bound before the builders below run, because the tab click listeners reach
        // the pager through vb.viewPager.
        vb = ActivityOrderCenterSalesBinding.bind(mContentView);

        viewPagerAdapter = buildViewPagerAdapter();
        vb.viewPager.setAdapter(viewPagerAdapter);
        vb.viewPager.registerOnPageChangeCallback(buildOnPageChangedCallback());
        CommonNavigator commonNavigator = buildCommonNavigator();
        vb.magicIndicator.setNavigator(commonNavigator);
        // Runs after the pager has its adapter and the indicator has its navigator, so page
        // scrolls move the tab underline and selections are mirrored both ways.
        ViewPager2Helper.bind(vb.magicIndicator, vb.viewPager);

        // Pairs with the unregister in onDestroy; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    private FragmentStateAdapter buildViewPagerAdapter() {
        return new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                // Position 0 gets argument 0 and every other position gets 1; with a count of 2
                // this maps page 1 to argument 1.
                if (position == 0) {
                    return OrderCenterFragment.newInstance(0);
                } else {
                    return OrderCenterFragment.newInstance(1);
                }
            }

            @Override
            public int getItemCount() {
                // Must equal titleData.length in buildCommonNavigator, or a tab would point to a
                // missing page or a page would lack a tab.
                return 2;
            }
        };
    }

    private ViewPager2.OnPageChangeCallback buildOnPageChangedCallback() {
        return new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // do nothing
            }
        };
    }

    private CommonNavigator buildCommonNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);//自适应

        // Order must match createFragment: the first title is page 0, the second is page 1.
        String[] titleData = new String[]{"我下的單", "我接的單"};

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleData.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(titleData[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping the second title selects page 1,
                        // and ViewPager2Helper then moves the indicator to it.
                        vb.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE makes the underline as wide as the whole tab rather than its
                // text.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(context.getResources().getColor(R.color.menu_orange));
                return indicator;
            }
        });
        return commonNavigator;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops main-thread events from reaching the activity
        // while it is torn down.
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("getMyOrderList");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChangedEvent(OrderChangedEvent e) {
        // Only a flag is written; ThreadMode.MAIN delivers the event on the UI thread, the same
        // thread as the lifecycle callbacks that touch mPaused.
        mNeedRefresh = true;
    }
}
