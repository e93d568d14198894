/*
 * Drives the host seat through socket packets and fans received seat actions out to a list of
 * listeners. applyUpHostWheat and the view-taking sendLockOrUnLockWheat call an HTTP endpoint
 * first and broadcast only after it succeeds. sendSocketDownHostWheat sends straight away. Every
 * packet uses _method_ "hostmic" with an action code from the constants below, and handle switches
 * on the same codes. After release the list is null, so handle does nothing until addWheatListner
 * creates a new list.
 */
package com.dortenex.live.business.socket.mannger;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.AvatarFrameOnMicBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.server.observer.LockClickObserver;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.socket.ILiveSocket;
import com.dortenex.live.business.socket.callback.HostWheatLisnter;
import com.dortenex.live.http.LiveHttpUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 上麦下麦
 */
public class HostWheatMannger extends SocketManager {

    /**
     * Listeners in the order they were added; the constructor's listener is always first. Each one
     * is called once per received action.
     */
    private List<HostWheatLisnter> mHostWheatLisnterList;

    /**
     * The send methods write these codes into "action", and handle compares getAction's result
     * against them.
     */
    private static final int UP_HOST_WHEAT = 1;//请求上麦
    private static final int DOWN_HOST_WHEAT = 2;//下麦 主动下麦
    private static final int RESULT_HOST_WHEAT = 3;//回复上麦
    private static final int DOWNED_HOST_WHEAT = 4;//下麦 被动下麦
    private static final int LOCK_WHEAT = 5;//锁麦
    private static final int UN_LOCK_WHEAT = 6;//解锁麦
    public static final int USER_APPLY_ERROR = 7;//用户申请上麦出错

    public HostWheatMannger(ILiveSocket iLiveSocket, HostWheatLisnter lisnter) {
        super(iLiveSocket);
        mHostWheatLisnterList = new ArrayList<>(2);
        mHostWheatLisnterList.add(lisnter);
    }

    @Override
    public void handle(JSONObject jsonObject) {
        // Returns early after release, when the list is null.
        if (mHostWheatLisnterList == null || jsonObject == null) {
            return;
        }
        int action = getAction(jsonObject);
        String userId = jsonObject.getString("uid");
        switch (action) {
            // Action 3 is the broadcast sent by applyUpHostWheat: the sender went up to the host seat,
            // so listeners get isUp true, whoever sent it. Action 1 has no case and is ignored.
            case RESULT_HOST_WHEAT:
                UserBean userBean = SocketSendBean.parseUserBean(jsonObject);
                for (HostWheatLisnter lisnter : mHostWheatLisnterList) {
                    lisnter.onApplyHostWheat(userBean, true);
                }
                break;
            // For action 2 the sender left the seat, so the user comes from the sender fields. For
            // action 4 the sender removed someone else, so the to-user fields name who went down.
            case DOWN_HOST_WHEAT:
                UserBean u = SocketSendBean.parseUserBean(jsonObject);
                for (HostWheatLisnter lisnter : mHostWheatLisnterList) {
                    lisnter.downWheat(u);
                }
                break;
            case DOWNED_HOST_WHEAT://被下麦
                UserBean toUser = SocketSendBean.parseToUserBean(jsonObject);
                for (HostWheatLisnter lisnter : mHostWheatLisnterList) {
                    lisnter.downWheat(toUser);
                }
                break;
            case LOCK_WHEAT://锁麦
                for (HostWheatLisnter lisnter : mHostWheatLisnterList) {
                    // The same sitid is read for each listener, so all of them get the same seat
                    // number.
                    int sitId =jsonObject.getIntValue("sitid");
                    lisnter.lockWheat(true,sitId);
                }
                break;
            case UN_LOCK_WHEAT://解锁
                for (HostWheatLisnter lisnter : mHostWheatLisnterList) {
                    lisnter.lockWheat(false,jsonObject.getIntValue("sitid"));
                }
                break;

            // This class never sends code 7; the server's alert text is passed on unchanged.
            case USER_APPLY_ERROR:
                for (HostWheatLisnter lisnter : mHostWheatLisnterList) {
                    lisnter.onAgreeApplyError(jsonObject.getString("alert"));
                }
                break;
        }
    }

    /**
     * 申请上麦
     */
    public void applyUpHostWheat(String liveuid, String videoContent, AvatarFrameOnMicBean frameBean, LifecycleProvider lifecycleProvider) {
        // The HTTP call comes first and binds to the lifecycle, so the request is dropped when the
        // provider ends. The action-3 broadcast goes out only when a non-null JSON comes back.
        LiveHttpUtil.upHostMic(liveuid, videoContent).compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new DefaultObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        if(jsonObject !=null){
                            UserBean u = CommonAppConfig.getInstance().getUserBean();

                            mILiveSocket.send(new SocketSendBean()
                                    .param("_method_", "hostmic")
                                    .param("action", RESULT_HOST_WHEAT)
                                    .param("identity",jsonObject.getIntValue("identity"))
                                    .param("headFrame", frameBean == null ? null : frameBean.getFrameUrl())
                                    .param("headFrameId", frameBean != null ? frameBean.getFrameId() : null)
                                    .param(u)
                            );
                        }
                    }
                });

    }


    /**
     * isSelf true sends action 2 with the current user as the to-user. isSelf false sends action 4
     * with userBean as the to-user, which is the user that handle's DOWNED case reads on
     * receivers.
     */
    public void sendSocketDownHostWheat(boolean isSelf, UserBean userBean) {
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "hostmic")
                .param("action", isSelf ? DOWN_HOST_WHEAT : DOWNED_HOST_WHEAT)//判断是下麦 还是被下麦
                .param(u)
                .paramToUser(isSelf ? u : userBean)
        );
    }


    /**
     * 锁麦
     */
    public void sendLockOrUnLockWheat(String liveId, boolean isLock, int sitid, View view, LifecycleProvider lifecycleProvider) {
        // Lock is sent as 1 and unlock as 0. The broadcast goes out only when the server returns
        // 0.
        LiveHttpUtil.lockWheat(liveId, sitid, isLock ? 1 : 0)
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new LockClickObserver<Integer>(view) {
                    @Override
                    public void onSucc(Integer integer) {
                        if (integer == 0) {
                            sendLockOrUnLockWheat(isLock, sitid);
                        }
                    }
                });
    }

    /**
     * 锁麦
     */
    public void sendLockOrUnLockWheat(boolean isLock, int sitid) {
        UserBean u = CommonAppConfig.getInstance().getUserBean();

        // Receivers map action 5 to lockWheat(true, sitid) and action 6 to lockWheat(false,
        // sitid).
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "hostmic")
                .param("action", isLock ? LOCK_WHEAT : UN_LOCK_WHEAT)//判断是锁麦 还是解锁
                .param(u)
                .param("sitid", sitid)
        );

    }

    public void addWheatListner(HostWheatLisnter lisnter) {
        // Recreates the list after release, so a manager that was released can start dispatching
        // again.
        if (mHostWheatLisnterList == null) {
            mHostWheatLisnterList = new ArrayList<>();
        }
        // There is no duplicate check, so adding the same listener twice makes it receive every
        // callback twice.
        mHostWheatLisnterList.add(lisnter);
    }

    public void removeWheatListner(HostWheatLisnter lisnter) {
        if (mHostWheatLisnterList != null && lisnter != null) {
            // ArrayList.remove removes only the first matching entry.
            mHostWheatLisnterList.remove(lisnter);
        }
    }

    @Override
    public void release() {
        super.release();
        // Drops all listeners, including the constructor's, so handle returns at its null check
        // from then on.
        mHostWheatLisnterList = null;
    }
}
