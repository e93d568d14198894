/*
 * Builds a tabbed pager screen from two arrays that subclasses supply: tab titles and page view
 * holders, matched by index. main() wires a MagicIndicator tab strip, driven by a CommonNavigator,
 * to a ViewPager whose pages are the holders' content views. Tapping a tab or swiping both move
 * the pager. A page's data is loaded through its holder whenever that page is selected, and the
 * first page is loaded once at start.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.adapter.ViewPagerAdapter;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.ListUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.live.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public abstract class AbsPagerActivity extends AbsActivity {

    private MagicIndicator mMagicIndicator;
    protected ViewPager mViewPager;
    /**
     * Page holders in page order; index i backs ViewPager page i and loadPageData(i), so it must
     * line up with getTitles().
     */
    private AbsMainViewHolder[] mViewHolders;

    /**
     * Tab labels; the array length sets the tab count and title i labels page i.
     */
    public abstract String[] getTitles();

    /**
     * Called once from main(); each holder's content view becomes one page, in array order. A null
     * return leaves the ViewPager with no adapter.
     */
    protected abstract AbsMainViewHolder[] createViewHolder();

    @Override
    public void main() {
        super.main();
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // Read once and captured by the adapter below, so the tab count and labels stay fixed for
        // this activity instance.
        final String[] titles = getTitles();
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A color-transition title blends between the normal and selected colors as the
                // pager scrolls between tabs.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.textColor2));
                titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.global));
                titleView.setText(titles[index]);
                titleView.setTextSize(15);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards the tap in case the pager field is null when the click arrives.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below, whatever the
                // title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setXOffset(DpUtil.dp2px(2));
                indicator.setLineWidth(DpUtil.dp2px(30));
                indicator.setLineHeight(DpUtil.dp2px(1));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                return indicator;
            }
        });
        mViewHolders = createViewHolder();
        if (mViewHolders != null) {
            // Maps each holder to its content view, keeping the holders' order for the pager
            // adapter.
            ArrayList<View> viewList = ListUtil.transForm(mViewHolders, View.class, new ListUtil.TransFormListner<AbsMainViewHolder, View>() {
                @Override
                public View transform(AbsMainViewHolder viewHolder) {
                    return viewHolder.getContentView();
                }
            });
            mViewPager.setAdapter(new ViewPagerAdapter(viewList));
        }
        // Only selection is handled: loadData runs every time a page becomes selected, including
        // when it is revisited, so holders must cope with repeat calls.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                loadPageData(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // setNavigator has to come first, because the navigator builds its title container while
        // it attaches to the indicator, and the next line reads that container.
        mMagicIndicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // SHOW_DIVIDER_MIDDLE puts this divider only between tabs. The ColorDrawable has no color
        // set, so it draws nothing, but its 80dp intrinsic width spaces the titles apart.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DpUtil.dp2px(80);
            }
        });
        // Forwards the pager's scroll and selection events to the indicator, so the tab strip
        // follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // ViewPager fires no onPageSelected for its starting page, so page 0 is loaded explicitly
        // here.
        loadPageData(0);
    }

    /**
     * position must index into mViewHolders; it comes from either the pager's selection or the
     * initial 0.
     */
    private void loadPageData(int position) {
        AbsMainViewHolder viewHolder = mViewHolders[position];
        viewHolder.loadData();
    }
}
