package com.dortenex.common.upload;

import java.util.List;

public interface UploadStrategy {

    /**
     * Uploads the files one after another; compress re-encodes images smaller first.
     */
    void upload(List<UploadBean> list, boolean compress, UploadCallback callback);

    /**
     * Stops the running upload; its callback is not called.
     */
    void cancelUpload();
}
