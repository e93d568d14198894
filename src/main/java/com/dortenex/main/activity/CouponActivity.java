/*
 * Shows the user's coupons in a ViewPager2 with a tab indicator, in one of two modes chosen by the
 * launching helper. forwardForResult tags the launch as coming from order making, and forward tags
 * it as coming from the "me" page. onCreate reads that tag and configFlags turns it into three
 * flags, which initViews and setupViewPager then read. In order mode only the first tab exists,
 * the indicator is hidden, a cancel button appears and picking a coupon returns it as the result.
 * In "me" mode both tabs show and picking a coupon does nothing.
 */
package com.dortenex.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.bean.Coupon;
import com.dortenex.common.databinding.ViewNoDataConstraintLayoutBinding;
import com.dortenex.common.utils.ViewPager2Helper;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityCouponBinding;
import com.dortenex.main.fragment.CouponListFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CouponActivity extends BaseActivity implements CouponListFragment.OnCouponSelectListener {
    /**
     * Request code given to startActivityForResult, so the calling activity can match it in
     * onActivityResult and read SELECTED_COUPON.
     */
    public static int    REQ_COUPON_INDEX = 5566;
    /**
     * Values stored under FROM_WHICH_PAGE. Any other value leaves all three flags false: a single
     * tab with no result and no cancel button.
     */
    public static int    FORM_ORDER_MAKE = 0X001;
    public static int    FORM_MAIN_ME = 0X002;
    public static String FROM_WHICH_PAGE = "from_which_page";
    public static String SELECTED_COUPON = "selected_coupon";

    private ActivityCouponBinding viewBinding;
    private ViewNoDataConstraintLayoutBinding noDataViewBinding;

    /**
     * Titles and fragment arguments share indices, so position 0 gets argument 0 and position 1
     * gets argument 1. The counts below drop the last entry when expired coupons are hidden, so
     * the expired tab must stay last in both arrays.
     */
    private final String[] viewPagerTitles = {"可使用", "已過期"};
    private final int[]    couponFragmentArgArray = new int[]{0, 1};
    /**
     * Set once in configFlags and read while the views are built, so they must be set before
     * initViews runs.
     */
    private boolean shouldShowExpiredCoupon, shouldSetActivityResult, shouldShowCancelBtn;

    /**
     * The activity starts the screen so the result comes back to it, and the context only builds
     * the Intent.
     */
    public static void forwardForResult(Activity activity, Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        intent.putExtra(FROM_WHICH_PAGE, FORM_ORDER_MAKE);
        activity.startActivityForResult(intent, REQ_COUPON_INDEX);
    }

    public static void forward(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        intent.putExtra(FROM_WHICH_PAGE, FORM_MAIN_ME);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCouponBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        noDataViewBinding = ViewNoDataConstraintLayoutBinding.bind(viewBinding.getRoot());

        // A missing extra falls back to "me" mode, so a plain launch shows both tabs and never
        // sets a result.
        int fromWhichPage = getIntent().getIntExtra(FROM_WHICH_PAGE, FORM_MAIN_ME);
        // Must run before initViews, because setupViewPager reads the flags to size the tabs and
        // pages.
        configFlags(fromWhichPage);
        initViews();
    }

    private void configFlags(int fromWhichPage) {
        shouldShowExpiredCoupon = fromWhichPage == FORM_MAIN_ME;
        shouldSetActivityResult = fromWhichPage == FORM_ORDER_MAKE;
        shouldShowCancelBtn = fromWhichPage == FORM_ORDER_MAKE;
    }

    private void initViews() {
        viewBinding.titleLayout.titleView.setText("折價券");
        setupViewPager();
        if (shouldShowCancelBtn) {
            viewBinding.titleLayout.tvRightTitle.setText("取消");
            viewBinding.titleLayout.tvRightTitle.setOnClickListener(v -> {
                // Cancel still reports RESULT_OK, but with no SELECTED_COUPON extra, so the caller
                // can only tell it apart from a pick by the missing coupon.
                setResult(Activity.RESULT_OK, new Intent());
                this.finish();
            });
        }
    }


    private void setupViewPager() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // The expired tab is left out unless opened from the "me" page
            @Override
            public int getCount() {
                // For example, in order mode this gives 2 - 1 = 1 title, which keeps only the
                // first tab.
                return shouldShowExpiredCoupon ? viewPagerTitles.length : viewPagerTitles.length - 1;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setHighlightColor(context.getResources().getColor(R.color.menu_orange));
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray1));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.menu_orange));
                colorTransitionPagerTitleView.setText(viewPagerTitles[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title moves the pager, and ViewPager2Helper keeps the
                        // indicator in step as the page changes.
                        viewBinding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(context.getResources().getColor(R.color.menu_orange));
                return indicator;
            }

        });
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(viewBinding.magicIndicator, viewBinding.viewPager);
        // With one tab there is nothing to switch to, so the indicator is hidden.
        viewBinding.magicIndicator.setVisibility(shouldShowExpiredCoupon ? View.VISIBLE : View.GONE);
        viewBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position indexes the argument array, and the item count below keeps position at
                // 0 in order mode.
                CouponListFragment fragment = CouponListFragment.newInstance(couponFragmentArgArray[position]);
                // Each created fragment reports picks back to this activity through
                // onCouponSelect.
                fragment.setOnCouponSelectListener(CouponActivity.this);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // Must match getCount above, or the tabs and the pages would disagree.
                return shouldShowExpiredCoupon ? viewPagerTitles.length : viewPagerTitles.length - 1;
            }
        });
    }


    @Override
    public void onCouponSelect(Coupon coupon) {
        // In "me" mode a pick is ignored and the screen stays open.
        if (shouldSetActivityResult) {
            Intent intent = new Intent();
            intent.putExtra(SELECTED_COUPON, coupon);
            setResult(Activity.RESULT_OK, intent);
            this.finish();
        }
    }
}
