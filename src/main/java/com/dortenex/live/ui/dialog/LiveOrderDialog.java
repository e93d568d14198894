/*
 * Host-side sheet that shows the room's skill and, on confirm, sends a "dispatch" message through
 * the room socket with action 0, that skill id and the current user's bean. The holder and the
 * room are read once in init and captured by the click lambda. Confirm dismisses the dialog
 * whether or not a message could be sent.
 */
package com.dortenex.live.ui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.dialog.AbsDialogFragment;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;

/**
 * The host dispatches an order: the room is told ("dispatch") which skill is wanted, and the
 * audience sees the grab-a-seat button.
 */
public class LiveOrderDialog extends AbsDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_order;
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
        ((TextView) findViewById(R.id.tv_title)).setText(WordUtil.getString(R.string.live_order_title));
        // Null when the activity has no live holder; the dialog still opens, but the category
        // stays unset and confirm only closes it.
        final LiveActivityLifeHolder holder = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeHolder.class);
        final LiveBean liveBean = holder == null ? null : holder.getLiveBean();
        // The category view shows the room's skill id as it is, with nothing looked up.
        if (liveBean != null) {
            ((TextView) findViewById(R.id.tv_category)).setText(liveBean.getSkillid());
        }
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // The socket proxy is read at click time, so a socket the holder got after the dialog
            // opened is still used.
            SocketProxy proxy = holder == null ? null : holder.getSocketProxy();
            // The message goes out only when both the socket and the room are known.
            if (proxy != null && liveBean != null) {
                proxy.send(new SocketSendBean()
                        .param("_method_", "dispatch")
                        .param("action", 0)
                        .param("skillid", liveBean.getSkillid())
                        .param(CommonAppConfig.getInstance().getUserBean()));
            }
            // Outside the check, so confirm closes the sheet even when nothing was sent.
            dismiss();
        });
    }
}
