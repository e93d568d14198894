package com.dortenex.im.bean;

import java.io.File;

/**
 * A local image offered on the "choose image" screen of the chat.
 */
public class ChatChooseImageBean {
    private File mImageFile;
    private boolean mChecked;

    public ChatChooseImageBean(File imageFile) {
        mImageFile = imageFile;
    }

    public File getImageFile() {
        return mImageFile;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
