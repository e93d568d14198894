/*
 * Shows a user's profile card (age, ID, intro, nickname) and a horizontal wall of received gifts
 * on the user home screen. All profile data is read from the hosting UserHomeActivity. init must
 * run before loadData, because it creates the binding, the adapter and the CompositeDisposable
 * that loadData uses. loadData fills the card once, then requests the gift wall, maps each
 * GiftOnWall to a GiftOnWallItem and swaps the adapter's data. onDestroy disposes any request
 * still pending.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.bean.GiftOnWall;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.main.R;
import com.dortenex.main.activity.UserHomeActivity;
import com.dortenex.main.databinding.ViewUserHomeProfileBinding;
import com.dortenex.main.flexiable_adpater_item.GiftOnWallItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class UserHomeProfileViewHolder extends AbsMainViewHolder{
    ViewUserHomeProfileBinding viewBinding;
    /**
     * 礼物镶墙adapter
     */
    FlexibleAdapter<GiftOnWallItem> receivedGiftAdapter;

    public UserHomeProfileViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * Collects the gift-wall subscription so that onDestroy can cancel it.
     */
    private CompositeDisposable compositeDisposable;
    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_profile;
    }

    @Override
    public void init() {
        compositeDisposable = new CompositeDisposable();
        // Starts with no items; the wall stays empty until the gift request succeeds.
        receivedGiftAdapter = new FlexibleAdapter<>(null);
        viewBinding = ViewUserHomeProfileBinding.bind(mContentView);
        viewBinding.receivedGiftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.receivedGiftRecyclerView.setAdapter(receivedGiftAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops an in-flight request from updating the adapter after the view is gone.
        compositeDisposable.dispose();
    }

    @Override
    public void loadData() {
        // After one successful fill, later calls do nothing.
        if (!mFirstLoadData) {
            return;
        }
        // If the host is not a UserHomeActivity or its user data is missing, nothing is shown and
        // mFirstLoadData stays true, so a later call can try again.
        if (mContext != null && mContext instanceof UserHomeActivity) {
            UserHomeActivity activity = (UserHomeActivity) mContext;
            UserBean userBean = activity.getUserBean();
            JSONObject userObj = activity.getUserObj();

            if (userBean != null && userObj != null) {
                viewBinding.profileInfo.age.setText(StringUtil.contact(WordUtil.getString(R.string.age), "：", userBean.getAge()));
                viewBinding.profileInfo.idVal.setText(StringUtil.contact("ID：   ", userBean.getId()));
                // The intro comes straight from the raw user JSON's "des" field.
                viewBinding.profileInfo.intro.setText(userObj.getString("des"));
                viewBinding.profileInfo.name.setText(StringUtil.contact(WordUtil.getString(R.string.nickname), "：", userBean.getUserNiceName()));
                //加载完成后把标记的数据设置为false
                mFirstLoadData = false;

                // The flag was cleared above, before this request, so a failed request is not
                // retried by later loadData calls. The map keeps order one-to-one: three gifts
                // give three items, and an empty list yields an empty wall.
                Disposable disposable = CommonHttpUtil.getGiftWall(userBean.getId())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .map(new Function<List<GiftOnWall>, List<GiftOnWallItem>>() {
                            @Override
                            public List<GiftOnWallItem> apply(List<GiftOnWall> list) throws Exception {
                                ArrayList<GiftOnWallItem> items = new ArrayList<>();
                                for (GiftOnWall item : list) {
                                    GiftOnWallItem giftOnWallItem = new GiftOnWallItem(item);
                                    items.add(giftOnWallItem);
                                }
                                return items;
                            }
                        })
                        .subscribe(new Consumer<List<GiftOnWallItem>>() {
                            @Override
                            public void accept(List<GiftOnWallItem> giftOnWallItems) throws Exception {
                                // updateDataSet replaces the whole item list rather than appending
                                // to it.
                                receivedGiftAdapter.updateDataSet(giftOnWallItems);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The wall keeps its current items when the request fails.
                            }
                        });
                // Registered here so that dispose in onDestroy also cancels this request.
                compositeDisposable.add(disposable);

            }

        }
    }


}
