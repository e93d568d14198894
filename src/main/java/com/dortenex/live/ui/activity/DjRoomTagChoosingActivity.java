/*
 * Lets the user pick one room tag from a list loaded from the server and returns it to the caller.
 * forwardForResult starts this screen for a result with request code 111. onCreate sets up a
 * centered, row-wrapping flexbox list and fetches tags through LiveHttpUtil into the adapter. A
 * tap on a tag returns it under CHOSEN_DJ_ROOM_TAG_RESULT with RESULT_OK.
 */
package com.dortenex.live.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.live.adapter.DjRoomTagAdapter;
import com.dortenex.live.databinding.ActivityDjRoomTagChoosingBinding;
import com.dortenex.live.http.LiveHttpUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class DjRoomTagChoosingActivity extends BaseActivity {
    public static final String DJ_TAG_LIST = "djTagList";
    public static final String CHOSEN_DJ_ROOM_TAG_RESULT = "chosenDjRoomTagResult";
    ActivityDjRoomTagChoosingBinding vb;

    private ArrayList<String> tagList;
    private DjRoomTagAdapter adapter;

    public static void forwardForResult(Activity activity, Context context, ArrayList<String> djThemeTagList) {
        Intent intent = new Intent(context, DjRoomTagChoosingActivity.class);
        intent.putStringArrayListExtra(DJ_TAG_LIST, djThemeTagList);
        activity.startActivityForResult(intent, 111);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        tagList = intent.getStringArrayListExtra(DJ_TAG_LIST);

        vb = ActivityDjRoomTagChoosingBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());

        // 设置RecyclerView
        adapter = new DjRoomTagAdapter(context);

        // Finishes on the first tap, so exactly one tag is returned. Leaving through
        // onCancelBtnClick sets no result, which the caller receives as RESULT_CANCELED.
        adapter.setOnItemClickListener((item, position) -> {
            Intent backData = new Intent();
            backData.putExtra(CHOSEN_DJ_ROOM_TAG_RESULT, item);
            setResult(RESULT_OK, backData);

            finish();
        });

        vb.recyclerView.setAdapter(adapter);
        // ROW direction with CENTER justification wraps tags left to right and centers each line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        vb.recyclerView.setLayoutManager(flexboxLayoutManager);

        // The adapter is filled only when the request succeeds. Errors are printed and the list
        // stays empty. The subscription is added to compositeDisposable together with the
        // activity's other subscriptions.
        Disposable disposable = LiveHttpUtil.getDjThemeTag()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    adapter.setDjTagList(result);
                    adapter.notifyDataSetChanged();
                }, Throwable::printStackTrace);

        compositeDisposable.add(disposable);

    }

    /**
     * Finishing without calling setResult reports RESULT_CANCELED to the caller.
     */
    public void onCancelBtnClick(View view) {
        finish();
    }

}
