/*
 * Handles the mic-seat socket messages: "linkmic" for the boss seat and the normal seats,
 * "kickuser" for removing a user, and "hostmic" for reporting an apply error to the host. On
 * receipt, handle checks for a kick first and otherwise dispatches on the action to every
 * registered WheatLisnter. Applying, cancelling, taking a normal seat and the host's agree or
 * carry each make an HTTP call first and send the socket message only on success. Leaving a seat,
 * refusing, host removal and kicking are sent straight to the socket. release nulls both the
 * listener list and the socket.
 */
package com.dortenex.live.business.socket.mannger;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.AvatarFrameOnMicBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.server.entity.BaseResponse;
import com.dortenex.common.server.entity.Data;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.server.observer.LockClickObserver;
import com.dortenex.common.utils.ListUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.socket.ILiveSocket;
import com.dortenex.live.business.socket.SuccessListner;
import com.dortenex.live.business.socket.callback.WheatLisnter;
import com.dortenex.live.http.LiveHttpUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下麦
 */

public class WheatMannger extends SocketManager {
    /**
     * Key for the seat number, written by the seat-taking and removal messages and read back in
     * onUpNormalWheat.
     */
    private static final String KEY_POSITON = "sitid";
    /**
     * Values of the "action" field. TICKET_USER is sent under "kickuser", and the rest are sent
     * under "linkmic".
     */
    private static final int TICKET_USER = 0;//踢人
    private static final int APPLY_BOSS_WHEAT = 1;
    private static final int CANCLE_APPLY_BOSS_WHEAT = 2;
    private static final int CONTROL_UP_BOSS_WHEAT = 3;
    private static final int CONTROL_DOWN_WHEAT = 4;
    private static final int SELF_DOWN_WHEAT = 5;
    private static final int UP_NORMAL_WHEAT = 6;
    private static final int REFUSE_BOSS_WHEAT = 7;

    /**
     * Shares the value 7 with REFUSE_BOSS_WHEAT; the two are told apart only by the "_method_"
     * they are sent under ("hostmic" here).
     */
    public static final int USER_APPLY_ERROR = 7;//用户上麦申请出错
    private List<WheatLisnter> mWheatLisnterList;

    public WheatMannger(ILiveSocket iLiveSocket, WheatLisnter lisnter) {
        super(iLiveSocket);
        mWheatLisnterList = new ArrayList<>(2);
        mWheatLisnterList.add(lisnter);
    }

    @Override
    public void handle(JSONObject object) {
        // The list is null after release, so late messages are dropped.
        if (mWheatLisnterList == null || object == null) {
            return;
        }
        int action = getAction(object);
        // Read for every message but only used by actions 1 and 2, which sendBossJudgeUpWheat
        // fills with just a "uid" field.
        String uid = object.getString("uid");
        // A kick is recognised by its method alone, whatever its action. "_method_" must be
        // present, because equals is called on the value read here.
        if (object.getString("_method_").equals("kickuser")) {
            onKickOutUser(SocketSendBean.parseToUserBean(object));
        } else
            switch (action) {
                case APPLY_BOSS_WHEAT:
                    for (WheatLisnter lisnter : mWheatLisnterList) {
                        lisnter.applyBosssWheat(uid, true);
                    }
                    break;
                case CANCLE_APPLY_BOSS_WHEAT:
                    for (WheatLisnter lisnter : mWheatLisnterList) {
                        lisnter.applyBosssWheat(uid, false);
                    }
                    break;
                case CONTROL_UP_BOSS_WHEAT:
                    onBossWheat(object);
                    break;
                case CONTROL_DOWN_WHEAT:
                    // The flag passed to downWheat is false for a host-controlled removal (action
                    // 4) and true for a user leaving on their own (action 5).
                    onDownWheat(SocketSendBean.parseToUserBean(object), false);
                    break;
                case SELF_DOWN_WHEAT:
                    onDownWheat(SocketSendBean.parseToUserBean(object), true);
                    break;
                case UP_NORMAL_WHEAT:
                    onUpNormalWheat(object);
                    break;
                case REFUSE_BOSS_WHEAT:
                    // Listeners receive only the refused user's id, not the whole bean.
                    onRefuseBossWheat(SocketSendBean.parseToUserBean(object).getId());
                    break;
            }
    }


    private void onRefuseBossWheat(String uid) {
        if (mWheatLisnterList == null) {
            return;
        }
        for (WheatLisnter lisnter : mWheatLisnterList) {
            lisnter.resfuseUpBossWheat(uid);
        }
    }

    /**
     * 老板麦位上麦
     *
     * @param jsonObject
     */
    private void onBossWheat(JSONObject jsonObject) {
        UserBean bean = SocketSendBean.parseToUserBean(jsonObject);
        for (WheatLisnter lisnter : mWheatLisnterList) {
            lisnter.upBossWheatSuccess(bean);
        }
    }

    /**
     * 普通麦位
     *
     * @param jsonObject
     */
    private void onUpNormalWheat(JSONObject jsonObject) {
        // Unlike the other cases this uses parseUserBean, not parseToUserBean. The seat comes from
        // "sitid", and a missing key reads as 0.
        UserBean bean = SocketSendBean.parseUserBean(jsonObject);
        int position = jsonObject.getIntValue(KEY_POSITON);//麦位号
        for (WheatLisnter lisnter : mWheatLisnterList) {
            lisnter.upNormalWheatSuccess(bean, position);
        }
    }


    /**
     * 下麦
     *
     * @param userBean
     */
    private void onDownWheat(UserBean userBean, boolean isBoss) {
        // A message that parses to no user is skipped rather than passed to listeners.
        if (mWheatLisnterList == null || userBean == null) {
            return;
        }
        for (WheatLisnter lisnter : mWheatLisnterList) {
            lisnter.downWheat(userBean, isBoss);
        }
    }

    /**
     * 踢出用户
     *
     * @param userBean
     */
    private void onKickOutUser(UserBean userBean) {
        for (WheatLisnter lisnter : mWheatLisnterList) {
            lisnter.onKickOut(userBean);
        }
    }


    /**
     * 发送自己下麦
     */
    public void sendSocketSelfDownWheat() {
        // Leaving a seat needs no HTTP step; the current user's bean goes with action 5, and
        // receivers call downWheat with true.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "linkmic")
                .param("action", SELF_DOWN_WHEAT)
                .param(CommonAppConfig.getInstance().getUserBean()));
    }

    /**
     * 老板申请上麦
     *
     * @param liveUid
     * @param rxFragment
     * @param listner
     */
    public void applyBossUpWheat(String liveUid, String token, LifecycleProvider rxFragment, final SuccessListner listner) {
        // Unlike the cancel, this uses DefaultObserver with no view. The toast shows on every
        // response, and only codes 0 and 1002 announce the apply and call listner, which must not
        // be null.
        LiveHttpUtil.applyLinkmic(liveUid, token)
                .compose(rxFragment.bindToLifecycle())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse entity) {
                        Data data = entity.getData();
                        ToastUtil.show(data.getMsg());
                        int code = data.getCode();
                        if (code == 0 || code == 1002) {
                            sendBossJudgeUpWheat(true);
                            listner.success();
                        }
                    }
                });
    }


    /**
     * 老板取消上麦
     *
     * @param methodName
     * @param token
     * @param rxFragment
     * @param view
     * @param listner
     */
    public void cancleBossUpWheat(String methodName, String token, LifecycleProvider rxFragment, View view, final SuccessListner listner) {
        // Only a true result sends the cancel (action 2) and calls listner.
        LiveHttpUtil.cancelLinkmic(methodName, token)
                .compose(rxFragment.bindToLifecycle())
                .subscribe(new LockClickObserver<Boolean>(view) {
                    @Override
                    public void onSucc(Boolean bean) {
                        if (bean) {
                            sendBossJudgeUpWheat(false);
                            listner.success();
                        }

                    }
                });
    }


    /**
     * 向socket发送申请或取消老板麦位上麦的消息
     *
     * @param isApply true 为申请上麦
     */
    private void sendBossJudgeUpWheat(boolean isApply) {
        // Sends only the current uid rather than a full user bean, which is the field handle reads
        // for actions 1 and 2.
        int action = isApply ? APPLY_BOSS_WHEAT : CANCLE_APPLY_BOSS_WHEAT;
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "linkmic")
                .param("action", action)
                .param("uid", CommonAppConfig.getInstance().getUid()));
    }

    /**
     * 上普通麦位
     *
     * @param liveUid
     * @param token
     * @param motorcadeBean
     * @param rxFragment
     */
    public void upNormalWheat(String liveUid, String token, AvatarFrameOnMicBean motorcadeBean, LifecycleProvider rxFragment) {
        // The server assigns the seat. Code 0 leads to a socket announcement, and any other code
        // reports the server's message to the host through wheatApplyError.
        LiveHttpUtil.upNormalMic(liveUid, token)
                .compose(rxFragment.bindToLifecycle())
                .subscribe(new DefaultObserver<Data<JSONObject>>() {
                    @Override
                    public void onNext(Data<JSONObject> info) {
                        if (info.getCode() == 0) {
                            // The seat number is taken from the first element of the returned
                            // info.
                            JSONObject obj = ListUtil.safeGetData(info.getInfo(), 0);
                            int posiston = obj.getIntValue("sitid");
                            // For example, sitid 3 sends action 6 with sitid 3, while a sitid of 0
                            // or no sitid sends nothing and reports no error.
                            if (posiston != 0) {
                                sendSocketUpNormalWheat(posiston, motorcadeBean);
                            }
                        } else {
                            wheatApplyError(info.getMsg());
                        }
                    }
                });
    }


    /**
     * 上麦申请失败时告诉主播
     *
     * @param alert
     */
    public void wheatApplyError(String alert) {
        // Goes out under "hostmic" with action 7, carrying the failure text as "alert" and the
        // current user's bean.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "hostmic")
                .param("action", USER_APPLY_ERROR)
                .param("alert", alert)
                .param(CommonAppConfig.getInstance().getUserBean()));
    }


    /**
     * 上普通麦位麦
     *
     * @param bean
     */
    private void sendSocketUpNormalWheat(int posiston, AvatarFrameOnMicBean bean) {
        // The frame fields are sent as null when no avatar-frame bean is given.
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "linkmic")
                .param("action", UP_NORMAL_WHEAT)
                .param("headFrame", bean == null ? null : bean.getFrameUrl())
                .param("headFrameId", bean == null ? null : bean.getFrameId())
                .param(userBean)
                .param(KEY_POSITON, posiston));
    }


    /**
     * 同意用户上麦位麦单
     *
     * @param userBean
     */
    public void agreeUserUpBossWheat(final UserBean userBean, final String liveid, View view, LifecycleProvider rxFragment, final SuccessListner listner) {
        // userBean must not be null, since its id is read before the call. listner is optional
        // here because it is null-checked, unlike in the apply methods.
        LiveHttpUtil.setUserUpMic(userBean.getId(), liveid)
                .compose(rxFragment.bindToLifecycle())
                .subscribe(new LockClickObserver<Boolean>(view) {
                    @Override
                    public void onSucc(Boolean bean) {
                        if (bean) {
                            sendSocketHostAgreeBossUpWheat(userBean);
                            if (listner != null) {
                                listner.success();
                            }
                        }
                    }
                });
    }


    /**
     * 带麦用户上麦
     *
     * @param userBean
     * @param liveid
     * @param view
     * @param rxFragment
     * @param listner
     */
    public void carryUserUpBossWheat(final UserBean userBean, final String liveid, View view, LifecycleProvider rxFragment, final SuccessListner listner) {
        // Differs from agreeUserUpBossWheat only in the HTTP call; both end with the same action 3
        // socket message.
        LiveHttpUtil.setUserUpMic2(userBean.getId(), liveid)
                .compose(rxFragment.bindToLifecycle())
                .subscribe(new LockClickObserver<Boolean>(view) {
                    @Override
                    public void onSucc(Boolean bean) {
                        if (bean) {
                            sendSocketHostAgreeBossUpWheat(userBean);
                            if (listner != null) {
                                listner.success();
                            }
                        }
                    }
                });
    }

    /**
     * 拒绝用户上麦申请
     *
     * @param userBean
     */
    public void refuseUserUpBossWheat(UserBean userBean) {
        // Refusing has no HTTP step and goes straight to the socket.
        sendSocketHostRefuseBossUpWheat(userBean);
    }


    /**
     * 同意上麦
     *
     * @param touserBean
     */
    private void sendSocketHostAgreeBossUpWheat(UserBean touserBean) {
        // Receivers route action 3 to onBossWheat, which parses the target user and calls
        // upBossWheatSuccess. The target's on-mic frame id and url are sent alongside.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "linkmic")
                .param("action", CONTROL_UP_BOSS_WHEAT)
                .param("headFrameId",  touserBean == null ? null : touserBean.getAvatarFrameOnMicId())
                .param("headFrame",  touserBean == null ? null : touserBean.getAvatarFrameOnMicUrl())
                .paramToUser(touserBean));
    }

    /**
     * 拒绝上麦申请
     *
     * @param touserBean
     */
    private void sendSocketHostRefuseBossUpWheat(UserBean touserBean) {
        // Receivers route action 7 to onRefuseBossWheat, passing only the parsed user's id.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "linkmic")
                .param("action", REFUSE_BOSS_WHEAT)
                .paramToUser(touserBean));
    }


    /**
     * 下麦
     *
     * @param userBean
     */
    public void controllDownWheat(UserBean userBean, int position) {
        // Action 4 carries the target user and the seat number; receivers call downWheat with
        // false.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "linkmic")
                .param("action", CONTROL_DOWN_WHEAT)
                .paramToUser(userBean)
                .param(KEY_POSITON, position));
    }


    /**
     * 踢出用户
     *
     * @param userBean
     */
    public void ticketUser(UserBean userBean) {
        // Receivers match this by its "kickuser" method in handle, not by its action 0.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "kickuser")
                .param("action", TICKET_USER)
                .paramToUser(userBean));
    }


    /**
     * The list is recreated if release cleared it, but the socket stays null. Duplicates are not
     * checked, so a listener added twice is notified twice.
     */
    public void addWheatListner(WheatLisnter lisnter) {
        if (mWheatLisnterList == null) {
            mWheatLisnterList = new ArrayList<>();
        }
        mWheatLisnterList.add(lisnter);
    }

    /**
     * Null is ignored, and only the first occurrence of a duplicated listener is removed.
     */
    public void removeWheatListner(WheatLisnter lisnter) {
        if (mWheatLisnterList != null && lisnter != null) {
            mWheatLisnterList.remove(lisnter);
        }
    }

    @Override
    public void release() {
        // The base class clears the socket, and nulling the list makes handle ignore later
        // messages.
        super.release();
        mWheatLisnterList = null;
    }


}
