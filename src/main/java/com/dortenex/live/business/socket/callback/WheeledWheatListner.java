/*
 * Two callbacks: one passes the UserBean to switch the speaker to, and the other passes an
 * open/closed flag.
 */
package com.dortenex.live.business.socket.callback;

import com.dortenex.common.bean.UserBean;

public interface WheeledWheatListner {
    void changeSpeakUser(UserBean userBean);

    void openWheeledWheat(boolean isOpen);

}
