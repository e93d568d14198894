/*
 * Shows a paged, pull-to-refresh list of coupons of one type and reports a tapped coupon to a
 * listener. newInstance puts the type into the arguments, and onCreate reads it back and builds
 * the adapter. onCreateView wires the adapter and a data helper into the refresh view before
 * starting the first load. The helper fetches each page using the page number and the stored type,
 * then turns the returned strings into Coupon objects. Callers register the selection callback
 * with setOnCouponSelectListener, and taps made while none is set are ignored.
 */
package com.dortenex.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.Coupon;
import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.main.R;
import com.dortenex.main.adapter.CouponAdapter;
import com.dortenex.main.databinding.FragmentCouponListBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class CouponListFragment extends Fragment {

    /**
     * Arguments key under which newInstance stores the coupon type and onCreate reads it back.
     */
    public static String COUPON_TYPE = "couponType";

    private FragmentCouponListBinding viewBinding;
    private OnCouponSelectListener onCouponSelectListener;
    private CouponAdapter adapter;
    private int couponType;

    /**
     * Callback the host implements to receive the coupon the user tapped.
     */
    public interface OnCouponSelectListener {
        void onCouponSelect(Coupon coupon);
    }

    public static CouponListFragment newInstance(int couponType) {
        Bundle args = new Bundle();
        CouponListFragment fragment = new CouponListFragment();
        args.putInt(COUPON_TYPE, couponType);
        fragment.setArguments(args);
        return fragment;
    }

    public CouponListFragment() {
    }

    public void setOnCouponSelectListener(OnCouponSelectListener onCouponSelectListener) {
        this.onCouponSelectListener = onCouponSelectListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        couponType = args.getInt(COUPON_TYPE);

        // Created here rather than in onCreateView, so one adapter serves every view that this
        // fragment instance inflates.
        adapter = new CouponAdapter(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentCouponListBinding.inflate(getLayoutInflater());

        // The adapter, layout manager and data helper are all set before initData, which begins
        // loading through the helper.
        viewBinding.commonRefreshView.setLoadMoreEnable(true);
        viewBinding.commonRefreshView.setEmptyLayoutId(R.layout.no_data_msg);
        viewBinding.commonRefreshView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewBinding.commonRefreshView.setRecyclerViewAdapter(adapter);
        viewBinding.commonRefreshView.setDataHelper(buildDataHelper());
        viewBinding.commonRefreshView.initData();

        adapter.setOnItemClickListener(new OnItemClickListener<Coupon>() {
            @Override
            public void onItemClick(Coupon coupon, int position) {
                if (onCouponSelectListener == null) {
                    return;
                }
                onCouponSelectListener.onCouponSelect(coupon);
            }
        });

        return viewBinding.getRoot();
    }


    /**
     * The refresh view calls this helper for its adapter, for each page request and to parse each
     * response; all four result callbacks are left empty.
     */
    private CommonRefreshView.DataHelper buildDataHelper() {
        return new CommonRefreshView.DataHelper<Coupon>() {
            @Override
            public RefreshAdapter<Coupon> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page number comes from the refresh view, and the type is the one read in
                // onCreate.
                MainHttpUtil.getCoupon(p, couponType, callback);
            }

            @Override
            public List<Coupon> processData(String[] info) {
                // Arrays.toString joins the elements into text like "[{...}, {...}]", so when each
                // element is one JSON object the result parses as a JSON array; two elements yield
                // two coupons.
                return JSON.parseArray(Arrays.toString(info), Coupon.class);
            }

            @Override
            public void onRefreshSuccess(List<Coupon> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<Coupon> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        };
    }
}
