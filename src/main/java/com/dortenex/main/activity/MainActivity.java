/*
 * Shows four pages in a pager, but builds each page's view holder only the first time that page is
 * shown, then marks it visible and asks it to load. The activity subscribes to EventBus from
 * main() until onDestroy. An OpenDrawEvent builds the filter drawer once and opens it on the tab's
 * current filter. Confirming posts a DressingCommitBean with the checked sex and skill values.
 * ImMsgEvent toggles the unread badge, and LoginInvalidEvent opens the expired-login screen. Skill
 * options come from one category request whose success is recorded so the options are added only
 * once.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.adapter.ViewPagerAdapter;
import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.common.event.ImMsgEvent;
import com.dortenex.common.event.LoginInvalidEvent;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.im.utils.ImMessageUtil;
import com.dortenex.main.R;
import com.dortenex.main.bean.commit.DressingCommitBean;
import com.dortenex.main.databinding.ActivityMainBinding;
import com.dortenex.main.databinding.ViewSelectConditionBinding;
import com.dortenex.main.event.OpenDrawEvent;
import com.dortenex.main.http.MainHttpUtil;
import com.dortenex.main.views.AbsMainHomeParentViewHolder;
import com.dortenex.main.views.MainHomeViewHolder;
import com.dortenex.main.views.MainLiveViewHolder;
import com.dortenex.main.views.MainMeViewHolder;
import com.dortenex.main.views.StoryPlazaViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: four tabs (home, story plaza, chat rooms, me) in a pager switched by the bottom tab
 * bar, and a drawer with the dynamic feeds' filter.
 */
public class MainActivity extends AbsActivity {

    /**
     * Sizes the container list, the holder array and the offscreen limit together; showPage maps
     * positions 0 to 2 to fixed holders and every other position to the me holder, so a new page
     * also needs a new branch there.
     */
    private static final int PAGE_COUNT = 4;

    private ActivityMainBinding viewBinding;
    /**
     * One container per page, indexed by pager position; the holder for a position is built into
     * the container at the same index.
     */
    private List<FrameLayout> mViewList;
    /**
     * Holders by position, null until that page is first shown.
     */
    private AbsMainViewHolder[] mViewHolders;
    /**
     * Null until the first OpenDrawEvent; after that the same drawer content is reused and only
     * its checked options change.
     */
    private ViewSelectConditionBinding conditionViewBinding;
    /**
     * Set only by the first successful category response, so the skill options are appended once
     * even if several requests were started.
     */
    private boolean mSkillClassesLoaded;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void main() {
        viewBinding = ActivityMainBinding.bind(mContentView);
        mViewList = new ArrayList<>();
        // All containers exist before the adapter is set, so the pager has every page even though
        // no holder has been built yet.
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewHolders = new AbsMainViewHolder[PAGE_COUNT];
        // A limit equal to the page count keeps every page attached once built, so a holder's
        // views stay in place when the user swipes away.
        viewBinding.viewPager.setOffscreenPageLimit(PAGE_COUNT);
        viewBinding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        viewBinding.tabGroup.setViewPager(viewBinding.viewPager);
        // The badge stays hidden until an ImMsgEvent with a positive timestamp arrives.
        viewBinding.redPoint.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        // IM login brings the unread count (ImMsgEvent) for the badge.
        ImMessageUtil.getInstance().loginImClient(CommonAppConfig.getInstance().getUid());
        // The pager reports no selection for its first page.
        showPage(0);
    }

    /**
     * Marks the page shown (and the others not), creates its holder the first time and loads it.
     */
    private void showPage(int position) {
        AbsMainViewHolder vh = mViewHolders[position];
        if (vh == null) {
            FrameLayout container = mViewList.get(position);
            if (position == 0) {
                vh = new MainHomeViewHolder(mContext, container);
            } else if (position == 1) {
                vh = new StoryPlazaViewHolder(mContext, container);
            } else if (position == 2) {
                vh = new MainLiveViewHolder(mContext, container);
            } else {
                vh = new MainMeViewHolder(mContext, container);
            }
            // Stored before it is added so any later call for this position reuses it instead of
            // building a second one.
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        // Only built holders are told their state; showing page 2 after page 0 sets 0 to hidden
        // and 2 to shown, and slots 1 and 3 stay null.
        for (int i = 0; i < PAGE_COUNT; i++) {
            if (mViewHolders[i] != null) {
                mViewHolders[i].setShowed(i == position);
            }
        }
        // Runs on every selection, including a return to a tab that already exists, not only after
        // the holder is built.
        vh.loadData();
    }

    /**
     * A tab's filter button: the drawer opens showing that tab's current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDrawEvent(OpenDrawEvent e) {
        if (conditionViewBinding == null) {
            conditionViewBinding = ViewSelectConditionBinding.inflate(getLayoutInflater(), viewBinding.drawlayoutContainer, true);
            conditionViewBinding.tvTitleSex.setText(R.string.start_filter_sex);
            conditionViewBinding.tvTitleSkill.setText(R.string.start_filter_skill);
            // Each option is a RadioButton whose tag holds the value sent with the filter; the
            // empty string stands for "any".
            addOption(conditionViewBinding.frSexLevel, getString(R.string.start_filter_any), "");
            addOption(conditionViewBinding.frSexLevel, getString(R.string.start_filter_male), "1");
            addOption(conditionViewBinding.frSexLevel, getString(R.string.start_filter_female), "2");
            // Skill options start with only "any"; the categories are appended when the server
            // answers.
            addOption(conditionViewBinding.frSkillLevel, getString(R.string.start_filter_any), "");
            conditionViewBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Values come from the checked buttons' tags, and checkedValue gives "" when
                    // nothing is checked.
                    DressingCommitBean bean = new DressingCommitBean();
                    bean.setSex(checkedValue(conditionViewBinding.frSexLevel));
                    bean.setSkillId(checkedValue(conditionViewBinding.frSkillLevel));
                    viewBinding.drawlayout.closeDrawer(viewBinding.drawlayoutContainer);
                    // The filter reaches the tabs only through this event; the activity does not
                    // apply it itself.
                    EventBus.getDefault().post(bean);
                }
            });
            conditionViewBinding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset only moves both groups back to "any"; nothing is posted and the drawer
                    // stays open until confirm.
                    check(conditionViewBinding.frSexLevel, "");
                    check(conditionViewBinding.frSkillLevel, "");
                }
            });
        }
        // A null filter in the event is treated as an empty one, so both groups fall back to
        // "any".
        DressingCommitBean bean = e.getDressingCommitBean();
        if (bean == null) {
            bean = new DressingCommitBean();
        }
        // Re-checked on every open, so the drawer shows the filter carried by this event rather
        // than the last choice made in it.
        check(conditionViewBinding.frSexLevel, bean.getSex());
        loadSkillClasses(bean.getSkillId());
        viewBinding.drawlayout.openDrawer(viewBinding.drawlayoutContainer);
    }

    /**
     * The skill options come from the category list of the server, once; then skillId is checked.
     */
    private void loadSkillClasses(final String skillId) {
        // Checked before any request. When the options already exist this is the final state.
        // Otherwise an unknown id falls back to "any" until the list arrives.
        check(conditionViewBinding.frSkillLevel, skillId);
        if (mSkillClassesLoaded) {
            return;
        }
        MainHttpUtil.getAllGameClass(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The flag is tested again because two opens before the first response each start
                // a request; the later response is dropped.
                if (code != 0 || conditionViewBinding == null || mSkillClassesLoaded) {
                    return;
                }
                // Only a code-0 answer sets the flag, so after a failure the next open requests
                // again.
                mSkillClassesLoaded = true;
                for (String group : info) {
                    // Each info entry is a JSON group whose "list" field holds the categories; a
                    // group without that list adds nothing.
                    JSONObject obj = JSON.parseObject(group);
                    List<SkillClassBean> list = JSON.parseArray(obj.getString("list"), SkillClassBean.class);
                    if (list == null) {
                        continue;
                    }
                    for (SkillClassBean skillClass : list) {
                        addOption(conditionViewBinding.frSkillLevel, skillClass.getName(), skillClass.getId());
                    }
                }
                // Re-applied now that the options exist, using the id captured when this request
                // started.
                check(conditionViewBinding.frSkillLevel, skillId);
            }
        });
    }

    /**
     * The tag is the only link between a button and its value; check and checkedValue both read
     * it.
     */
    private void addOption(ViewGroup group, String text, String value) {
        RadioButton button = new RadioButton(mContext);
        button.setText(text);
        button.setTag(value);
        group.addView(button);
    }

    /**
     * Checks every button whose tag equals the value and treats null as "". With "7" and no such
     * tag, found stays false and the call repeats with "", which checks "any". The recursion ends
     * there because "" is empty.
     */
    private static void check(ViewGroup group, String value) {
        String v = value == null ? "" : value;
        boolean found = false;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton && v.equals(child.getTag())) {
                ((CompoundButton) child).setChecked(true);
                found = true;
            }
        }
        // An option not (yet) listed leaves "any" checked.
        if (!found && !TextUtils.isEmpty(v)) {
            check(group, "");
        }
    }

    /**
     * Returns the tag of the first checked button in child order, or "" when none is checked.
     */
    private static String checkedValue(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton && ((CompoundButton) child).isChecked()) {
                return (String) child.getTag();
            }
        }
        return "";
    }

    /**
     * A new IM message: the unread badge shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMsgEvent(ImMsgEvent e) {
        // A timestamp above zero shows the badge; zero or less hides it.
        viewBinding.redPoint.setVisibility(e.getTimeStamp() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The server no longer takes the token: the login-expired screen takes over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginInvalidEvent(LoginInvalidEvent e) {
        // Called with this activity as context, so forward adds no new-task flag.
        LoginInvalidActivity.forward(mContext);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Nulls in the array fail instanceof, so only built holders of the home-parent type
        // receive start and stop.
        if (mViewHolders != null) {
            for (AbsMainViewHolder vh : mViewHolders) {
                if (vh instanceof AbsMainHomeParentViewHolder) {
                    ((AbsMainHomeParentViewHolder) vh).onStart();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mViewHolders != null) {
            for (AbsMainViewHolder vh : mViewHolders) {
                if (vh instanceof AbsMainHomeParentViewHolder) {
                    ((AbsMainHomeParentViewHolder) vh).onStop();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a second back reaches the default handling.
        if (viewBinding.drawlayout.isDrawerOpen(viewBinding.drawlayoutContainer)) {
            viewBinding.drawlayout.closeDrawer(viewBinding.drawlayoutContainer);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity goes away and cancels the category request by its tag,
        // whose callback would otherwise write into the drawer.
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("getAllGameClass");
        super.onDestroy();
    }
}
