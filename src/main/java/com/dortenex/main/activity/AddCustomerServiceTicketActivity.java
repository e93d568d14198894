/*
 * Screen for filing a customer service ticket. Ticket types are fetched on create, and the first
 * type is preselected; the user can change it through an option picker. Up to three photo slots
 * each open the camera or album, and a photo is uploaded as soon as it is chosen. Its remote file
 * name is stored by slot index. The save button sends the selected type id, title, content and
 * those names. editingImgView links each slot tap to the later image result and upload callback,
 * so chooseImage must set it before a picture comes back.
 */
package com.dortenex.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.bean.SimpleItem;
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
import com.dortenex.main.databinding.ActivityAddCustemerServiceTicketBinding;
import com.dortenex.main.http.MainHttpUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddCustomerServiceTicketActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddCustemerServiceTicketBinding viewBinding;
    private ProcessImageUtil imageUtil;
    private UploadStrategy uploadStrategy;
    private Dialog loading;
    /**
     * Types as returned by the server; the picker's option index i maps to entry i here.
     */
    private ArrayList<SimpleItem> ticketTypes;
    /**
     * The slot last tapped; both the image result and the upload result are applied to it.
     */
    private ImageView editingImgView;
    /**
     * Remote file names by slot: img1 to 0, img2 to 1, img3 to 2.
     */
    private String[] photoUrlArray;
    /**
     * Stays 0 until the type list loads or the user picks a type.
     */
    private int selectedTypeId;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, AddCustomerServiceTicketActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddCustemerServiceTicketBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Three entries, one per photo slot. Slots never uploaded stay null and are sent that way.
        photoUrlArray = new String[3];
        // Starts empty, so type-button taps are ignored until loadTicketTypes fills it.
        ticketTypes = new ArrayList<>();

        loadTicketTypes();
        viewBinding.titleLayout.titleView.setText("新增提問");
        viewBinding.titleLayout.tvRightTitle.setText("保存");
        setViewsOnClickListenersToThisActivity(viewBinding.titleLayout.tvRightTitle, viewBinding.ticketTypeBtn,
                viewBinding.img1, viewBinding.img2, viewBinding.img3, viewBinding.ticketTypeImgBtn);

        imageUtil = new ProcessImageUtil(this);
        imageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // Clears the placeholder tint so the chosen photo shows in its own colors.
                    editingImgView.setImageTintList(null);
                    ImgLoader.display(context, file, editingImgView);
                    // The preview is shown before the upload finishes, so the slot looks filled
                    // even if the upload later fails.
                    uploadImg(file);
                }
            }

            @Override
            public void onFailure() {

            }

        });

    }

    private void loadTicketTypes() {
        MainHttpUtil.getCustomerServiceTicketTypes(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a nonzero code the server message is shown and the current list and selection
                // stay as they were.
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // Clearing first keeps a repeated load from duplicating entries.
                ticketTypes.clear();
                for (String s : info) {
                    SimpleItem item = JSON.parseObject(s, SimpleItem.class);
                    ticketTypes.add(item);
                }
                // With no types, selectedTypeId and the button text keep their previous values.
                if (ticketTypes.isEmpty()) {
                    return;
                }
                SimpleItem item = ticketTypes.get(0);
                selectedTypeId = item.getId();
                viewBinding.ticketTypeBtn.setText(ticketTypes.get(0).getName());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.titleLayout.tvRightTitle) {
            uploadTicket();
        } else if (v == viewBinding.img1 || v == viewBinding.img2 || v == viewBinding.img3) {
            chooseImage((ImageView) v);
        } else if (v == viewBinding.ticketTypeBtn || v == viewBinding.ticketTypeImgBtn) {
            // Before the types arrive, or if none came back, there is nothing to choose, so the
            // tap is ignored.
            if (ticketTypes.isEmpty()) return;
            showTicketTypeDialog();
        }
    }

    private void showTicketTypeDialog() {
        // Turns the type list into a name array for the picker, keeping the same order, so the
        // picked index can be mapped back to an id.
        Disposable disposable = Observable.just(ticketTypes)
                .map(new Function<ArrayList<SimpleItem>, String[]>() {
                    @Override
                    public String[] apply(ArrayList<SimpleItem> ticketTypes) throws Exception {
                        String[] items = new String[ticketTypes.size()];
                        for (int i = 0; i < ticketTypes.size(); i++) {
                            items[i] = ticketTypes.get(i).getName();
                        }
                        return items;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] items) throws Exception {
                        DialogUitl.showXinZuoDialog(AddCustomerServiceTicketActivity.this, items,
                                new OptionPicker.OnOptionPickListener() {
                                    @Override
                                    public void onOptionPicked(int index, String item) {
                                        viewBinding.ticketTypeBtn.setText(item);
                                        selectedTypeId = ticketTypes.get(index).getId();
                                    }
                                });
                    }
                });
        // Kept in the inherited compositeDisposable along with the activity's other subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * No check runs here; title and content may be empty, and selectedTypeId may still be 0 if no
     * type loaded.
     */
    private void uploadTicket() {
        String title = viewBinding.titleEditText.getText().toString();
        String content = viewBinding.contentEditText.getText().toString();
        MainHttpUtil.createCustomerServiceTicket(selectedTypeId, title, content, photoUrlArray,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The screen closes only on code 0, but the server message is toasted in
                        // both cases.
                        if (code == 0) {
                            finish();
                        }
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * The slot is recorded before the camera or album opens, because onSuccess reads it to know
     * where the result goes.
     */
    private void chooseImage(ImageView imgView) {
        editingImgView = imgView;
        DialogUitl.showStringArrayDialog(context, new Integer[]{
                R.string.camera,
                R.string.alumb
        }, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                // The tag is the string resource id from the array above, so it tells which option
                // was tapped.
                if (tag == R.string.camera) {
                    imageUtil.getImageByCamera(false);
                } else {
                    imageUtil.getImageByAlumb(false);
                }
            }
        });
    }

    private void uploadImg(File file) {
        loading = DialogUitl.loadingDialog(context);
        loading.show();
        // Created on first upload and reused for later ones; onDestroy cancels it.
        if (uploadStrategy == null) {
            uploadStrategy = new UploadFtpImpl(context);
        }
        List<UploadBean> uploadBeanList = new ArrayList<>();
        uploadBeanList.add(new UploadBean(file, 1));
        uploadStrategy.upload(uploadBeanList, true, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> list, boolean isSuccess) {
                if (loading != null) {
                    loading.dismiss();
                }
                // Success needs a non-empty result list; the remote name comes from its first
                // entry.
                if (isSuccess && list != null && list.size() > 0) {
                    String remoteFileName = list.get(0).getRemoteFileName();
                    // Maps the slot to its array index; for example, tapping img3 stores the name
                    // at index 2. A re-upload to the same slot overwrites the earlier name.
                    int position = 0;
                    if (editingImgView == viewBinding.img1) {
                        position = 0;
                    } else if (editingImgView == viewBinding.img2) {
                        position = 1;
                    } else if (editingImgView == viewBinding.img3) {
                        position = 2;
                    }
                    photoUrlArray[position] = remoteFileName;
                } else {
                    // On failure the slot keeps whatever name it held before.
                    ToastUtil.show("圖片上傳失敗");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loading dialog left open by an upload still in progress, then drops the
        // image helper and cancels that upload before the base class tears down.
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
