/*
 * Screen that shows recommended "boss" cards from RecommendBossViewModel. onCreate builds the view
 * binding, gets the ViewModel and sets up a vertical RecyclerView with a FlexibleAdapter that
 * starts with no data. It then calls bindViews and afterwards asks the ViewModel to load, so the
 * subscriber is already in place when loading begins. Each emitted list of BossCardInfo is mapped
 * to BossCardItem objects and replaces the adapter's whole data set. The subscription is stored in
 * the compositeDisposable field inherited from BaseActivity.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.custom.ItemDecoration;
import com.dortenex.common.mvvm.model.BossCardInfo;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityRecommendBossBinding;
import com.dortenex.main.flexiable_adpater_item.BossCardItem;
import com.dortenex.main.mvvm.view_model.RecommendBossViewModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RecommendBossActivity extends BaseActivity {

    public static void forward(Context context) {
        Intent intent = new Intent(context, RecommendBossActivity.class);
        context.startActivity(intent);
    }

    private ActivityRecommendBossBinding viewBinding;
    private RecommendBossViewModel viewModel;
    private FlexibleAdapter<BossCardItem> bossCardAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRecommendBossBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.topBar.titleView.setText(R.string.recommend_boss_title);
        // ViewModelProvider scoped to this activity returns the same ViewModel instance across
        // configuration changes such as rotation.
        viewModel = new ViewModelProvider(this).get(RecommendBossViewModel.class);
        // The adapter starts with no data; rows appear only once the first list is emitted in
        // bindViews.
        bossCardAdapter = new FlexibleAdapter<>(null);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ItemDecoration grid10 = new ItemDecoration(context, 0, 10, 10);
        grid10.setOnlySetItemOffsetsButNoDraw(true);
        viewBinding.recyclerView.addItemDecoration(grid10);
        viewBinding.recyclerView.setAdapter(bossCardAdapter);

        // Must run before loadRecommendBoss so that the results of the load reach a subscriber.
        bindViews();
        viewModel.loadRecommendBoss();
    }

    private void bindViews() {
        // Every emission is a complete list, so the adapter is rebuilt from it each time; an empty
        // list clears all rows.
        Disposable recommendBossSubscriber = viewModel.getRecommendBossCardInfoDataSource()
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<BossCardInfo>, List<BossCardItem>>() {
                    @Override
                    public List<BossCardItem> apply(List<BossCardInfo> bossCardInfos) throws Exception {
                        List<BossCardItem> newBossCardItemList = new ArrayList<>();
                        // Builds a new list with one card item per info object, keeping the order
                        // of the emitted list.
                        for (BossCardInfo bossCardInfo : bossCardInfos) {
                            newBossCardItemList.add(new BossCardItem(bossCardInfo));
                        }
                        return newBossCardItemList;
                    }
                })
                .subscribe(new Consumer<List<BossCardItem>>() {
                    @Override
                    public void accept(List<BossCardItem> newBossCardItemList) throws Exception {
                        // updateDataSet replaces the adapter's current items with the new list
                        // instead of appending to them.
                        bossCardAdapter.updateDataSet(newBossCardItemList);
                    }
                });
        // Kept in the inherited compositeDisposable so the subscription can be disposed with the
        // activity's others.
        compositeDisposable.add(recommendBossSubscriber);
    }
}
