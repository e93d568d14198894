/*
 * Read-only screen that lists the users passed in through its intent as a ranking. forward puts
 * the list into the intent as a Parcelable ArrayList, onCreate reads it back under the same key,
 * wraps each user in a UserInRankingItem, and shows the items in a vertical RecyclerView through a
 * FlexibleAdapter.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.flexible_adapter_item.UserInRankingItem;
import com.dortenex.main.databinding.ActivityRankingDetailBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankingDetailActivity extends BaseActivity {
    private static final String ORDER_RANKING_LIST = "order_ranking_list";

    /**
     * The cast requires the caller to pass an actual ArrayList; any other List implementation
     * throws ClassCastException here, before the activity starts.
     */
    public static void forward(Context context, List<UserInRanking> users) {
        Intent intent = new Intent(context, RankingDetailActivity.class);
        intent.putParcelableArrayListExtra(ORDER_RANKING_LIST, (ArrayList<? extends Parcelable>) users);
        context.startActivity(intent);
    }

    ActivityRankingDetailBinding viewBinding;
    FlexibleAdapter<UserInRankingItem> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRankingDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The title is a fixed literal rather than a string resource, so it does not change with
        // the app language.
        viewBinding.topBar.titleView.setText("守護榜");

        ArrayList<UserInRanking> userInRankings = getIntent().getParcelableArrayListExtra(ORDER_RANKING_LIST);
        List<UserInRankingItem> rankingItemList = new ArrayList<>();
        // If the extra is missing, the adapter gets an empty list and the screen shows no rows
        // instead of crashing.
        if (null != userInRankings) {
            for(UserInRanking user : userInRankings) {
                // Each user becomes its own item, so the list order follows the order the caller
                // passed in.
                rankingItemList.add(new UserInRankingItem(user, 0, 3));
            }
        }
        adapter = new FlexibleAdapter<>(rankingItemList);


        viewBinding.rankingRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        viewBinding.rankingRecyclerView.setAdapter(adapter);

    }
}
