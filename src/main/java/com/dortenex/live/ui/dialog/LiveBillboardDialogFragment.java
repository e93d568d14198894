/*
 * Builds a two-tab pager of overall rankings, one for wealth and one for charm, each fetching the
 * all-time top COUNT users from the common ranking endpoint. The tab order in createViewHolder
 * must match the title order in getTitles.
 */
package com.dortenex.live.ui.dialog;

import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.live.R;
import com.dortenex.live.ui.view.LiveBillboardViewHolder;

import java.util.List;

import io.reactivex.Observable;

/**
 * The rankings of the room's billboard button: who gave the most gifts, who received the most
 * (all time, top 20).
 */
public class LiveBillboardDialogFragment extends AbsViewPagerDialogFragment {

    /**
     * Number of ranked users requested for each tab.
     */
    private static final int COUNT = 20;

    private LiveBean mLiveBean;

    public void setLiveBean(LiveBean liveBean) {
        mLiveBean = liveBean;
    }

    @Override
    protected AbsMainViewHolder[] createViewHolder() {
        return new AbsMainViewHolder[]{ranking(CommonHttpConsts.WEALTH_RANK_INDEX), ranking(CommonHttpConsts.CHARM_RANK_INDEX)};
    }

    private AbsMainViewHolder ranking(final int type) {
        return new LiveBillboardViewHolder(mContext, mViewPager, "") {
            @Override
            public Observable<List<UserInRanking>> getData(int page) {
                // The page argument is not passed on; each call asks for the same all-time top
                // COUNT list for this tab's type.
                return CommonHttpUtil.getOverallRanking(type, CommonHttpConsts.ALL_TIME_INDEX, COUNT).toObservable();
            }
        };
    }

    @Override
    public String[] getTitles() {
        // Kept in the same order as createViewHolder: wealth first, then charm.
        return new String[]{WordUtil.getString(R.string.live_billboard_wealth), WordUtil.getString(R.string.live_billboard_charm)};
    }
}
