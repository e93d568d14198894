/*
 * Shows one row per skill provider, with avatar, online status, price, order count, tags and an
 * optional voice sample that plays from the row. The adapter builds holders from a single layout,
 * and each holder binds one SkillUserBean and keeps its own player, animator and cached drawables.
 * Tapping the voice icon downloads the clip into a per-app cache keyed by an MD5 of its URL, or
 * reuses the cached file, then plays it while the icon cycles through frames. When a row leaves
 * the window its holder stops playback and resets the icon. Row taps are routed through a shared
 * listener that finds the item by a position stored in the view tag.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.OnlineStatusBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.DialogUitl;
import com.dortenex.common.utils.DownloadUtil;
import com.dortenex.common.utils.MD5Util;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.VoiceMediaPlayerUtil;
import com.dortenex.main.R;
import com.dortenex.main.bean.SkillUserBean;
import com.dortenex.main.databinding.ItemGameBinding;

import java.io.File;

public class SkillUserAdapter extends RefreshAdapter<SkillUserBean> {
    /**
     * Fixed for the adapter's lifetime, so the holder constructor can apply it once per holder and
     * the bind step only swaps the price text.
     */
    private boolean isFreeTrial;
    private View.OnClickListener mOnClickListener;

    public SkillUserAdapter(Context context, boolean isFreeTrial) {
        super(context);
        this.isFreeTrial = isFreeTrial;
        // A single listener is shared by every row; it depends on setData having stored the
        // adapter position as an Integer tag on the row view.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                if (tag != null) {
                    // The tag holds the position from the last bind, so it indexes mList directly;
                    // a tag left over from an older list state would point at whichever item now
                    // sits there.
                    int position = (int) tag;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mList.get(position), position);
                    }
                }
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkillUserAdapter.Vh(mInflater.inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SkillUserAdapter.Vh) holder).setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Holds one row's views together with its voice playback state, which persists across rebinds
     * of the same holder.
     */
    class Vh extends RecyclerView.ViewHolder {
        /**
         * Created lazily on the first prepared playback and reused after that, including when the
         * holder is rebound to another item.
         */
        private ValueAnimator animator;
        /**
         * Refreshed on each bind, so a later tap plays the clip of the item currently shown.
         */
        private String skillVoiceUrl;
        private Drawable voiceEndDrawable;
        private Drawable[] voiceDrawables;
        private VoiceMediaPlayerUtil voiceMediaPlayerUtil;
        private ItemGameBinding viewBinding;

        public Vh(View itemView) {
            super(itemView);
            viewBinding = ItemGameBinding.bind(itemView);
            // Hiding with INVISIBLE rather than GONE keeps the row layout the same in both modes.
            viewBinding.unit.setVisibility(isFreeTrial ? View.INVISIBLE : View.VISIBLE);
            viewBinding.diamondImg.setVisibility(isFreeTrial ? View.INVISIBLE : View.VISIBLE);
            itemView.setOnClickListener(mOnClickListener);
            voiceEndDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_skill_voice_2);
            // Detaching from the window is the cleanup point, so a recycled or scrolled-away row
            // does not keep playing audio or animating.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    releaseVoice();
                }
            });
        }

        /**
         * Drops the player so the next tap builds a fresh one; the animator is only cancelled and
         * kept for reuse.
         */
        private void releaseVoice() {
            if (voiceMediaPlayerUtil != null) {
                voiceMediaPlayerUtil.stopPlay();
                voiceMediaPlayerUtil = null;
            }
            if (animator != null) {
                animator.cancel();
            }
            viewBinding.voiceImg.setImageDrawable(voiceEndDrawable);
        }

        void setData(SkillUserBean item, int position) {
            // The tag is read back by the shared row click listener.
            itemView.setTag(position);

            skillVoiceUrl = item.getSkill().getSkillVoice();
            // With no voice URL the icon is removed, and playVoice also returns early on an empty
            // URL.
            viewBinding.voiceImg.setVisibility(TextUtils.isEmpty(skillVoiceUrl)
                    ? View.GONE : View.VISIBLE);

            viewBinding.gameLevel.setText(item.getSkill().getSkillLevel());
            viewBinding.starLevel.setText(item.getSkill().getStarLevel());

            ImgLoader.display(mContext, item.getSkinBean().getAvatarRibbonImgUrl(), viewBinding.avatarRibbonImg);
            // In free-trial mode a fixed label replaces the price, matching the unit and diamond
            // icon hidden in the constructor.
            viewBinding.price.setText(isFreeTrial ? "免費體驗" : item.getSkill().getSkillPrice());
            viewBinding.unit.setText("/" + item.getSkill().getUnit());
            viewBinding.orderNum.setText("接單量: " + item.getSkill().getOrderNum());

            ImgLoader.displayAvatar(mContext, item.getAvatar(), viewBinding.avatar);
            viewBinding.name.setText(item.getNickName());
            viewBinding.userOnlineLayout.onlineStatus.setText(OnlineStatusBean.getOnlineDisplayText(item.getOnline()));
            viewBinding.userOnlineLayout.onlineStatus.setTextColor(OnlineStatusBean.getOnlineStatusColor(mContext, item.getOnline()));
            viewBinding.userOnlineLayout.onlineStatusDot.setBackgroundTintList(ColorStateList.valueOf(OnlineStatusBean.getOnlineStatusColor(mContext, item.getOnline())));
            viewBinding.tags.setTags(item.getSkill().getLabels());

            // A new listener is made on every bind, but it only reads holder fields, so behaviour
            // is the same whichever instance is attached.
            viewBinding.voiceImg.setOnClickListener(buildVoiceImgOnClickListener());

        }

        @NonNull
        private View.OnClickListener buildVoiceImgOnClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts as a toggle: a started player is stopped and the icon reset, and in
                    // every other case (no player yet or not started) playback begins.
                    if (voiceMediaPlayerUtil != null && voiceMediaPlayerUtil.isStarted()) {
                        voiceMediaPlayerUtil.stopPlay();
                        if (animator != null) {
                            animator.cancel();
                        }
                        viewBinding.voiceImg.setImageDrawable(voiceEndDrawable);
                    } else {
                        playVoice();
                    }
                }
            };
        }

        /**
         * Resolves the clip to a local file, downloading it only when the cache has no copy, then
         * hands the path to startPlay.
         */
        private void playVoice() {
            if (TextUtils.isEmpty(skillVoiceUrl)) {
                return;
            }
            File dir = new File(CommonAppConfig.INNER_PATH + "/voice/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The hash of the URL is the cache file name, so the same URL always maps to the same
            // file and a second tap skips the download.
            String s = MD5Util.getMD5(skillVoiceUrl);
            if (TextUtils.isEmpty(s)) {
                return;
            }
            File file = new File(dir, s);
            if (file.exists()) {
                startPlay(file.getAbsolutePath());
            } else {
                // A loading dialog blocks the UI while downloading; both success and error dismiss
                // it, and only success goes on to play.
                DownloadUtil util = new DownloadUtil();
                Dialog dialog = DialogUitl.loadingDialog(mContext);
                dialog.show();
                util.download("voice", dir, s, skillVoiceUrl, new DownloadUtil.Callback() {
                    @Override
                    public void onSuccess(File file) {
                        dialog.dismiss();
                        startPlay(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(R.string.play_error);
                        dialog.dismiss();
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
            }
        }

        private void startPlay(String path) {
            // One player and listener per holder, created on first play and reused until the row
            // leaves the window.
            if (voiceMediaPlayerUtil == null) {
                voiceMediaPlayerUtil = new VoiceMediaPlayerUtil(mContext);
                voiceMediaPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                    @Override
                    public void onPrepared() {
                        // The last frame reuses voiceEndDrawable, so the idle icon and the final
                        // animation frame are the same image.
                        if (voiceDrawables == null) {
                            voiceDrawables = new Drawable[3];
                            voiceDrawables[0] = ContextCompat.getDrawable(mContext, R.mipmap.icon_skill_voice_0);
                            voiceDrawables[1] = ContextCompat.getDrawable(mContext, R.mipmap.icon_skill_voice_1);
                            voiceDrawables[2] = voiceEndDrawable;
                        }
                        if (animator == null) {
                            // The value runs from 0 to 900 over 700 ms and restarts forever;
                            // dividing by 300 splits each cycle into three frames of about 233 ms.
                            animator = ValueAnimator.ofFloat(0f, 900f);
                            animator.setInterpolator(new LinearInterpolator());
                            animator.setDuration(700);
                            animator.setRepeatCount(ValueAnimator.INFINITE);
                            animator.setRepeatMode(ValueAnimator.RESTART);
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int index = (int) ((float) animation.getAnimatedValue() / 300);
                                    // At exactly 900 the division gives 3, for example 900 / 300 =
                                    // 3, so it is clamped to 2 to stay inside the three-element
                                    // array.
                                    index = index > 2 ? 2 : index;
                                    viewBinding.voiceImg.setImageDrawable(voiceDrawables[index]);
                                }
                            });
                        }
                        animator.start();
                    }

                    @Override
                    public void onError() {
                        ToastUtil.show(R.string.play_error);
                        onPlayEnd();
                    }

                    @Override
                    public void onPlayEnd() {
                        if (animator != null) {
                            animator.cancel();
                        }
                        viewBinding.voiceImg.setImageDrawable(voiceEndDrawable);
                    }
                });
            }

            // Runs every time, whether the player was just created or is being reused.
            voiceMediaPlayerUtil.startPlay(path);
        }
    }
}
