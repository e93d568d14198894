/*
 * Shows sellers of one sales type in a two-column grid and opens a seller's home page on tap. The
 * type is read from the arguments in onCreate. onCreateView sets up the grid and adapter first and
 * only then calls loadData, because the load's success handler writes into that adapter. loadData
 * requests the first page for the stored type and replaces the adapter's data with the result.
 */
package com.dortenex.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortenex.common.custom.ItemDecoration;
import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.common.server.observer.CommonSingleObserver;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.main.adapter.RecommendSalesAdapter;
import com.dortenex.main.bean.SalesBean;
import com.dortenex.main.databinding.FragmentMainHomeSalesBinding;
import com.dortenex.main.http.MainHttpUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SalesRecyclerViewFragment extends Fragment {
    /**
     * Arguments key for the sales type; it is private, so newInstance is how a caller sets the
     * type.
     */
    private static final String SALES_TYPE = "SalesType";
    private FragmentMainHomeSalesBinding viewBinding;
    private RecommendSalesAdapter recommendSalesAdapter;
    private int salesType;


    public static SalesRecyclerViewFragment newInstance(int salesType) {
        SalesRecyclerViewFragment fragment = new SalesRecyclerViewFragment();
        Bundle args = new Bundle();
        args.putInt(SALES_TYPE, salesType);
        fragment.setArguments(args);
        return fragment;
    }

    public SalesRecyclerViewFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If there is no arguments bundle, the exception is logged and salesType keeps its default
        // of 0; a bundle without the key also gives 0.
        try {
            Bundle args = getArguments();
            salesType = args.getInt(SALES_TYPE, 0);
        } catch (Exception e) {
            L.d("SalesRecyclerViewFragment", e.toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentMainHomeSalesBinding.inflate(inflater, container, false);

        setupRecommendSalesRecyclerView();

        loadData();

        return viewBinding.getRoot();
    }


    /**
     * Public, so a host can reload; each success replaces the whole list and redraws it.
     */
    public void loadData() {
        // Single.fromObservable takes the request stream's single result, and the subscription is
        // made on the main thread.
        Single.fromObservable(MainHttpUtil.getSales(1, salesType))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSingleObserver<List<SalesBean>>() {
                    @Override
                    public void onSuccess(List<SalesBean> salesBeans) {
                        recommendSalesAdapter.setDatas(salesBeans);
                        recommendSalesAdapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requires the adapter created by onCreateView and replaces its list with the given one.
     */
    public void setData(List<SalesBean> salesBeans) {
        recommendSalesAdapter.setDatas(salesBeans);
    }

    private void setupRecommendSalesRecyclerView() {
        viewBinding.recyclerView.setHasFixedSize(true);
        // The contexts come from the inflated root, so this must run after the binding exists.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(viewBinding.getRoot().getContext(), 2);
        recommendSalesAdapter = new RecommendSalesAdapter(viewBinding.getRoot().getContext());
        ItemDecoration itemDecoration = new ItemDecoration(viewBinding.getRoot().getContext(), 0, 0, 8);
        itemDecoration.setDrawBorderLeftAndRight(false);

        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        viewBinding.recyclerView.setAdapter(recommendSalesAdapter);
        recommendSalesAdapter.setOnItemClickListener(new OnItemClickListener<SalesBean>() {
            @Override
            public void onItemClick(SalesBean bean, int position) {
                // A tap opens the home page of the tapped seller, identified by uid.
                RouteUtil.forwardUserHome(bean.getUid());
            }
        });
    }


}
