/*
 * Shows the blue diamond statement list. main() pads the refresh view, has
 * DiamondStatementRefreshViewBuilder configure it for DiamondType.BLUE, then starts the first
 * load.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.common.pay.DiamondType;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.main.R;
import com.dortenex.main.views.DiamondStatementRefreshViewBuilder;

public class BlueDiamondStatementActivity extends AbsActivity {
    public static void forward(Context context) {
        context.startActivity(new Intent(context, BlueDiamondStatementActivity.class));
    }

    private CommonRefreshView statementRefreshView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blue_diamond_statement;
    }

    @Override
    protected void main() {
        setTitle("藍鑽明細");
        statementRefreshView = findViewById(R.id.blue_diamond_statement_refresh_view);
        // 16dp of horizontal padding on each side, none at top or bottom.
        statementRefreshView.setPadding(DpUtil.dp2px(16), 0, DpUtil.dp2px(16), 0);
        DiamondStatementRefreshViewBuilder.buildDiamondRefreshView(mContext, statementRefreshView, DiamondType.BLUE);
        // Called after the builder so the first load runs with the blue diamond configuration.
        statementRefreshView.initData();
    }
}
