/*
 * Builds a paged main tab: init makes one empty FrameLayout per page, gives them to the ViewPager
 * and wires a title strip from getTitles(), and each page selection calls the subclass's
 * loadPageData. Subclasses fill mViewHolders and their page containers lazily from there. loadData
 * covers the page shown first, which the pager never reports as selected. init must run before
 * loadData; a tab with zero pages or no ViewPager leaves init early and keeps mViewPager,
 * mViewList and mViewHolders null.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dortenex.common.adapter.ViewPagerAdapter;
import com.dortenex.common.custom.ScaleTransitionPagerTitleView;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A main tab made of pages: a ViewPager (R.id.viewPager) with one empty container per page and a
 * MagicIndicator (R.id.indicator) of getTitles(). Subclasses build a page's child holder in
 * loadPageData(position), the first time the page is selected. A tab with no pages
 * (getPageCount() 0) or without a pager keeps mViewHolders null.
 */
public abstract class AbsMainHomeParentViewHolder extends AbsMainViewHolder {

    protected ViewPager mViewPager;
    protected MagicIndicator mIndicator;
    /**
     * Page containers in page order, one per page counted in init.
     */
    protected List<FrameLayout> mViewList;
    /**
     * Length equals getPageCount() at init time and every slot starts null.
     */
    protected AbsMainHomeChildViewHolder[] mViewHolders;

    public AbsMainHomeParentViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        // The count is read once, so a later change in getPageCount() does not resize the pager or
        // the holder array.
        int count = getPageCount();
        View pager = findViewById(R.id.viewPager);
        // Leaving here keeps mViewPager null, which loadData checks before doing anything.
        if (count <= 0 || !(pager instanceof ViewPager)) {
            return;
        }
        mViewPager = (ViewPager) pager;
        mViewList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewHolders = new AbsMainHomeChildViewHolder[count];
        // A limit equal to the page count keeps every page alive, so with 3 pages none is
        // destroyed when swiped away and loaded content stays.
        mViewPager.setOffscreenPageLimit(count);
        mViewPager.setAdapter(new ViewPagerAdapter(mViewList));
        // Fires only when the selection changes, so the first page needs loadData and reselecting
        // the current page does not reload it.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadPageData(position);
            }
        });
        View indicator = findViewById(R.id.indicator);
        if (indicator instanceof MagicIndicator) {
            mIndicator = (MagicIndicator) indicator;
            final String[] titles = getTitles();
            CommonNavigator navigator = new CommonNavigator(mContext);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Titles past the page count are ignored and a null array shows none; 4 titles
                    // for 3 pages shows 3, while 2 titles for 3 pages shows 2.
                    return titles == null ? 0 : Math.min(titles.length, mViewList.size());
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                    titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray1));
                    titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.textColor));
                    // index stays below titles.length because getCount caps the count at that
                    // length.
                    titleView.setText(titles[index]);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    titleView.setTypeface(null, Typeface.BOLD);
                    // Tapping a title switches the pager, which then fires onPageSelected and so
                    // loadPageData for that page.
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewPager.setCurrentItem(index);
                        }
                    });
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // No indicator line is drawn; the selection shows only through the title's
                    // normal and selected colours.
                    return null;
                }
            });
            mIndicator.setNavigator(navigator);
            // Binding lets the strip follow the pager's scrolls and selections.
            ViewPagerHelper.bind(mIndicator, mViewPager);
        }
    }

    /**
     * Loads the page shown now; the pager reports no selection for its first page.
     */
    @Override
    public void loadData() {
        // These checks cover the early return in init, so a tab without pages or pager does
        // nothing here.
        if (mViewPager != null && mViewHolders != null) {
            loadPageData(mViewPager.getCurrentItem());
        }
    }

    protected abstract int getPageCount();

    protected abstract String[] getTitles();

    protected abstract void loadPageData(int position);

    /**
     * The host activity (null when the holder was not given one).
     */
    protected FragmentActivity getActivity() {
        return mFragmentActivity;
    }

    /**
     * The host activity's start and stop (the main screen forwards them).
     */
    public void onStart() {
    }

    public void onStop() {
    }
}
