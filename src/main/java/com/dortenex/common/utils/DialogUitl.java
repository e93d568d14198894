/*
 * Except loadingDialog, every method builds its dialog and shows it itself, returning no handle to
 * the caller. Callbacks are null-checked, so passing null leaves taps only closing the dialog.
 * Three helpers build a plain Dialog with the app's dialog style; two use the framework
 * AlertDialog; one shows a fragment.
 */
package com.dortenex.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dortenex.common.R;
import com.dortenex.common.databinding.DialogSimpleTipBinding;
import com.dortenex.common.databinding.DialogStringArrayBinding;
import com.dortenex.common.dialog.AgentDialogFragment;

import cn.qqtheme.framework.picker.OptionPicker;

/**
 * The app's common dialogs. Dialogs that are returned are not shown yet: the caller shows them.
 */
public class DialogUitl {

    /**
     * Receives the dialog that the tap closes; both methods here pass null content.
     */
    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    public interface StringArrayDialogCallback {
        void onItemClick(String text, int tag);
    }

    /**
     * Spinner only, with no line of text.
     */
    public static Dialog loadingDialog(Context context) {
        return loadingDialog(context, null);
    }

    /**
     * A spinner with an optional line of text; it cannot be cancelled by the user.
     */
    public static Dialog loadingDialog(Context context, String text) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp on every side, scaled by the screen density; at density 2.0 it is (int)(2.0 × 16 +
        // 0.5) = 32 px.
        int padding = DpUtil.dp2px(16);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        // A null or empty text adds no TextView, so only the spinner shows.
        if (!TextUtils.isEmpty(text)) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            layout.addView(tv);
        }
        dialog.setContentView(layout);
        // Neither Back nor a tap outside closes it, so whoever shows it must dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * A list of choices from the bottom of the screen. Each row shows the text of its string
     * resource; a tap closes the dialog and reports that text and the resource id as tag.
     */
    public static void showStringArrayDialog(Context context, Integer[] array, final StringArrayDialogCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        DialogStringArrayBinding binding = DialogStringArrayBinding.inflate(LayoutInflater.from(context));
        // Each element has to be a non-null string resource id, since setText unboxes it; an empty
        // array shows only the cancel button.
        for (final Integer res : array) {
            final TextView item = new TextView(context);
            item.setText(res);
            item.setGravity(Gravity.CENTER);
            // Each row is full width and 50 dp high.
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(50)));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the callback runs.
                    dialog.dismiss();
                    if (callback != null) {
                        // The text is read back from the row, so it is the resource string
                        // resolved for the current locale.
                        callback.onItemClick(item.getText().toString(), res);
                    }
                }
            });
            binding.container.addView(item);
        }
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(binding.getRoot());
        // Bottom placement, full width and the slide-up animation are applied only when the window
        // is available.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottomToTopAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        // Shown here, unlike loadingDialog, and the caller gets no handle to close it.
        dialog.show();
    }

    /**
     * Title, message and a confirm button; confirm closes it and calls back.
     */
    public static void showSimpleDialog(Context context, String title, String msg, final SimpleCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        DialogSimpleTipBinding binding = DialogSimpleTipBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title);
        binding.content.setText(msg);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    // content is null because this dialog collects no input; the dialog is already
                    // dismissed.
                    callback.onConfirmClick(dialog, null);
                }
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * A message with confirm and cancel; only confirm calls back.
     */
    public static void showDialogWithCancel(Context context, String msg, boolean cancelable, boolean canceledOnTouchOutside, final SimpleCallback callback) {
        // The negative button has no listener, so cancel only closes the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The positive button is added after create() so that its listener can pass the built
        // AlertDialog to the callback; the variable can't be used inside its own initializer.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (callback != null) {
                    callback.onConfirmClick(dialog, null);
                }
            }
        });
        // Back and outside taps follow these two flags; when either closes the dialog, the
        // callback is not called.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    /**
     * A single-choice list of the items; picking one reports its index and text.
     */
    public static void showXinZuoDialog(android.app.Activity activity, final String[] items, final OptionPicker.OnOptionPickListener listener) {
        // Picking a row closes the list and reports the row index with its text; tapping the third
        // row passes 2 and items[2]. Only the OptionPicker listener type is used here, not the
        // picker.
        new AlertDialog.Builder(activity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionPicked(which, items[which]);
                        }
                    }
                })
                .show();
    }

    /**
     * The invitation code prompt (AgentDialogFragment).
     */
    public static void showInvitationCodeInputPrompt(FragmentActivity activity) {
        new AgentDialogFragment().show(activity.getSupportFragmentManager());
    }
}
