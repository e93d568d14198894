package com.dortenex.common.interfaces;

/**
 * Lets a child view ask its hosting dialog to close.
 */
public interface DialogDismissCallback {
    void onDisMiss();
}
