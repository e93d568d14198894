/*
 * Loads recommended sellers grouped by skill and shows them in a two-column staggered grid.
 * loadData fetches the grouped JSON when the view is created. It flattens each group into one
 * header entry followed by one entry per seller, and hands the flat list to the adapter.
 * onDestroyView asks the adapter to release its voice playback each time the view goes away.
 */
package com.dortenex.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.server.observer.CommonSingleObserver;
import com.dortenex.main.adapter.MainRecommSalesAdapter;
import com.dortenex.main.bean.RecommSalesSection;
import com.dortenex.main.bean.SalesBean;
import com.dortenex.main.databinding.FragmentMainRecommSalesBinding;
import com.dortenex.main.http.MainHttpUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MainRecommSalesFragment extends Fragment {

    /**
     * Package-private binding and adapter, both replaced each time onCreateView runs.
     */
    FragmentMainRecommSalesBinding viewBinding;
    MainRecommSalesAdapter adapter;


    public static MainRecommSalesFragment newInstance() {
        Bundle args = new Bundle();
        MainRecommSalesFragment fragment = new MainRecommSalesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MainRecommSalesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentMainRecommSalesBinding.inflate(inflater);

        adapter = new MainRecommSalesAdapter(getContext());
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);

        loadData();

        return viewBinding.getRoot();
    }


    /**
     * Public, so a host can call it again to reload; each successful call replaces the adapter's
     * whole list and redraws it.
     */
    public void loadData() {
        // Single.fromObservable takes the request stream's single result, and the subscription is
        // made on the main thread.
        Single.fromObservable(MainHttpUtil.getMainRecommSales(1, 0))
            .subscribeOn(AndroidSchedulers.mainThread())
            .map(new Function<List<JSONObject>, List<RecommSalesSection>>() {
                @Override
                public List<RecommSalesSection> apply(List<JSONObject> jsonObjects) throws Exception {
                    List<RecommSalesSection> salesSections = new ArrayList<>();
                    // A null response still produces an empty list, so the subscriber always
                    // receives a list.
                    if (jsonObjects == null) {
                        return salesSections;
                    }
                    // Flattening example: two sections with 3 and 1 sellers give 6 entries, in the
                    // order header, three sellers, header, one seller.
                    for (JSONObject sectionObject : jsonObjects) {
                        // skill_id arrives as a number and is stored as text in the header entry.
                        String skillId = String.valueOf(sectionObject.getIntValue("skill_id"));
                        String skillName = sectionObject.getString("skill_name");
                        List<SalesBean> userList = JSONObject.parseArray(sectionObject.getJSONArray("userList").toJSONString(), SalesBean.class);
                        // The header constructor takes a flag, the section title and the skill id;
                        // seller entries use the one-argument constructor.
                        salesSections.add(new RecommSalesSection(true, skillName, skillId));
                        for (SalesBean bean : userList) {
                            salesSections.add(new RecommSalesSection(bean));
                        }
                    }
                    return salesSections;
                }
            })
            .subscribe(new CommonSingleObserver<List<RecommSalesSection>>() {
                @Override
                public void onSuccess(List<RecommSalesSection> recommSalesSections) {
                    adapter.setNewData(recommSalesSections);
                    adapter.notifyDataSetChanged();
                }
            });
    }

    @Override
    public void onDestroyView() {
        // Runs on every view teardown; the next onCreateView builds a fresh adapter.
        adapter.releaseVoice();
        super.onDestroyView();
    }
}
