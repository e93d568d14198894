/*
 * Queries the device media store on a background thread for JPEG and PNG images, most recently
 * modified first, and hands them as a list of ChatChooseImageBean built from files to a callback.
 * getLocalImageList starts the worker thread, which posts its list through ImageHandler, and the
 * handler then calls imageCallback. The mStop flag is shared by release, the worker loop and
 * imageCallback, so after release a scan ends early and any late result is dropped. Files that
 * cannot be read directly are copied into the app cache through the content resolver, so the list
 * holds readable files.
 */
package com.dortenex.im.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.dortenex.common.CommonAppContext;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.im.bean.ChatChooseImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

/**
 * 獲取相簿圖片工具類
 */
public class ImageUtil {
    private ContentResolver mContentResolver;
    private CommonCallback<List<ChatChooseImageBean>> mCallback;
    /**
     * Set by release and read by the worker loop and imageCallback; it is never reset, so an
     * instance cannot be reused after release.
     */
    private boolean mStop;
    private ImageHandler mHandler;

    public ImageUtil() {
        mContentResolver = CommonAppContext.sInstance.getContentResolver();
        // A no-argument Handler binds to the Looper of the constructing thread, so the result is
        // delivered on the thread that created this ImageUtil.
        mHandler = new ImageHandler(this);
    }

    /**
     * Returns at once; a null callback starts no work. Each call starts a new thread and replaces
     * mCallback, so results from an earlier call go to the latest callback.
     */
    public void getLocalImageList(CommonCallback<List<ChatChooseImageBean>> callback) {
        if (callback == null)
            return;

        mCallback = callback;
        Thread thread = new Thread(() -> {
            if (mHandler != null) {
                List<ChatChooseImageBean> imageList = getAllImage();
                Message message = Message.obtain();
                message.obj = imageList;
                mHandler.sendMessage(message);
            }
        });
        thread.start();
    }

    public void imageCallback(List<ChatChooseImageBean> imageList) {
        if (!mStop && mCallback != null)
            mCallback.callback(imageList);
    }

    /**
     * 獲取所有圖片
     */
    private List<ChatChooseImageBean> getAllImage() {
        // Returned even when the query throws or the cursor is null, so the callback then gets an
        // empty list.
        List<ChatChooseImageBean> imageList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] projections = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
            cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections,
                    MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                    new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor != null) {
                // Checking mStop on every row lets release stop a long scan part-way.
                while (!mStop && cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));

                    // 先判断文件是否存在
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File file;
                    file = new File(path);
                    if (!file.exists())
                        continue;
                    // Zero-length files are skipped below whether or not they are readable.
                    boolean readable = file.canRead();
                    // 若文件存在，但大小为 0 ，过滤此文件
                    if (file.length() == 0)
                        continue;
                    // 判断此文件是否可读，不可读则经 ContentResolver 复制到临时文件
                    if (!readable) {
                        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                id);
                        // The copy is named after the row id and keeps the original extension, for
                        // example id 42 with path a.png gives tempPhoto42.png, so repeated scans
                        // overwrite the same cache file.
                        file = new File(CommonAppContext.sInstance.getCacheDir(),
                                "tempPhoto" + id + "." + FilenameUtils.getExtension(path)
                        );
                        try (InputStream input = mContentResolver.openInputStream(uri);
                             OutputStream output = new FileOutputStream(file)) {
                            IOUtils.copy(input, output);
                        } catch (IOException e) {
                            // 复制失败时交由下方的检查过滤
                        }
                    }
                    // Filters out a copy that failed or came out empty.
                    if (file.canRead() && file.length() != 0) {
                        imageList.add(new ChatChooseImageBean(file));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return imageList;
    }

    /**
     * Order matters: the flag stops the worker, and the handler release drops a queued result
     * before the callback is cleared.
     */
    public void release() {
        mStop = true;
        if (mHandler != null)
            mHandler.release();
        mCallback = null;
    }

    private static class ImageHandler extends Handler {
        private ImageUtil mImageUtil;

        public ImageHandler(ImageUtil imageUtil) {
            mImageUtil = imageUtil;
        }

        @Override
        public void handleMessage(Message msg) {
            // Only getLocalImageList sends messages here, so obj is always the image list.
            List<ChatChooseImageBean> imageList = (List<ChatChooseImageBean>) msg.obj;
            if (mImageUtil != null && imageList != null)
                mImageUtil.imageCallback(imageList);
        }

        public void release() {
            removeCallbacksAndMessages(null);
            // A message the worker sends after this point is ignored because mImageUtil is null.
            mImageUtil = null;
        }
    }
}
