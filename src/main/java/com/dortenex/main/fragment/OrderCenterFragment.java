/*
 * Lists the user's orders in one direction, received or sent, and opens the screen that fits each
 * order's state when tapped. The order type comes from the arguments. onCreateView configures the
 * refresh view with a data helper, and onStart calls initData so the list reloads every time the
 * fragment starts. The first page uses a different request and response shape from later pages, so
 * loadData records the page number in mPage and processData uses it to choose the parser. Adapter
 * actions come back through onNextClick and onItemClick.
 */
package com.dortenex.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.main.R;
import com.dortenex.main.activity.OrderAccpetDetailActivity;
import com.dortenex.main.activity.OrderAccpetDetailActivity2;
import com.dortenex.main.activity.OrderCommentActivity2;
import com.dortenex.main.activity.OrderDetailActivity;
import com.dortenex.main.activity.OrderMakeActivity;
import com.dortenex.main.adapter.OrderCenterAdapter;
import com.dortenex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class OrderCenterFragment extends Fragment implements OrderCenterAdapter.ActionListener {

    /**
     * Arguments key holding RECV_ORDER_TYPE or SENT_ORDER_TYPE; the value is passed unchanged to
     * both list requests.
     */
    public static final String ORDER_TYPE = "order_type";

    public static final int RECV_ORDER_TYPE = 1;    //我接的单
    public static final int SENT_ORDER_TYPE = 0;    //我送的单


    private CommonRefreshView refreshView;
    private OrderCenterAdapter mAdapter;
    /**
     * Page number of the latest request, written by loadData and read by processData to pick the
     * response format.
     */
    private int mPage;

    private int orderType;


    public OrderCenterFragment() {
    }

    public static OrderCenterFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        args.putInt(ORDER_TYPE, orderType);
        OrderCenterFragment fragment = new OrderCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        orderType = args.getInt(ORDER_TYPE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // refreshView is assigned in onCreateView, which the lifecycle runs before onStart;
        // because onStart repeats, coming back from an order screen reloads the list.
        refreshView.initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_center, container, false);

        Context context = getContext();

        refreshView = v.findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        refreshView.setLoadMoreEnable(true);

        refreshView.setDataHelper(new CommonRefreshView.DataHelper<OrderBean>() {
            @Override
            public RefreshAdapter<OrderBean> getAdapter() {
                // Built lazily on the first request and reused afterwards, with this fragment as
                // its action listener.
                if (mAdapter == null) {
                    mAdapter = new OrderCenterAdapter(context);
                    mAdapter.setActionListener(OrderCenterFragment.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                mPage = p;
                // Page 1 and later pages go to two different requests, and only the type is sent,
                // not the page number.
                if (p == 1) {
                    MainHttpUtil.getMyOrderList(orderType, callback);
                } else {
                    MainHttpUtil.getMyOrderList2(orderType, callback);
                }
            }

            @Override
            public List<OrderBean> processData(String[] info) {
                // Page 1 returns one object with two arrays, "listing" and "list". The first item
                // of each non-empty array is flagged to show a section title, then the two arrays
                // are joined. Example: 2 items in "listing" and 3 in "list" give 5 rows, with rows
                // 0 and 2 flagged.
                if (mPage == 1) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    List<OrderBean> beanList = JSON.parseArray(obj.getString("listing"), OrderBean.class);
                    if (beanList.size() > 0) {
                        beanList.get(0).setHasTitile(true);
                    }
                    List<OrderBean> beanList2 = JSON.parseArray(obj.getString("list"), OrderBean.class);
                    if (beanList2.size() > 0) {
                        beanList2.get(0).setHasTitile(true);
                    }
                    beanList.addAll(beanList2);
                    return beanList;
                } else {
                    // Later pages send one JSON object per element, and Arrays.toString wraps them
                    // as a JSON array for parsing.
                    return JSON.parseArray(Arrays.toString(info), OrderBean.class);
                }
            }

            @Override
            public void onRefreshSuccess(List<OrderBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<OrderBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        return v;
    }

    @Override
    public void onNextClick(OrderBean bean) {
        // The order form opens only when both the counterpart user and the skill are present;
        // otherwise the tap does nothing.
        UserBean liveUserInfo = bean.getLiveUserInfo();
        SkillBean skillBean = bean.getSkillBean();
        if (liveUserInfo != null && skillBean != null)
            OrderMakeActivity.forward(getContext(), liveUserInfo, skillBean, false);
    }

    @Override
    public void onItemClick(OrderBean bean) {
        // Status 1 or 2 opens the accept detail screen, -2 opens the comment screen with true, and
        // any other status opens the second accept detail screen.
        if (bean.isSelfSales()) { // 我接的单
            int status = bean.getStatus();
            if (status == 1 || status == 2) {
                OrderAccpetDetailActivity.forward(getContext(), bean);
            } else if (bean.getStatus() == -2) {
                OrderCommentActivity2.forward(getContext(), bean.getId(), true);
            } else {
                OrderAccpetDetailActivity2.forward(getContext(), bean.getId());
            }
        } else {
            // For sent orders, -2 opens the comment screen with false, and anything else opens the
            // plain order detail.
            if (bean.getStatus() == -2) {
                OrderCommentActivity2.forward(getContext(), bean.getId(), false);
            } else {
                OrderDetailActivity.forward(getContext(), bean.getId());
            }
        }
    }

}
