package com.dortenex.common.interfaces;

/**
 * Clicks in the emoji panel.
 */
public interface OnFaceClickListener {

    /**
     * str is the face's text code, faceImageRes the image resource of the clicked face.
     */
    void onFaceClick(String str, int faceImageRes);

    void onFaceDeleteClick();
}
