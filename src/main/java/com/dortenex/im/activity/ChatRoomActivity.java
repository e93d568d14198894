/*
 * Opens a one-to-one chat with the user whose uid, name and avatar forward() puts into the intent.
 * main() reads those extras, builds the view and registers an IM listener, then loads up to
 * HISTORY_COUNT past messages once the IM client is logged in, logging it in first if needed.
 * Call-signal messages are removed and the rest are shown oldest first. Sent text, gift and image
 * messages all go through ImMessageUtil with one shared callback that appends the sent message. An
 * incoming text from the peer is found in a fresh history fetch by its ID and appended the same
 * way, and the adapter drops any message ID it already holds. onDestroy unregisters the listener
 * and releases the image picker and any upload in progress.
 */
package com.dortenex.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.ChatGiftBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.interfaces.ImageResultCallback;
import com.dortenex.common.mvvm.model.BossCardInfo;
import com.dortenex.common.upload.UploadBean;
import com.dortenex.common.upload.UploadFtpImpl;
import com.dortenex.common.upload.UploadStrategy;
import com.dortenex.common.utils.ProcessImageUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.im.R;
import com.dortenex.im.config.CallConfig;
import com.dortenex.im.databinding.ActivityChatRoomBinding;
import com.dortenex.im.databinding.ItemChatChatLeftBinding;
import com.dortenex.im.databinding.ItemChatChatRightBinding;
import com.dortenex.im.databinding.ViewChatMore2Binding;
import com.dortenex.im.databinding.ViewChatRoomBinding;
import com.dortenex.im.dialog.ChatGiftDialogFragment;
import com.dortenex.im.utils.ImMessageUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One-to-one chat: text, image and gift messages with one user, over Tencent IM.
 */
public class ChatRoomActivity extends AbsActivity implements View.OnClickListener, ChatGiftDialogFragment.ActionListener {
    /**
     * Number of messages fetched for the first history load and for each lookup of an incoming
     * message.
     */
    private static final int HISTORY_COUNT = 50;

    private ViewChatRoomBinding viewBinding;
    private ViewChatMore2Binding moreViewBinding;
    private ChatMsgAdapter mAdapter;
    private String mToUid;
    private String mToName;
    private String mToAvatar;
    private ProcessImageUtil mImageUtil;
    private UploadStrategy mUploadStrategy;

    /**
     * Gets every one-to-one text message for this login, not only this chat's; registered in
     * main() and removed in onDestroy().
     */
    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            // call signals belong to the call screen
            if (sender != null && mToUid.equals(sender.getUserID())
                    && !ImMessageUtil.TYPE_CALL.equals(ImMessageUtil.getMsgType(text))) {
                // the new message is among the newest of the history
                V2TIMManager.getMessageManager().getC2CHistoryMessageList(mToUid, HISTORY_COUNT, null,
                        new V2TIMValueCallback<List<V2TIMMessage>>() {
                            @Override
                            public void onSuccess(List<V2TIMMessage> list) {
                                // The callback gives only the ID and text, so the full message is
                                // looked up in the newest HISTORY_COUNT; if it is not among them,
                                // nothing is added.
                                for (V2TIMMessage m : list) {
                                    if (msgID.equals(m.getMsgID())) {
                                        addMessage(m);
                                        break;
                                    }
                                }
                                // Runs after every lookup, whether or not the message was found.
                                ImMessageUtil.getInstance().markAllMessagesAsRead(mToUid);
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
            }
        }
    };

    /** fromType: 0 elsewhere, 1 a live room's audience, 2 the room's owner; the chat is the same. */
    public static void forward(Context context, UserBean user, int fromType) {
        forward(context, user.getId(), user.getUserNiceName(), user.getAvatar());
    }

    /** From a boss card. */
    public static void forward(Context context, BossCardInfo cardInfo, boolean fromLive) {
        forward(context, cardInfo.getUid(), cardInfo.getNickName(), cardInfo.getAvatarImgUrl());
    }

    /**
     * Shared by both public entry points; the extra keys must match the ones main() reads.
     */
    private static void forward(Context context, String toUid, String name, String avatar) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("toUid", toUid);
        intent.putExtra("toName", name);
        intent.putExtra("toAvatar", avatar);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected void main() {
        super.main();
        Intent intent = getIntent();
        mToUid = intent.getStringExtra("toUid");
        mToName = intent.getStringExtra("toName");
        mToAvatar = intent.getStringExtra("toAvatar");

        ActivityChatRoomBinding rootBinding = ActivityChatRoomBinding.bind(mContentView);
        viewBinding = ViewChatRoomBinding.inflate(LayoutInflater.from(mContext), rootBinding.container, true);
        // Falls back to the peer's uid when no name was passed.
        viewBinding.titleView.setText(TextUtils.isEmpty(mToName) ? mToUid : mToName);
        moreViewBinding = ViewChatMore2Binding.inflate(LayoutInflater.from(mContext), viewBinding.moreContainer, true);
        // Hidden until btnAdd toggles it.
        viewBinding.moreContainer.setVisibility(View.GONE);
        // no orders are made from a chat
        moreViewBinding.btnOrder.setVisibility(View.GONE);

        mAdapter = new ChatMsgAdapter();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recyclerView.setAdapter(mAdapter);

        // Every click goes to onClick, which tells the buttons apart by view identity.
        setViewsOnClickListenersToThisActivity(viewBinding.btnBack, viewBinding.btnAdd, moreViewBinding.btnSendGift,
                moreViewBinding.btnImg, moreViewBinding.btnCamera, moreViewBinding.btnCallAudio, moreViewBinding.btnCallVideo);
        viewBinding.edit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Sends on the IME send action or on an Enter key event; sendText clears the field, so a
        // second event for the same press finds empty text and sends nothing.
        viewBinding.edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                sendText();
                return true;
            }
            return false;
        });

        // Registered before the history load; a message that arrives both ways is shown once
        // because add() skips known IDs.
        V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
        String uid = CommonAppConfig.getInstance().getUid();
        if (ImMessageUtil.getInstance().isLogin(uid)) {
            loadHistory();
        } else {
            // If login fails, no history is loaded and no message is shown.
            ImMessageUtil.getInstance().loginImClient(uid, success -> {
                if (success) {
                    loadHistory();
                }
            });
        }
    }

    private void loadHistory() {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(mToUid, HISTORY_COUNT, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        // A message without a text element is checked as an empty string by
                        // textOf.
                        List<V2TIMMessage> messages = new ArrayList<>();
                        for (V2TIMMessage m : list) {
                            // call signals are not shown as messages
                            if (!ImMessageUtil.TYPE_CALL.equals(ImMessageUtil.getMsgType(textOf(m)))) {
                                messages.add(m);
                            }
                        }
                        // the history comes newest first
                        Collections.reverse(messages);
                        // Replaces the whole list, so messages added before the history arrived
                        // are replaced by the history's copy.
                        mAdapter.setList(messages);
                        scrollToBottom();
                        // The peer's messages are marked read only after they are shown.
                        ImMessageUtil.getInstance().markAllMessagesAsRead(mToUid);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.show(desc);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.btnBack) {
            onBackPressed();
        } else if (v == viewBinding.btnAdd) {
            // Each tap on btnAdd toggles the more panel between shown and hidden.
            viewBinding.moreContainer.setVisibility(viewBinding.moreContainer.getVisibility() == View.VISIBLE
                    ? View.GONE : View.VISIBLE);
        } else if (v == moreViewBinding.btnSendGift) {
            openGiftPanel();
        } else if (v == moreViewBinding.btnImg) {
            chooseImage(false);
        } else if (v == moreViewBinding.btnCamera) {
            chooseImage(true);
        } else if (v == moreViewBinding.btnCallAudio) {
            call(CallConfig.TYPE_AUDIO);
        } else if (v == moreViewBinding.btnCallVideo) {
            call(CallConfig.TYPE_VIDEO);
        }
    }

    private void sendText() {
        // Trimmed first, so input made only of whitespace sends nothing.
        final String text = viewBinding.edit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The field is cleared without waiting for the result; the message appears only when
        // mSendCallback.onSuccess adds it.
        ImMessageUtil.getInstance().sendTextMessage(mToUid, text, mSendCallback);
        viewBinding.edit.setText("");
    }

    /**
     * Shared by text, gift and image sends: on success the sent message is appended like an
     * incoming one, and on failure a toast shows the error text.
     */
    private final V2TIMValueCallback<V2TIMMessage> mSendCallback = new V2TIMValueCallback<V2TIMMessage>() {
        @Override
        public void onSuccess(V2TIMMessage message) {
            addMessage(message);
        }

        @Override
        public void onError(int code, String desc) {
            ToastUtil.show(WordUtil.getString(R.string.im_send_failed) + " " + desc);
        }
    };

    private void openGiftPanel() {
        ChatGiftDialogFragment fragment = ChatGiftDialogFragment.newInstance(mToUid);
        fragment.setActionListener(this);
        fragment.show(getSupportFragmentManager());
    }

    /** The gift is paid: it goes to the chat as a gift message. */
    @Override
    public void onGiftSent(ChatGiftBean bean, int count) {
        // The adapter reads back giftName, giftIcon and count to show the gift; giftId is only
        // sent.
        JSONObject msg = new JSONObject();
        msg.put("giftId", bean.getId());
        msg.put("giftName", bean.getName());
        msg.put("giftIcon", bean.getIcon());
        msg.put("count", count);
        ImMessageUtil.getInstance().sendCustomMessage(mToUid, ImMessageUtil.TYPE_GIFT, msg, mSendCallback);
    }

    private void chooseImage(boolean camera) {
        // Created on first use and kept; its callback is set only once, on creation.
        if (mImageUtil == null) {
            mImageUtil = new ProcessImageUtil(this);
            mImageUtil.setImageResultCallback(new ImageResultCallback() {
                @Override
                public void beforeCamera() {
                }

                @Override
                public void onSuccess(File file) {
                    // A null file is dropped without a message.
                    if (file != null) {
                        sendImage(file);
                    }
                }

                @Override
                public void onFailure() {
                }
            });
        }
        if (camera) {
            mImageUtil.getImageByCamera(false);
        } else {
            mImageUtil.getImageByAlumb(false);
        }
    }

    /** Uploads the image to the app server, then sends its url as an image message. */
    public void sendImage(File file) {
        // Created on first use and cancelled in onDestroy.
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadFtpImpl(mContext);
        }
        List<UploadBean> list = new ArrayList<>();
        list.add(new UploadBean(file, 1));
        mUploadStrategy.upload(list, true, (results, success) -> {
            // Only the first upload result is used; its remote name goes under "url", the key the
            // adapter reads for image messages.
            if (success && results != null && !results.isEmpty()) {
                JSONObject msg = new JSONObject();
                msg.put("url", results.get(0).getRemoteFileName());
                ImMessageUtil.getInstance().sendCustomMessage(mToUid, ImMessageUtil.TYPE_IMAGE, msg, mSendCallback);
            } else {
                ToastUtil.show(R.string.im_send_failed);
            }
        });
    }

    private void call(int callType) {
        // CallConfig is marked busy by MediaCallActivity while a call screen is open, so a second
        // call is refused here.
        if (CallConfig.isBusy()) {
            ToastUtil.show(R.string.im_call_busy);
            return;
        }
        // This side is the caller; room ID 0 is passed because the caller's call screen replaces
        // it with its own ID.
        MediaCallActivity.forward(mContext, mToUid, mToName, mToAvatar, callType, true, 0);
    }

    /**
     * add() skips a message whose ID is already listed, but the view still scrolls to the end.
     */
    private void addMessage(V2TIMMessage message) {
        mAdapter.add(message);
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Skipped on an empty list, which would otherwise give position -1.
        if (mAdapter.getItemCount() > 0) {
            viewBinding.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    private static String textOf(V2TIMMessage message) {
        // Messages without a text element map to an empty string, so callers never get null from a
        // missing element.
        return message.getTextElem() == null ? "" : message.getTextElem().getText();
    }

    @Override
    protected void onDestroy() {
        // Unregistered so that messages arriving later do not reach this destroyed screen.
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
        if (mImageUtil != null) {
            mImageUtil.release();
        }
        if (mUploadStrategy != null) {
            mUploadStrategy.cancelUpload();
        }
        super.onDestroy();
    }

    /** The messages, oldest first; mine on the right. */
    private class ChatMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Picked per message by isSelf().
         */
        private static final int TYPE_LEFT = 0;
        private static final int TYPE_RIGHT = 1;
        private final List<V2TIMMessage> mList = new ArrayList<>();

        void setList(List<V2TIMMessage> list) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        void add(V2TIMMessage message) {
            // Linear scan over all shown messages; the first message with the same ID stops the
            // add.
            for (V2TIMMessage m : mList) {
                if (m.getMsgID().equals(message.getMsgID())) {
                    return;
                }
            }
            mList.add(message);
            // Appended at the end, which keeps the list oldest first.
            notifyItemInserted(mList.size() - 1);
        }

        @Override
        public int getItemViewType(int position) {
            return mList.get(position).isSelf() ? TYPE_RIGHT : TYPE_LEFT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_RIGHT) {
                ItemChatChatRightBinding b = ItemChatChatRightBinding.inflate(inflater, parent, false);
                // Send status is not tracked, so the loading and failure marks stay hidden on
                // every outgoing row.
                b.loading.setVisibility(View.GONE);
                b.iconFail.setVisibility(View.GONE);
                // Both row layouts fill the same four views, so onBindViewHolder handles them
                // alike.
                return new MsgVh(b.getRoot(), b.avatar, b.icon, b.text, b.time);
            }
            ItemChatChatLeftBinding b = ItemChatChatLeftBinding.inflate(inflater, parent, false);
            return new MsgVh(b.getRoot(), b.avatar, b.icon, b.text, b.time);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            V2TIMMessage message = mList.get(position);
            MsgVh vh = (MsgVh) holder;
            // My messages use my own avatar, or null if no user bean is loaded; the peer's
            // messages use the avatar from the intent.
            String avatar = message.isSelf() && CommonAppConfig.getInstance().getUserBean() != null
                    ? CommonAppConfig.getInstance().getUserBean().getAvatar() : message.isSelf() ? null : mToAvatar;
            ImgLoader.displayAvatar(mContext, avatar, vh.avatar);
            // Timestamps are in seconds and converted to milliseconds for DateFormat.
            vh.time.setText(DateFormat.format("MM-dd HH:mm", message.getTimestamp() * 1000));
            String text = textOf(message);
            // A null result marks plain text; otherwise the type comes from the KEY_MSG_TYPE
            // field.
            JSONObject custom = ImMessageUtil.parseCustom(text);
            String type = custom == null ? ImMessageUtil.TYPE_TEXT : custom.getString(ImMessageUtil.KEY_MSG_TYPE);
            if (ImMessageUtil.TYPE_IMAGE.equals(type)) {
                vh.text.setVisibility(View.GONE);
                vh.icon.setVisibility(View.VISIBLE);
                ImgLoader.display(mContext, custom.getString("url"), vh.icon);
            } else if (ImMessageUtil.TYPE_GIFT.equals(type)) {
                vh.text.setVisibility(View.VISIBLE);
                vh.icon.setVisibility(View.VISIBLE);
                ImgLoader.display(mContext, custom.getString("giftIcon"), vh.icon);
                // gift_tip3 is filled with the gift name and count; the gift icon shows beside it.
                vh.text.setText(WordUtil.getString(R.string.gift_tip3, custom.getString("giftName"),
                        custom.getIntValue("count")));
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.text.setVisibility(View.VISIBLE);
                // Plain text is shown raw; custom messages of other types show ImMessageUtil's
                // summary.
                vh.text.setText(custom == null ? text : ImMessageUtil.getInstance().getMessageSummary(message));
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    /**
     * Holds the four views shared by both row layouts.
     */
    private static class MsgVh extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final ImageView icon;
        final TextView text;
        final TextView time;

        MsgVh(View itemView, ImageView avatar, ImageView icon,
              TextView text, TextView time) {
            super(itemView);
            this.avatar = avatar;
            this.icon = icon;
            this.text = text;
            this.time = time;
        }
    }
}
