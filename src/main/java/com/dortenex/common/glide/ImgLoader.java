/*
 * Wraps Glide loads behind static helpers: URLs, files, resource ids and video Uris into
 * ImageViews, with an optional error image, placeholder, circle crop or blur, plus a
 * callback-based load and cache clearing. Each display helper first passes the context through
 * isContextValid, which drops the call for null or a destroyed activity. All loads share the
 * SKIP_MEMORY_CACHE setting. downLoadInAdvance uses the application context instead, and clear and
 * clearMemory skip the check.
 */
package com.dortenex.common.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dortenex.common.CommonAppContext;
import com.dortenex.common.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The lint suppression covers Glide calls whose returned request is not kept, such as the future
 * from submit().
 */
@SuppressLint("CheckResult")
public class ImgLoader {

    /**
     * One shared blur instance with radius 40, reused by every displayBlur call.
     */
    private static BlurTransformation sBlurTransformation = new BlurTransformation(40);
    /**
     * false keeps Glide's memory cache in use for every load here; true would make each load
     * bypass it.
     */
    private static final boolean SKIP_MEMORY_CACHE = false;

    /**
     * Receives the outcome of displayDrawable, where no ImageView is involved.
     */
    public interface DrawableCallback {
        void onLoadSuccess(Drawable drawable);

        void onLoadFailed();
    }

    /**
     * Uses the application context so the download is not tied to any screen; downloadOnly fetches
     * into Glide's disk cache without decoding, and the future from submit() is not kept.
     */
    public static void downLoadInAdvance(String url) {
        Glide.with(CommonAppContext.sInstance).downloadOnly().load(url).submit();
    }

    /**
     * The error drawable appears only when the load fails; nothing is shown while loading.
     */
    public static void displayWithError(Context context, String imgUrl, ImageView imageView, int errorId) {
        if (!isContextValid(context)) {
            return;
        }

        RequestBuilder<Drawable> requestBuilder =
                Glide.with(context)
                        .asDrawable()
                        .load(imgUrl)
                        .skipMemoryCache(SKIP_MEMORY_CACHE);
        requestBuilder.error(errorId).into(imageView);
    }

    public static void displayAvatar(Context context, String imgUrl, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }
        
        // The avatar image serves as the failure image, not as a loading placeholder.
        displayWithError(context, imgUrl, imageView, R.mipmap.icon_avatar_placeholder);
    }

    public static void display(Context context, String imgUrl, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }
        Glide.with(context).asDrawable().load(imgUrl).skipMemoryCache(SKIP_MEMORY_CACHE).into(imageView);
    }

    public static void display(final Context context, File file, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }
        Glide.with(context).asDrawable().load(file).skipMemoryCache(SKIP_MEMORY_CACHE).into(imageView);
    }

    public static void display(Context context, int resourceID, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        Glide.with(context).asDrawable().load(resourceID).skipMemoryCache(SKIP_MEMORY_CACHE).into(imageView);
    }

    /**
     * load() without asDrawable still builds a Drawable request, which lets an animated GIF play
     * inside the circle crop.
     */
    public static void displayCircleImgOrGif(final Context context, int resourceID, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        Glide.with(context)
                .load(resourceID)
                .circleCrop()
                .skipMemoryCache(SKIP_MEMORY_CACHE)
                .into(imageView);
    }

    public static void displayCircleImgOrGif(final Context context, String imgUrl, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        Glide.with(context)
                .load(imgUrl)
                .circleCrop()
                .skipMemoryCache(SKIP_MEMORY_CACHE)
                .into(imageView);
    }

    /**
     * No context check: Glide.with rejects a destroyed activity, so callers must pass a live one.
     */
    public static void clear(Context context, ImageView imageView) {
        Glide.with(context).clear(imageView);
    }

    /**
     * Glide requires clearMemory on the main thread; the context only locates the Glide singleton.
     */
    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    public static void displayVideoThumb(Context context, String localFilePath, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        // A null path throws in the File constructor before Glide is reached.
        Glide.with(context)
                .asDrawable()
                .load(Uri.fromFile(new File(localFilePath)))
                .skipMemoryCache(SKIP_MEMORY_CACHE)
                .into(imageView);
    }

    public static void displayVideoThumbRemote(Context context, String videoUrl, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        // Uri.parse does not validate the string, so a malformed URL is only noticed by Glide
        // during the load.
        Glide.with(context)
                .asDrawable()
                .load(Uri.parse(videoUrl))
                .skipMemoryCache(SKIP_MEMORY_CACHE)
                .into(imageView);
    }

    public static void displayDrawable(Context context, String imgUrl, final DrawableCallback callback) {
        if (!isContextValid(context)) {
            return;
        }

        // The target is not a view, so Glide loads at the source size and results reach only the
        // callback; with a null callback the load still runs but nothing is notified.
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .skipMemoryCache(SKIP_MEMORY_CACHE)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (callback != null) {
                            callback.onLoadSuccess(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                    }
                });
    }

    public static void display(Context context, String imgUrl, ImageView imageView, int placeholderId) {
        if (!isContextValid(context)) {
            return;
        }

        Glide.with(context).asDrawable().load(imgUrl).placeholder(placeholderId).skipMemoryCache(SKIP_MEMORY_CACHE).into(imageView);
    }

    public static void displayBlur(Context context, String imgUrl, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        // The blur runs on the decoded bitmap before display, so the ImageView never shows the
        // sharp image.
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .skipMemoryCache(SKIP_MEMORY_CACHE)
                .apply(RequestOptions.bitmapTransform(sBlurTransformation))
                .into(imageView);
    }

    /**
     * Glide refuses loads for a destroyed activity, so this returns false for null or a destroyed
     * activity and true for any other context, such as the application or a service.
     */
    private static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            return !fragmentActivity.isDestroyed();
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed();
        }

        return true;
    }
}
