/*
 * Lets the user write a reply to a service ticket and attach up to three pictures. Tapping one of
 * the three image views remembers it in editingImgView and offers camera or album.
 * ProcessImageUtil hands the picked file to the callback set in onCreate, which shows it in that
 * view and uploads it with an FTP upload strategy. The remote file name then goes into the
 * photoUrls slot of that view. The save label in the title bar sends the text, ticketId and
 * photoUrls, and the screen closes only when the server answers with code 0.
 */
package com.dortenex.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.interfaces.ImageResultCallback;
import com.dortenex.common.upload.UploadBean;
import com.dortenex.common.upload.UploadCallback;
import com.dortenex.common.upload.UploadFtpImpl;
import com.dortenex.common.upload.UploadStrategy;
import com.dortenex.common.utils.DialogUitl;
import com.dortenex.common.utils.ProcessImageUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityReplyCustomerServiceBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReplyCustomerServiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "ticketId" extra in onCreate; it is 0 when the caller passed none.
     */
    private int ticketId;

    ActivityReplyCustomerServiceBinding viewBinding;
    private ProcessImageUtil imageUtil;
    private Dialog loading;
    private UploadStrategy uploadStrategy;
    private ImageView editingImgView;
    /**
     * One slot per image view: index 0, 1 and 2 belong to img1, img2 and img3. A slot with no
     * finished upload stays null and is sent that way by pushReply.
     */
    private String[] photoUrls;

    public static void forward(Context context, int ticketId) {
        Intent intent = new Intent(context, ReplyCustomerServiceActivity.class);
        intent.putExtra("ticketId", ticketId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityReplyCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        ticketId = getIntent().getIntExtra("ticketId", 0);
        photoUrls = new String[3];
        viewBinding.titleLayout.tvRightTitle.setText("儲存");
        // One listener serves the save label and all three image views; onClick tells them apart
        // by reference.
        setViewsOnClickListenersToThisActivity(viewBinding.titleLayout.tvRightTitle,
                viewBinding.img1, viewBinding.img2, viewBinding.img3);
        imageUtil = new ProcessImageUtil(this);
        // Runs after chooseImage, so editingImgView already points at the view the user tapped.
        imageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // Clears the placeholder tint so the chosen picture shows in its own colors.
                    editingImgView.setImageTintList(null);
                    ImgLoader.display(context, file, editingImgView);
                    uploadImg(file);
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void beforeCamera() {

            }
        });
    }

    /**
     * Shows a loading dialog and uploads the single file as a one-item list. The strategy is built
     * on first use and reused for later pictures, which lets onDestroy cancel it.
     */
    private void uploadImg(File file) {
        loading = DialogUitl.loadingDialog(context);
        loading.show();
        if (uploadStrategy == null) {
            uploadStrategy = new UploadFtpImpl(context);
        }
        List<UploadBean> uploadBeanList = new ArrayList<>();
        uploadBeanList.add(new UploadBean(file, 1));
        uploadStrategy.upload(uploadBeanList, true, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> results, boolean success) {
                if (null != loading) {
                    loading.dismiss();
                }
                // Only a successful, non-empty result fills a slot. A failed upload is told and
                // leaves the slot holding its previous value.
                if (success && results != null && results.size() > 0) {
                    String remoteFileName = results.get(0).getRemoteFileName();
                    // The slot is picked from editingImgView as it stands when the upload
                    // finishes. For example, a file uploaded after tapping img2 lands in
                    // photoUrls[1].
                    int index = 0;
                    if (editingImgView == viewBinding.img1) {
                        index = 0;
                    } else if (editingImgView == viewBinding.img2) {
                        index = 1;
                    } else if (editingImgView == viewBinding.img3) {
                        index = 2;
                    }
                    photoUrls[index] = remoteFileName;
                } else {
                    ToastUtil.show("圖片上傳失敗");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.titleLayout.tvRightTitle) {
            pushReply();
        } else if (v == viewBinding.img1 || v == viewBinding.img2 || v == viewBinding.img3) {
            // Must be stored before chooseImage, because the image and upload callbacks arrive
            // later and read this field.
            editingImgView = (ImageView) v;
            chooseImage();
        }
    }

    private void chooseImage() {
        // The callback's tag is the string resource id of the chosen entry, so anything other than
        // camera opens the album.
        DialogUitl.showStringArrayDialog(context, new Integer[]{R.string.camera, R.string.alumb}, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.camera) {
                    imageUtil.getImageByCamera(false);
                } else {
                    imageUtil.getImageByAlumb(false);
                }
            }
        });
    }

    /**
     * Sends whatever the text field and the three slots hold at that moment. The server message is
     * always shown, but the activity finishes only on code 0, so the user can edit and send again
     * after a failure.
     */
    public void pushReply() {
        String content = viewBinding.contentEditText.getText().toString();
        MainHttpUtil.replyServiceTicket(ticketId, content, photoUrls, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code != 0) {
                    return;
                }
                finish();
            }
        });
    }


    /**
     * Dismisses any open loading dialog, releases the image helper and cancels a running upload so
     * that none of them outlive this screen.
     */
    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dismiss();
        }
        loading = null;
        if (imageUtil != null) {
            imageUtil.release();
        }
        imageUtil = null;
        if (uploadStrategy != null) {
            uploadStrategy.cancelUpload();
        }
        super.onDestroy();
    }
}
