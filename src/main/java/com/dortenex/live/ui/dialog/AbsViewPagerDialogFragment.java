/*
 * Builds a full-width, 400dp-tall, cancelable tab dialog anchored to the bottom. init wires a
 * MagicIndicator navigator whose title views switch the pager on click and fills the pager with
 * the content views of the createViewHolder holders. It binds indicator and pager so each follows
 * the other, and calls loadData on a holder when its page is selected and once for the first page.
 * Subclasses supply titles and holders in matching order and may override the colors, underline
 * width and title gap.
 */
package com.dortenex.live.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dortenex.common.adapter.ViewPagerAdapter;
import com.dortenex.common.dialog.AbsDialogFragment;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog of tabs over a ViewPager of view holders (the dialog form of AbsPagerActivity).
 * The title at index n belongs to the holder at index n; a page loads its data when first shown.
 */
public abstract class AbsViewPagerDialogFragment extends AbsDialogFragment {

    private MagicIndicator mMagicIndicator;
    protected ViewPager mViewPager;
    /**
     * Filled by init; the holder at index n is the pager page at position n and belongs to the
     * title at index n.
     */
    protected AbsMainViewHolder[] mViewHolders;

    protected abstract AbsMainViewHolder[] createViewHolder();

    public abstract String[] getTitles();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_pager;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Starts from the window's current attributes so only width, height and gravity change.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(400);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /** Width of the line under the selected title. */
    protected int lineWidth() {
        return DpUtil.dp2px(30);
    }

    protected int selectedColor() {
        return ContextCompat.getColor(mContext, R.color.global);
    }

    protected int normalColor() {
        return ContextCompat.getColor(mContext, R.color.textColor2);
    }

    /** Gap between two titles. */
    protected int intrinsicWidth() {
        return DpUtil.dp2px(40);
    }

    @Override
    public void init() {
        super.init();
        mMagicIndicator = findViewById(R.id.magicIndicator);
        mViewPager = findViewById(R.id.viewPager);
        // Read once and captured by the adapter, so later results of getTitles are not seen; the
        // tab count is the number of titles, not of holders.
        final String[] titles = getTitles();
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(normalColor());
                titleView.setSelectedColor(selectedColor());
                titleView.setText(titles[index]);
                titleView.setTextSize(15);
                // A tab click only moves the pager and the page listener then loads data; clicking
                // the tab already shown selects no new page, so nothing reloads.
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at lineWidth() whatever the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(lineWidth());
                indicator.setLineHeight(DpUtil.dp2px(2));
                indicator.setColors(selectedColor());
                return indicator;
            }
        });
        mViewHolders = createViewHolder();
        List<View> views = new ArrayList<>();
        for (AbsMainViewHolder vh : mViewHolders) {
            views.add(vh.getContentView());
        }
        mViewPager.setAdapter(new ViewPagerAdapter(views));
        // onPageSelected fires on every switch, so a holder's loadData runs each time its page is
        // selected, not only the first time, and must tolerate repeated calls.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadPageData(position);
            }
        });
        mMagicIndicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A transparent divider that only reports an intrinsic width makes LinearLayout put that
        // gap between neighbouring titles, not at the ends.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return intrinsicWidth();
            }
        });
        // Binding lets the indicator follow the pager's swipes and scroll offsets.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // The initial page raises no onPageSelected, so it is loaded here directly.
        loadPageData(0);
    }

    /**
     * Positions outside the holder array, such as a tab with no matching holder, are ignored.
     */
    private void loadPageData(int position) {
        if (mViewHolders != null && position >= 0 && position < mViewHolders.length) {
            mViewHolders[position].loadData();
        }
    }
}
