/*
 * Drives RxRefreshView under Robolectric with a data listener that serves fixed pages from a map
 * keyed by page number, so paging, the refresh hook and the empty and failure states can be
 * checked without a network. Each call to loadData records its page number, and each page passed
 * to compelete is kept in order. A page number with no map entry turns into an error Observable.
 * Tests start a load with initData or autoLoadMore, then idle the main looper so the queued
 * emissions reach the adapter before they assert.
 */
package com.dortenex.common.custom.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.dortenex.common.R;
import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.databinding.ViewOnlyReclyviewBinding;
import com.dortenex.live.adapter.LiveBillboardAdapter;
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

import io.reactivex.Observable;

/**
 * RxRefreshView (root of the first commit's view_only_reclyview) pages rankings into the first
 * commit's LiveBillboardAdapter, which numbers the rows in its setData/appendData. The pages come
 * from Observable.just instead of the app server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxRefreshViewTest {
    private RxRefreshView<UserInRanking> mView;
    private LiveBillboardAdapter mAdapter;
    /**
     * Page number to rows. A number with no entry makes loadData fail, which is how the failure
     * state is produced. An empty list is a real, empty page.
     */
    private final Map<Integer, List<UserInRanking>> mPages = new HashMap<>();
    /**
     * Page numbers in the order loadData was asked for them, so a test can check that no extra
     * page was requested.
     */
    private final List<Integer> mRequested = new ArrayList<>();
    /**
     * Lists handed to compelete, in order. The same objects are kept, so tests can compare them by
     * identity with the map's pages.
     */
    private final List<List<UserInRanking>> mCompleted = new ArrayList<>();

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The view is taken from the binding's refreshView field rather than built directly, so it
        // carries the layout's own children, such as the empty and failure containers.
        mView = ViewOnlyReclyviewBinding.inflate(LayoutInflater.from(context)).refreshView;
        mAdapter = new LiveBillboardAdapter(null);
        mView.setAdapter(mAdapter);
        mView.setReclyViewSetting(RxRefreshView.ReclyViewSetting.createLinearSetting(context));
        mView.setDataListner(new RxRefreshView.DataListner<UserInRanking>() {
            @Override
            public Observable<List<UserInRanking>> loadData(int p) {
                mRequested.add(p);
                List<UserInRanking> page = mPages.get(p);
                // Pages come out synchronously through Observable.just. A missing page errors with
                // a RuntimeException instead, which drives the view into its failure state.
                return page == null ? Observable.<List<UserInRanking>>error(new RuntimeException("down")) : Observable.just(page);
            }

            @Override
            public void compelete(List<UserInRanking> data) {
                mCompleted.add(data);
            }

            @Override
            public void error(Throwable e) {
            }
        });
    }

    private static List<UserInRanking> users(String... names) {
        List<UserInRanking> list = new ArrayList<>();
        for (String name : names) {
            UserInRanking user = new UserInRanking();
            user.setNickname(name);
            list.add(user);
        }
        return list;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SmartRefreshLayout refreshLayout() {
        // Assumes the SmartRefreshLayout is the view's first child. The cast fails if the layout
        // puts something else first.
        return (SmartRefreshLayout) mView.getChildAt(0);
    }

    @Test
    public void pagesFillTheAdapterThroughItsOwnSetAndAppend() {
        mPages.put(1, users("a", "b"));
        mPages.put(2, users("c"));
        mPages.put(3, users());

        mView.initData();
        idle();
        assertEquals(2, mAdapter.size());
        // assertSame shows that compelete receives the very list stored for page 1, not a copy.
        assertSame(mPages.get(1), mCompleted.get(0));

        // autoLoadMore returns true because it starts a load. Page 2 adds one row, so the size
        // goes from 2 to 3.
        assertTrue(refreshLayout().autoLoadMore());
        idle();
        assertEquals(3, mAdapter.size());
        assertEquals("c", mAdapter.getItem(2).getNickname());
        // LiveBillboardAdapter.appendData numbers on from the rows already shown.
        assertEquals(2, mAdapter.getItem(2).getPosition());

        assertTrue(refreshLayout().autoLoadMore());
        idle();
        // Page 3 is empty. After it, autoLoadMore returns false and no fourth page is asked for,
        // so the requests stay exactly 1, 2, 3.
        assertFalse(refreshLayout().autoLoadMore());
        assertEquals(Arrays.asList(1, 2, 3), mRequested);
    }

    @Test
    public void refreshDataListenerReordersTheFirstPage() {
        mPages.put(1, users("first", "second", "third"));
        mView.setRefreshDataLisnter(new RxRefreshView.RefreshDataLisnter<UserInRanking>() {
            @Override
            public void refreshData(List<UserInRanking> list) {
                // Moves the second row to the front: remove(1) takes "second", leaving [first,
                // third], and add(0, …) gives [second, first, third]. The assertions show the
                // adapter receives the list after this hook has run.
                list.add(0, list.remove(1));
            }
        });
        mView.initData();
        idle();
        assertEquals("second", mAdapter.getItem(0).getNickname());
        assertEquals("first", mAdapter.getItem(1).getNickname());
    }

    @Test
    public void emptyOrFailedFirstPage() {
        mPages.put(1, users());
        mView.initData();
        idle();
        // An empty first page shows the no-data container.
        assertEquals(View.VISIBLE, mView.findViewById(R.id.no_data_container).getVisibility());

        // With page 1 removed, loadData errors. The failure view then shows while the no-data
        // container is hidden again, so the two states never show together.
        mPages.remove(1);
        mView.initData();
        idle();
        assertEquals(View.VISIBLE, mView.findViewById(R.id.load_failure).getVisibility());
        assertEquals(View.GONE, mView.findViewById(R.id.no_data_container).getVisibility());
    }
}
