/*
 * Shows a centred card for another user in a live room. The static showLiveUserFragment methods
 * set the user, and optionally a seat index, before showing the dialog. initInOnCreate then takes
 * room state and the socket managers from the LiveActivityLifeHolder and requests the user's popup
 * data. The response is written into the shared mUserBean and drawn by pushData. The
 * server-reported user type goes through two privilege mappings into refreshViews, which decides
 * which seat buttons are enabled. Clicks pass through onClick, which throttles repeats and routes
 * to actions that send socket commands through the wheat and mic managers or make HTTP calls;
 * several of these actions then dismiss the dialog.
 */
package com.dortenex.live.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.LiveAnchorBean;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.dialog.BaseDialogFragment;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.utils.ClickUtil;
import com.dortenex.common.utils.CommonIconUtil;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.SystemUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.live.R;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.business.socket.mannger.HostWheatMannger;
import com.dortenex.live.business.socket.mannger.MicControllerMannger;
import com.dortenex.live.business.socket.mannger.WheatMannger;
import com.dortenex.live.databinding.DialogLivePlaceHolderBinding;
import com.dortenex.live.http.LiveHttpUtil;
import com.dortenex.live.ui.activity.LiveAudienceActivity;
import com.dortenex.live.ui.activity.LiveRoomCreatorActivity;
import com.tencent.cos.xml.utils.StringUtils;

import io.reactivex.disposables.Disposable;

/**
 * Also serves as the gift dialog's listener, so sending a gift from the reward flow closes this
 * card.
 */
public class LiveUserDialogFragment extends BaseDialogFragment implements View.OnClickListener, LiveGiftDialogFragment.LiveGiftDialogListener{
    private UserBean mUserBean;
    /**
     * Button label text. control compares the mute button's current text against mStrOpen to
     * choose the direction, so the two labels must differ.
     */
    private String mStrOpen;
    private LiveActivityLifeHolder liveActivityLifeHolder;
    /**
     * Set once in initInOnCreate from whether the viewed user is on a seat. When it is false, the
     * reward button is hidden.
     */
    private boolean mCanReword;
    private LiveBean mLiveBean;
    private String mSkillId;
    private SkillBean mSkillBean;
    private int mLiveRole;//角色，用来标识是主播在调用，还是观众在调用
    private DialogLivePlaceHolderBinding viewBinding;
    private WheatMannger mWheatMannger;
    private HostWheatMannger mHostWheatMannger;
    private MicControllerMannger mMicControllerMannger;
    // 上麦位置
    private int mPosition;
    private String mStrBan;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_place_holder;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog width is the screen width minus 50dp. For example, a 1080px screen at density
        // 3 gives 1080 − 150 = 930px.
        params.width = SystemUtil.getWindowsPixelWidth(getActivity()) - DpUtil.dp2px(50);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Runs after the popup response has refreshed mUserBean. The skill row is shown only when
     * skillinfo parsed to a bean with a non-empty id.
     */
    private void pushData() {
        if (mUserBean != null) {
            ImgLoader.display(context, mUserBean.getAvatar(), viewBinding.imgAvator);
            viewBinding.tvName.setText(mUserBean.getUserNiceName());
            viewBinding.tvId.setText(StringUtil.contact("ID :", mUserBean.getId()));
            viewBinding.tvFans.setText(StringUtil.contact(mUserBean.getFansNum(), WordUtil.getString(R.string.fans)));
            int sex = mUserBean.getSex();
            viewBinding.sex.setImageDrawable(CommonIconUtil.getSexDrawable(sex));
            viewBinding.sexGroup.setBackground(CommonIconUtil.getSexBgDrawable(sex));
            viewBinding.age.setText(mUserBean.getAge());
            changeAttentionUI();
        }
        if (mSkillBean != null && !StringUtils.isEmpty(mSkillBean.getId())) {
            viewBinding.vpSkill.setVisibility(View.VISIBLE);
            viewBinding.tvSkillName.setText(mSkillBean.getSkillName());
        } else {
            viewBinding.vpSkill.setVisibility(View.GONE);
        }
        // One user type feeds both mappings. For example, type 4 gives self level 2 and seat level
        // 2, so kick-out and the mute toggle are disabled and only take-off follows onWheat.
        int userRoomRype = mUserBean.getUserType();
        boolean onWheat = liveActivityLifeHolder.isOnWheat(mUserBean);
        boolean onWheatAndOpen = liveActivityLifeHolder.isOnWheatAndOpen(mUserBean);
        refreshViews(getSelfRoomPrivilege(userRoomRype), getUserOnSeatRoomPrivilege(userRoomRype), onWheat, onWheatAndOpen);
    }

    /**
     * Only enables, disables or relabels the take-off, kick-out and mute buttons. A seat level
     * with no matching case leaves those buttons in whatever state they already had.
     */
    private void refreshViews(int selfRoomPri, int roomPrivateType, boolean onWheat, boolean onWheatAndOpen) {
        switch (selfRoomPri) {
            case 1:{
                viewBinding.btnOut.setEnabled(onWheat);
                viewBinding.btnKickOut.setEnabled(true);
                switch (roomPrivateType) {
                    case 2:{
                        viewBinding.btnControlWheat.setEnabled(false);
                    }  break;
                    case 3:{
                        viewBinding.btnControlWheat.setEnabled(onWheat);
                        if (onWheat) {
                            // Shows the ban label while the seat's mic is open and the open label
                            // otherwise. control reads this label back to decide what to send.
                            viewBinding.btnControlWheat.setText(onWheatAndOpen ? mStrBan : mStrOpen);
                        }
                    } break;
                }
            } break;
            case 2:{
                viewBinding.btnOut.setEnabled(onWheat);
                switch (roomPrivateType) {
                    case 1:
                    case 2:{
                        viewBinding.btnKickOut.setEnabled(false);
                        viewBinding.btnControlWheat.setEnabled(false);
                    } break;
                    case 3:{
                        viewBinding.btnKickOut.setEnabled(true);
                        viewBinding.btnControlWheat.setEnabled(onWheat);
                        if (onWheat) {
                            viewBinding.btnControlWheat.setText(onWheatAndOpen ? mStrBan : mStrOpen);
                        }
                    } break;
                }
            } break;
            case 3:{ // 三级用户纯粹看戏
                viewBinding.btnControlWheat.setEnabled(false);
                viewBinding.btnOut.setEnabled(false);
                viewBinding.btnKickOut.setEnabled(false);
            } break;
        }
    }

    @Override
    protected void initInOnCreate() {
        // The binding created here is the one getRootView returns as the dialog's content.
        viewBinding = DialogLivePlaceHolderBinding.inflate(LayoutInflater.from(context));
        // If no holder is found for the activity, mLiveBean stays null and requestData returns
        // early, so the views are never filled.
        liveActivityLifeHolder = LiveActivityLifeHolder.getByContext(getActivity(), LiveActivityLifeHolder.class);
        if (liveActivityLifeHolder != null) {
            mLiveBean = liveActivityLifeHolder.getLiveBean();
            mSkillId = liveActivityLifeHolder.getSkillId();
            // Relies on setUserBean having been called before the dialog is created, as both
            // static show methods do.
            mCanReword = liveActivityLifeHolder.isOnWheat(mUserBean);
            SocketProxy lisProxy = liveActivityLifeHolder.getSocketProxy();
            // Each manager stays null when there is no socket proxy. The mute, take-off and
            // kick-out actions each check for null before sending.
            mWheatMannger = lisProxy == null ? null : lisProxy.getWheatMannger();
            mHostWheatMannger = lisProxy == null ? null : lisProxy.getHostWheatMannger();
            mMicControllerMannger = lisProxy == null ? null : lisProxy.getMicControllerMannger();
        }
        setViewsOnClickListenersToThisActivity(viewBinding.btnSetOrder, viewBinding.btnControlWheat , viewBinding.btnOut,
                viewBinding.btnKickOut, viewBinding.btnMsg, viewBinding.btnHomePage, viewBinding.btnReward,viewBinding.btnAttention);
        if (!mCanReword) {
            viewBinding.btnReward.setVisibility(View.GONE);
        }
        // The labels must be loaded before any response reaches refreshViews, which sets them on
        // the mute button.
        mStrOpen = WordUtil.getString(R.string.open_wheat);
        mStrBan = WordUtil.getString(R.string.ban_wheat);
        requestData();
    }

    @Override
    protected View getRootView() {
        return viewBinding.getRoot();
    }

    /**
     * Fetches the follow state, fan count, signature, skill info and user type for the viewed user
     * in this room. Returns without a request if either the room or the user is missing.
     */
    private void requestData() {
        if (mLiveBean == null || mUserBean == null) {
            return;
        }
        LiveHttpUtil.getPop(mLiveBean.getUid(), mUserBean.getId(), mSkillId)
                .subscribe(new DefaultObserver<JSONObject>(){
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Tracked in the base class's compositeDisposable along with the dialog's
                        // other requests.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(JSONObject obj) {
                        int isattent = obj.getIntValue("isattent");
                        mUserBean.setIsFollow(isattent);
                        mUserBean.setFansNum(obj.getLongValue("fans"));
                        mUserBean.setSignature(obj.getString("signature"));
                        // A missing skillinfo yields null, which pushData treats as having no
                        // skill, so the skill row is hidden.
                        mSkillBean = obj.getObject("skillinfo", SkillBean.class);
                        mUserBean.setUserType(obj.getIntValue("usertype"));
                        pushData();
                    }
                });
    }

    public void setUserBean(UserBean u) {
        mUserBean = u;
    }

    public void setLiveRole(int liveRole) {
        mLiveRole = liveRole;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtil rejects as too close together are ignored.
        if (!ClickUtil.canClick()){
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_attention){
            changeAttention();
        } else if (id == R.id.btn_reward){
            openReward();
        } else if (id == R.id.btn_home_page){
            openUserHome();
        } else if (id == R.id.btn_set_order){
            toOrder();
        } else if (id == R.id.btn_control_wheat){
            control();
        } else if (id == R.id.btn_out){
            downUserWheat();
        } else if (id == R.id.btn_kick_out){
            kickOut();
        } else if (id == R.id.btn_msg){
            privateMsg();
        }
    }

    /**
     * 打开私信
     */
    private void privateMsg() {
        if (mUserBean != null) {
            // Passes 2 to the chat screen when opened over the room-creator activity and 1
            // otherwise.
            if (context instanceof LiveRoomCreatorActivity) {
                ChatRoomActivity.forward(context, mUserBean, 2);
            } else {
                LiveAudienceActivity liveAudienceActivity = (LiveAudienceActivity) context;
                ChatRoomActivity.forward(context, mUserBean, 1);
            }
        }
        dismiss();
    }


    /**
     * Flips the local mic flag of the wheat list entry at mPosition, which is cast to
     * LiveAnchorBean. Then sends enable if the button showed the open label, or disable otherwise.
     */
    private void control() {
        String title = viewBinding.btnControlWheat.getText().toString();
        ((LiveAnchorBean)mLiveBean.getWheatList().get(mPosition)).toggleMicEnabledFlag();
        if (title.equals(mStrOpen)) {
            if (mMicControllerMannger != null) {
                mMicControllerMannger.sendMicIsEnabled(mUserBean, true);
            }
        } else {
            if (mMicControllerMannger != null) {
                mMicControllerMannger.sendMicIsEnabled(mUserBean, false);
            }
        }
        dismiss();
    }

    private void downUserWheat() {
        // The host's seat is handled by the host manager. Any other user is taken down through the
        // regular manager with a one-based seat number, so mPosition 0 is sent as seat 1.
        if (liveActivityLifeHolder.isHost(mUserBean)) {
            if (mHostWheatMannger != null) {
                mHostWheatMannger.sendSocketDownHostWheat(false, mUserBean);
            }
        } else {
            if (mWheatMannger != null) {
                mWheatMannger.controllDownWheat(mUserBean, mPosition + 1);
            }
        }
        dismiss();
    }

    /**
     * 踢出房间
     */
    private void kickOut() {
        // The HTTP call comes first. Only a result of 0 broadcasts the kick over the socket and
        // closes the dialog; on any other result, the dialog stays open.
        LiveHttpUtil.ticketUser(mUserBean.getId(), liveActivityLifeHolder.getLiveBean().getStream())
                .subscribe(new DefaultObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer == 0) {
                            if (mWheatMannger != null) {
                                mWheatMannger.ticketUser(mUserBean);
                            }
                            dismiss();
                        }
                    }
                });
    }

    /**
     * Does nothing until the popup response has supplied a skill, and never dismisses the dialog.
     */
    private void toOrder() {
        if (mUserBean != null) {
            if (mSkillBean != null) {
                RouteUtil.forwardSkillHome(mUserBean.getId(), mSkillBean.getSkillId());
            }
        }
    }

    private void openUserHome() {
        if (mUserBean != null) {
            // Chooses the home-page route by whether the dialog sits over the room-creator
            // activity.
            if (context instanceof LiveRoomCreatorActivity) {
                RouteUtil.fromHostLiveForwardUserHome(mUserBean.getId());
            } else {
                RouteUtil.fromNormalLiveForwardUserHome(mUserBean.getId());
            }
        }
        dismiss();
    }

    /**
     * Opens the gift dialog aimed at this user, with this fragment as its listener. This card
     * stays open until onGiftSent dismisses it.
     */
    private void openReward() {
        if (mUserBean != null) {
            LiveGiftDialogFragment fragment = new LiveGiftDialogFragment(this);
            fragment.setSelectUid(mUserBean.getId());
            fragment.setActionListener(new LiveGiftDialogFragment.ActionListener() {
                @Override
                public void onChargeClick() {
                    RouteUtil.forwardMyCoin();
                }
            });
            fragment.show(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onGiftSent() {
        dismiss();
    }

    /**
     * The value returned by the server becomes the new follow flag, and the label is then redrawn.
     * changeAttentionUI treats 1 as following.
     */
    private void changeAttention() {
        if (mUserBean == null) {
            return;
        }
        CommonHttpUtil.setAttention(mUserBean.getId(), new CommonCallback<Integer>() {
            @Override
            public void callback(Integer isAttention) {
                mUserBean.setIsFollow(isAttention);
                changeAttentionUI();
            }
        });
    }

    /**
     * Does nothing for a null user, for the signed-in user, or for a null activity.
     */
    public static void showLiveUserFragment(FragmentActivity context, UserBean u, int liveRole) {
        if (u == null || StringUtil.equals(u.getId(), CommonAppConfig.getInstance().getUid())) {
            return;
        }
        if (context == null) return;
        LiveUserDialogFragment fragment = new LiveUserDialogFragment();
        fragment.setUserBean(u);
        fragment.setLiveRole(liveRole);
        fragment.show(context.getSupportFragmentManager());
    }

    /**
     * Same checks as the three-argument form, but also records the seat index used by the mute and
     * take-off actions.
     */
    public static void showLiveUserFragment(FragmentActivity context, UserBean u, int liveRole, int position) {
        if (u == null || StringUtil.equals(u.getId(), CommonAppConfig.getInstance().getUid())) {
            return;
        }
        if (context == null) return;
        LiveUserDialogFragment fragment = new LiveUserDialogFragment();
        fragment.setUserBean(u);
        fragment.setLiveRole(liveRole);
        fragment.setPosition(position);
        fragment.show(context.getSupportFragmentManager());
    }

    private void changeAttentionUI() {
        // Any follow value other than 1 shows the follow icon and the follow label.
        if (mUserBean.getIsFollow() == 1) {
            viewBinding.imgAttention.setVisibility(View.GONE);
            viewBinding.tvAttention.setText(WordUtil.getString(R.string.following));
        } else {
            viewBinding.imgAttention.setVisibility(View.VISIBLE);
            viewBinding.tvAttention.setText(WordUtil.getString(R.string.follow));
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * 返回当前用户在该直播间的权限等级
     * @param userRoomRype 用户角色类型
     * @return 权限等级：1、2、3
     */
    protected int getSelfRoomPrivilege(int userRoomRype) {
        // Unlisted types, including negative ones, fall to level 3. At that level, refreshViews
        // disables every seat control.
        switch (userRoomRype) {
            case 0:   // 当前用户
            case 1:{  // boss
                return 1;
            }
            case 2:   // 招募
            case 3:   // 接单下属
            case 4: { // 邀请上麦
                return 2;
            }
            default: {
                return 3;
            }
        }
    }

    /**
     * 返回该用户在麦位上的权限等级
     * @param userRoomRype 用户角色类型
     * @return 权限等级：1、2、3
     */
    protected int getUserOnSeatRoomPrivilege(int userRoomRype) {
        // Types 0, 2, 5 and any other unlisted value map to level 3. This is the only seat level
        // at which refreshViews enables the mute toggle, and then only for a seated user.
        switch (userRoomRype) {
            case 3:   // 接单下属
            case 6: { // 被踢出房间，调整位置
                return 1;
            }
            case 1:   // boss
            case 4:   // 邀请上麦
            case 7: { // 下麦
                return 2;
            }
        }
        return 3;
    }
}
