/*
 * Shares one Random among all callers for bounded random ints.
 */
package com.dortenex.common.utils;

import java.util.Random;

public class RandomUtil {

    private static final Random RANDOM = new Random();

    /**
     * A value in [0, bound).
     */
    public static int nextInt(int bound) {
        // bound must be positive; nextInt throws IllegalArgumentException otherwise.
        return RANDOM.nextInt(bound);
    }
}
