package com.dortenex.im.utils;

/**
 * Size of the small floating window of a call or a live room (0 = not measured yet).
 */
public class Utils {
    public static int subWidth;
    public static int subHeight;
}
