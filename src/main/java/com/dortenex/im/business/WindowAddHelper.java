package com.dortenex.im.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.dortenex.common.utils.DialogUitl;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.im.R;

import io.reactivex.Observable;

/**
 * Overlay ("draw over other apps") permission and the window parameters of a floating window.
 */
public class WindowAddHelper {
    private final FragmentActivity mActivity;

    public WindowAddHelper(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean canDrawOverlays() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(mActivity);
    }

    /**
     * Emits true when the overlay may be drawn. Otherwise emits false and, with showDialog,
     * explains why and opens the system's permission screen on confirm.
     */
    public Observable<Boolean> checkOverLay(final Context context, final boolean showDialog) {
        return Observable.fromCallable(() -> {
            if (canDrawOverlays()) {
                return true;
            }
            if (showDialog) {
                DialogUitl.showSimpleDialog(context, null, WordUtil.getString(R.string.im_overlay_permission_tip),
                        (dialog, content) -> {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + mActivity.getPackageName()));
                            mActivity.startActivity(intent);
                        });
            }
            return false;
        });
    }

    /** A wrap-content, non-focusable overlay at (x, y) from the top left. */
    public WindowManager.LayoutParams createDefaultWindowsParams(int x, int y) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = x;
        params.y = y;
        return params;
    }
}
