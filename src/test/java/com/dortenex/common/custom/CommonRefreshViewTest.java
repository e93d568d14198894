/*
 * Runs CommonRefreshView under Robolectric with a DataHelper that answers synchronously from
 * mPages, so each initData or autoLoadMore has finished before the assertions that follow. Rows
 * are JSON strings joined by Arrays.toString into a JSON array and parsed into
 * DiamondTransactionBean, and orderIdAt reads the bound row's orderId TextView to check what the
 * list shows. The tests cover paging and its end on an empty page, the no-data view for an empty
 * first page, and a reload after a failed first page.
 */
package com.dortenex.common.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.R;
import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.databinding.PlainRefreshViewBinding;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.pay.DiamondType;
import com.dortenex.main.adapter.DiamondStatementAdapter;
import com.dortenex.main.bean.DiamondTransactionBean;
import com.dortenex.test.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CommonRefreshView (root of the first commit's plain_refresh_view) pages a diamond statement into
 * the first commit's DiamondStatementAdapter. The replies are handed to the HttpCallback directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonRefreshViewTest {
    private CommonRefreshView mView;
    private DiamondStatementAdapter mAdapter;
    /** Reply info per page; a missing page fails with onError. */
    private final Map<Integer, String[]> mPages = new HashMap<>();
    /**
     * Every page number loadData was asked for, in order; it proves no page past the empty one is
     * requested.
     */
    private final List<Integer> mRequested = new ArrayList<>();

    @Before
    public void setUp() {
        // Views are inflated against the app theme rather than the bare application context.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        mView = PlainRefreshViewBinding.inflate(LayoutInflater.from(context)).refreshView;
        mAdapter = new DiamondStatementAdapter(context, DiamondType.BLUE);
        mView.setLayoutManager(new LinearLayoutManager(context));
        mView.setEmptyLayoutId(R.layout.view_no_data_default);
        mView.setRecyclerViewAdapter(mAdapter);
        mView.setDataHelper(new CommonRefreshView.DataHelper<DiamondTransactionBean>() {
            @Override
            public RefreshAdapter<DiamondTransactionBean> getAdapter() {
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                mRequested.add(p);
                if (mPages.containsKey(p)) {
                    // Code 0 with an empty message, plus the page's rows for processData to parse.
                    callback.onSuccess(0, "", mPages.get(p));
                } else {
                    callback.onError();
                }
                callback.onFinish();
            }

            @Override
            public List<DiamondTransactionBean> processData(String[] info) {
                // Arrays.toString joins the rows as [r1, r2], which is a JSON array; an empty page
                // gives [] and so an empty list.
                return JSON.parseArray(Arrays.toString(info), DiamondTransactionBean.class);
            }

            // These hooks do nothing; the tests read results from the adapter and the views
            // instead.
            @Override
            public void onRefreshSuccess(List<DiamondTransactionBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<DiamondTransactionBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    private static String row(String orderNo) {
        // Only orderno varies, so every row parses the same way apart from the shown order number.
        return "{\"orderno\":\"" + orderNo + "\",\"uid\":\"1\",\"touid\":\"2\",\"cash_type\":0,\"money\":\"10\",\"coin\":\"100\"}";
    }

    private SmartRefreshLayout refreshLayout() {
        // The refresh layout is the view's first child; autoLoadMore on it starts the next page
        // load and reports whether it did.
        return (SmartRefreshLayout) mView.getChildAt(0);
    }

    /** The order number the list's row shows. */
    private String orderIdAt(int position) {
        // The list is found by type rather than by id.
        RecyclerView list = (RecyclerView) TestServer.find(mView, v -> v instanceof RecyclerView);
        return ((TextView) TestServer.row(list, position).findViewById(R.id.orderId)).getText().toString();
    }

    @Test
    public void firstPageThenMorePagesFillTheAdapter() {
        mPages.put(1, new String[]{row("A1"), row("A2")});
        mPages.put(2, new String[]{row("B1")});
        mPages.put(3, new String[0]);

        // Page 1 has two rows, so the adapter holds A1 and A2.
        mView.initData();
        assertEquals(2, mAdapter.getItemCount());
        assertEquals("A1", orderIdAt(0));

        // Load-more asks for page 2 and appends B1 at position 2, giving 3 rows.
        assertTrue(refreshLayout().autoLoadMore());
        assertEquals(3, mAdapter.getItemCount());
        assertEquals("B1", orderIdAt(2));

        // An empty page ends the list: no further page is asked for.
        assertTrue(refreshLayout().autoLoadMore());
        // Page 3 returned no rows, so this load-more is refused and returns false.
        assertFalse(refreshLayout().autoLoadMore());
        // Pages 1, 2 and 3 were each asked for once, in order.
        assertEquals(Arrays.asList(1, 2, 3), mRequested);
        assertEquals(3, mAdapter.getItemCount());

        // A refresh starts again from page 1 and replaces the list.
        mPages.put(1, new String[]{row("C1")});
        mView.initData();
        // The count drops from 3 to 1, so the old rows were cleared rather than kept in front of
        // C1.
        assertEquals(1, mAdapter.getItemCount());
        assertEquals("C1", orderIdAt(0));
    }

    @Test
    public void emptyFirstPageShowsTheEmptyView() {
        mPages.put(1, new String[0]);
        mView.initData();
        // The adapter stays at 0 rows, and the no-data view shows while the failure view stays
        // hidden.
        assertEquals(0, mAdapter.getItemCount());
        assertEquals(View.VISIBLE, mView.findViewById(R.id.no_data_container).getVisibility());
        assertEquals(View.GONE, mView.findViewById(R.id.load_failure).getVisibility());
    }

    @Test
    public void failedFirstPageOffersReload() {
        // Page 1 is not in mPages yet, so loadData calls onError and the failure view appears.
        mView.initData();
        assertEquals(View.VISIBLE, mView.findViewById(R.id.load_failure).getVisibility());

        mPages.put(1, new String[]{row("A1")});
        // The reload button asks for page 1 again, which now succeeds with one row and hides the
        // failure view.
        mView.findViewById(R.id.btn_reload).performClick();
        assertEquals(1, mAdapter.getItemCount());
        assertEquals(View.GONE, mView.findViewById(R.id.load_failure).getVisibility());
    }
}
