/*
 * Builds the layout in code: an upload button above a refreshable list whose pages come from
 * getMyPhotos, bound to this activity's lifecycle. The button opens the album picker, and a picked
 * file is uploaded. The remote file name from the upload is then registered with addPhoto. A
 * success there reloads the list from the start. onDestroy releases the picker, cancels any upload
 * and cancels the photo request by its tag.
 */
package com.dortenex.main.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.interfaces.ImageResultCallback;
import com.dortenex.common.upload.UploadBean;
import com.dortenex.common.upload.UploadCallback;
import com.dortenex.common.upload.UploadFtpImpl;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.ProcessImageUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityMyPhotoBinding;
import com.dortenex.main.databinding.ViewMyPhotoBinding;
import com.dortenex.main.http.MainHttpUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * My album: the photos I uploaded with their review status and views; a title-row button adds one.
 */
public class MyPhotoActivity extends BaseActivity {

    private RxRefreshView<JSONObject> mRefreshView;
    private ProcessImageUtil mImageUtil;
    /**
     * Created by the first upload and reused for later ones; null until then.
     */
    private UploadFtpImpl mUploader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyPhotoBinding vb = ActivityMyPhotoBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        TextView addBtn = new TextView(this);
        addBtn.setText("上傳照片");
        addBtn.setGravity(Gravity.CENTER);
        addBtn.setPadding(0, DpUtil.dp2px(12), 0, DpUtil.dp2px(12));
        // Opens the album; the picked file comes back through the callback set below.
        addBtn.setOnClickListener(v -> mImageUtil.getImageByAlumb(false));
        vb.container.addView(addBtn);
        ViewMyPhotoBinding listVb = ViewMyPhotoBinding.inflate(getLayoutInflater(), vb.container, true);
        mRefreshView = listVb.getRoot();
        mRefreshView.setReclyViewSetting(RxRefreshView.ReclyViewSetting.createGridSetting(this, 3, 4));
        // The adapter starts with no data; the refresh view fills it.
        mRefreshView.setAdapter(new BaseRecyclerAdapter<JSONObject, BaseReclyViewHolder>(null) {
            @Override
            public int getLayoutId() {
                return R.layout.item_photo_my;
            }

            @Override
            protected void convert(BaseReclyViewHolder helper, JSONObject item) {
                helper.setImageUrl(item.getString("thumb"), R.id.img);
                // Status 1 shows as passed, and any other value shows as under review.
                helper.setText(R.id.status, item.getIntValue("status") == 1 ? "已通過" : "審核中");
                // getIntValue yields 0 when the field is missing, so the view count shows "0"
                // instead of failing.
                helper.setText(R.id.watch_num, String.valueOf(item.getIntValue("views")));
            }
        });
        mRefreshView.setDataListner(new RxRefreshView.DataListner<JSONObject>() {
            @Override
            public Observable<List<JSONObject>> loadData(int p) {
                // Each page request is bound to this activity's lifecycle, so it stops with the
                // activity.
                return MainHttpUtil.getMyPhotos(p).compose(MyPhotoActivity.this.<List<JSONObject>>bindToLifecycle());
            }

            @Override
            public void compelete(List<JSONObject> data) {
            }

            @Override
            public void error(Throwable e) {
            }
        });
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(File file) {
                // A null result is ignored, and no upload starts.
                if (file != null) {
                    upload(file);
                }
            }

            @Override
            public void onFailure() {
            }
        });
        mRefreshView.initData();
    }

    private void upload(File file) {
        if (mUploader == null) {
            mUploader = new UploadFtpImpl(this);
        }
        // Uploads a one-element list; a failed upload or an empty result list returns silently,
        // with no message and no addPhoto call.
        mUploader.upload(Collections.singletonList(new UploadBean(file, 1)), true, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> list, boolean isSuccess) {
                if (!isSuccess || list == null || list.isEmpty()) {
                    return;
                }
                // Only the first bean's remote name is sent, which matches the single file
                // uploaded.
                MainHttpUtil.addPhoto(list.get(0).getRemoteFileName(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The server message is shown whatever the code; only code 0 reloads the
                        // list.
                        ToastUtil.show(msg);
                        if (code == 0) {
                            mRefreshView.initData();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The picker is set in onCreate, but the uploader exists only after a first upload, hence
        // both null checks.
        if (mImageUtil != null) {
            mImageUtil.release();
        }
        if (mUploader != null) {
            mUploader.cancelUpload();
        }
        MainHttpUtil.cancel("getMyPhotos");
        super.onDestroy();
    }
}
