package com.dortenex.common.upload;

import java.io.File;

/**
 * A local file to upload, its kind (type, sent with the file), and after the upload the remote
 * name the server gave it (the URL the app stores and displays).
 */
public class UploadBean {

    private File mOriginFile;
    private int mType;
    private String mRemoteFileName;

    public UploadBean(File originFile, int type) {
        mOriginFile = originFile;
        mType = type;
    }

    public File getOriginFile() {
        return mOriginFile;
    }

    public int getType() {
        return mType;
    }

    public String getRemoteFileName() {
        return mRemoteFileName;
    }

    public void setRemoteFileName(String remoteFileName) {
        mRemoteFileName = remoteFileName;
    }
}
