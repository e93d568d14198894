/*
 * Acts as a front for a headless ImageFragment, which is found by tag or added once per activity.
 * Setters copy the callback and crop settings into the fragment's fields, and the getImageBy
 * methods launch the camera or a content picker from it. The fragment's onActivityResult decodes
 * the returned bitmap, optionally crops and scales it, writes a JPEG and reports success or
 * failure. All state lives in the fragment, so every ProcessImageUtil built for the same activity
 * shares one callback and one set of crop parameters.
 */
package com.dortenex.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.interfaces.ImageResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets an image from the camera or the album through a headless fragment and hands it to the
 * callback as a JPEG file in CommonAppConfig.CAMERA_IMAGE_PATH. With crop on (the default), the
 * image is centre-cropped to the ratio of setCropParams and scaled to its size.
 */
public class ProcessImageUtil {

    private static final String TAG = "ProcessImageFragment";
    private final ImageFragment mFragment;

    public ProcessImageUtil(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Reusing the fragment found by tag keeps a single fragment per activity, so results for
        // its request codes arrive in one place.
        ImageFragment fragment = (ImageFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ImageFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Running the add at once attaches the fragment before startActivityForResult is
            // called on it. It also lets a second util built right after find it by tag instead of
            // adding another.
            fm.executePendingTransactions();
        }
        mFragment = fragment;
    }

    public void setImageResultCallback(ImageResultCallback callback) {
        mFragment.mCallback = callback;
    }

    /**
     * Only the quotient ratioX / ratioY shapes the crop, while width and height set the exact size
     * the cropped region is scaled to.
     */
    public void setCropParams(float ratioX, float ratioY, int width, int height) {
        mFragment.mRatioX = ratioX;
        mFragment.mRatioY = ratioY;
        mFragment.mWidth = width;
        mFragment.mHeight = height;
    }

    public void getImageByCamera() {
        getImageByCamera(true);
    }

    /**
     * mCrop is read when the result arrives, so it must be set before launching. A later call
     * changes it for any result still pending.
     */
    public void getImageByCamera(boolean crop) {
        mFragment.mCrop = crop;
        if (mFragment.mCallback != null) {
            mFragment.mCallback.beforeCamera();
        }
        // Without EXTRA_OUTPUT the camera returns only a small thumbnail bitmap in the result
        // extras, which is what onActivityResult reads.
        mFragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ImageFragment.REQUEST_CAMERA);
    }

    public void getImageByAlumb() {
        getImageByAlumb(true);
    }

    public void getImageByAlumb(boolean crop) {
        mFragment.mCrop = crop;
        // ACTION_GET_CONTENT returns a content Uri in the result data, which is opened through the
        // content resolver.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        mFragment.startActivityForResult(intent, ImageFragment.REQUEST_ALBUM);
    }

    public void release() {
        // Results that arrive later reach no callback. The fragment stays attached and keeps its
        // crop settings.
        mFragment.mCallback = null;
    }

    public static class ImageFragment extends Fragment {

        static final int REQUEST_CAMERA = 0x7f11;
        static final int REQUEST_ALBUM = 0x7f12;
        ImageResultCallback mCallback;
        /**
         * mCrop has no default of its own because each getImageBy call sets it. The crop defaults
         * are a 1:1 ratio and 600x600 output.
         */
        boolean mCrop;
        float mRatioX = 1;
        float mRatioY = 1;
        int mWidth = 600;
        int mHeight = 600;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results for other request codes sent to this fragment are ignored without calling
            // the callback.
            if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
                return;
            }
            // A cancelled pick or a missing result reports failure. The camera path needs data
            // too, because its thumbnail travels in the data's extras.
            if (resultCode != Activity.RESULT_OK || data == null) {
                if (mCallback != null) {
                    mCallback.onFailure();
                }
                return;
            }
            // file stays null when no bitmap is obtained or when decoding, cropping or saving
            // throws, and that null leads to onFailure below.
            File file = null;
            try {
                Bitmap bitmap = null;
                if (requestCode == REQUEST_CAMERA) {
                    Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
                    if (thumb instanceof Bitmap) {
                        bitmap = (Bitmap) thumb;
                    }
                } else {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // try-with-resources closes the stream. decodeStream returns null for
                        // content that is not an image, which skips saving.
                        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                    }
                }
                if (bitmap != null) {
                    if (mCrop) {
                        bitmap = crop(bitmap);
                    }
                    file = save(bitmap);
                }
            } catch (Exception e) {
                L.e("ProcessImageUtil", "image failed: " + e);
            }
            // Exactly one of onSuccess or onFailure is called when a callback is set.
            if (mCallback != null) {
                if (file != null) {
                    mCallback.onSuccess(file);
                } else {
                    mCallback.onFailure();
                }
            }
        }

        /**
         * Takes the largest centred region whose width:height equals the ratio. For example, a
         * 1000x800 image with ratio 1 first gets ch 1000, which is over 800, so the region becomes
         * 800x800 at x 100, y 0. It is then scaled to mWidth by mHeight.
         */
        private Bitmap crop(Bitmap src) {
            int w = src.getWidth();
            int h = src.getHeight();
            float ratio = mRatioX / mRatioY;
            int cw = w;
            int ch = (int) (w / ratio);
            if (ch > h) {
                ch = h;
                cw = (int) (h * ratio);
            }
            Bitmap cropped = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
            return Bitmap.createScaledBitmap(cropped, mWidth, mHeight, true);
        }

        private File save(Bitmap bitmap) throws Exception {
            File dir = new File(CommonAppConfig.CAMERA_IMAGE_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name comes from the current time in milliseconds, so earlier images in the
            // folder are kept.
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 90. The stream is closed before the file is returned to the
                // callback.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        }
    }
}
