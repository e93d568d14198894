/*
 * Lets the host prepare a room, then apply for it, start it or end it. main binds the views, wires
 * the three room-type toggles into a single choice, registers an image callback and asks the
 * server for the host's live info. setLiveInfo copies that info into the form and into shared
 * fields, then sets the start button by status. Image picks, uploads and the two child activities
 * update those shared fields, and applyLiveRoom, startLiveRoom and completionData read them back.
 * mLiveBean stays null until the first response arrives, so the click handlers must tolerate a
 * missing bean.
 */
package com.dortenex.live.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.ChatReceiveGiftBean;
import com.dortenex.common.bean.EnterLiveUserBean;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.LiveChatBean;
import com.dortenex.common.bean.SimpleItem;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.event.CloseLiveEvent;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.interfaces.ImageResultCallback;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.server.observer.LockClickObserver;
import com.dortenex.common.upload.UploadBean;
import com.dortenex.common.upload.UploadCallback;
import com.dortenex.common.upload.UploadFtpImpl;
import com.dortenex.common.upload.UploadStrategy;
import com.dortenex.common.utils.DialogUitl;
import com.dortenex.common.utils.ListUtil;
import com.dortenex.common.utils.ProcessImageUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.im.config.CallConfig;
import com.dortenex.live.R;
import com.dortenex.live.bean.LiveEndResultBean;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.business.socket.callback.SocketMessageListner;
import com.dortenex.live.databinding.ActivityOpenDjRoomBinding;
import com.dortenex.live.http.LiveHttpUtil;
import com.dortenex.live.ui.view.LiveEndViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 开播页面，用于主播开启直播房间或查看自己的直播房间
 */

public class OpenLiveActivity extends AbsActivity {

    /**
     * Returns a camera or album image, cropped to whatever was set last, through the callback
     * registered in main. It is released in finish.
     */
    private ProcessImageUtil mImageUtil;
    /**
     * Shown when an upload begins and dismissed when the upload callback fires, whether or not the
     * upload succeeded.
     */
    private Dialog mLoadingDialog;
    /**
     * Stored in editingImgIndex so that a finished upload is written into the cover slot;
     * ROOM_BACKGROUND_IMG_INDEX below routes it to the background slot.
     */
    public static int COVER_IMG_INDEX = 2;
    public static int ROOM_BACKGROUND_IMG_INDEX = 1;
    /**
     * Set in the picker dialog just before the camera or album opens, and read when onSuccess
     * delivers the file. It therefore tracks only the most recent pick.
     */
    private int editingImgIndex;
    /**
     * Created on the first upload and reused afterwards; finish cancels any upload still running.
     */
    private UploadStrategy mUploadStrategy;

    /**
     * Form values sent by applyRoom, startLive and completionData. setLiveInfo seeds them, and
     * uploads or child-activity results overwrite them.
     */
    private String coverUrl;
    private String roomBackgroundUrl;
    private String roomNotice;
    private SimpleItem selectedThemeTagItem;
    /**
     * The order matters: index 0 is single, 1 is duo and 2 is multi, and getLiveTypeIndex maps
     * these positions to type numbers.
     */
    private ToggleButton[] toggleArray;
    private LiveBean mLiveBean;
    ActivityOpenDjRoomBinding vb;
    /**
     * Created only when the loaded status is "4". endLiveRoom uses it to announce the end, and
     * finish disconnects it.
     */
    private SocketProxy socketProxy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_dj_room;
    }

    @Override
    protected void main() {
        super.main();
        // Must run before transformTogglesToRadioGroup and every other step here, because they all
        // reach the views through vb.
        vb = ActivityOpenDjRoomBinding.bind(mContentView);
        setTitle(WordUtil.getString(R.string.open_live));
        // Installs the listeners before setLiveInfo calls setChecked, so the single-choice rule
        // also applies to the values loaded from the server.
        this.transformTogglesToRadioGroup();
        mImageUtil = new ProcessImageUtil(this);
        // A non-null file goes to uploadImg together with the slot chosen before picking. A null
        // file and a failure are both ignored, and the form stays unchanged.
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    uploadImg(file, editingImgIndex);
                }
            }

            @Override
            public void onFailure() {

            }
        });
        // Asynchronous. Until its onNext runs, mLiveBean is null and onStartLiveClick does
        // nothing.
        getLiveInfo();
    }

    /*
     * transform multiple toggles to a radio group
     */
    private void transformTogglesToRadioGroup() {
        toggleArray
                = new ToggleButton[]{vb.singleMicRoomToggle, vb.duoMicRoomToggle, vb.multiMicRoomToggle};
        // Single mic is the default choice until the server data says otherwise.
        toggleArray[0].setChecked(true);
        toggleArray[1].setChecked(false);
        toggleArray[2].setChecked(false);
        for (int i = 0; i < toggleArray.length; i++) {
            /*
             *  one of three buttons must remain checked
             */
            toggleArray[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking the other buttons re-enters this listener with isChecked false.
                    // Because the clicked button is still checked, that nested call finds a
                    // checked button and changes nothing.
                    if (isChecked) {
                        for (ToggleButton toggleButton : toggleArray) {
                            if (toggleButton != buttonView) {
                                toggleButton.setChecked(false);
                            }
                        }
                    } else {
                        // Undoes an uncheck that would leave nothing selected. Example: only duo
                        // is checked and the user taps it; duo turns false, the loop finds no
                        // checked button, and duo is set back to true.
                        boolean shouldNotChange = true;
                        for (ToggleButton toggleButton : toggleArray) {
                            if (toggleButton.isChecked()) {
                                shouldNotChange = false;
                                break;
                            }
                        }
                        if (shouldNotChange) {
                            buttonView.setChecked(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取直播信息
     */
    private void getLiveInfo() {
        // bindToLifecycle ties the request to this activity's lifecycle, so a response that
        // arrives after destruction is not handled.
        LiveHttpUtil.getLiveInfo(CommonAppConfig.getInstance().getUid())
                .compose(this.bindToLifecycle())
                .subscribe(new DefaultObserver<LiveBean>() {
                    @Override
                    public void onNext(LiveBean liveBean) {
                        // The uid and chat server are replaced with locally configured values. The
                        // chat server is the address the socket below connects to.
                        mLiveBean = liveBean;
                        mLiveBean.setUid(CommonAppConfig.getInstance().getUid());
                        mLiveBean.setChatserver(CommonAppConfig.getInstance().getChatSever());
                        OpenLiveActivity.this.setLiveInfo();
                    }
                });
    }

    /*
     * 设置直播间信息
     */
    private void setLiveInfo() {
        if (mLiveBean != null) {
            roomNotice = mLiveBean.getDes();
            coverUrl = mLiveBean.getThumb_p();
            roomBackgroundUrl = mLiveBean.getBackgroundThumb();
            // Built even when the theme name is empty. In that case the theme button shows the
            // placeholder text instead of a name.
            selectedThemeTagItem = new SimpleItem(mLiveBean.getLiveThemeName(),
                    mLiveBean.getLiveThemeId());
            boolean isSingle = mLiveBean.isSingleMicRoom();
            boolean isDuo = mLiveBean.isDuoMicRoom();
            // Images are drawn only for non-empty URLs, and each hint text stays visible while its
            // URL is empty.
            if (!TextUtils.isEmpty(mLiveBean.getThumb_p())) {
                ImgLoader.display(this, coverUrl, vb.coverImgBtn);
            }

            if (!TextUtils.isEmpty(mLiveBean.getBackgroundThumb())) {
                ImgLoader.display(this, roomBackgroundUrl, vb.roomBackgroundImgBtn);
            }

            vb.coverImgHintText.setVisibility(TextUtils.isEmpty(coverUrl) ? View.VISIBLE : View.GONE);
            vb.roomBackgroundHintText.setVisibility(TextUtils.isEmpty(roomBackgroundUrl) ? View.VISIBLE : View.GONE);

            vb.roomTitleEdit.setText(mLiveBean.getTitle());
            // The listeners run in this order. When neither flag is set, unchecking single is
            // undone because nothing else is checked, duo does not change, and checking multi then
            // unchecks single, so multi ends up as the only choice.
            vb.singleMicRoomToggle.setChecked(isSingle);
            vb.duoMicRoomToggle.setChecked(isDuo);
            vb.multiMicRoomToggle.setChecked(!isSingle && !isDuo);
            vb.roomThemeBtn.setText(TextUtils.isEmpty(selectedThemeTagItem.getName())
                    ? "選擇主題類別 〉" : selectedThemeTagItem.getName());
            // "0" locks the title and the button under the sh_ing label. "2" shows sh_fail, "3"
            // shows now_live, and "4" locks the title and shows now_close. Any other status keeps
            // the layout's default button.
            if (mLiveBean.getStatus().equals("0")) {
                vb.roomTitleEdit.setEnabled(false);
                vb.startLiveBtn.setText(WordUtil.getString(R.string.sh_ing));
                vb.startLiveBtn.setEnabled(false);
            } else if (mLiveBean.getStatus().equals("2")) {
                vb.startLiveBtn.setText(WordUtil.getString(R.string.sh_fail));
            } else if (mLiveBean.getStatus().equals("3")) {
                vb.startLiveBtn.setText(WordUtil.getString(R.string.now_live));
            } else if (mLiveBean.getStatus().equals("4")) {
                vb.roomTitleEdit.setEnabled(false);
                vb.startLiveBtn.setText(WordUtil.getString(R.string.now_close));
            }

            if (mLiveBean.getStatus().equals("4")) {
                // Every listener callback is empty. The connection exists so that endLiveRoom can
                // send the end-live system message through it.
                socketProxy = new SocketProxy(mLiveBean.getChatserver(), new SocketMessageListner() {
                    @Override
                    public void onConnect(boolean success) {

                    }

                    @Override
                    public void onDisConnect() {

                    }

                    @Override
                    public void onKickOut(UserBean userBean) {

                    }

                    @Override
                    public void endLive() {

                    }

                    @Override
                    public void enter(EnterLiveUserBean bean) {

                    }

                    @Override
                    public void onChat(LiveChatBean chatBean) {

                    }

                    @Override
                    public void onAgreeApplyError(String message) {

                    }

                    @Override
                    public void onApplyHostWheat(UserBean userBean, boolean isApply) {

                    }

                    @Override
                    public void onOrderUpDate(String addOrder) {

                    }

                    @Override
                    public void applyOrderWheat(String addOrder, boolean removeOrder) {

                    }

                    @Override
                    public void userAudioOpen(String username, boolean isAudioOpen) {

                    }

                    @Override
                    public void applyBosssWheat(String username, boolean isTiming) {

                    }

                    @Override
                    public void onMicSpeak(LiveChatBean bean) {

                    }

                    @Override
                    public void onChestOpenResult(LiveChatBean bean) {

                    }

                    @Override
                    public void onSendGift(ChatReceiveGiftBean data) {

                    }

                    @Override
                    public void openSpeak(UserBean userBean, boolean isSpeakOpen) {

                    }

                    @Override
                    public void changeSpeakUser(UserBean userBean) {

                    }

                    @Override
                    public void upNormalWheatSuccess(UserBean userBean, int clickShangMai) {

                    }

                    @Override
                    public void upBossWheatSuccess(UserBean userBean) {

                    }

                    @Override
                    public void downWheat(UserBean userBean) {

                    }

                    @Override
                    public void lockWheat(boolean lock, int index) {

                    }

                    @Override
                    public void openWheeledWheat(boolean isOpen) {

                    }

                    @Override
                    public void agreeOrderWheat(UserBean userBean) {

                    }

                    @Override
                    public void refuseUpOrderWheat(UserBean userBean) {

                    }

                    @Override
                    public void downWheat(UserBean userBean, boolean isWheatListDown) {

                    }

                    @Override
                    public void resfuseUpBossWheat(String message) {

                    }

                    @Override
                    public void onMicEmoji(LiveChatBean chatBean) {

                    }
                }, mLiveBean.parseLiveInfo());
                socketProxy.connect();
            }

        }
    }

    public void onCoverImgClick(View view) {
        // Image editing is blocked while the status is "4" or "0". With no bean loaded, or with an
        // empty status, the picker still opens.
        if (mLiveBean != null && !TextUtils.isEmpty(mLiveBean.getStatus()) && (mLiveBean.getStatus().equals("4") || mLiveBean.getStatus().equals("0"))) {
            return;
        }
        // The dialog passes back the chosen string resource id as tag. Camera compares equal to
        // R.string.camera, and every other choice opens the album.
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                R.string.camera, R.string.alumb}, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                editingImgIndex = COVER_IMG_INDEX;
                if (tag == R.string.camera) {
                    // Covers are cropped 1:1 to 600×600 before the upload starts.
                    mImageUtil.setCropParams(1f, 1f, 600, 600);
                    mImageUtil.getImageByCamera();
                } else {
                    mImageUtil.setCropParams(1f, 1f, 600, 600);
                    mImageUtil.getImageByAlumb();
                }
            }

        });
    }

    /**
     * Opens the tag chooser with a fixed list. onActivityResult reads the chosen SimpleItem under
     * request code 111.
     */
    public void forwardRoomTagChoosingActivity(View view) {
        String[] tagsArray = {"111", "222", "333", "444", "555", "666", "777", "888888", "9999",
                "222", "333", "444", "555", "666", "777", "888888", "9999"};
        ArrayList<String> tags = new ArrayList<>(Arrays.asList(tagsArray));
        DjRoomTagChoosingActivity.forwardForResult(this, mContext, tags);
    }

    public void forwardNoticeEditActivity(View view) {
        // Passes the current notice in for editing. onActivityResult stores the edited text under
        // request code 222.
        DjRoomNoticeEditActivity.forwardForResult(this, mContext, roomNotice);
    }

    public void onRoomBackgroundImgClick(View view) {
        if (mLiveBean != null && !TextUtils.isEmpty(mLiveBean.getStatus()) && (mLiveBean.getStatus().equals("4") || mLiveBean.getStatus().equals("0"))) {
            return;
        }
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                R.string.camera, R.string.alumb}, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                editingImgIndex = ROOM_BACKGROUND_IMG_INDEX;
                if (tag == R.string.camera) {
                    // Backgrounds are cropped 1:2 to 600×1200, which makes them twice as tall as
                    // they are wide.
                    mImageUtil.setCropParams(1f, 2f, 600, 1200);
                    mImageUtil.getImageByCamera();
                } else {
                    mImageUtil.setCropParams(1f, 2f, 600, 1200);
                    mImageUtil.getImageByAlumb();
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImg(final File file, final int imgIndex) {
        // A new dialog is created for each upload, and dimissLoadingDialog closes the most recent
        // one.
        mLoadingDialog = DialogUitl.loadingDialog(mContext);
        mLoadingDialog.show();
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadFtpImpl(mContext);
        }
        List<UploadBean> uploadBeanList = new ArrayList<>(1);
        // Each upload sends a single file, so the callback reads only entry 0 of the result.
        uploadBeanList.add(new UploadBean(file, 1));
        mUploadStrategy.upload(uploadBeanList, true, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> filesInfo, boolean success) {
                dimissLoadingDialog();
                // If the upload fails or returns an empty list, the field keeps its previous URL
                // and the view is left unchanged.
                if (success && ListUtil.haveData(filesInfo)) {
                    String remoteImgUrl = filesInfo.get(0).getRemoteFileName();
                    // Uses imgIndex captured when the call was made, so a later pick that changes
                    // editingImgIndex cannot redirect this result.
                    if (imgIndex == COVER_IMG_INDEX) {
                        coverUrl = remoteImgUrl;
                        ImgLoader.display(mContext, remoteImgUrl, vb.coverImgBtn);
                        vb.coverImgHintText.setVisibility(TextUtils.isEmpty(remoteImgUrl)
                                ? View.VISIBLE : View.GONE);
                    } else if (imgIndex == ROOM_BACKGROUND_IMG_INDEX) {
                        roomBackgroundUrl = remoteImgUrl;
                        ImgLoader.display(mContext, remoteImgUrl, vb.roomBackgroundImgBtn);
                        vb.roomBackgroundHintText.setVisibility(TextUtils.isEmpty(remoteImgUrl)
                                ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }

    private void dimissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * The action depends on the status. An empty status or "2" applies, "3" starts the room and
     * "4" ends it. "0" and any other status do nothing, and the button is already disabled for
     * "0".
     */
    public void onStartLiveClick(View view) {
        if (mLiveBean == null) {
            return;
        }
        if (TextUtils.isEmpty(mLiveBean.getStatus()) || mLiveBean.getStatus().equals("2")) {
            this.applyLiveRoom(view);
        } else if (mLiveBean.getStatus().equals("3")) {
            this.startLiveRoom(view);
            // The toggles are disabled as soon as the request is sent, without waiting for the
            // result.
            disableAllToggleBtn();
        } else if (mLiveBean.getStatus().equals("4")) {
            this.endLiveRoom();
            disableAllToggleBtn();
        }
    }

    private void disableAllToggleBtn() {
        for (ToggleButton toggleButton : toggleArray) {
            toggleButton.setEnabled(false);
        }
    }

    /**
     * 申请直播间
     */
    private void applyLiveRoom(View view) {
        // The type comes from the single and duo toggles; when both are false the choice is multi.
        int liveType = LiveBean.getLiveRoomTypeIndex(vb.singleMicRoomToggle.isChecked(),
                vb.duoMicRoomToggle.isChecked());
        LiveHttpUtil.applyRoom(vb.roomTitleEdit.getText().toString(), roomNotice,
                selectedThemeTagItem.getId(), liveType, coverUrl, roomBackgroundUrl)
                .subscribe(new LockClickObserver<Integer>(view) {
                    @Override
                    public void onSucc(Integer status) {
                        // A returned status of 0 only changes the button label; mLiveBean keeps
                        // its old status.
                        if (status == 0) {
                            vb.startLiveBtn.setText(WordUtil.getString(R.string.sh_ing));
                        }
                    }

                });
    }

    /**
     * 开启直播间
     */
    private void startLiveRoom(View view) {
        // Sends 0 as the theme id when no theme has been chosen.
        int themeId = selectedThemeTagItem == null ? 0 : selectedThemeTagItem.getId();
        int liveType = LiveBean.getLiveRoomTypeIndex(vb.singleMicRoomToggle.isChecked(),
                vb.duoMicRoomToggle.isChecked());
        LiveHttpUtil.startLive(vb.roomTitleEdit.getText().toString(), roomNotice,
                themeId, liveType, coverUrl, roomBackgroundUrl).subscribe(new LockClickObserver<LiveBean>(view) {
            @Override
            public void onSucc(LiveBean bean) {
                // The server's bean is completed with local form data and handed to the room
                // screen.
                completionData(bean);
            }
        });
    }

    protected void showLiveEndViewHolder(final LiveEndResultBean bean, final View.OnClickListener listener) {
        // The end summary is attached to this screen's root view, and its end button runs the
        // listener given here.
        LiveEndViewHolder viewHolder = new LiveEndViewHolder(mContext, vb.getRoot());
        viewHolder.addToParent();
        viewHolder.pushData(bean);
        viewHolder.setOnEndButtonClickListener(listener);
    }

    private void endLiveRoom() {
        if (mLiveBean != null) {
            // The room is ended by its stream. On success the socket, when present, sends the
            // end-live message and a CloseLiveEvent is posted before the summary appears.
            LiveHttpUtil.endRoom(mLiveBean.getStream()).subscribe(new DefaultObserver<LiveEndResultBean>() {
                @Override
                public void onNext(LiveEndResultBean liveEndResultBean) {
                    if (socketProxy != null)
                        socketProxy.getSystemMessageMannger().sendEndLive();
                    EventBus.getDefault().post(new CloseLiveEvent());
                    showLiveEndViewHolder(liveEndResultBean, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing the summary finishes the activity, which also disconnects
                            // the socket.
                            finish();
                        }
                    });
                }
            });
        }
    }

    private void completionData(LiveBean bean) {
        // While a call is busy the room does not open; a toast is shown and this screen stays
        // open.
        if (CallConfig.isBusy()) {
            ToastUtil.show(WordUtil.getString(com.dortenex.im.R.string.tip_please_close_chat_window));
            return;
        }
        // Host identity comes from the signed-in user, and the title, notice, images and type come
        // from the current form.
        UserBean user = CommonAppConfig.getInstance().getUserBean();
        bean.setUid(user.getId());
        bean.setUserNiceName(user.getUserNiceName());
        bean.setAvatar(user.getAvatar());
        bean.setTitle(vb.roomTitleEdit.getText().toString());
        bean.setDes(roomNotice);
        bean.setThumb(coverUrl);
        bean.setBackgroundThumb(roomBackgroundUrl);
        // Uses getLiveTypeIndex here, whereas the server requests compute the type with
        // LiveBean.getLiveRoomTypeIndex.
        bean.setLiveType(getLiveTypeIndex());
        //接下来跳转到直播间时，让主播自己的mic自动上麦
        bean.setShouldOpenLiveRoomAndUpHostMic(true);
        // Finishing right after forwarding keeps this screen out of the back stack and releases
        // its resources.
        LiveRoomCreatorActivity.forward(this, bean);
        finish();
    }

    /**
     * Maps toggle positions to type numbers: index 0 gives 1, 1 gives 2 and 2 gives 0. For
     * example, checking multi returns 0, and 0 is also the result when nothing is checked.
     */
    private int getLiveTypeIndex() {
        for (int i = 0; i < toggleArray.length; i++) {
            ToggleButton toggleButton = toggleArray[i];
            if (toggleButton.isChecked()) {
                if (i == 0) {
                    return 1;
                } else if (i == 1) {
                    return 2;
                } else if (i == 2) {
                    return 0;
                }
            }
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child activities leave the form unchanged.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 111) {
            // The chosen theme replaces the current one and its name is shown on the theme button.
            selectedThemeTagItem = (SimpleItem) data.getParcelableExtra("chosenDjRoomTagResult");
            vb.roomThemeBtn.setText(selectedThemeTagItem.getName());
        } else if (requestCode == 222) {
            // The edited notice is stored for the next request and shown briefly as a toast.
            roomNotice = data.getStringExtra("diRoomNotice");
            ToastUtil.show(roomNotice);
        }
    }

    @Override
    public void finish() {
        // Runs on every exit path, including the one after forwarding to the room. It releases the
        // image helper, disconnects and clears the socket, and cancels any upload still running.
        super.finish();
        if (mImageUtil != null) {
            mImageUtil.release();
        }
        if (socketProxy != null) {
            socketProxy.disConnect();
            socketProxy = null;
        }
        if (mUploadStrategy != null) {
            mUploadStrategy.cancelUpload();
        }
    }
}
