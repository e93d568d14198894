/*
 * Seat callbacks: the apply and refuse calls pass only a user id, the success calls pass a
 * UserBean, upNormalWheatSuccess adds a seat position, and downWheat adds an isActiveDown flag.
 */
package com.dortenex.live.business.socket.callback;

import com.dortenex.common.bean.UserBean;

/**
 * user上，下麦位消息监听
 */
public interface WheatLisnter {
    void applyBosssWheat(String userId, boolean agree);

    void resfuseUpBossWheat(String userId);

    void upBossWheatSuccess(UserBean userBean);

    void upNormalWheatSuccess(UserBean userBean, int position);

    void downWheat(UserBean userBean, boolean isActiveDown);
    //踢下麦|踢下线
    void onKickOut(UserBean kickUser);
}
