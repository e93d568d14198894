/*
 * Turns typed text into an int or long without throwing. Null or empty text gives 0, surrounding
 * spaces are trimmed, and any parse failure also gives 0.
 */
package com.dortenex.common.utils;

import android.text.TextUtils;

/**
 * Lenient number parsing for text input: empty or unparsable text gives 0.
 */
public class FieldUtil {

    public static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Trimming lets " 42 " parse as 42. Out-of-range text such as "99999999999" still
            // throws NumberFormatException and so gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
