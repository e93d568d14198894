package com.dortenex.im.config;

/**
 * State of the one-to-one call: while a call rings or runs, no second call and no live room.
 */
public class CallConfig {
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;

    private static boolean sBusy;

    public static boolean isBusy() {
        return sBusy;
    }

    public static void setBusy(boolean busy) {
        sBusy = busy;
    }
}
