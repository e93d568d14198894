package com.dortenex.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortenex.common.R;
import com.dortenex.common.business.acmannger.ActivityManager;

/**
 * Template activity: onCreate sets the layout of getLayoutId(), keeps its root in mContentView,
 * registers with ActivityManager and then calls main().
 */
public abstract class AbsActivity extends BaseActivity {

    /**
     * The activity itself.
     */
    protected Context mContext;
    /**
     * Root view of the layout from getLayoutId().
     */
    protected View mContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ViewGroup content = findViewById(android.R.id.content);
        mContentView = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
        // A title bar (view_title) closes the screen with its back button.
        View backBtn = findViewById(R.id.btn_back);
        if (backBtn != null) {
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        addToActivityMannger();
        main();
    }

    protected abstract int getLayoutId();

    /**
     * Runs once the layout is set. Subclasses override it and call super.
     */
    protected void main() {
    }

    /**
     * Puts this activity on the main stack; floating live rooms add themselves to both stacks.
     */
    public void addToActivityMannger() {
        ActivityManager.getInstance().addActivityToMainStack(this);
    }

    /**
     * Shows the title in the layout's titleView, if it has one.
     */
    protected void setTitle(String title) {
        TextView titleView = findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivityFromMainStack(this);
        super.onDestroy();
    }
}
