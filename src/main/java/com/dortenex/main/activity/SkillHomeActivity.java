/*
 * Shows a seller's skill card and reloads it from the server each time the screen resumes. A
 * successful load stores the user and the skill, and the order, chat, follow and voice buttons
 * then use them. Before the first load those buttons do nothing. The comments are built into one
 * vertical list and shown as the only page of the view pager. The voice player is created on the
 * first tap and stopped in onDestroy.
 */
package com.dortenex.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.OnlineStatusBean;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.common.utils.VoiceMediaPlayerUtil;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityGameSkillBinding;
import com.dortenex.main.databinding.ItemGameCommentBinding;
import com.dortenex.main.http.MainHttpUtil;

/**
 * A seller's skill card (route /main/SkillHomeActivity, extras toUid and skillId): price, level,
 * stars, voice intro and the buyers' comments, with order, chat and follow.
 */
public class SkillHomeActivity extends AbsActivity {

    private ActivityGameSkillBinding vb;
    private UserBean mUser;
    private SkillBean mSkill;
    private VoiceMediaPlayerUtil mPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_skill;
    }

    @Override
    protected void main() {
        super.main();
        vb = ActivityGameSkillBinding.bind(mContentView);
        // mUser and mSkill are set together in show, so a non-null mUser means the skill is loaded
        // as well.
        vb.btnOrder.setOnClickListener(v -> {
            if (mUser != null) {
                OrderMakeActivity.forward(mContext, mUser, mSkill, false);
            }
        });
        vb.btnChat.setOnClickListener(v -> {
            if (mUser != null) {
                ChatRoomActivity.forward(mContext, mUser, 0);
            }
        });
        vb.btnFollow.setOnClickListener(v -> {
            if (mUser != null) {
                // The callback receives the new follow state, which only relabels the button; the
                // card is not reloaded.
                CommonHttpUtil.setAttention(mUser.getId(), isAttent -> showFollow(isAttent));
            }
        });
        vb.btnVoice.setOnClickListener(v -> playVoice());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in main also refreshes the card when the user returns from the
        // order or chat screen.
        load();
    }

    private void load() {
        MainHttpUtil.getSkillHome(getIntent().getStringExtra(RouteUtil.KEY_TO_UID),
                getIntent().getStringExtra(RouteUtil.KEY_SKILL_ID), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A non-zero code or an empty reply leaves the current card as it is, with
                        // no message.
                        if (code == 0 && info.length > 0) {
                            show(JSON.parseObject(info[0]));
                        }
                    }
                });
    }

    private void show(JSONObject obj) {
        JSONObject user = obj.getJSONObject("user");
        // Kept as a JSONObject as well, because the follow flag "isattent" is read from the raw
        // user object below.
        mUser = JSON.parseObject(user.toJSONString(), UserBean.class);
        mSkill = JSON.parseObject(obj.getString("skill"), SkillBean.class);
        ViewUtil.showUser(mUser, vb.avatar, vb.name, vb.age, vb.sex, vb.sexGroup);
        ImgLoader.display(mContext, mSkill.getSkillThumb(), vb.thumb);
        vb.city.setText(mUser.getCity());
        vb.onlineStatusLayout.onlineStatus.setText(OnlineStatusBean.getOnlineDisplayText(mUser.getOnline()));
        vb.gameName.setText(mSkill.getSkillName());
        vb.gameLevel.setText(mSkill.getSkillLevel());
        vb.price.setText(mSkill.getPriceWithUnit());
        vb.orderNum.setText("接單量: " + mSkill.getOrderNum());
        vb.star.setRating(mSkill.getStarCount());
        vb.score.setText(mSkill.getStarLevel());
        vb.des.setText(mSkill.getDes());
        // The labels are joined with single spaces; no labels gives an empty text.
        vb.tags.setText(mSkill.getLabels() == null ? "" : String.join(" ", mSkill.getLabels()));
        boolean hasVoice = mSkill.getSkillVoice() != null && !mSkill.getSkillVoice().isEmpty();
        vb.btnVoice.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        // A duration of 15 shows as "15''". The text is set even when the voice button is hidden.
        vb.voiceTime.setText(mSkill.getSkillVoiceDuration() + "''");
        showFollow(user.getIntValue("isattent"));
        showComments(obj.getJSONArray("comments"));
    }

    private void showFollow(int isAttent) {
        vb.btnFollow.setText(isAttent == 1 ? "已關注" : "關注");
    }

    /** One page: the comments, newest first. */
    private void showComments(JSONArray comments) {
        // A new list is built on every load, and a new adapter replaces the old one, so the
        // comments never pile up.
        LinearLayout list = new LinearLayout(mContext);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < comments.size(); i++) {
            JSONObject c = comments.getJSONObject(i);
            ItemGameCommentBinding item = ItemGameCommentBinding.inflate(getLayoutInflater(), list, false);
            JSONObject u = c.getJSONObject("userinfo");
            if (u != null) {
                item.name.setText(u.getString("user_nickname"));
                ImgLoader.displayAvatar(mContext, u.getString("avatar"), item.avatar);
            }
            item.star.setRating(c.getIntValue("star"));
            item.comment.setText(c.getString("content"));
            item.time.setText(c.getString("addtime"));
            list.addView(item.getRoot());
        }
        vb.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Always exactly one page, which holds every comment.
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so identity is the test
                // here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private void playVoice() {
        if (mSkill == null) {
            return;
        }
        if (mPlayer == null) {
            mPlayer = new VoiceMediaPlayerUtil(mContext);
        }
        // Tapping again while the voice plays stops it instead of starting it a second time.
        if (mPlayer.isStarted()) {
            mPlayer.stopPlay();
        } else {
            mPlayer.startPlay(mSkill.getSkillVoice());
        }
    }

    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.stopPlay();
        }
        // Cancels a load still running, so show cannot run on views of a destroyed screen.
        MainHttpUtil.cancel("getSkillHome");
        super.onDestroy();
    }
}
