/*
 * Drives a grid of mic seats in which each LiveAnchorBean becomes a StateView showing either an
 * empty-seat look or the seated user's look. convert picks one of four prebuilt empty-seat states
 * from the locked and boss flags, builds the occupied state from the user bean, and lets StateView
 * switch on whether a user is present. Seat animations look up a seat by nickname and post a
 * partial notifyItemChanged with a payload. The payload overload of onBindViewHolder turns that
 * payload into a ripple or an emoji on the seat's StateView.
 */
package com.dortenex.live.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.dortenex.common.CommonAppContext;
import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.bean.AvatarFrameOnMicBean;
import com.dortenex.common.bean.LiveAnchorBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.dortenex.live.widet.StateView;
import com.dortenex.live.widet.StateView.State;

import java.util.List;

public class LiveAnchorAdapter extends BaseRecyclerAdapter<LiveAnchorBean, BaseReclyViewHolder> {

    /**
     * Three voice animation frames, loaded once in init from the application context.
     */
    private Drawable[] mVoiceDrawables;
    /**
     * String payload that marks a partial update asking for a single mic speaking ripple.
     */
    private static final  String MIC_TICK_PAYLOAD="mic_tick";
    private ValueAnimator valueAnimator;
    private State lockNormalState;
    private State defaultNormalState;
    private State lockBossState;
    private State defaultBossState;


    public LiveAnchorAdapter(List<LiveAnchorBean> data) {
        super(data);
        init();
    }

    /**
     * Builds the four shared empty-seat states once; convert hands the same instances to every
     * StateView, so changing one affects every seat that uses it.
     */
    private void init() {
        mVoiceDrawables = createDrawableArray(CommonAppContext.sInstance,  R.mipmap.voice_ani0
                , R.mipmap.voice_ani1, R.mipmap.voice_ani2);

        defaultNormalState= new StateView.State();
        defaultNormalState.avator = R.mipmap.icon_wait_wheat;
        defaultNormalState.name = WordUtil.getString(R.string.wait_wheat);
        defaultNormalState.color= R.color.gray10;

        defaultBossState = new StateView.State();
        defaultBossState.color = R.color.yellow;
        defaultBossState.avator = R.mipmap.icon_boss;
        defaultBossState.name = WordUtil.getString(R.string.boss_position);

        lockNormalState = new StateView.State();
        lockNormalState.color = R.color.gray10;
        lockNormalState.avator=R.mipmap.icon_lock_wheat;
        lockNormalState.name= WordUtil.getString(R.string.wheat_locked);


        lockBossState = new StateView.State();
        lockBossState.color = R.color.gray10;
        lockBossState.avator=R.mipmap.icon_lock_wheat;
        lockBossState.name= WordUtil.getString(R.string.wheat_locked);
    }


    /**
     * Loads each resource ID into the matching slot of the returned array; a zero ID leaves its
     * slot null, so IDs {a, 0, b} give {drawable a, null, drawable b}.
     */
    public static Drawable[] createDrawableArray(Context context, @DrawableRes int... drawableResources) {
        if (drawableResources == null && context == null) return null;
        Drawable[] drawables = new Drawable[drawableResources.length];
        for (int i = 0, xLen = drawableResources.length; i < xLen; i++) {
            int drawableResource = drawableResources[i];
            if (drawableResource == 0)
                continue;
            drawables[i] = ContextCompat.getDrawable(context, drawableResource);
        }
        return drawables;
    }

    /**
     * Partial-update payload carrying the file name of an emoji to play on one seat.
     */
    private class MicEmojiPayload {
        public String micEmojiFileName;

        public MicEmojiPayload(String micEmojiFileName) {
            this.micEmojiFileName = micEmojiFileName;
        }
    }

    /**
     * Finds the seat by the user's nickname and requests a partial rebind of only that row,
     * carrying the emoji payload.
     */
    public void playMicEmoji(String name,String userNiceName) {
        notifyItemChanged(getItemPos(userNiceName)
                ,new MicEmojiPayload(name));
    }
    public void startOneShotMicSpeakAnim(String userNiceName){
        notifyItemChanged(getItemPos(userNiceName)
                ,MIC_TICK_PAYLOAD);
    }


    /** 根据昵称获取当前座位位置 */
    private int getItemPos(String userNiceName) {
        // Returns the index of the first seat whose user nickname equals the given one, or -1 if
        // there is none. A seat whose bean or user is null throws inside the try and is skipped; a
        // null nickname throws for every seat, so the result is -1.
        List<LiveAnchorBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            try {
                if (userNiceName.equals(data.get(i).getUserBean().getUserNiceName()))
                    return i;
            } catch (Exception ignore) {}
        }
        return -1;
    }

    public void release() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_live_anchor;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, LiveAnchorBean item) {
        State state;
        StateView stateView = (StateView) helper.getView(R.id.state_view);
        // The empty-seat look comes from the lock and boss flags, e.g. a locked boss seat gets
        // lockBossState and an unlocked normal seat gets defaultNormalState.
        if (item.isLockWheat()){
            if (item.isBoss()){
                stateView.setDefaultState(lockBossState);
            }else{
                stateView.setDefaultState(lockNormalState);
            }
        }else{
            if (item.isBoss()){
                stateView.setDefaultState(defaultBossState);
            }else{
                stateView.setDefaultState(defaultNormalState);
            }
        }

        // The occupied look is rebuilt on every bind; setState then shows it only when the seat
        // has a user, and otherwise the default state set above.
        state = transForm(item.getUserBean(), item.getAvatarFrameBean(),item.isBoss());
        stateView.setSelectState(state);
        stateView.setState(item.getUserBean() != null);
    }

    @Override
    public void onBindViewHolder(BaseReclyViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        StateView stateView = (StateView) holder.getView(R.id.state_view);
        // With no payloads this is a full bind and nothing more happens. Otherwise each payload is
        // applied in order, so a mic tick and an emoji queued together both play.
        if (payloads.isEmpty()) return;
        for (Object payload : payloads) {
            if (payload instanceof String) {
                if (payload.equals(MIC_TICK_PAYLOAD))
                    stateView.playMicSoundRipple();
            } else if (payload instanceof MicEmojiPayload) {
                String path=((MicEmojiPayload) payload).micEmojiFileName;
                stateView.playMicEmoji(path);
            }
        }
    }

    public Drawable[] getVoiceDrawables() {
        return mVoiceDrawables;
    }

    /**
     * Builds the seated user's look: name and avatar come from the user, with yellow text and
     * frame for a boss seat and white otherwise; with no user it returns a blank state.
     */
    private State transForm(UserBean selectUser, AvatarFrameOnMicBean avatarFrameOnMicBean, boolean isBoss) {
        State state = new State();
        if (selectUser != null) {
            state.name = selectUser.getUserNiceName();
            state.avator = selectUser.getAvatar();
            if (isBoss){
                state.color = R.color.yellow;
                state.frame=R.drawable.bound_aval_yellow;
            }else{
                state.color = R.color.white;
                state.frame=R.drawable.bound_aval_white;
            }
            state.avatarFrameBean = avatarFrameOnMicBean;
        }
        return state;
    }

    /**
     * True only when the first seat matching the nickname sits at index 7.
     */
    public boolean isBoss(String userNiceName){
        return 7 == getItemPos(userNiceName);
    }
}
