/*
 * Plays the live room's gift and entrance animations along two independent paths that share one
 * Handler. Gifts whose getGif() is not 1 go to up to two banner slots. These slots merge repeats
 * of the same gift and stay up while gifts keep arriving within 5 seconds of each other; otherwise
 * the gifts wait in a queue keyed by getKey(). Full-screen items are gifts with getGif() == 1 and
 * entrance beans, and they pass one at a time through the isFullScreenAnimShowing gate. A busy
 * gate queues the bean, while a free one loads its file and plays it as GIF, SVGA or a plain
 * drawable beside a sliding tip. Each full-screen play ends with a Handler message that clears the
 * gate and pulls the next queued bean, and cancelAllAnim or release drop everything pending.
 */
package com.dortenex.common.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.MediaController;
import android.widget.TextView;

import com.dortenex.common.R;
import com.dortenex.common.bean.ChatReceiveGiftBean;
import com.dortenex.common.bean.EnterLiveUserBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.GifCacheUtil;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.common.views.AbsViewHolder;
import com.dortenex.common.views.LiveGiftViewHolder;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 礼物，座驾动画
 */
public class LiveRoomAnimViewHolder extends AbsViewHolder {

    private static final String TAG = "LiveRoomAnimViewHolder";

    /**
     * Message codes for the full-screen and tip timers are negative because the slot countdowns
     * use the slot index, 0 or 1, as their message code, and handleMessage treats every other code
     * as an index into mLiveGiftViewHolders.
     */
    private static final int WHAT_GIF = -1;
    private static final int WHAT_ANIM = -2;
    private static final int WHAT_SVGA_PLAY_TIMEOUT = -3;
    private ViewGroup mParent2;
    private GifImageView mGifImageView;
    private SVGAImageView mSVGAImageView;
    private SVGAParser.ParseCompletion mParseCompletionCallback;
    private SVGAParser mSVGAParser;
    private View topTipGroup;
    private TextView mGifGiftTip;
    private GifDrawable mGifDrawable;
    private MediaController mMediaController;
    /**
     * Slot 0 is created in init; slot 1 is created only when a gift arrives while slot 0 is busy
     * with a different gift.
     */
    private LiveGiftViewHolder[] mLiveGiftViewHolders;//左边是上面，右边是下面
    private int mDp500;
    /**
     * Gap in px added to the tip's own width so the hide animation carries it fully past the left
     * edge.
     */
    private int mDp10;
    private ObjectAnimator mGifGiftTipShowAnimator;
    private ObjectAnimator mGifGiftTipHideAnimator;
    /**
     * Normal gifts waiting for a free slot; each key is offered at most once because
     * ongoingNormalGiftMap guards the offer.
     */
    private ConcurrentLinkedQueue<ChatReceiveGiftBean> normalGiftQueue;
    /**
     * Holds ChatReceiveGiftBean and EnterLiveUserBean objects, not URLs; the URL, tip and cache
     * key are rebuilt from the bean when it is polled.
     */
    private ConcurrentLinkedQueue<Object> fullScreenAnimQueue;
    /**
     * Gate for the full-screen path: true from the moment a bean is accepted until WHAT_GIF or
     * WHAT_SVGA_PLAY_TIMEOUT is handled or cancelAllAnim runs.
     */
    private boolean isFullScreenAnimShowing;
    /**
     * Maps getKey() to the bean already sitting in normalGiftQueue, so repeats raise its lianCount
     * instead of queueing again; the entry is removed when the bean is polled into a slot.
     */
    private Map<String, ChatReceiveGiftBean> ongoingNormalGiftMap;
    private Handler mHandler;
    /**
     * The bean now playing full-screen; download and decode callbacks read it later to pick the
     * tip, duration and SVGA cache key, and the gate keeps it from changing in the meantime.
     */
    private Object currentFullscreenGiftBean;
    private CommonCallback<File> mDownloadGifCallback;
    /**
     * Decoded SVGA animations stored under the same keys used for download; soft references let
     * the runtime reclaim them under memory pressure, in which case the file is decoded again.
     */
    private Map<String, SoftReference<SVGAVideoEntity>> mSVGAMap;

    public LiveRoomAnimViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_common_gift;
    }

    @Override
    public void init() {
        mParent2 = (ViewGroup) findViewById(R.id.gift_group_1);
        mGifImageView = (GifImageView) findViewById(R.id.gift_gif);
        mSVGAImageView = (SVGAImageView) findViewById(R.id.gift_svga);
        // The end of an SVGA is driven by WHAT_SVGA_PLAY_TIMEOUT and the bean's duration, so
        // onFinished only logs.
        mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {}

            @Override
            public void onFinished() {
                L.d("GiftAnimViewHolder", "play svga gift finished");
            }

            @Override
            public void onRepeat() {}

            @Override
            public void onStep(int frame, double percentage) {}
        });
        topTipGroup = findViewById(R.id.gif_gift_tip_group);
        mGifGiftTip = (TextView) findViewById(R.id.gif_gift_tip);
        mDp500 = DpUtil.dp2px(500);
        // The tip starts 500dp to the right of its place and slides in over 1 s; its end listener
        // holds it 2 s before WHAT_ANIM hides it in 0.8 s, so the tip cycle lasts 3.8 s, inside
        // the 4 s minimum a GIF or drawable item keeps the gate.
        mGifGiftTipShowAnimator = ObjectAnimator.ofFloat(topTipGroup, "translationX", mDp500, 0);
        mGifGiftTipShowAnimator.setDuration(1000);
        mGifGiftTipShowAnimator.setInterpolator(new LinearInterpolator());
        mGifGiftTipShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(WHAT_ANIM, 2000);
                }
            }
        });
        mDp10 = DpUtil.dp2px(10);
        // Only an end value is given here; the real range is set in the WHAT_ANIM handler because
        // the tip's width is known only after layout.
        mGifGiftTipHideAnimator = ObjectAnimator.ofFloat(topTipGroup, "translationX", 0);
        mGifGiftTipHideAnimator.setDuration(800);
        mGifGiftTipHideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mGifGiftTipHideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Fades alongside the slide: halfway through the 800 ms the alpha is 0.5, and at
                // the end it is 0. Each show path resets alpha to 1 before starting the slide-in.
                topTipGroup.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        mLiveGiftViewHolders = new LiveGiftViewHolder[2];
        // Slot 0 uses gift_group_2, while the lazily created slot 1 uses mParent2 (gift_group_1).
        mLiveGiftViewHolders[0] = new LiveGiftViewHolder(mContext, (ViewGroup) findViewById(R.id.gift_group_2));
        normalGiftQueue = new ConcurrentLinkedQueue<>();
        fullScreenAnimQueue = new ConcurrentLinkedQueue<>();
        ongoingNormalGiftMap = new HashMap<>();
        // MyHandler holds this object weakly, so pending delayed messages do not keep a released
        // holder alive.
        mHandler = new MyHandler(this);
        mDownloadGifCallback = new CommonCallback<File>() {
            @Override
            public void callback(File file) {
                // A null file means the download failed. Nothing is played for this bean; the gate
                // is reset and WHAT_GIF starts the next queued one.
                if (file != null) {
                    playFullScreenGiftFile(file);
                } else {
                    isFullScreenAnimShowing = false;
                    startNextFullScreenAnim();
                }
            }
        };
    }

    //显示直播间礼物动画
    public void showGiftAnim(ChatReceiveGiftBean bean) {
        // Only getGif() == 1 selects the full-screen path; any other value goes to the banner
        // slots.
        boolean isFullScreenGift = bean.getGif() == 1;
        if (isFullScreenGift) {
            showFullScreenGift(bean);
        } else {
            showNormalGift(bean);
        }
    }

    //显示进场/用户等级入场动画
    public void showIntroAnim(EnterLiveUserBean bean) {
        showFullScreenGift(bean);
    }

    /**
     * Entry point for queued beans, dispatching on runtime type to the overloads that build the
     * tip text; any other type is logged and dropped.
     */
    private void showFullScreenGift(Object giftBean) {
        if (giftBean instanceof ChatReceiveGiftBean){
            showFullScreenGift((ChatReceiveGiftBean) giftBean);
        }else if (giftBean instanceof EnterLiveUserBean){
            showFullScreenGift((EnterLiveUserBean)giftBean);
        }else {
            L.d(TAG, "showFullScreenGift should not come to this case");
        }
    }

    private void showFullScreenGift(ChatReceiveGiftBean giftBean) {
        String giftTip = WordUtil.getString(R.string.gift_tip2, giftBean.getUserNiceName(), giftBean.getToname(), giftBean.getGiftCount(), giftBean.getGiftName());
        // The cache key gif_gift_ plus the gift id must match the keys built in
        // playFullScreenGiftFile and decodeSvga, or cached SVGA entities are never found.
        showFullScreenGift(giftBean, giftBean.getGifUrl(), giftTip, "gif_gift_" + giftBean.getGiftId());
    }

    private void showFullScreenGift(EnterLiveUserBean intoLiveBean){
        String tip = WordUtil.getString(R.string.enter_live_chat_room_with_mount,intoLiveBean.getNickname(),intoLiveBean.getIntroMountName());
        // The prefix enter_live_intro_ must stay in step with the same prefix in
        // playFullScreenGiftFile and decodeSvga.
        showFullScreenGift(intoLiveBean,intoLiveBean.getIntroAnimUrl(),tip,"enter_live_intro_"+intoLiveBean.getIntroAnimId());
    }

    private void showFullScreenGift(Object giftBean, String gifUrl, final String giftTip, String cacheKey) {
        // An item with no URL is dropped before the gate is touched, so it neither waits in the
        // queue nor blocks later items.
        if (TextUtils.isEmpty(gifUrl)) {
            return;
        }
        // While another item plays, the bean is queued and picked up later by the WHAT_GIF or
        // WHAT_SVGA_PLAY_TIMEOUT handler.
        if (isFullScreenAnimShowing) {
            if (fullScreenAnimQueue != null) {
                fullScreenAnimQueue.offer(giftBean);
            }
            return;
        }
        isFullScreenAnimShowing = true;
        currentFullscreenGiftBean = giftBean;
        // Only URLs ending in .gif or .svga go through the file cache; how that file is then
        // played is decided in playFullScreenGiftFile from the bean, not from the extension.
        if (gifUrl.endsWith(".gif") || gifUrl.endsWith(".svga")) {
            GifCacheUtil.getFile(cacheKey, gifUrl, mDownloadGifCallback);
        } else {
            // Any other URL is loaded as a plain drawable and held for a fixed 4 s before WHAT_GIF
            // frees the gate.
            ImgLoader.displayDrawable(mContext, gifUrl, new ImgLoader.DrawableCallback() {
                @Override
                public void onLoadSuccess(Drawable drawable) {
                    resizeGifImageView(drawable);
                    mGifImageView.setImageDrawable(drawable);
                    mGifGiftTip.setText(giftTip);
                    topTipGroup.setAlpha(1f);
                    mGifGiftTipShowAnimator.start();
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(WHAT_GIF, 4000);
                    }
                }

                @Override
                public void onLoadFailed() {
                    // The gate is still set here; the WHAT_GIF message this posts clears it before
                    // polling the next bean.
                    startNextFullScreenAnim();
                }
            });
        }
    }

    /**
     * Keeps the drawable's aspect ratio at the view's current width: a 400x300 drawable in a 1080
     * px wide view gets height 810. The view must already have its width from layout.
     */
    private void resizeGifImageView(Drawable drawable) {
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        ViewGroup.LayoutParams params = mGifImageView.getLayoutParams();
        params.height = (int) (mGifImageView.getWidth() * h / w);
        mGifImageView.setLayoutParams(params);
    }

    /**
     * Same aspect calculation from the SVGA video size: 750x1334 in a 1080 px view gives
     * 1080*1334/750 = 1920.96, truncated to 1920.
     */
    private void resizeSvgaImageView(double userSVGAWidth, double userSVGAHeight) {
        ViewGroup.LayoutParams params = mSVGAImageView.getLayoutParams();
        params.height = (int) (mSVGAImageView.getWidth() * userSVGAHeight / userSVGAWidth);
        mSVGAImageView.setLayoutParams(params);
    }

    /**
     * Runs after the download callback delivers a file; the bean recorded when the gate was taken
     * decides how the file is played.
     */
    private void playFullScreenGiftFile(File file) {
        ChatReceiveGiftBean chatReceiveGiftBean = null;
        EnterLiveUserBean enterLiveUserBean = null;
        if (currentFullscreenGiftBean instanceof ChatReceiveGiftBean){
            chatReceiveGiftBean = (ChatReceiveGiftBean) currentFullscreenGiftBean;
        }else if (currentFullscreenGiftBean instanceof EnterLiveUserBean){
            enterLiveUserBean = (EnterLiveUserBean)currentFullscreenGiftBean;
        }else {
            L.d(TAG,"playFullScreenGiftFile should not come to this case. Just in case");
            return;
        }

        if (chatReceiveGiftBean != null){
            // getGitType 0 plays the file as a GIF with the tip; 1 reuses or decodes it as SVGA.
            if (chatReceiveGiftBean.getGitType() == 0){
                String giftTip = WordUtil.getString(R.string.gift_tip2, chatReceiveGiftBean.getUserNiceName(), chatReceiveGiftBean.getToname(), chatReceiveGiftBean.getGiftCount(), chatReceiveGiftBean.getGiftName());
                mGifGiftTip.setText(giftTip);
                topTipGroup.findViewById(R.id.tip_icon).setVisibility(View.VISIBLE);
                topTipGroup.setAlpha(1f);
                mGifGiftTipShowAnimator.start();
                playGif(file);
            }else if (chatReceiveGiftBean.getGitType() == 1){
                SoftReference<SVGAVideoEntity> giftAnimEntity = null;
                // The cache map exists only after the first successful decode, so the first SVGA
                // always goes through decodeSvga.
                if (mSVGAMap != null){
                    giftAnimEntity = mSVGAMap.get("gif_gift_" + chatReceiveGiftBean.getGiftId());
                }
                SVGAVideoEntity videoEntity = null;
                if (giftAnimEntity != null){
                    videoEntity = giftAnimEntity.get();
                }
                if (videoEntity != null){
                    playSVGA(videoEntity);
                }else {
                    decodeSvga(file);
                }

            }
        }else if (enterLiveUserBean != null){
            // Entrance animations are always treated as SVGA, with no type check.
            SoftReference<SVGAVideoEntity> giftAnimEntity = null;
            if (mSVGAMap != null){
                giftAnimEntity = mSVGAMap.get("enter_live_intro_" + enterLiveUserBean.getIntroAnimId());
            }
            SVGAVideoEntity videoEntity = null;
            if (giftAnimEntity != null){
                videoEntity = giftAnimEntity.get();
            }
            if (videoEntity != null){
                playSVGA(videoEntity);
            }else {
                decodeSvga(file);
            }
        }
    }

    private void playGif(File file) {
        try {
            // A loop count of 1 plays the GIF once; WHAT_GIF later clears the view and recycles
            // the drawable.
            mGifDrawable = new GifDrawable(file);
            mGifDrawable.setLoopCount(1);
            resizeGifImageView(mGifDrawable);
            mGifImageView.setImageDrawable(mGifDrawable);
            // The controller is created once, kept GONE, and bound to the current drawable on each
            // play.
            if (mMediaController == null) {
                mMediaController = new MediaController(mContext);
                mMediaController.setVisibility(View.GONE);
            }
            mMediaController.setMediaPlayer((GifDrawable) mGifImageView.getDrawable());
            mMediaController.setAnchorView(mGifImageView);
            int duration = mGifDrawable.getDuration();
            mMediaController.show(duration);
            // The gate is held for the GIF's length but at least 4 s, so the 3.8 s tip cycle can
            // finish: a 2500 ms GIF holds it 4000 ms and a 6000 ms GIF holds it 6000 ms.
            if (duration < 4000) {
                duration = 4000;
            }
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(WHAT_GIF, duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isFullScreenAnimShowing = false;
            startNextFullScreenAnim();
        }
    }

    private void playSVGA(SVGAVideoEntity videoEntity){
        if (mSVGAImageView != null) {
            // The view is resized before setVideoItem so the animation is drawn at its own aspect
            // ratio.
            SVGARect videoSize = videoEntity.getVideoSize();
            resizeSvgaImageView(videoSize.getWidth(), videoSize.getHeight());
            mSVGAImageView.setVideoItem(videoEntity);
            mSVGAImageView.startAnimation();
            ChatReceiveGiftBean giftBean = null;
            EnterLiveUserBean enterLiveUserBean = null;
            if (currentFullscreenGiftBean instanceof ChatReceiveGiftBean){
                giftBean = (ChatReceiveGiftBean)currentFullscreenGiftBean;
            }else if (currentFullscreenGiftBean instanceof EnterLiveUserBean){
                enterLiveUserBean = (EnterLiveUserBean)currentFullscreenGiftBean;
            }
            // The timeout uses the duration carried by the bean, not the SVGA's own length; a
            // duration of 0 posts the timeout with no delay, ending the item on the next handler
            // turn.
            long animDuration = 0;
            String giftTip = null;
            if (giftBean != null){
                giftTip = WordUtil.getString(R.string.gift_tip2, giftBean.getUserNiceName(), giftBean.getToname(), giftBean.getGiftCount(), giftBean.getGiftName());
                animDuration = giftBean.getGiftAnimDurationInMillis();
                // Gift tips show tip_icon while entrance tips hide it; each play sets it
                // explicitly because the same view serves both.
                topTipGroup.findViewById(R.id.tip_icon).setVisibility(View.VISIBLE);
            }else if (enterLiveUserBean != null){
                giftTip = WordUtil.getString(R.string.enter_live_chat_room_with_mount,enterLiveUserBean.getNickname(),enterLiveUserBean.getIntroMountName());
                animDuration = enterLiveUserBean.getIntroAnimDurationInMillis();
                topTipGroup.findViewById(R.id.tip_icon).setVisibility(View.GONE);
            }
            if (giftTip == null){
                return;
            }
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(WHAT_SVGA_PLAY_TIMEOUT, animDuration);
            }
            mGifGiftTip.setText(giftTip);
            topTipGroup.setAlpha(1f);
            mGifGiftTipShowAnimator.start();
        }
    }

    /**
     * The parser and completion callback are created once and reused; the callback reads
     * currentFullscreenGiftBean at completion time to build the cache key.
     */
    private void decodeSvga(File f) {
        if (mSVGAParser == null) {
            mSVGAParser = new SVGAParser(mContext);
        }
        if (mParseCompletionCallback == null) {
            mParseCompletionCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (mSVGAMap == null) {
                        mSVGAMap = new HashMap<>();
                    }
                    String cacheKey = null;
                    if (currentFullscreenGiftBean instanceof ChatReceiveGiftBean){
                        cacheKey = "gif_gift_"+((ChatReceiveGiftBean)currentFullscreenGiftBean).getGiftId();
                    }else if (currentFullscreenGiftBean instanceof EnterLiveUserBean){
                        cacheKey = "enter_live_intro_"+((EnterLiveUserBean)currentFullscreenGiftBean).getIntroAnimId();
                    }
                    if (cacheKey != null){
                        // Stored under the same key format that playFullScreenGiftFile looks up,
                        // so a later play of the same gift or entrance skips decoding.
                        mSVGAMap.put(cacheKey, new SoftReference<SVGAVideoEntity>(videoItem));
                    }
                    playSVGA(videoItem);
                }

                @Override
                public void onError() {
                    // Decode failures free the gate and move to the next item, like download
                    // failures.
                    isFullScreenAnimShowing = false;
                    startNextFullScreenAnim();
                }
            };
        }
        // Opening or reading the file can throw; that case is handled like a decode error.
        try {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(f));
            mSVGAParser.decodeFromInputStream(inputStream, f.getAbsolutePath(), mParseCompletionCallback, true);
        } catch (Exception e) {
            e.printStackTrace();
            isFullScreenAnimShowing = false;
            startNextFullScreenAnim();
        }
    }

    /**
     * WHAT_GIF clears the gate and starts the next queued full-screen item.
     */
    private void startNextFullScreenAnim() {
        // Posting rather than acting directly means the next item starts on a later turn of the
        // main loop, after the current callback returns.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(WHAT_GIF);
        }
    }

    /**
     * Picks a slot in this order: an idle slot 0 unless slot 1 already shows the same gift, then
     * slot 0 if it shows the same gift, then slot 1 (created on demand) if idle or showing the
     * same gift; otherwise the bean is queued. The second argument of show is true when the bean
     * continues a gift already on screen.
     */
    private void showNormalGift(ChatReceiveGiftBean bean) {
        if (!mLiveGiftViewHolders[0].isAdd()) {
            mLiveGiftViewHolders[0].addToParent();
        }
        if (mLiveGiftViewHolders[0].isIdle()) {
            if (mLiveGiftViewHolders[1] != null && mLiveGiftViewHolders[1].isSameGift(bean)) {
                mLiveGiftViewHolders[1].show(bean, true);
                resetTimeCountDown(1);
            } else {
                mLiveGiftViewHolders[0].show(bean, false);
                resetTimeCountDown(0);
            }
        } else if (mLiveGiftViewHolders[0].isSameGift(bean)) {
            mLiveGiftViewHolders[0].show(bean, true);
            resetTimeCountDown(0);
        } else if (mLiveGiftViewHolders[1] == null) {
            mLiveGiftViewHolders[1] = new LiveGiftViewHolder(mContext, mParent2);
            mLiveGiftViewHolders[1].addToParent();
            if (mLiveGiftViewHolders[1].isIdle()) {
                mLiveGiftViewHolders[1].show(bean, false);
                resetTimeCountDown(1);
            } else if (mLiveGiftViewHolders[1].isSameGift(bean)) {
                mLiveGiftViewHolders[1].show(bean, true);
                resetTimeCountDown(1);
            } else {
                // A bean whose key is already waiting only bumps that waiting bean's lianCount;
                // three arrivals with one key leave one queued bean whose count rose by 2.
                String key = bean.getKey();
                if (!ongoingNormalGiftMap.containsKey(key)) {
                    ongoingNormalGiftMap.put(key, bean);
                    normalGiftQueue.offer(bean);
                } else {
                    ChatReceiveGiftBean b = ongoingNormalGiftMap.get(key);
                    b.setLianCount(b.getLianCount() + 1);
                }
            }
        } else if (mLiveGiftViewHolders[1].isIdle()) {
            mLiveGiftViewHolders[1].show(bean, false);
            resetTimeCountDown(1);
        } else if (mLiveGiftViewHolders[1].isSameGift(bean)) {
            mLiveGiftViewHolders[1].show(bean, true);
            resetTimeCountDown(1);
        } else {
            String key = bean.getKey();
            if (!ongoingNormalGiftMap.containsKey(key)) {
                ongoingNormalGiftMap.put(key, bean);
                normalGiftQueue.offer(bean);
            } else {
                ChatReceiveGiftBean b = ongoingNormalGiftMap.get(key);
                b.setLianCount(b.getLianCount() + 1);
            }
        }
    }

    /**
     * The slot index doubles as the message code. Each show restarts that slot's 5 s countdown, so
     * gifts at 0 s and 3 s into the same slot keep it up until 8 s.
     */
    private void resetTimeCountDown(int what) {
        if (mHandler != null) {
            mHandler.removeMessages(what);
            mHandler.sendEmptyMessageDelayed(what, 5000);
        }
    }

    //停止所有动画效果
    public void cancelAllAnim() {
        // clearAnim does not reset the gate and removes every pending message, so the gate is
        // cleared here; otherwise every later full-screen item would be queued with nothing left
        // to start it.
        clearAnim();
        isFullScreenAnimShowing = false;
        cancelNormalGiftAnim();
        //既然停止了所有动画，就将topTipGroup 移到右边
        if (topTipGroup != null&&topTipGroup.getTranslationX() != mDp500){
            topTipGroup.setTranslationX(mDp500);
        }
    }

    private void cancelNormalGiftAnim() {
        if (mLiveGiftViewHolders[0] != null) {
            mLiveGiftViewHolders[0].cancelAnimAndHide();
        }
        if (mLiveGiftViewHolders[1] != null) {
            mLiveGiftViewHolders[1].cancelAnimAndHide();
        }
    }

    private void clearAnim() {
        // Cancels HTTP work under the downloadGif tag before the local state is reset.
        CommonHttpUtil.cancel("downloadGif");
        if (mHandler != null) {
            // A null token removes every pending message, including the slot countdowns and the
            // tip hide, so no timer fires after the reset.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mGifGiftTipShowAnimator != null) {
            mGifGiftTipShowAnimator.cancel();
        }
        if (mGifGiftTipHideAnimator != null) {
            mGifGiftTipHideAnimator.cancel();
        }
        if (normalGiftQueue != null) {
            normalGiftQueue.clear();
        }
        if (fullScreenAnimQueue != null) {
            fullScreenAnimQueue.clear();
        }
        if (ongoingNormalGiftMap != null) {
            ongoingNormalGiftMap.clear();
        }
        if (mMediaController != null) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
        }
        if (mGifImageView != null) {
            mGifImageView.setImageDrawable(null);
        }
        // The isRecycled check avoids a second recycle, since WHAT_GIF recycles the drawable
        // without nulling the field.
        if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
            mGifDrawable.stop();
            mGifDrawable.recycle();
            mGifDrawable = null;
        }
        if (mSVGAImageView != null){
            mSVGAImageView.stopAnimation(true);
        }
        if (mSVGAMap != null){
            // Dropping the SVGA cache means the next play of any animation decodes its file again.
            mSVGAMap.clear();
        }
    }

    @Override
    public void release() {
        // Null checks on mHandler elsewhere mean any callback that arrives after release schedules
        // nothing.
        clearAnim();
        if (mLiveGiftViewHolders[0] != null) {
            mLiveGiftViewHolders[0].release();
        }
        if (mLiveGiftViewHolders[1] != null) {
            mLiveGiftViewHolders[1].release();
        }
        if (mSVGAImageView != null){
            mSVGAImageView.setCallback(null);
        }
        mSVGAImageView = null;
        mDownloadGifCallback = null;
        mHandler = null;
    }

    private static class MyHandler extends Handler {

        private final WeakReference<LiveRoomAnimViewHolder> giftAnimViewHolder;

        public MyHandler(LiveRoomAnimViewHolder giftAnimViewHolder) {
            this.giftAnimViewHolder = new WeakReference<>(giftAnimViewHolder);
        }

        @Override
        public void handleMessage(Message msg) {
            // The holder may already be collected while a message was still pending; the message
            // is then ignored.
            LiveRoomAnimViewHolder giftAnimViewHolder = this.giftAnimViewHolder.get();

            if (giftAnimViewHolder == null) {
                return;
            }
            // Exceptions from any branch are printed and swallowed so one bad message does not
            // stop the handler.
            try {
                // Ends a GIF or drawable item, or continues the chain after a failure, by freeing
                // the gate and showing the next queued bean, which takes the gate again.
                if (msg.what == WHAT_GIF) {
                    giftAnimViewHolder.isFullScreenAnimShowing = false;
                    if (giftAnimViewHolder.mGifImageView != null) {
                        giftAnimViewHolder.mGifImageView.setImageDrawable(null);
                    }
                    // mGifDrawable keeps pointing at the recycled drawable; this check and the one
                    // in clearAnim guard against recycling it a second time.
                    if (giftAnimViewHolder.mGifDrawable != null && !giftAnimViewHolder.mGifDrawable.isRecycled()) {
                        giftAnimViewHolder.mGifDrawable.stop();
                        giftAnimViewHolder.mGifDrawable.recycle();
                    }
                    //从队列中取出下一个礼物并显示
                    Object gift = giftAnimViewHolder.fullScreenAnimQueue.poll();
                    if (gift != null) {
                        // The Object overload dispatches on the bean's type.
                        giftAnimViewHolder.showFullScreenGift(gift);
                    }
                } else if (msg.what == WHAT_SVGA_PLAY_TIMEOUT){
                    giftAnimViewHolder.mSVGAImageView.stopAnimation();
                    giftAnimViewHolder.isFullScreenAnimShowing = false;
                    Object gift = giftAnimViewHolder.fullScreenAnimQueue.poll();
                    if (gift != null){
                        if (gift instanceof ChatReceiveGiftBean){
                            giftAnimViewHolder.showFullScreenGift((ChatReceiveGiftBean) gift);
                        }else if (gift instanceof EnterLiveUserBean){
                            giftAnimViewHolder.showFullScreenGift((EnterLiveUserBean)gift);
                        }
                    }
                } else if (msg.what == WHAT_ANIM) {
                    //向左移出并淡出
                    giftAnimViewHolder.mGifGiftTipHideAnimator.setFloatValues(0, -giftAnimViewHolder.mDp10 - giftAnimViewHolder.topTipGroup.getWidth());
                    // Slides the tip from its place to 10dp past its own width on the left while
                    // the update listener fades it.
                    giftAnimViewHolder.mGifGiftTipHideAnimator.start();
                } else {
                    // Any other code is a slot index from resetTimeCountDown, meaning that slot
                    // has had no new gift for 5 s.
                    LiveGiftViewHolder h = giftAnimViewHolder.mLiveGiftViewHolders[msg.what];
                    if (h != null) {
                        // Both slots draw from the one queue, so whichever slot times out first
                        // takes the head bean.
                        ChatReceiveGiftBean giftBean = giftAnimViewHolder.normalGiftQueue.poll();
                        if (giftBean != null) {
                            // Removing the key lets a later gift with the same key start a new
                            // queued entry rather than raising the count of a bean already shown.
                            giftAnimViewHolder.ongoingNormalGiftMap.remove(giftBean.getKey());
                            h.show(giftBean, false);
                            giftAnimViewHolder.resetTimeCountDown(msg.what);
                        } else {
                            // With nothing queued, the slot hides and waits for showNormalGift to
                            // use it again.
                            h.hide();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
