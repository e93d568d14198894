package com.dortenex.common.interfaces;

import android.content.Intent;

/**
 * Result of an activity started through ProcessResultUtil; onSuccess gets the returned data.
 */
public interface ActivityResultCallback {
    void onSuccess(Intent data);
}
