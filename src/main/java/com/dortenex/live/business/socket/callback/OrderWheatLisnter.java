/*
 * Three callbacks: one takes a user id and an agree flag, and the other two take a UserBean for
 * refusal and for agreement.
 */
package com.dortenex.live.business.socket.callback;

import com.dortenex.common.bean.UserBean;

public interface OrderWheatLisnter {
    void applyOrderWheat(String userId, boolean agree);

    void refuseUpOrderWheat(UserBean userBean);


    void agreeOrderWheat(UserBean userBean);

}
