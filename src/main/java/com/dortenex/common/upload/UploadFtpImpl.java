/*
 * Each file's request goes out only after the previous reply has been read. upload clears the
 * cancel flag and starts uploadNext at index 0. Each good reply stores the url and calls
 * uploadNext again from OkHttp's callback thread. finish hands the result to the main thread.
 * mCall and mCanceled are shared between that thread, the caller and cancelUpload, and are guarded
 * by the instance lock in cancelUpload, in the call creation and in finish.
 */
package com.dortenex.common.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.http.HttpClient;
import com.dortenex.common.server.entity.Data;
import com.dortenex.common.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to the app server: one multipart POST per file to HOST + "/api/upload" with the
 * fields uid, token, lang, type and the file part "file". The reply's info[0].url becomes the
 * bean's remote file name. Files go one after another; the first failure ends the batch.
 */
public class UploadFtpImpl implements UploadStrategy {

    private static final String TAG = "UploadFtpImpl";
    /**
     * Every file part is sent with this generic binary type, whatever the file's real format.
     */
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    /**
     * Only the application context is kept; compress uses it for the cache folder.
     */
    private final Context mContext;
    /**
     * finish posts through this handler so onFinish runs on the main thread although OkHttp
     * replies on its own threads.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The call in flight, so cancelUpload can stop it; cleared by cancelUpload and by finish.
     */
    private Call mCall;
    /**
     * Set by cancelUpload; uploadNext checks it before creating each call, and finish checks it
     * before calling back.
     */
    private boolean mCanceled;

    public UploadFtpImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void upload(List<UploadBean> list, boolean compress, UploadCallback callback) {
        // Reset so a batch started after a cancelled one runs; otherwise every later upload would
        // stop at once.
        mCanceled = false;
        uploadNext(list, 0, compress, callback);
    }

    @Override
    public synchronized void cancelUpload() {
        mCanceled = true;
        if (mCall != null) {
            // The cancelled call ends in onFailure, where isCanceled() keeps it from reporting a
            // failure.
            mCall.cancel();
            mCall = null;
        }
    }

    private void uploadNext(final List<UploadBean> list, final int index, final boolean compress, final UploadCallback callback) {
        // Past the last bean every file has its url, so the batch succeeds; an empty list succeeds
        // at once with index 0.
        if (index >= list.size()) {
            finish(list, true, callback);
            return;
        }
        final UploadBean bean = list.get(index);
        File file = bean.getOriginFile();
        // compress may hand back the original file; the bean's origin file is left unchanged
        // either way.
        if (compress) {
            file = compress(file);
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : HttpClient.commonParams().entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        body.addFormDataPart("type", String.valueOf(bean.getType()))
                .addFormDataPart("file", file.getName(), RequestBody.create(OCTET, file));
        Request request = new Request.Builder()
                .url(CommonAppConfig.HOST + "/api/upload")
                .tag("upload")
                .post(body.build())
                .build();
        final Call next;
        // The flag is checked and the call stored under the same lock as cancelUpload. A cancel
        // therefore either finds this call in mCall and cancels it, or comes first and stops it
        // from being created.
        synchronized (this) {
            if (mCanceled) {
                return;
            }
            next = HttpClient.getInstance().getOkHttpClient().newCall(request);
            mCall = next;
        }
        next.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e(TAG, "upload failed: " + e);
                if (!call.isCanceled()) {
                    finish(list, false, callback);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                String url = null;
                try {
                    // A body that can't be read, a null data, an empty info list or a first item
                    // that is not an object each throws here; the catch below counts it as a
                    // failure.
                    Data<Object> data = HttpClient.parse(response.body().string()).getData();
                    if (data.getCode() == 0) {
                        url = ((JSONObject) data.getInfo().get(0)).getString("url");
                    } else {
                        L.e(TAG, "upload refused: " + data.getMsg());
                    }
                } catch (Exception e) {
                    L.e(TAG, "upload reply not readable: " + e);
                } finally {
                    // The response is closed on every path before the next file starts.
                    response.close();
                }
                // A null url covers a refusal (code other than 0), an unreadable reply and a
                // missing url field; the batch stops here, and later beans keep no remote name.
                if (url == null) {
                    finish(list, false, callback);
                } else {
                    bean.setRemoteFileName(url);
                    // The next file starts from the callback thread, so its compress runs there
                    // rather than on the caller's thread. Each level returns as soon as enqueue
                    // returns, so the stack does not grow per file.
                    uploadNext(list, index + 1, compress, callback);
                }
            }
        });
    }

    /**
     * An image is re-encoded as JPEG (quality 80) into the cache folder; other files are sent as
     * they are.
     */
    private File compress(File file) {
        // decodeFile returns null for anything that is not a decodable image, which is how other
        // files pass through unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        File out = new File(mContext.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // An error while opening or closing the stream falls back to the original file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out;
        } catch (IOException e) {
            return file;
        }
    }

    private void finish(final List<UploadBean> list, final boolean success, final UploadCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // On the main thread: clears the finished call and drops the result if
                // cancelUpload ran after the last check, so a cancelled batch does not reach the
                // callback.
                synchronized (UploadFtpImpl.this) {
                    mCall = null;
                    if (mCanceled) {
                        return;
                    }
                }
                if (callback != null) {
                    callback.onFinish(list, success);
                }
            }
        });
    }
}
