/*
 * Binds a sectioned list of recommended sellers, where header rows show a section title with an
 * optional "more" action and item rows show avatar, online status, price, a comment tag and an
 * optional voice clip. setNewData records the positions of header rows so that convert can work
 * out each item's index among items only and alternate its side margins. Voice state is keyed by
 * user id: convert stores each voice URL, a click toggles between stop and play, playVoice
 * downloads the clip into a cache directory if it is missing, and startPlay lazily creates one
 * player and one looping icon animator per uid. releaseVoice stops every player created so far.
 */
package com.dortenex.main.adapter;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.OnlineStatusBean;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.DialogUitl;
import com.dortenex.common.utils.DownloadUtil;
import com.dortenex.common.utils.MD5Util;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.VoiceMediaPlayerUtil;
import com.dortenex.main.R;
import com.dortenex.main.activity.SkillUserActivity;
import com.dortenex.main.bean.RecommSalesSection;
import com.dortenex.main.bean.SalesBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainRecommSalesAdapter extends BaseSectionQuickAdapter<RecommSalesSection, BaseViewHolder> {
    private final Context context;
    /**
     * One animator per uid, created on the first prepare of that uid's player and reused on every
     * later play.
     */
    private HashMap<String, ValueAnimator> mAnimatorMap;
    /**
     * One player per uid, created in startPlay and kept for the adapter's lifetime so that
     * releaseVoice can reach each of them.
     */
    private HashMap<String, VoiceMediaPlayerUtil> mVoiceMediaPlayerUtilMap;
    /**
     * Three animation frames built once on the first prepare; slot 2 holds whatever
     * mVoiceEndDrawable was at that moment.
     */
    private Drawable[] mVoiceDrawables;
    /**
     * Idle icon, loaded in convert whenever a row with a voice URL binds, and used to reset the
     * icon after stop, end or error.
     */
    private Drawable mVoiceEndDrawable;
    List<RecommSalesSection> sectionBeanList;
    /**
     * Maps uid to voice URL; convert fills it and a later bind of the same uid overwrites the
     * entry.
     */
    private HashMap<String, String> gameVoiceMap;
    /**
     * Positions of header rows in the data, in ascending order, which the early break in convert
     * relies on.
     */
    private List<Integer> headerIndexList;


    public MainRecommSalesAdapter(Context context) {
        // Item layout first, header layout second, and no initial data.
        super(R.layout.recly_item_recommend_sales, R.layout.header_main_recomm_sales, null);
        this.context = context;
        headerIndexList = new ArrayList<>();
        mAnimatorMap = new HashMap<>();
        mVoiceMediaPlayerUtilMap = new HashMap<>();
        gameVoiceMap = new HashMap<>();
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RecommSalesSection item) {
        //把头部item设置为占满一行
        setFullSpan(helper);
        //设置组件文本
        helper.setText(R.id.title, item.header);
        // A skill id of "0" marks a section with no "more" page, and the click listener checks the
        // same flag, so tapping such a header does nothing.
        boolean moreBtnVisible = !item.getSkillId().equals("0");
        helper.setVisible(R.id.moreBtn, moreBtnVisible);

        //点击事件
        helper.itemView.setOnClickListener(v -> {
            if (moreBtnVisible) {
                SkillUserActivity.forward(context, item.getSkillId(), item.header);
            }
        });

    }


    @Override
    public void setNewData(List<RecommSalesSection> data) {
        // The list is handed to the base class first, then the header index is rebuilt; a null
        // list leaves the index empty.
        super.setNewData(data);
        headerIndexList.clear();

        if(data==null)return;
        for (int i = 0; i < data.size(); i++) {
            RecommSalesSection recommSalesSection = data.get(i);
            if (recommSalesSection.isHeader) {
                headerIndexList.add(i);
            }
        }

    }


    @Override
    protected void convert(BaseViewHolder helper, RecommSalesSection sectionBean) {
        // Position is found by equality search over all data, so the cost is linear for each bind.
        int currentSectionIndex = mData.indexOf(sectionBean);
        int itemIndex = 0;
        // Counts headers at or before this position; the loop breaks at the first later header
        // because the list is ascending.
        for (Integer index : headerIndexList) {
            if (index <= currentSectionIndex) {
                itemIndex++;
            } else {
                break;
            }
        }
        // Index among items only, ignoring headers. With headers at 0 and 4, items at 1, 2, 3 and
        // 5 get 0, 1, 2 and 3, so parity keeps alternating across sections instead of restarting
        // in each one.
        itemIndex = currentSectionIndex - itemIndex;

        int padding = 10;
        // Even item indices get right=true, which puts the extra gap on the left.
        setMargins(helper.itemView, padding, itemIndex % 2 == 0);
        SalesBean item = sectionBean.t;
        ImageView avatarView = helper.getView(R.id.avatar);
        ImgLoader.displayAvatar(context, item.getAvatarImgUrl(), avatarView);
        helper.setText(R.id.nickname, item.getNickName());

        helper.setText(R.id.online_status, OnlineStatusBean.getOnlineDisplayText(item.getOnlineIndex()));

        View viewDot = helper.getView(R.id.online_status_dot);
        viewDot.setBackgroundTintList(ColorStateList.valueOf(OnlineStatusBean.getOnlineStatusColor(context, item.getOnlineIndex())));
        ImageView avatarRibbonImgView = helper.getView(R.id.avatarRibbonImg);
        ImgLoader.display(context, item.getSkinBean().getAvatarRibbonImgUrl(), avatarRibbonImgView);
        SkillBean skillBean = item.getSkillBean();
        // Items without a skill bean clear price, tag, click and voice binding.
        if (skillBean == null) {
            helper.setText(R.id.price, "");
            helper.setVisible(R.id.topLeftTagText, false);
            helper.setVisible(R.id.topLeftIcon, false);
            helper.setVisible(R.id.topLeftBackground, false);
            helper.itemView.setOnClickListener(null);
            helper.setVisible(R.id.btn_voice_frame, false);
            return;
        }
        helper.setText(R.id.price, skillBean.getPriceWithUnit());

        // The three tag views appear together, and only when the comment tag is non-empty.
        helper.setVisible(R.id.topLeftTagText, !TextUtils.isEmpty(skillBean.getCommentTag()));
        helper.setVisible(R.id.topLeftIcon, !TextUtils.isEmpty(skillBean.getCommentTag()));
        helper.setVisible(R.id.topLeftBackground, !TextUtils.isEmpty(skillBean.getCommentTag()));

        helper.setText(R.id.topLeftTagText, skillBean.getCommentTag());

        // Replaces any listener left on the recycled view so that a tap opens the user's home
        // page.
        helper.itemView.setOnClickListener(v -> RouteUtil.forwardUserHome(item.getUid()));

        String voiceUrl = skillBean.getSkillVoice();
        if (!TextUtils.isEmpty(voiceUrl)) {
            helper.setVisible(R.id.btn_voice_frame, true);
            helper.getView(R.id.btn_voice).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // voice_img is looked up at click time from the holder bound here.
                    clickVoice(item.getUid(), helper.getView(R.id.voice_img));
                }
            });
            mVoiceEndDrawable = ContextCompat.getDrawable(context,R.mipmap.icon_skill_voice_2);
            gameVoiceMap.put(item.getUid(), voiceUrl);
        } else {
            // Hidden explicitly because holders are recycled from rows that may have had a voice.
            helper.setVisible(R.id.btn_voice_frame, false);
        }
    }

    /**
     * Margins are set in pixels, and only when the layout params support margins. With l=10,
     * right=true gives left 20, right 0 and bottom 10; right=false gives left 0, right 20 and
     * bottom 10.
     */
    void setMargins(View v, int l, boolean right) {
        int a = l / 2;

        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

            int marginRight = 10;
            int marginLeft = 10;
            p.setMargins(right ? (l + marginRight):0, 0, right ? 0 : (l + marginLeft),l);

            v.requestLayout();
        }
    }


    /**
     * Stops every voice still playing, for when the list goes.
     */
    public void releaseVoice() {
        // Only players already created through startPlay are stopped.
        for (VoiceMediaPlayerUtil util : mVoiceMediaPlayerUtilMap.values()) {
            util.stopPlay();
        }
    }

    private void clickVoice(String uid, ImageView imageView) {
        VoiceMediaPlayerUtil mVoiceMediaPlayerUtil = mVoiceMediaPlayerUtilMap.get(uid);
        ValueAnimator animator = mAnimatorMap.get(uid);
        // A started player means this click is a stop, so the animation is cancelled and the icon
        // reset; otherwise the click plays the clip, including the first time, when no player
        // exists yet.
        if (mVoiceMediaPlayerUtil != null && mVoiceMediaPlayerUtil.isStarted()) {
            mVoiceMediaPlayerUtil.stopPlay();
            if (animator != null) {
                animator.cancel();
            }
            imageView.setImageDrawable(mVoiceEndDrawable);
        } else {
            playVoice(uid,imageView);
        }
    }

    private void playVoice(String uid,ImageView imageView) {
        String gameVoiceUrl = gameVoiceMap.get(uid);
        if (TextUtils.isEmpty(gameVoiceUrl)) {
            return;
        }
        // Cached clips live under INNER_PATH/voice, created on demand.
        File mVoiceDir = new File(CommonAppConfig.INNER_PATH + "/voice/");
        if (!mVoiceDir.exists()) {
            mVoiceDir.mkdirs();
        }
        // The file name is the MD5 of the URL, so the same URL reuses its cached file; an empty
        // hash aborts playback.
        String fileName = MD5Util.getMD5(gameVoiceUrl);
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        final File cachedFile = new File(mVoiceDir, fileName);
        // A cached file plays at once, with no download and no dialog.
        if (cachedFile.exists()) {
            startPlay(uid,cachedFile.getAbsolutePath(),imageView);
        } else {
            //文件下载
            final DownloadUtil downloadUtil = new DownloadUtil();
            // The loading dialog stays up until the download callback dismisses it, on success or
            // on error.
            final Dialog loadingDialog = DialogUitl.loadingDialog(context);
            loadingDialog.show();
            downloadUtil.download("voice", mVoiceDir, fileName, gameVoiceUrl, new DownloadUtil.Callback() {
                @Override
                public void onSuccess(File file) {
                    loadingDialog.dismiss();
                    startPlay(uid,file.getAbsolutePath(),imageView);
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.show(R.string.play_error);
                    loadingDialog.dismiss();
                }
            });
        }
    }

    private void startPlay(final String uid, String voivePath,final ImageView voiceImg) {
        VoiceMediaPlayerUtil mVoiceMediaPlayerUtil = mVoiceMediaPlayerUtilMap.get(uid);
        // The player and its listener are created once per uid, so the listener keeps the
        // ImageView given on the first play for that uid.
        if (mVoiceMediaPlayerUtil == null) {
            mVoiceMediaPlayerUtil = new VoiceMediaPlayerUtil(context);
            mVoiceMediaPlayerUtilMap.put(uid, mVoiceMediaPlayerUtil);
            mVoiceMediaPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                @Override
                public void onPrepared() {
                    if (mVoiceDrawables == null) {
                        mVoiceDrawables = new Drawable[3];
                        mVoiceDrawables[0] = ContextCompat.getDrawable(context, R.mipmap.icon_skill_voice_0);
                        mVoiceDrawables[1] = ContextCompat.getDrawable(context, R.mipmap.icon_skill_voice_1);
                        mVoiceDrawables[2] = mVoiceEndDrawable;
                    }
                    ValueAnimator animator = mAnimatorMap.get(uid);
                    if (animator == null) {
                        // The value runs from 0 to 900 over 700 ms with a linear pace and loops
                        // without end.
                        animator = ValueAnimator.ofFloat(0, 900);
                        mAnimatorMap.put(uid, animator);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.setDuration(700);
                        animator.setRepeatCount(ValueAnimator.INFINITE);
                        animator.setRepeatMode(ValueAnimator.RESTART);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                // Dividing by 300 picks frame 0, 1 or 2; 450 gives 1, and the end
                                // value 900 gives 3, which is clamped to 2.
                                int index = (int) ((float) animation.getAnimatedValue() / 300);
                                if (index > 2) {
                                    index = 2;
                                }
                                voiceImg.setImageDrawable(mVoiceDrawables[index]);
                            }
                        });
                    }
                    // Starting again on every prepare restarts the reused animator from its first
                    // frame.
                    animator.start();

                }

                @Override
                public void onError() {
                    ToastUtil.show(R.string.play_error);
                    // Error handling reuses the end handling to cancel the animation and restore
                    // the idle icon.
                    onPlayEnd();
                }

                @Override
                public void onPlayEnd() {
                    ValueAnimator animator = mAnimatorMap.get(uid);
                    if (animator != null) {
                        animator.cancel();
                    }
                    voiceImg.setImageDrawable(mVoiceEndDrawable);
                }
            });
        }
        // Runs for both new and reused players, with the path of the cached or freshly downloaded
        // file.
        mVoiceMediaPlayerUtil.startPlay(voivePath);
    }

}
