package com.dortenex.common.upload;

import java.util.List;

public interface UploadCallback {
    /**
     * Called once on the main thread; on success every bean has its remote file name.
     */
    void onFinish(List<UploadBean> list, boolean success);
}
