/*
 * Event object carrying one DressingCommitBean to its receivers; the bean is set once by the
 * constructor and only read afterward.
 */
package com.dortenex.main.event;

import com.dortenex.main.bean.commit.DressingCommitBean;

public class OpenDrawEvent {
    private DressingCommitBean mDressingCommitBean;

    public OpenDrawEvent(DressingCommitBean dressingCommitBean) {
        mDressingCommitBean = dressingCommitBean;
    }

    public DressingCommitBean getDressingCommitBean() {
        return mDressingCommitBean;
    }
}
