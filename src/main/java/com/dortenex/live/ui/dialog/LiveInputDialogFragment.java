/*
 * Bottom-sheet chat input that opens with the keyboard up. It trims the typed text and hands it to
 * the room socket's chat manager, then clears the field and closes. The send button and the
 * keyboard's editor action both go through onClick, so both paths share the empty-text check.
 */
package com.dortenex.live.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.dialog.AbsDialogFragment;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;

/**
 * The room's chat input: the text goes to the room socket; the line shows up when the room
 * echoes it.
 */
public class LiveInputDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private EditText mInput;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_chat_input;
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
        // ADJUST_RESIZE keeps the sheet above the keyboard, and STATE_VISIBLE raises the keyboard
        // as soon as the dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void init() {
        super.init();
        mInput = findViewById(R.id.input);
        mInput.setHint(WordUtil.getString(R.string.live_input_hint));
        TextView send = findViewById(R.id.btn_send);
        send.setText(WordUtil.getString(R.string.live_send));
        send.setOnClickListener(this);
        // Any editor action, not only "send", triggers a send; returning true consumes it, so the
        // keyboard's default action does not also run.
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            onClick(send);
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        String text = mInput.getText().toString().trim();
        // Whitespace-only input trims to empty and is ignored, leaving the dialog open with the
        // text as typed.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The holder is looked up on each send. Without it or its socket the text is not sent, yet
        // the field is still cleared and the dialog closed.
        LiveActivityLifeHolder holder = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeHolder.class);
        SocketProxy proxy = holder == null ? null : holder.getSocketProxy();
        if (proxy != null) {
            proxy.getChatMannger().sendChatMessage(text);
        }
        mInput.setText("");
        dismiss();
    }
}
