/*
 * Reports and clears Glide's image caches. getCacheSize walks the photo cache folder recursively,
 * sums file lengths and formats the total with a unit. clearImageAllCache empties the memory cache
 * and the disk cache.
 */
package com.dortenex.common.utils;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.dortenex.common.CommonAppContext;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image cache.
 */
public class GlideCatchUtil {

    private static GlideCatchUtil sInstance;

    /**
     * Lazy creation without locking; the instance has no fields, so a second instance would behave
     * the same.
     */
    public static GlideCatchUtil getInstance() {
        if (sInstance == null) {
            sInstance = new GlideCatchUtil();
        }
        return sInstance;
    }

    /**
     * Size of the disk cache folder as text, e.g. "1.5MB".
     */
    public String getCacheSize() {
        File dir = Glide.getPhotoCacheDir(CommonAppContext.sInstance);
        return formatSize(dir == null ? 0 : folderSize(dir));
    }

    /**
     * Clears the memory cache (main thread) and the disk cache (on a worker thread, as Glide
     * requires).
     */
    public void clearImageAllCache() {
        // Glide clears memory only on the main thread, so a call from another thread skips this
        // step and clears only the disk cache.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(CommonAppContext.sInstance).clearMemory();
        }
        // Runs on a new thread each call; the method returns before the disk cache is empty, so a
        // size read right after may still count old files.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(CommonAppContext.sInstance).clearDiskCache();
            }
        }).start();
    }

    private long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, which then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File f : children) {
                size += folderSize(f);
            }
        }
        return size;
    }

    /**
     * Picks the first unit whose value is under 1024, with 2 decimals rounded half up. For
     * example, 1572864 bytes is 1536 KB and 1.5 MB, giving "1.50MB"; anything under 1024 bytes
     * gives "0K".
     */
    private String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
