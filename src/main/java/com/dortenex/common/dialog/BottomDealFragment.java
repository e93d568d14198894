/*
 * Builds a bottom action sheet in code rather than from a layout resource. Call
 * setDialogButtonArray before the dialog is created, because initInOnCreate reads the array once
 * to build a vertical white column of buttons. That column is then handed out through getRootView.
 * The window is sized full width at the bottom of the screen, with height wrapping the buttons.
 */
package com.dortenex.common.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortenex.common.R;
import com.dortenex.common.utils.DpUtil;

/**
 * Bottom action sheet: one full-width button per DialogButton, in the given order. A tap closes
 * the sheet, then runs the button's listener. Tapping outside closes it without action.
 */
public class BottomDealFragment extends BaseDialogFragment {

    private DialogButton[] mButtons;
    private LinearLayout mRootView;

    public void setDialogButtonArray(DialogButton... buttons) {
        // Only views built after this call reflect it; buttons already added by initInOnCreate are
        // not rebuilt.
        mButtons = buttons;
    }

    @Override
    protected int getLayoutId() {
        // No layout resource; the content is the LinearLayout built in initInOnCreate and returned
        // by getRootView.
        return 0;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void initInOnCreate() {
        mRootView = new LinearLayout(context);
        mRootView.setOrientation(LinearLayout.VERTICAL);
        mRootView.setBackgroundColor(Color.WHITE);
        // Without buttons the sheet is an empty white container.
        if (mButtons == null) {
            return;
        }
        for (int i = 0; i < mButtons.length; i++) {
            // Final so the click listener below captures this button.
            final DialogButton button = mButtons[i];
            // Dividers go only between buttons, so n buttons get n - 1 one-pixel lines; for
            // example, 3 buttons get 2.
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(ContextCompat.getColor(context, R.color.gray10));
                mRootView.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView textView = new TextView(context);
            textView.setText(button.text);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15);
            textView.setTextColor(ContextCompat.getColor(context, R.color.textColor));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // A null listener is allowed; the tap then only closes the sheet.
                    if (button.listener != null) {
                        button.listener.click(v);
                    }
                }
            });
            mRootView.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(50)));
        }
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    public static class DialogButton {
        private final String text;
        private final ClickListnter listener;

        /**
         * Text and listener are fixed at construction; listener may be null.
         */
        public DialogButton(String text, ClickListnter listener) {
            this.text = text;
            this.listener = listener;
        }
    }

    public interface ClickListnter {
        void click(View view);
    }
}
