package com.dortenex.common.utils;

import java.text.DecimalFormat;

public class FormatUtil {

    /**
     * Number with thousands separators and at most two decimals, e.g. 12345.6 -> "12,345.6".
     */
    public static String format(double value) {
        return new DecimalFormat("#,##0.##").format(value);
    }
}
