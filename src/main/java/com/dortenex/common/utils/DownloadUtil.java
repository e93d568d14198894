/*
 * The response body is streamed into a temporary file on OkHttp's callback thread and then moved
 * into place. A bad URL, a network failure or cancel, a bad status and an IO error all reach
 * onError, so each download ends in exactly one onSuccess or onError. The callback is used without
 * a null check.
 */
package com.dortenex.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.dortenex.common.http.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into dir/fileName with the app's HttpClient, tagged so that HttpClient.cancel(tag) stops it, reporting progress (0-100) and the result on the
 * main thread. The file is written to a ".tmp" name first and renamed when complete, so a broken
 * download never leaves a file that looks finished.
 */
public class DownloadUtil {

    /**
     * Every callback method runs through this handler on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSuccess(File file);

        void onProgress(int progress);

        void onError(Throwable e);
    }

    public void download(String tag, final File dir, final String fileName, String url, final Callback callback) {
        Request request;
        try {
            // A malformed url makes the builder throw; the error is posted like any other instead
            // of reaching the caller.
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (Exception e) {
            postError(callback, e);
            return;
        }
        HttpClient.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached when the call is cancelled through its tag, so a cancel shows up as
                // onError.
                postError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any status outside 2xx becomes an IOException; a 404 gives "HTTP 404".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    // An existing dir is used as it is; a mkdirs failure counts only when the
                    // folder still does not exist.
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    File tmp = new File(dir, fileName + ".tmp");
                    // contentLength is -1 when the server sends no length; then no progress is
                    // posted, only the final result.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            done += len;
                            if (total > 0) {
                                // Integer percent: 3,000 of 12,000 bytes gives 25. done*100 is
                                // computed as a long, so large files don't overflow it.
                                final int progress = (int) (done * 100 / total);
                                // Only changes are posted, at most one post per percent value
                                // however many chunks arrive.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onProgress(progress);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    final File file = new File(dir, fileName);
                    // Any existing file of the final name is removed before the rename.
                    if (file.exists()) {
                        file.delete();
                    }
                    // If the rename fails, the .tmp file stays in dir and onError is called.
                    if (!tmp.renameTo(file)) {
                        throw new IOException("cannot rename " + tmp);
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file);
                        }
                    });
                } catch (Exception e) {
                    postError(callback, e);
                } finally {
                    // Closed on every path, which also releases the connection.
                    response.close();
                }
            }
        });
    }

    private void postError(final Callback callback, final Throwable e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
            }
        });
    }
}
