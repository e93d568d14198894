/*
 * Manages two lists on one page: the current hosts and user search results that can be added as
 * hosts. init wires each RxRefreshView to its adapter and a data listener, and loadData fetches
 * the host list only the first time. The search button stores the typed keyword in mKey, which the
 * search list's loader reads. Tapping a search row adds that user and then reloads the host list;
 * tapping a host row deletes that host. Every request is bound to the activity lifecycle, so
 * mContext must be an RxAppCompatActivity.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.main.R;
import com.dortenex.main.adapter.HostAdapter;
import com.dortenex.main.adapter.HostSearchAdapter;
import com.dortenex.main.bean.SearchBean;
import com.dortenex.main.http.MainHttpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 房间-管理员列表
 */
public class HostListViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    /**
     * Paged list of current hosts, filled through getData.
     */
    private RxRefreshView<SearchBean> refreshView;
    /**
     * List of search results; its loader ignores the page number and always queries mKey.
     */
    private RxRefreshView<SearchBean> refreshViewSearch;
    private HostAdapter mHostAdapter;
    private HostSearchAdapter mHostSearchAdapter;
    private EditText mEditText;
    /**
     * Last keyword read by search(); it is shared with the search list's loader, which reads it on
     * every load.
     */
    private String mKey;

    public HostListViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_host;
    }

    @Override
    public void init() {

        refreshView = findViewById(R.id.rxRefreshView);
        refreshViewSearch = findViewById(R.id.rxRefreshView2);
        mEditText = findViewById(R.id.edit);
        // Both adapters start with no items, and their rows come from the refresh views' data
        // listeners.
        mHostAdapter = new HostAdapter(null);
        refreshView.setAdapter(mHostAdapter);
        RxRefreshView.ReclyViewSetting reclyViewSetting = RxRefreshView.ReclyViewSetting.createLinearSetting(mContext);
        refreshView.setReclyViewSetting(reclyViewSetting);

        refreshView.setNoDataImgTip(R.mipmap.icon_no_data);
        refreshView.setDataListner(new RxRefreshView.DataListner<SearchBean>() {
            @Override
            public Observable<List<SearchBean>> loadData(int p) {
                return getData(p);
            }

            @Override
            public void compelete(List<SearchBean> data) {
                // The list is made visible only when a non-empty page arrives; an empty or null
                // result leaves visibility unchanged.
                if (data != null && data.size() > 0) {
                    if (refreshView.getVisibility() != View.VISIBLE) {
                        refreshView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error(Throwable e) {
                e.printStackTrace();
            }
        });
        mHostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both id and position are passed so the row can be removed locally once the
                // server confirms.
                delLiveHost(mHostAdapter.getItem(position).getId(), position);
            }
        });


        mHostSearchAdapter = new HostSearchAdapter(null);
        refreshViewSearch.setAdapter(mHostSearchAdapter);
        RxRefreshView.ReclyViewSetting reclyViewSettingSearch = RxRefreshView.ReclyViewSetting.createLinearSetting(mContext);
        refreshViewSearch.setReclyViewSetting(reclyViewSettingSearch);
        refreshViewSearch.setNoDataTip(WordUtil.getString(R.string.no_data));
        refreshViewSearch.setDataListner(new RxRefreshView.DataListner<SearchBean>() {
            @Override
            public Observable<List<SearchBean>> loadData(int p) {
                // Page p is dropped, so each load of this list, including a load-more, repeats the
                // same keyword search.
                return searchUser(mKey);
            }

            @Override
            public void compelete(List<SearchBean> data) {
                if (data != null && data.size() > 0) {
                    if (refreshViewSearch.getVisibility() != View.VISIBLE) {
                        refreshViewSearch.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error(Throwable e) {
                e.printStackTrace();
            }
        });
        mHostSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Adding uses the search item's uid, while deletion in the host list uses the host
                // item's id.
                addLiveHost(mHostSearchAdapter.getItem(position).getUid());
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text hides the search list; other edits do nothing until the search
                // button is pressed.
                if (s.length() == 0) {
                    if (refreshViewSearch != null) {
                        if (refreshViewSearch.getVisibility() == View.VISIBLE) {
                            refreshViewSearch.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // Only the first call fetches data, so revisiting this page does not reload the host list.
        if (!isFirstLoadData()) {
            return;
        }
        if (refreshView != null) {
            refreshView.initData();
        }
    }


    private Observable<List<SearchBean>> getData(int p) {
        // The cast fails with ClassCastException unless mContext is an RxAppCompatActivity.
        // bindToLifecycle disposes the request when the activity's lifecycle ends.
        return MainHttpUtil.getLiveHostLists(p).compose(((RxAppCompatActivity) mContext).<List<SearchBean>>bindToLifecycle());
    }

    private Observable<List<SearchBean>> searchUser(String key) {
        return MainHttpUtil.searchUser(key).compose(((RxAppCompatActivity) mContext).<List<SearchBean>>bindToLifecycle());
    }

    private void addLiveHost(String toId) {
        MainHttpUtil.addLiveHost(toId).compose(((RxAppCompatActivity) mContext).<Integer>bindToLifecycle()).subscribe(new DefaultObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                L.e("addLiveHost" + integer);
                // Only a result of 0 changes the UI; any other value is just logged.
                if (integer == 0) {
                    if (refreshViewSearch != null) {
                        if (refreshViewSearch.getVisibility() == View.VISIBLE) {
                            refreshViewSearch.setVisibility(View.GONE);
                        }
                    }
                    if (refreshView != null) {
                        // The host list is reloaded from its first page so that the newly added
                        // host appears.
                        refreshView.initData();
                    }
                }
            }
        });
    }

    private void delLiveHost(String toId, int pos) {
        MainHttpUtil.delLiveHost(toId).compose(((RxAppCompatActivity) mContext).<Integer>bindToLifecycle()).subscribe(new DefaultObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                L.e("addLiveHost" + integer);
                if (integer == 0) {
                    // pos was captured when the row was tapped, and the row is removed locally at
                    // that index.
                    mHostAdapter.remove(pos);
                    // When the first row was removed the whole list is refetched; other positions
                    // rely only on the local removal.
                    if (pos == 0) {
                        if (refreshView != null) {
                            refreshView.initData();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click routed here, which is only btn_search as registered in init, runs a search.
        search();
    }

    private void search() {
        mKey = mEditText.getText().toString();
        // An empty keyword still overwrites mKey but does not reload the search list.
        if (!TextUtils.isEmpty(mKey)) {
            if (refreshViewSearch != null) {
                refreshViewSearch.initData();
            }
        }
    }
}
