/*
 * Shows one mic seat, made up of an avatar, a name, a coloured ring, an SVGA avatar-frame
 * animation, a voice ripple and a mic emoji. setData stores a LiveAnchorBean, and refreshDisplay
 * picks one of four prebuilt empty-seat states by the lock and boss flags. It then builds a
 * selected state from the seated user. setState shows the selected state when a user is present
 * and the default state otherwise, and setStateData pushes that state into the child views. The
 * frame animation is decoded asynchronously, and a request counter lets only the newest decode
 * update the view.
 */
package com.dortenex.live.widet;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortenex.common.CommonAppContext;
import com.dortenex.common.bean.AvatarFrameOnMicBean;
import com.dortenex.common.bean.LiveAnchorBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.SVGAHelper;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

public class StateViewTop extends LinearLayout {
    private StateView.State mDefaultState;
    private boolean mStated;
    private StateView.State mSelectState;
    private ImageView mImgAvatar;
    private ImageView mbgImageView;
    private TextView mTvName;
    private View mVpAvatorBg;
    private Drawable[] mVoiceDrawables;

    private SVGAImageView avatarFrameImg;
    private SVGAImageView micEmojiView;

    private LiveAnchorBean liveAnchorBean;
    private SVGAParser parser;
    private int mFrameRequest;

    private StateView.State defaultNormalState;
    private StateView.State defaultBossState;
    private StateView.State lockNormalState;
    private StateView.State lockBossState;

    /**
     * 获得给定图片的数组
     */
    public static Drawable[] createDrawableArray(Context context, int... drawableResIds) {
        if (drawableResIds != null || context != null) {
            Drawable[] drawables = new Drawable[drawableResIds.length];
            int length = drawableResIds.length;

            for(int i = 0; i < length; ++i) {
                int resId = drawableResIds[i];
                // An id of 0 is skipped, which leaves a null at that index, so positions still
                // match the input order. For ids {a, 0, b} the result is {drawable a, null,
                // drawable b}.
                if (resId != 0) {
                    drawables[i] = ContextCompat.getDrawable(context, resId);
                }
            }

            return drawables;
        }
        return null;
    }
    public StateViewTop(Context context) {
        super(context);
        init(context);
    }

    public StateViewTop(Context context,  AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StateViewTop(Context context,  AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public StateViewTop setDefaultState(StateView.State defaultState) {
        mDefaultState = defaultState;
        return this;
    }

    public StateViewTop setSelectState(StateView.State selectState) {
        mSelectState = selectState;
        return this;
    }

    /**
     * The layout is attached to this view, so the findViewById calls below search its own
     * children.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widet_state_view_two_mic,StateViewTop.this,true);
        mImgAvatar = (ImageView) findViewById(R.id.img_avatar);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mVpAvatorBg = findViewById(R.id.vp_avator_bg);
        mbgImageView = (ImageView) findViewById(R.id.bg_imageView);
        avatarFrameImg = (SVGAImageView) findViewById(R.id.avatarFrameImg);
        micEmojiView = (SVGAImageView) findViewById(R.id.mic_emoji_img);
        this.parser = new SVGAParser(context);
        // The three voice drawables are loaded through the application context rather than the
        // view's context.
        this.mVoiceDrawables = createDrawableArray(CommonAppContext.sInstance, new int[]{R.mipmap.voice_ani0, R.mipmap.voice_ani1, R.mipmap.voice_ani2});

        // The four empty-seat states are built once here and reused on every refresh. Their names
        // are read from string resources at this point.
        defaultNormalState = new StateView.State();
        defaultNormalState.avator = R.mipmap.icon_wait_wheat;
        defaultNormalState.name = WordUtil.getString(R.string.wait_wheat);
        defaultNormalState.color = R.color.gray10;
        defaultBossState = new StateView.State();
        defaultBossState.color = R.color.yellow;
        defaultBossState.avator = R.mipmap.icon_boss;
        defaultBossState.name = WordUtil.getString(R.string.boss_position);
        lockNormalState = new StateView.State();
        lockNormalState.color = R.color.gray10;
        lockNormalState.avator = R.mipmap.icon_lock_wheat;
        lockNormalState.name = WordUtil.getString(R.string.wheat_locked);
        lockBossState = new StateView.State();
        lockBossState.color = R.color.gray10;
        lockBossState.avator = R.mipmap.icon_lock_wheat;
        lockBossState.name = WordUtil.getString(R.string.wheat_locked);

    }

    public void setData(LiveAnchorBean liveAnchorBean) {
        this.liveAnchorBean = liveAnchorBean;
        this.refreshDisplay();
    }
    public void refreshDisplay() {
        // Nothing is shown until setData has supplied a bean.
        if (this.liveAnchorBean == null) {
            return;
        }

        // The lock flag is checked first. A locked boss seat gets lockBossState, a locked normal
        // seat gets lockNormalState, and an unlocked seat gets defaultBossState or
        // defaultNormalState.
        if (liveAnchorBean.isLockWheat()){
            if (liveAnchorBean.isBoss()) {
                this.setDefaultState(lockBossState);
            } else {
                this.setDefaultState(lockNormalState);
            }
        } else {
            if (liveAnchorBean.isBoss()) {
                this.setDefaultState(defaultBossState);
            } else {
                this.setDefaultState(defaultNormalState);
            }
        }
        // The selected state is rebuilt on each refresh. The boolean passed to setState means a
        // seat with a user shows that user, and a seat without one shows the chosen default.
        this.setSelectState(this.transForm(liveAnchorBean.getUserBean(), liveAnchorBean.getAvatarFrameBean(), liveAnchorBean.isBoss()));
        setState(liveAnchorBean.getUserBean() != null);
    }

    /**
     * When userBean is null the result keeps State's default field values. refreshDisplay never
     * shows it in that case, because setState then receives false. A boss seat gets a yellow name
     * and ring, and any other seat gets white.
     */
    private StateView.State transForm(UserBean userBean, AvatarFrameOnMicBean avatarFrameBean, boolean toBoss) {
        StateView.State result = new StateView.State();
        if (userBean != null) {
            result.name = userBean.getUserNiceName();
            result.avator = userBean.getAvatar();
            result.color = toBoss ? R.color.yellow : R.color.white;
            result.frame = toBoss ? R.drawable.bound_aval_yellow : R.drawable.bound_aval_white;
            //装配结果中 加上头像框的信息
            result.avatarFrameBean = avatarFrameBean;
        }

        return result;
    }

    /**
     * mStated records which of the two states was last shown. isChecked and toggle read it.
     */
    public void setState(boolean state) {
        mStated = state;
        if (state) {
            setStateData(mSelectState);
        } else {
            setStateData(mDefaultState);
        }
    }

    private void setStateData(StateView.State state) {
        if (state != null) {
            // avator is either a drawable resource id (from the preset states) or an image address
            // string (from the user bean). Any other type leaves the current image unchanged.
            if (null != state.avator){
                if (state.avator instanceof Integer) {
                    // 头像
                    ImgLoader.displayCircleImgOrGif(getContext(), (int)state.avator,mImgAvatar);
                } else if (state.avator instanceof String) {
                    // 头像
                    ImgLoader.displayCircleImgOrGif(getContext(), (String)state.avator,mImgAvatar);
                }
            }
            //颜色
            int color = getResources().getColor(state.color);
            // 名字
            mTvName.setText(state.name);
            mTvName.setTextColor(color);
            // A frame value of -1 is mapped to resource 0, which clears the ring background.
            mVpAvatorBg.setBackgroundResource(state.frame == -1 ? 0 : state.frame);
            // A missing frame bean, a null address or an unparseable address stops the frame
            // animation.
            this.refreshAvatarFrameAnim(state.avatarFrameBean == null ? null : state.avatarFrameBean.getFrameUrl());
        }
    }

    private void refreshAvatarFrameAnim(String url) {
        // Each call raises mFrameRequest, and the callbacks compare it with the captured value.
        // For example, if call 1 starts a decode and call 2 follows, call 1's completion sees 1 !=
        // 2 and is dropped, so an older frame never replaces a newer one.
        final int request = ++mFrameRequest;
        URL url_;
        // Any exception from building the URL, including a null address, is caught and treated as
        // having no frame.
        try {
            url_ = new URL(url);
        } catch (Exception e) {
            e.printStackTrace();
            url_ = null;
        }
        if (url_ == null) {
            avatarFrameImg.stopAnimation();
        } else {
            parser.decodeFromURL(url_,
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            //解析完成
                            if (request != mFrameRequest) {
                                return;
                            }
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            avatarFrameImg.setImageDrawable(drawable);
                            avatarFrameImg.startAnimation();
                        }

                        @Override
                        public void onError() {
                            //解析错误
                            if (request != mFrameRequest) {
                                return;
                            }
                            avatarFrameImg.stopAnimation();
                        }
                    });
        }
    }

    public void playMicSoundRipple(){
        // The background of the ripple image view must be an AnimationDrawable. Stopping it first
        // makes start replay from the first frame, because start on a running AnimationDrawable
        // does nothing.
        AnimationDrawable animationDrawable = (AnimationDrawable) getBgImageView().getBackground();
        animationDrawable.stop();
        animationDrawable.start();
    }
    public void playMicEmoji(String fileName) {
        // The emoji is played through the same parser instance that this view uses for avatar
        // frames.
        SVGAHelper.playSVGA(this.parser, this.micEmojiView, fileName);
    }

    public ImageView getBgImageView() {
        return mbgImageView;
    }

    public boolean isChecked() {
        return mStated;
    }

    public void toggle() {
        // Flips the stored flag and redisplays the matching state. The assignment inside the
        // argument is repeated by setState.
        setState(mStated = !mStated);
    }
}
