/*
 * Shows a statement list for one diamond type inside a bare refresh view. newInstance stores the
 * type as a Serializable argument, and onCreate reads it back. onCreateView inflates the layout
 * and hands the view and the type to DiamondStatementRefreshViewBuilder for setup. It then adds
 * 16dp side padding and starts the first load.
 */
package com.dortenex.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.common.pay.DiamondType;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.main.R;
import com.dortenex.main.views.DiamondStatementRefreshViewBuilder;

public class DiamondStatementRefreshViewFragment extends Fragment {

    public static final String DIAMOND_TYPE_KEY = "diamondType";
    private DiamondType diamondType;

    public static final DiamondStatementRefreshViewFragment newInstance(DiamondType diamondType) {
        DiamondStatementRefreshViewFragment fragment = new DiamondStatementRefreshViewFragment();
        Bundle args = new Bundle();
        args.putSerializable(DIAMOND_TYPE_KEY, diamondType);
        fragment.setArguments(args);
        return fragment;
    }

    public DiamondStatementRefreshViewFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        diamondType = (DiamondType) args.getSerializable(DIAMOND_TYPE_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout root is itself the CommonRefreshView, so the inflated view is cast and
        // returned directly without a wrapper.
        CommonRefreshView commonRefreshView = (CommonRefreshView) inflater.inflate(R.layout.plain_refresh_view, container, false);
        DiamondStatementRefreshViewBuilder.buildDiamondRefreshView(getActivity(), commonRefreshView, diamondType);
        // Only left and right padding are set, in dp converted to pixels; top and bottom stay at
        // 0.
        commonRefreshView.setPadding(DpUtil.dp2px(16), 0, DpUtil.dp2px(16), 0);
        // Loading starts only after the builder has configured the view for the stored type.
        commonRefreshView.initData();
        return commonRefreshView;
    }


}
