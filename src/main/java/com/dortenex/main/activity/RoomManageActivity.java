/*
 * Supplies AbsPagerActivity with two pages, a KickOutListViewHolder and a HostListViewHolder, and
 * with their tab titles. createViewHolder and getTitles return arrays in the same order, so each
 * title labels the page at its index.
 */
package com.dortenex.main.activity;

import com.dortenex.common.utils.WordUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.main.R;
import com.dortenex.main.views.HostListViewHolder;
import com.dortenex.main.views.KickOutListViewHolder;

/**
 * 房间管理
 */

public class RoomManageActivity extends AbsPagerActivity {

    @Override
    protected AbsMainViewHolder[] createViewHolder() {
        return new AbsMainViewHolder[]{
                new KickOutListViewHolder(mContext, mViewPager),
                new HostListViewHolder(mContext, mViewPager)
        };
    }

    @Override
    public String[] getTitles() {
        return new String[]{WordUtil.getString(R.string.kick_out), WordUtil.getString(R.string.hostPerson)};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_manage;
    }

    /**
     * Calls the base setup first, then sets the screen title.
     */
    @Override
    public void main() {
        super.main();
        setTitle(WordUtil.getString(R.string.room_manage));
    }
}
