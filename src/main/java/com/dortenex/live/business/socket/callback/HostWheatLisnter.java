/*
 * Callbacks that HostWheatMannger fires for host-seat socket actions: 3 calls onApplyHostWheat, 2
 * and 4 call downWheat, 5 and 6 call lockWheat, and 7 calls onAgreeApplyError.
 */
package com.dortenex.live.business.socket.callback;

import com.dortenex.common.bean.UserBean;

/**
 * user上，下主播位消息监听
 */
public interface HostWheatLisnter {
    void onApplyHostWheat(UserBean userBean, boolean isUp);

    void downWheat(UserBean userBean);

    void lockWheat(boolean isLock, int sitId);

    void onAgreeApplyError(String alert);
}
