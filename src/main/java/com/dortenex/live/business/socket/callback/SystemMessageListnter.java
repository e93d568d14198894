/*
 * Two callbacks: endLive carries no data, and enter receives an EnterLiveUserBean.
 */
package com.dortenex.live.business.socket.callback;

import com.dortenex.common.bean.EnterLiveUserBean;

/**
 * user系统 上麦 初始化 已有用户listner
 */
public interface SystemMessageListnter {
    void endLive();
    void enter(EnterLiveUserBean enterLiveUserBean);
}
