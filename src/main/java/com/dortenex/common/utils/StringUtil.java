package com.dortenex.common.utils;

import java.math.BigDecimal;

/**
 * String helpers for display text.
 */
public class StringUtil {

    /**
     * Joins the parts in order; a null part adds nothing.
     */
    public static String contact(Object... args) {
        StringBuilder sb = new StringBuilder();
        if (args != null) {
            for (Object o : args) {
                if (o != null) {
                    sb.append(o);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Numbers from 1000 up are shown in thousands with one decimal, e.g. 1234 -> "1.2k".
     */
    public static String convertToThousand(long num) {
        if (num < 1000) {
            return String.valueOf(num);
        }
        return removeTrailingZero(new BigDecimal(num).divide(new BigDecimal(1000), 1, BigDecimal.ROUND_DOWN)) + "k";
    }

    /**
     * "cur/max", e.g. a text counter "12/30".
     */
    public static String getFractionalPresent(int cur, int max) {
        return cur + "/" + max;
    }

    /**
     * Rounded value followed by the unit; from 10000 up the value is given in 萬 with one decimal,
     * e.g. (12345, "人") -> "1.2萬人".
     */
    public static String getRough(double value, String unit) {
        String u = unit == null ? "" : unit;
        if (Math.abs(value) >= 10000) {
            BigDecimal w = new BigDecimal(value).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN);
            return removeTrailingZero(w) + "萬" + u;
        }
        return removeTrailingZero(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP)) + u;
    }

    /**
     * Plain decimal text without trailing zeros: 12.50 -> "12.5", 3.0 -> "3".
     */
    public static String removeTrailingZero(float value) {
        return removeTrailingZero(new BigDecimal(Float.toString(value)));
    }

    private static String removeTrailingZero(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }
}
