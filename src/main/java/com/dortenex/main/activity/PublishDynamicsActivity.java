package com.dortenex.main.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.interfaces.ImageResultCallback;
import com.dortenex.common.server.observer.LockClickObserver;
import com.dortenex.common.upload.UploadBean;
import com.dortenex.common.upload.UploadFtpImpl;
import com.dortenex.common.upload.UploadStrategy;
import com.dortenex.common.utils.ProcessImageUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.dynamic.databinding.ItemReclyPubImageBinding;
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
    private static final int MAX_IMAGES = 9;
    private static final int MAX_TEXT = 200;

    private ActivityPublishDynamicsBinding mBinding;
    private final ArrayList<String> mImageUrls = new ArrayList<>();
    private ImageAdapter mImageAdapter;
    private ProcessImageUtil mImageUtil;
    private UploadStrategy mUploadStrategy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamics;
    }

    @Override
    protected void main() {
        super.main();
        mBinding = ActivityPublishDynamicsBinding.bind(mContentView);
        mBinding.tvRightTitle.setText(R.string.dynamic_publish);
        mBinding.tvNum.setText("0/" + MAX_TEXT);
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > MAX_TEXT) {
                    s.delete(MAX_TEXT, s.length());
                }
                mBinding.tvNum.setText(s.length() + "/" + MAX_TEXT);
            }
        });
        mImageAdapter = new ImageAdapter();
        mBinding.reclySourceContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.reclySourceContainer.setAdapter(mImageAdapter);
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    uploadImage(file);
                }
            }

            @Override
            public void onFailure() {
            }
        });
        setViewsOnClickListenersToThisActivity(mBinding.btnBack, mBinding.tvRightTitle, mBinding.btnSelectFromFile,
                mBinding.btnCamera);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnBack) {
            onBackPressed();
        } else if (v == mBinding.tvRightTitle) {
            publish();
        } else if (v == mBinding.btnSelectFromFile) {
            if (mImageUrls.size() < MAX_IMAGES) {
                mImageUtil.getImageByAlumb(false);
            }
        } else if (v == mBinding.btnCamera) {
            if (mImageUrls.size() < MAX_IMAGES) {
                mImageUtil.getImageByCamera(false);
            }
        }
    }

    /** Uploads a picked picture; its url joins the post. */
    public void uploadImage(File file) {
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadFtpImpl(mContext);
        }
        List<UploadBean> list = new ArrayList<>();
        list.add(new UploadBean(file, 1));
        mUploadStrategy.upload(list, true, (results, success) -> {
            if (success && results != null && !results.isEmpty() && mImageUrls.size() < MAX_IMAGES) {
                mImageUrls.add(results.get(0).getRemoteFileName());
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }

    private void publish() {
        String content = mBinding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(content) && mImageUrls.isEmpty()) {
            ToastUtil.show(R.string.dynamic_publish_empty);
            return;
        }
        DynamicHttpUtil.publishDynamic(content, 1, TextUtils.join(",", mImageUrls), "", "")
                .subscribe(new LockClickObserver<String>(mBinding.tvRightTitle) {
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
            mUploadStrategy.cancelUpload();
        }
        super.onDestroy();
    }

    /** The uploaded pictures; a tap removes one. */
    private class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Vh> {
        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(ItemReclyPubImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            ImgLoader.display(mContext, mImageUrls.get(position), holder.binding.image);
        }

        @Override
        public int getItemCount() {
            return mImageUrls.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            final ItemReclyPubImageBinding binding;

            Vh(ItemReclyPubImageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(v -> {
                    int position = getAdapterPosition();
                    if (position >= 0) {
                        mImageUrls.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
