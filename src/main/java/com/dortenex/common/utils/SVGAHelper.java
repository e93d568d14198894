package com.dortenex.common.utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;

/**
 * Decodes an SVGA animation (file, asset file name or URL) and plays it in the view.
 */
public class SVGAHelper {

    public static void playSVGA(SVGAParser parser, SVGAImageView imageView, File file) {
        try {
            parser.decodeFromInputStream(new FileInputStream(file), file.getAbsolutePath(), completion(imageView), true);
        } catch (Exception e) {
            L.e("SVGAHelper", "play file failed: " + e);
        }
    }

    /**
     * fileName is an animation in the app's assets.
     */
    public static void playSVGA(SVGAParser parser, SVGAImageView imageView, String fileName) {
        try {
            parser.decodeFromInputStream(imageView.getContext().getAssets().open(fileName), fileName, completion(imageView), true);
        } catch (Exception e) {
            L.e("SVGAHelper", "play asset failed: " + e);
        }
    }

    /**
     * The view is tagged with the url; a decode that ends after the tag has changed is not played.
     */
    public static void playSVGAWithUrl(SVGAParser parser, String url, SVGAImageView imageView) {
        imageView.setTag(url);
        try {
            parser.decodeFromURL(new URL(url), completion(imageView, url));
        } catch (Exception e) {
            L.e("SVGAHelper", "play url failed: " + e);
        }
    }

    private static SVGAParser.ParseCompletion completion(final SVGAImageView imageView) {
        return completion(imageView, null);
    }

    private static SVGAParser.ParseCompletion completion(final SVGAImageView imageView, final String url) {
        return new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (url != null && !url.equals(imageView.getTag())) {
                    return;
                }
                imageView.setVideoItem(videoItem);
                imageView.startAnimation();
            }

            @Override
            public void onError() {
                L.e("SVGAHelper", "decode failed");
            }
        };
    }
}
