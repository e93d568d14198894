package com.dortenex.common.interfaces;

import java.io.File;

/**
 * Result of picking an image from the camera or the album.
 */
public interface ImageResultCallback {

    /**
     * Called just before the camera opens.
     */
    void beforeCamera();

    void onSuccess(File file);

    void onFailure();
}
