package com.dortenex.common.utils;

import java.util.Arrays;

public class ArrayUtil {

    /**
     * A new array holding the elements of a followed by those of b.
     */
    public static <T> T[] concatenate(T[] a, T[] b) {
        T[] result = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }
}
