package com.dortenex.common.utils;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.interfaces.CommonCallback;

import java.io.File;

/**
 * Animation files (gif/svga) cached in CommonAppConfig.GIF_PATH under a caller-chosen key. A cached
 * file is reused; otherwise it is downloaded once.
 */
public class GifCacheUtil {

    /**
     * Gives the cached file at once, or downloads it first. The callback gets null when the
     * download fails.
     */
    public static void getFile(String key, String url, final CommonCallback<File> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        File file = new File(CommonAppConfig.GIF_PATH, key);
        if (file.exists() && file.length() > 0) {
            commonCallback.callback(file);
            return;
        }
        new DownloadUtil().download(CommonHttpConsts.DOWNLOAD_GIF, new File(CommonAppConfig.GIF_PATH), key, url, new DownloadUtil.Callback() {
            @Override
            public void onSuccess(File file) {
                commonCallback.callback(file);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(Throwable e) {
                L.e("GifCacheUtil", "download failed: " + e);
                commonCallback.callback(null);
            }
        });
    }

    /**
     * Fills the cache ahead of use; does nothing when the file is already there.
     */
    public static void downloadFileOnly(String key, String url) {
        File file = new File(CommonAppConfig.GIF_PATH, key);
        if (file.exists() && file.length() > 0) {
            return;
        }
        new DownloadUtil().download(CommonHttpConsts.DOWNLOAD_GIF, new File(CommonAppConfig.GIF_PATH), key, url, new DownloadUtil.Callback() {
            @Override
            public void onSuccess(File file) {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(Throwable e) {
                L.e("GifCacheUtil", "download failed: " + e);
            }
        });
    }
}
