/*
 * Handles the "receiptorder" socket messages for booking a seat on the mic. Incoming messages are
 * dispatched by their integer action to every registered OrderWheatLisnter, and outgoing ones are
 * built as SocketSendBean messages and sent through the inherited socket. A user's apply and
 * cancel first make an HTTP call, and only when that call reports success is the matching socket
 * message sent and the caller's SuccessListner told. The host's agree, invite and refuse go
 * straight to the socket. The listener list and the socket are shared state that release sets to
 * null, so no send method may be called after release.
 */
package com.dortenex.live.business.socket.mannger;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.server.entity.BaseResponse;
import com.dortenex.common.server.entity.Data;
import com.dortenex.common.server.observer.LockClickObserver;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.socket.ILiveSocket;
import com.dortenex.live.business.socket.SuccessListner;
import com.dortenex.live.business.socket.callback.OrderWheatLisnter;
import com.dortenex.live.http.LiveHttpUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约上下麦
 */

public class OrderWheatMannger extends SocketManager {
    private static final String KEY_POSITON = "sitid";
    /**
     * Values of the "action" field in receiptorder messages; the send methods write them and
     * handle matches the same values on receipt.
     */
    private static final int APPLY_ORDER_WHEAT = 1;
    private static final int CANCLE_APPLY_ORDER_WHEAT = 2;
    private static final int AGREE_ORDER_WHEAT = 3;
    private static final int REFUSE_ORDER_WHEAT = 4;

    /**
     * Every incoming action is fanned out to each listener here. The list starts with the
     * constructor's listener and is null after release.
     */
    private List<OrderWheatLisnter> mOrderWheatLisnterList;

    public OrderWheatMannger(ILiveSocket iLiveSocket, OrderWheatLisnter lisnter) {
        super(iLiveSocket);
        mOrderWheatLisnterList = new ArrayList<>(2);
        mOrderWheatLisnterList.add(lisnter);
    }


    @Override
    public void handle(JSONObject jsonObject) {
        // The list is null after release, so messages that arrive late are dropped rather than
        // delivered.
        if (mOrderWheatLisnterList == null || jsonObject == null) {
            return;
        }
        // getAction reads with getIntValue, so a message without "action" yields 0, which matches
        // no case and is ignored.
        int action = getAction(jsonObject);
        // Only the apply and cancel cases use this uid; the agree and refuse cases parse a whole
        // user from the message instead.
        String uid = jsonObject.getString("uid");
        switch (action) {
            case APPLY_ORDER_WHEAT:
                for (OrderWheatLisnter lisnter : mOrderWheatLisnterList) {
                    // The boolean tells listeners whether the uid applied (true, action 1) or
                    // cancelled (false, action 2).
                    lisnter.applyOrderWheat(uid, true);
                }
                break;
            case CANCLE_APPLY_ORDER_WHEAT:
                for (OrderWheatLisnter lisnter : mOrderWheatLisnterList) {
                    lisnter.applyOrderWheat(uid, false);
                }
                break;
            case AGREE_ORDER_WHEAT:
                onAgreeUpNormalWheat(jsonObject);
                break;
            case REFUSE_ORDER_WHEAT:
                onRefuseOrderWheat(jsonObject);
                break;
        }
    }

    /**
     * 接受上麦约单
     *
     * @param jsonObject
     */
    private void onAgreeUpNormalWheat(JSONObject jsonObject) {
        UserBean bean = SocketSendBean.parseToUserBean(jsonObject);
        for (OrderWheatLisnter lisnter : mOrderWheatLisnterList) {
            lisnter.agreeOrderWheat(bean);
        }
    }


    /**
     * 拒绝上麦
     *
     * @param jsonObject
     */
    private void onRefuseOrderWheat(JSONObject jsonObject) {
        if (mOrderWheatLisnterList == null) {
            return;
        }
        UserBean bean = SocketSendBean.parseToUserBean(jsonObject);
        for (OrderWheatLisnter lisnter : mOrderWheatLisnterList) {
            lisnter.refuseUpOrderWheat(bean);
        }
    }

    /**
     * 申请预约上麦
     *
     * @param uid
     * @param liveUid
     * @param rxFragment
     * @param view
     * @param listner
     */
    public void upOrderWheat(String uid, String liveUid, LifecycleProvider rxFragment, View view, final SuccessListner listner) {
        // The HTTP apply runs first, and bindToLifecycle ties the subscription to the given
        // lifecycle. The socket message is only sent from inside the success callback.
        LiveHttpUtil.userApply(uid, liveUid)
                .compose(rxFragment.bindToLifecycle())
                .subscribe(new LockClickObserver<BaseResponse>(view) {
                    @Override
                    public void onSucc(BaseResponse entity) {
                        Data data = entity.getData();
                        // The server's message is shown for every response, including ones not
                        // treated as success.
                        ToastUtil.show(data.getMsg());
                        int code = data.getCode();
                        // Both code 0 and code 1002 count as success, and any other code only
                        // shows the toast. listner is called without a null check, so callers must
                        // pass one.
                        if (code == 0 || code == 1002) {
                            sendSocketUpOrderWheat(true);
                            listner.success();
                        }
                    }
                });
    }


    /**
     * 取消预约上麦
     *
     * @param methodName
     * @param uid
     * @param rxFragment
     * @param view
     * @param listner
     */
    public void cancelOrderUpWheat(String methodName, String uid, LifecycleProvider rxFragment, View view, final SuccessListner listner) {
        // The cancel only takes effect on the socket when the HTTP call returns true; false leaves
        // the booking unannounced and the listener uncalled.
        LiveHttpUtil.cancelUserLinkmic(methodName, uid)
                .compose(rxFragment.bindToLifecycle())
                .subscribe(new LockClickObserver<Boolean>(view) {
                    @Override
                    public void onSucc(Boolean bean) {
                        if (bean) {
                            sendSocketUpOrderWheat(false);
                            listner.success();
                        }

                    }
                });
    }


    /**
     * 发送申请或取消预约上麦
     */
    private void sendSocketUpOrderWheat(boolean isApply) {
        // For example, isApply true gives action 1 and false gives action 2, which receivers'
        // handle turns into applyOrderWheat(uid, true or false).
        int action = isApply ? APPLY_ORDER_WHEAT : CANCLE_APPLY_ORDER_WHEAT;
        UserBean bean = CommonAppConfig.getInstance().getUserBean();
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "receiptorder")
                .param("action", action)
                .param(bean));
    }


    /**
     * 主播同意约单上麦
     *
     * @param userBean
     */
    public void sendSocketHostAgreeOrderUpWheat(UserBean userBean) {
        // The booked user goes in through paramToUser and the current user's bean is added as the
        // sender. Receivers parse the message into a UserBean for agreeOrderWheat.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "receiptorder")
                .param("action", AGREE_ORDER_WHEAT)
                .paramToUser(userBean)
                .param(CommonAppConfig.getInstance().getUserBean()));
    }

    /**
     * 主播请用户上麦
     *
     * @param touserBean
     */
    public void sendCarryOrderUpWheat(UserBean touserBean) {
        // Inviting a user sends exactly the agree message (action 3), so receivers cannot tell an
        // invite from an accepted booking.
        sendSocketHostAgreeOrderUpWheat(touserBean);
    }

    /**
     * 主播拒接约单上麦
     *
     * @param userBean
     */
    public void sendSocketHostRefuseOrderUpWheat(UserBean userBean) {
        // Action 4 reaches receivers' handle as refuseUpOrderWheat with the user parsed from this
        // message.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "receiptorder")
                .param("action", REFUSE_ORDER_WHEAT)
                .paramToUser(userBean)
                .param(CommonAppConfig.getInstance().getUserBean()));
    }


    /**
     * The list is recreated if release cleared it, but the socket stays null. Duplicates are not
     * checked, so adding a listener twice notifies it twice.
     */
    public void addWheatListner(OrderWheatLisnter lisnter) {
        if (mOrderWheatLisnterList == null) {
            mOrderWheatLisnterList = new ArrayList<>();
        }
        mOrderWheatLisnterList.add(lisnter);
    }

    /**
     * Null is ignored, and only the first occurrence of a listener added twice is removed.
     */
    public void removeWheatListner(OrderWheatLisnter lisnter) {
        if (mOrderWheatLisnterList != null && lisnter != null) {
            mOrderWheatLisnterList.remove(lisnter);
        }
    }

    @Override
    public void release() {
        // The base class clears the socket; nulling the list then makes handle a no-op.
        super.release();
        mOrderWheatLisnterList = null;
    }


}
