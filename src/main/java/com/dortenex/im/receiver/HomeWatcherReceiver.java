/*
 * Turns a Home-key press into a single callback: only ACTION_CLOSE_SYSTEM_DIALOGS broadcasts whose
 * "reason" extra is "homekey" call shortClick. All other actions and reasons are ignored.
 */
package com.dortenex.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Told of ACTION_CLOSE_SYSTEM_DIALOGS; a short press of the Home key comes with reason "homekey".
 */
public class HomeWatcherReceiver extends BroadcastReceiver {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    /**
     * Optional; while no listener is set, matching broadcasts are dropped.
     */
    private ShortHomeClickLitner mShortHomeClickLitner;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Guards against the receiver being registered for further actions.
        if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            return;
        }
        String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
        if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason) && mShortHomeClickLitner != null) {
            mShortHomeClickLitner.shortClick();
        }
    }

    public void setShortHomeClickLitner(ShortHomeClickLitner shortHomeClickLitner) {
        mShortHomeClickLitner = shortHomeClickLitner;
    }

    public interface ShortHomeClickLitner {
        void shortClick();
    }
}
