package com.dortenex.common.text_utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops every character of the given set from typed or pasted text; the rest is kept in order.
 */
public class CharsFilter implements InputFilter {

    private final String mForbiddenChars;

    public CharsFilter(String forbiddenChars) {
        mForbiddenChars = forbiddenChars == null ? "" : forbiddenChars;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (mForbiddenChars.indexOf(c) >= 0) {
                if (sb == null) {
                    sb = new StringBuilder(source.subSequence(start, i));
                }
            } else if (sb != null) {
                sb.append(c);
            }
        }
        // null keeps the input unchanged.
        return sb == null ? null : sb.toString();
    }
}
