/*
 * Composes a post of up to 200 characters and up to 9 pictures and sends it with
 * DynamicHttpUtil.publishDynamic. Pictures come from the album or camera through ProcessImageUtil.
 * Each file is uploaded at once through an FTP upload strategy, and only its remote file name
 * lands in mImageUrls, which the grid adapter shows and where a tap removes an entry. Publishing
 * joins those names with commas; onDestroy releases the image helper and cancels uploads still
 * running.
 */
package com.dortenex.main.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.interfaces.ImageResultCallback;
import com.dortenex.common.server.observer.LockClickObserver;
import com.dortenex.common.upload.UploadBean;
import com.dortenex.common.upload.UploadFtpImpl;
import com.dortenex.common.upload.UploadStrategy;
import com.dortenex.common.utils.ProcessImageUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.dynamic.adapter.ImageUrlAdapter;
import com.dortenex.dynamic.http.DynamicHttpUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityPublishDynamicsBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a story post (text and up to 9 pictures) and publishes it to the app server. Each
 * picture is uploaded when it is picked.
 */
public class PublishDynamicsActivity extends AbsActivity implements View.OnClickListener {
    /**
     * Picture cap, checked before picking and again when an upload returns.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * Text cap, enforced by the watcher, which cuts anything longer.
     */
    private static final int MAX_TEXT = 200;

    private ActivityPublishDynamicsBinding viewBinding;
    /**
     * Remote names of uploaded pictures; the adapter displays this same list.
     */
    private final ArrayList<String> mImageUrls = new ArrayList<>();
    private ImageUrlAdapter mImageAdapter;
    private ProcessImageUtil mImageUtil;
    private UploadStrategy mUploadStrategy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamics;
    }

    @Override
    protected void main() {
        super.main();
        viewBinding = ActivityPublishDynamicsBinding.bind(mContentView);
        viewBinding.tvRightTitle.setText(R.string.dynamic_publish);
        viewBinding.tvNum.setText("0/" + MAX_TEXT);
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > MAX_TEXT) {
                    // Cuts text past 200 characters; the delete triggers afterTextChanged once
                    // more, now within the limit.
                    s.delete(MAX_TEXT, s.length());
                }
                viewBinding.tvNum.setText(s.length() + "/" + MAX_TEXT);
            }
        });
        // a tap removes the picture
        mImageAdapter = new ImageUrlAdapter(mImageUrls, (url, position) -> {
            // Removes the entry by position, then redraws the whole grid.
            mImageUrls.remove(position);
            mImageAdapter.notifyDataSetChanged();
        });
        // Three pictures per row.
        viewBinding.reclySourceContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
        viewBinding.reclySourceContainer.setAdapter(mImageAdapter);
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(File file) {
                // A null file means nothing was picked, and it is ignored.
                if (file != null) {
                    uploadImage(file);
                }
            }

            @Override
            public void onFailure() {
            }
        });
        setViewsOnClickListenersToThisActivity(viewBinding.btnBack, viewBinding.tvRightTitle, viewBinding.btnSelectFromFile,
                viewBinding.btnCamera);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.btnBack) {
            onBackPressed();
        } else if (v == viewBinding.tvRightTitle) {
            publish();
        } else if (v == viewBinding.btnSelectFromFile) {
            // With 9 pictures already, the button does nothing.
            if (mImageUrls.size() < MAX_IMAGES) {
                mImageUtil.getImageByAlumb(false);
            }
        } else if (v == viewBinding.btnCamera) {
            if (mImageUrls.size() < MAX_IMAGES) {
                mImageUtil.getImageByCamera(false);
            }
        }
    }

    /** Uploads a picked picture; its url joins the post. */
    public void uploadImage(File file) {
        if (mUploadStrategy == null) {
            // Created on the first upload and reused for the rest.
            mUploadStrategy = new UploadFtpImpl(mContext);
        }
        List<UploadBean> list = new ArrayList<>();
        list.add(new UploadBean(file, 1));
        mUploadStrategy.upload(list, true, (results, success) -> {
            // Checked again because several picks can be uploading at once, so a late result can't
            // push the list past 9.
            if (success && results != null && !results.isEmpty() && mImageUrls.size() < MAX_IMAGES) {
                mImageUrls.add(results.get(0).getRemoteFileName());
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }

    private void publish() {
        String content = viewBinding.etInput.getText().toString().trim();
        // A post needs text or at least one picture; with both empty, a toast shows and nothing is
        // sent.
        if (TextUtils.isEmpty(content) && mImageUrls.isEmpty()) {
            ToastUtil.show(R.string.dynamic_publish_empty);
            return;
        }
        // Pictures go as one comma-joined string, so the names a.jpg and b.jpg become
        // "a.jpg,b.jpg".
        DynamicHttpUtil.publishDynamic(content, 1, TextUtils.join(",", mImageUrls))
                .subscribe(new LockClickObserver<String>(viewBinding.tvRightTitle) {
                    @Override
                    public void onSucc(String id) {
                        ToastUtil.show(R.string.dynamic_published);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mImageUtil != null) {
            mImageUtil.release();
        }
        if (mUploadStrategy != null) {
            // Stops uploads still running when the screen closes.
            mUploadStrategy.cancelUpload();
        }
        super.onDestroy();
    }
}
