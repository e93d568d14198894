// Stand-in for Tencent COS (cos-android, not served): only StringUtils.isEmpty, which the live code
// uses as a null-or-empty check.
package com.tencent.cos.xml.utils;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
