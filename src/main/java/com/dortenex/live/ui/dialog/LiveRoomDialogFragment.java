/*
 * Read-only room card in a bottom sheet, showing the avatar, title, id and notice of a LiveBean
 * set before the dialog is shown. The edit button is hidden and the notice field disabled, so
 * nothing in this card changes the room.
 */
package com.dortenex.live.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.dialog.AbsDialogFragment;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.live.R;

/**
 * The room's card: owner avatar, title, id and notice. The notice is only shown: the app server
 * has no interface to change it during a live (it is set when the room is opened).
 */
public class LiveRoomDialogFragment extends AbsDialogFragment {

    private boolean mIsHost;
    private int mLiveRole;
    private LiveBean mLiveBean;

    public void setHost(boolean isRoomCreator) {
        mIsHost = isRoomCreator;
    }

    public void setLiveRole(int privilege) {
        mLiveRole = privilege;
    }

    /**
     * Must be called before the dialog is shown, since init reads it only once.
     */
    public void setLiveBean(LiveBean liveBean) {
        mLiveBean = liveBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_room_detail;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void init() {
        super.init();
        // Done before the null check, so the card is read-only even when no room was set.
        findViewById(R.id.btn_edit).setVisibility(View.GONE);
        EditText content = findViewById(R.id.tv_content);
        content.setEnabled(false);
        // With no room, the card keeps whatever its layout shows by default.
        if (mLiveBean == null) {
            return;
        }
        ImgLoader.display(mContext, mLiveBean.getAvatar(), (ImageView) findViewById(R.id.img_avator));
        ((TextView) findViewById(R.id.tv_title)).setText(mLiveBean.getTitle());
        ((TextView) findViewById(R.id.tv_id)).setText("ID：" + mLiveBean.getRoomId());
        // The notice goes into the disabled EditText, where it is shown but cannot be edited.
        content.setText(mLiveBean.getDes());
    }
}
