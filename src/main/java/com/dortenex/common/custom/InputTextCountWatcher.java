/*
 * Updates a counter view after every edit of the watched text with the current length against a
 * fixed limit.
 */
package com.dortenex.common.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortenex.common.utils.StringUtil;

/**
 * Keeps a "n/limit" counter in step with the watched text.
 */
public class InputTextCountWatcher implements TextWatcher {
    private final TextView mCountView;
    private final int mLimit;

    /**
     * The limit is only shown in the counter; this watcher does not cut input that goes over it.
     */
    public InputTextCountWatcher(TextView countView, int limit) {
        mCountView = countView;
        mLimit = limit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // afterTextChanged runs for typing, pasting and deleting alike. s.length() counts UTF-16
        // chars.
        mCountView.setText(StringUtil.getFractionalPresent(s.length(), mLimit));
    }
}
