/*
 * Hosts the live tab as a one-page ViewPager with a MagicIndicator title strip and an open-room
 * button. The pages start as empty FrameLayouts created in init. A page's child holder is built
 * lazily in loadPageData, on page selection or when the host calls loadData, and is then cached so
 * later calls only reload its data. The open-room button starts the room-opening activity; it is
 * first shown or hidden from the cached self-sales flag, then updated when the skill query
 * returns.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.adapter.ViewPagerAdapter;
import com.dortenex.common.custom.ScaleTransitionPagerTitleView;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.live.ui.activity.OpenLiveActivity;
import com.dortenex.main.R;
import com.dortenex.main.bean.SkillMyBean;
import com.dortenex.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 首页-直播
 */

public class MainLiveViewHolder extends AbsMainViewHolder {

    /**
     * Sets the number of pages and of slots in mViewHolders; the titles array and loadPageData
     * handle only one page, so all three must change together.
     */
    private static final int PAGE_COUNT = 1;
    private ViewPager mViewPager;
    private MagicIndicator mIndicator;
    private List<FrameLayout> mViewList;
    /**
     * Page holders cached by page position; a null slot means that page's holder has not been
     * built yet.
     */
    private AbsMainViewHolder[] mViewHolders;
    private AbsMainViewHolder mViewHolder;
    private View openRoomBtn;

    public MainLiveViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_live_room_list;
    }

    @Override
    public void init() {
        mViewList = new ArrayList<>();

        // Each container fills the pager, so the child holder added into it gets the whole page
        // area.
        for (int i = 0;i < PAGE_COUNT;i++){
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewHolders = new AbsMainViewHolder[mViewList.size()];


        mViewPager = findViewById(R.id.viewPager);
        mViewPager.setAdapter(new ViewPagerAdapter(mViewList));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Builds the page's holder on its first visit, then reloads its data on every
                // selection.
                loadPageData(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mIndicator = findViewById(R.id.indicator);
        // The length of this array is the number of titles the navigator adapter reports.
        final String[] titles = {WordUtil.getString(R.string.chat_room)};

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.textColor));
                // The selected colour is a fixed opaque ARGB value, while the normal colour comes
                // from resources.
                simplePagerTitleView.setSelectedColor(0xff1E1E1E);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                simplePagerTitleView.setTypeface(null, Typeface.BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles, so only the title views
                // themselves show the selection.
                return null;

            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Binding keeps the title strip in step with pager scrolling and selection.
        ViewPagerHelper.bind(mIndicator, mViewPager);

        openRoomBtn = findViewById(R.id.openRoomBtn);
        // The cached flag sets the first visibility, so the button state is decided before the
        // skill request answers.
        openRoomBtn.setVisibility(CommonAppConfig.getInstance().isSelfSales() ? View.VISIBLE : View.GONE);
        openRoomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, OpenLiveActivity.class));
            }
        });

        // 查询是否已有技能, 有技能才显示 '我要开播' btn
        MainHttpUtil.getMySkill(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the info strings as [a, b], which parses as a JSON
                    // array when each element is a JSON object; a non-empty list marks the user as
                    // having a skill.
                    List<SkillMyBean> mySkillBeanList = JSON.parseArray(Arrays.toString(info), SkillMyBean.class);
                    boolean isSelfSales = !mySkillBeanList.isEmpty();
                    // The result is stored in the shared config first, and the button then reads
                    // it back from there.
                    CommonAppConfig.getInstance().setIsSelfSales(isSelfSales);
                    openRoomBtn.setVisibility(CommonAppConfig.getInstance().isSelfSales() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Returns the cached holder for position or builds one when the slot is empty. Only position 0
     * has a holder type, MainLiveChildViewHolder, so any other position with an empty slot returns
     * without loading. A new holder is added into its container and subscribed to the activity
     * lifecycle once; every call that reaches the end reloads the holder's data.
     */
    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        AbsMainViewHolder holder = mViewHolders[position];
        // The size check stops a position beyond the container list from reading past it.
        if (holder == null && mViewList != null && position < mViewList.size()) {
            FrameLayout container = mViewList.get(position);
            if (container == null) {
                return;
            }
            if (position == 0) {
                mViewHolder = new MainLiveChildViewHolder(mContext, container);
                holder = mViewHolder;
            }
            if (holder == null) {
                return;
            }
            mViewHolders[position] = holder;
            holder.addToParent();
            holder.subscribeActivityLifeCycle();
        }
        if (holder != null) {
            holder.loadData();
        }
    }

    /**
     * Loads whichever page the pager currently shows, building its holder first if needed.
     */
    @Override
    public void loadData() {
        if (mViewPager != null) {
            loadPageData(mViewPager.getCurrentItem());
        }
    }
}
