/*
 * Callback with one method per start choice: video or live.
 */
package com.dortenex.main.interfaces;

public interface MainStartChooseCallback {

    public void onVideoClick();

    public void onLiveClick();
}
