/*
 * Edits a room notice and returns it to the caller. forwardForResult starts this screen for a
 * result with request code 222 and the current text, and onCreate fills the editor. Save returns
 * the edited text under DJ_ROOM_NOTICE with RESULT_OK, while Cancel finishes without setting a
 * result.
 */
package com.dortenex.live.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.live.databinding.ActivityDjRoomTitleEditBinding;

public class DjRoomNoticeEditActivity extends BaseActivity {
    public static final String DJ_ROOM_NOTICE = "diRoomNotice";
    private ActivityDjRoomTitleEditBinding vb;

    /**
     * The context builds the intent, while the activity receives the result and must match request
     * code 222.
     */
    public static void forwardForResult(Activity activity,  Context context, String noticeStr) {
        Intent intent = new Intent(context, DjRoomNoticeEditActivity.class);
        intent.putExtra(DJ_ROOM_NOTICE, noticeStr);

        activity.startActivityForResult(intent, 222);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        vb = ActivityDjRoomTitleEditBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());

        Intent intent = getIntent();
        String roomNotice = intent.getStringExtra(DJ_ROOM_NOTICE);

        // A missing extra yields null, which TextView shows as empty text.
        vb.roomNoticeEdit.setText(roomNotice);

        vb.cancelBtn.setOnClickListener(v -> finish());

        vb.saveBtn.setOnClickListener(v -> {
            String roomNoticeEdit = vb.roomNoticeEdit.getText().toString();
            Intent backIntent = new Intent();
            backIntent.putExtra(DJ_ROOM_NOTICE,roomNoticeEdit);
            setResult(RESULT_OK, backIntent);
            finish();
        });
    }
}
