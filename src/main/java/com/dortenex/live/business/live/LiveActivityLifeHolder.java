/*
 * Holds the state of one live room: the room bean with its seat ("wheat") list, the host, the
 * socket proxy, the online count, the charm total and the seat-application flags. Changes reach
 * listeners through four DataObsever objects, each created on first use; seat changes are sent as
 * the whole room bean. The first call to getLiveOnlineNumObserver also starts a 45-second poll of
 * the user count, and each result goes to that same observer. release() drops the bean and proxy,
 * releases and clears the observers and stops the poll, so a later getter call builds a fresh
 * observer, and for the count this restarts polling.
 */
package com.dortenex.live.business.live;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.AvatarFrameOnMicBean;
import com.dortenex.common.bean.LiveAnchorBean;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.DataObsever;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.ListUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.http.LiveHttpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveActivityLifeHolder extends LifeObjectHolder {

    private static final String TAG = "LiveActivityLifeHolder";
    private LiveBean mLiveBean;
    private UserBean mHostBean;
    private DataObsever<UserBean> mHostDataDataObsever;
    private DataObsever<LiveBean> mLiveBeanDataObsever;
    private DataObsever<Boolean> mBooleanDataObsever;
    private DataObsever<Integer> mLiveOnlineNumObserver;

    private int mLiveNum;
    private float mLiveCharm;
    private SocketProxy mSocketProxy;
    private Disposable mDisposable;

    private String skillId;
    private boolean isApplyingSalesSeat;
    private boolean isApplyingBossSeat;


    public SocketProxy getSocketProxy() {
        return mSocketProxy;
    }

    public void setSocketProxy(SocketProxy socketProxy) {
        mSocketProxy = socketProxy;
    }


    public LiveBean getLiveBean() {
        return mLiveBean;
    }

    public void setLiveBean(LiveBean mLiveBean) {
        this.mLiveBean = mLiveBean;
    }

    public void setHostBean(UserBean hostBean) {
        mHostBean = hostBean;
    }

    public UserBean getHostBean() {
        return mHostBean;
    }

    public DataObsever<UserBean> getHostDataObsever() {
        if (mHostDataDataObsever == null) {
            mHostDataDataObsever = new DataObsever<>();
        }
        return mHostDataDataObsever;
    }

    public DataObsever<LiveBean> getLiveBeanDataObsever() {
        if (mLiveBeanDataObsever == null) {
            mLiveBeanDataObsever = new DataObsever<>();
        }
        return mLiveBeanDataObsever;
    }

    /**
     * With no bean held, the given bean is adopted and its fields are copied onto itself.
     * Otherwise only the vote total, chat server, follow flag and sits are copied, and every other
     * field of the held bean is kept. A null argument throws NullPointerException in both cases.
     */
    public void margeLiveBean(LiveBean liveBean) {
        if (mLiveBean == null) {
            mLiveBean = liveBean;
        }
        mLiveBean.setVotestotal(liveBean.getVotestotal());
        mLiveBean.setChatserver(liveBean.getChatserver());
        mLiveBean.setIsattent(liveBean.getIsattent());
        mLiveBean.setSits(liveBean.getSits());
    }


    /**
     * Returns whatever LiveBean.remove gives, or -1 when no bean is held. Listeners are notified
     * only when that result is not -1.
     */
    public int removeUser(UserBean userBean) {
        int position = mLiveBean == null ? -1 : mLiveBean.remove(userBean);
        if (mLiveBean != null && position != -1) {
            getLiveBeanDataObsever().observer(mLiveBean);
        }
        return position;
    }

    /**
     * The host counts as seated whenever the seat list is non-empty, even if no seat holds the
     * host. Other users are matched with UserBean.equals against each seat's occupant. A null
     * user, no bean or an empty list gives false.
     */
    public boolean isOnWheat(UserBean userBean) {
        if (mLiveBean != null && userBean != null && ListUtil.haveData(mLiveBean.getWheatList())) {
            if (mHostBean != null) {
                if (StringUtil.equals(userBean.getId(), mHostBean.getId())) {
                    return true;
                }
            }
            List<LiveAnchorBean> beanList = mLiveBean.getWheatList();
            for (LiveAnchorBean anchorBean : beanList) {
                UserBean bean = anchorBean.getUserBean();
                if (bean != null && bean.equals(userBean)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the mic flag of the first seat whose occupant equals the user. Unlike isOnWheat, the
     * host gets no special case. An unseated user gives false.
     */
    public boolean isOnWheatAndOpen(UserBean userBean) {
        if (mLiveBean != null && userBean != null && ListUtil.haveData(mLiveBean.getWheatList())) {
            List<LiveAnchorBean> beanList = mLiveBean.getWheatList();
            for (LiveAnchorBean anchorBean : beanList) {
                UserBean bean = anchorBean.getUserBean();
                if (bean != null && bean.equals(userBean)) {
                    return anchorBean.isMicEnabled();
                }
            }
        }
        return false;
    }

    public boolean isOnHostWheatAndOpen(UserBean userBean) {
        if (mHostBean == null) {
            return false;
        }
        if (userBean.getId().equals(mHostBean.getId())) {

        }
        return false;
    }

    public int upNormalWheat(UserBean userBean, int index) {
        return upWheat(userBean, index);
    }

    /**
     * Uses seat index 7, so the seat list needs at least 8 entries or the lookup throws
     * IndexOutOfBoundsException.
     */
    public int upBossWheat(UserBean userBean) {
        return upWheat(userBean, 7);
    }

    /**
     * Overwrites the occupant and avatar frame of the seat at index, even if the seat is taken,
     * then sends the whole bean to listeners and returns index. Returns -1 when no bean is held,
     * the list is empty, or the user already counts as seated; through isOnWheat, the host always
     * counts as seated.
     */
    private int upWheat(UserBean userBean, int index) {
        if (mLiveBean != null && ListUtil.haveData(mLiveBean.getWheatList())
                && !isOnWheat(userBean)) {
            LiveAnchorBean bean = mLiveBean.getWheatList().get(index);
            bean.setUserBean(userBean);
            bean.setAvatarFrameBean(AvatarFrameOnMicBean.buildFrom(userBean));
            getLiveBeanDataObsever().observer(mLiveBean);
            return index;
        }
        return -1;
    }

    public void setAudienceCanSpeakState(boolean state) {
        if (mLiveBean != null) {
            mLiveBean.setAudienceCanSpeak(state);
        }
    }

    /**
     * Sets the speaking flag on the first seat whose occupant id equals uid and returns that
     * seat's index. It returns -1 when there is no bean, no seats, no match, or the flag already
     * has the requested value. Example: for a user on seat 2, going from false to true returns 2,
     * and a second call with true returns -1. No listener is notified here.
     */
    public int setAudienceSpeakState(String uid, boolean state) {
        if (mLiveBean != null) {
            List<LiveAnchorBean> list = mLiveBean.getWheatList();
            if (!ListUtil.haveData(list)) {
                return -1;
            }
            int count = list.size();
            for (int i = 0; i < count; i++) {
                LiveAnchorBean bean = list.get(i);
                final String uid2 = bean.getUserBean() == null ? null : bean.getUserBean().getId();
                if (StringUtil.equals(uid, uid2)) {
                    if (bean.isCurrentSpeak() == state) {
                        return -1;
                    }
                    bean.setCurrentSpeak(state);
                    return i;
                }
            }
        }
        return -1;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    /**
     * The host bean, charm, count, skill id and both application flags keep their values.
     */
    @Override
    public void release() {
        mSocketProxy = null;
        mLiveBean = null;
        if (mHostDataDataObsever != null) {
            mHostDataDataObsever.release();
            mHostDataDataObsever = null;
        }
        if (mLiveBeanDataObsever != null) {
            mLiveBeanDataObsever.release();
            mLiveBeanDataObsever = null;
        }
        if (mBooleanDataObsever != null) {
            mBooleanDataObsever.release();
            mBooleanDataObsever = null;
        }
        if (mLiveOnlineNumObserver != null) {
            mLiveOnlineNumObserver.release();
            mLiveOnlineNumObserver = null;
        }
        // Stops the count poll; without this, the interval would keep firing after release.
        dispose();
        L.e("release==");
    }

    public void changeSpeakState(boolean state) {
        getSpeakStateObsever().observer(state);
    }

    public DataObsever<Boolean> getSpeakStateObsever() {
        if (mBooleanDataObsever == null) {
            mBooleanDataObsever = new DataObsever<>();
        }
        return mBooleanDataObsever;
    }

    /**
     * Pushes the count but does not write it into the room bean, unlike the poll and
     * changeOnLineNum. Through the getter, the first call also starts polling.
     */
    public void setLiveNum(int liveNum){
        mLiveNum = liveNum;
        getLiveOnlineNumObserver().observer(mLiveNum);
    }

    /**
     * Creating the observer and starting the poll happen together, once for each observer
     * instance.
     */
    public DataObsever<Integer> getLiveOnlineNumObserver() {
        if (mLiveOnlineNumObserver == null) {
            mLiveOnlineNumObserver = new DataObsever<>();
            startGetNewNum();
        }
        return mLiveOnlineNumObserver;
    }

    /**
     * Disposes any earlier poll first, so only one runs. The first request goes out 45 seconds
     * after the start, then one every 45 seconds.
     */
    private void startGetNewNum() {
        dispose();
        mDisposable = Observable.interval(45, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Long, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(Long aLong) throws Exception {
                        // Read on every tick, so a bean set after polling began is used. With no
                        // bean, both uid and stream are sent as null.
                        String uid = mLiveBean == null ? null : mLiveBean.getUid();
                        String stream = mLiveBean == null ? null : mLiveBean.getStream();
                        L.d(TAG, "startGetNewNum flatMap");
                        // A failed request skips this tick; the poll goes on.
                        return LiveHttpUtil.getUserNums(uid, stream).onErrorResumeNext(Observable.<Integer>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        L.d(TAG, "startGetNewNum response " + integer);
                        // Each result updates the stored count, then the bean's count, then the
                        // listeners.
                        mLiveNum = integer;
                        if (mLiveBean != null) {
                            mLiveBean.setNums(mLiveNum);
                        }
                        getLiveOnlineNumObserver().observer(mLiveNum);
                    }
                });
    }

    /**
     * The field keeps the disposed handle; the isDisposed check makes a repeated call do nothing.
     */
    private void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Changes the bean's count by one and pushes it; mLiveNum is not touched. A removal at 0
     * leaves 0, and at 5 it gives 4.
     */
    public void changeOnLineNum(String uid, boolean isAdd) {
        if(mLiveBean==null){
            return;
        }
        int num=mLiveBean.getNums();
        if(isAdd){
            num++;
        }else{
            if(num>=1) {
                num--;
            }
        }
        mLiveBean.setNums(num);
        getLiveOnlineNumObserver().observer(num);
    }

    public float getLiveCharm() {
        return mLiveCharm;
    }

    public void setLiveCharm(float liveCharm) {
        mLiveCharm = liveCharm;
    }

    /**
     * Throws NumberFormatException for text that is not a number and NullPointerException for
     * null.
     */
    public void setLiveCharm(String votestotal) {
        mLiveCharm = Float.parseFloat(votestotal);
    }

    /**
     * Adds votes only when uid equals the room bean's uid. Votes for any other uid, or arriving
     * while no bean is held and uid is non-null, leave the total unchanged.
     */
    public void addLiveCharm(String uid, float votes) {
        String liveUid = null;
        if (mLiveBean != null) {
            liveUid = mLiveBean.getUid();
        }
        if (StringUtil.equals(uid, liveUid)) {
            mLiveCharm += votes;
        }
    }

    /**
     * Compares the host id with the uid from CommonAppConfig. Gives false when no host is set.
     */
    public boolean isSelfHostMic() {
        if (mHostBean != null) {
            return mHostBean.getId().equals(CommonAppConfig.getInstance().getUid());
        }
        return false;
    }

    /**
     * userBean must be non-null whenever a host is set.
     */
    public boolean isHost(UserBean userBean) {
        return mHostBean != null && StringUtil.equals(userBean.getId(), mHostBean.getId());
    }

    /**
     * Needs a held bean and a position inside the seat list. Listeners are not told of the change.
     */
    public void updateLockState(boolean lockState, int position) {
        List<LiveAnchorBean> wheatList = mLiveBean.getWheatList();
        LiveAnchorBean liveAnchorBean = wheatList.get(position);
        liveAnchorBean.setLockWheat(lockState);
    }

    public boolean isApplyingSalesSeat() {
        return isApplyingSalesSeat;
    }

    public void setApplyingSalesSeat(boolean applyingSalesSeat) {
        isApplyingSalesSeat = applyingSalesSeat;
    }

    public boolean isApplyingBossSeat() {
        return isApplyingBossSeat;
    }

    public void setApplyingBossSeat(boolean applyingBossSeat) {
        isApplyingBossSeat = applyingBossSeat;
    }
}
