/*
 * Edits one skill, passed as the Parcelable "skillBean" extra, and submits it. main fills the
 * fields from the skill, and each field button opens a small text dialog that writes back to its
 * view. save checks price and introduction, then sends level, price, introduction and the
 * comma-separated labels. A successful reply posts UpdateSkillEvent, opens the status screen when
 * the reply carries a status, and closes this screen.
 */
package com.dortenex.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivitySkillEditBinding;
import com.dortenex.main.event.UpdateSkillEvent;
import com.dortenex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The application (or edit) form of one skill: level, price, labels and introduction. A new
 * application goes to review; its status screen follows.
 */
public class EditSkillActivity extends AbsActivity {

    private ActivitySkillEditBinding vb;
    private SkillBean mSkill;
    /**
     * Holds the labels as typed, comma-separated. save sends this text as-is, and setLabels splits
     * it only for display.
     */
    private String mLabels = "";

    public static void forward(Context context, SkillBean skillBean, boolean isResubmit) {
        Intent intent = new Intent(context, EditSkillActivity.class);
        intent.putExtra("skillBean", skillBean);
        intent.putExtra("isResubmit", isResubmit);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_edit;
    }

    @Override
    protected void main() {
        super.main();
        vb = ActivitySkillEditBinding.bind(mContentView);
        // main reads fields from this extra straight away, so it must be present.
        mSkill = getIntent().getParcelableExtra("skillBean");
        vb.titleView.setText(mSkill.getSkillName());
        ImgLoader.display(mContext, mSkill.getSkillThumb(), vb.thumb);
        vb.level.setText(mSkill.getSkillLevel());
        vb.price.setText(mSkill.getSkillPrice());
        vb.des.setText(mSkill.getDes());
        if (mSkill.getLabels() != null) {
            setLabels(String.join(",", mSkill.getLabels()));
        }
        vb.btnLevel.setOnClickListener(v -> input("段位", vb.level, InputType.TYPE_CLASS_TEXT));
        vb.btnPrice.setOnClickListener(v -> input("價格", vb.price, InputType.TYPE_CLASS_NUMBER));
        vb.btnSkillLabel.setOnClickListener(v -> {
            EditText edit = new EditText(mContext);
            edit.setText(mLabels);
            new AlertDialog.Builder(mContext).setTitle("標籤 (以逗號分隔)").setView(edit)
                    .setPositiveButton(android.R.string.ok, (d, w) -> setLabels(edit.getText().toString()))
                    .show();
        });
        vb.btnSave.setOnClickListener(v -> save());
    }

    private void input(String title, TextView target, int inputType) {
        EditText edit = new EditText(mContext);
        edit.setInputType(inputType);
        // The dialog starts from the current value. The confirmed text is trimmed before it
        // replaces that value, and cancelling leaves the view untouched.
        edit.setText(target.getText());
        new AlertDialog.Builder(mContext).setTitle(title).setView(edit)
                .setPositiveButton(android.R.string.ok, (d, w) -> target.setText(edit.getText().toString().trim()))
                .show();
    }

    private void setLabels(String labels) {
        mLabels = labels;
        // Only the first three parts are shown. For example, "a, b,,c,d" fills the views with "a",
        // "b" and "", so the third view is hidden. Any extra parts stay in mLabels and are still
        // sent.
        String[] parts = labels.split(",");
        TextView[] views = {vb.skillLabel0, vb.skillLabel1, vb.skillLabel2};
        for (int i = 0; i < views.length; i++) {
            String s = i < parts.length ? parts[i].trim() : "";
            views[i].setText(s);
            views[i].setVisibility(s.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void save() {
        String price = vb.price.getText().toString();
        String des = vb.des.getText().toString().trim();
        // Both warnings are updated before the check, so every empty field is flagged on the same
        // tap.
        vb.priceNotFilledWarnView.getRoot().setVisibility(price.isEmpty() ? View.VISIBLE : View.GONE);
        vb.desNotFilledWarnView.getRoot().setVisibility(des.isEmpty() ? View.VISIBLE : View.GONE);
        if (price.isEmpty() || des.isEmpty()) {
            return;
        }
        MainHttpUtil.setSkillAuth(mSkill.getSkillId(), vb.level.getText().toString(), price, des, mLabels,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtil.show(msg);
                        // The server message is toasted in every case. A failed or empty reply
                        // keeps the form open.
                        if (code != 0 || info.length == 0) {
                            return;
                        }
                        EventBus.getDefault().post(new UpdateSkillEvent());
                        com.alibaba.fastjson.JSONObject obj = JSON.parseObject(info[0]);
                        // The first entry is parsed twice: once for status and reason, and once as
                        // the class shown on the status screen.
                        if (obj.containsKey("status")) {
                            SKillApplyStatusActivity.forward(mContext, obj.getIntValue("status"),
                                    obj.getString("reason"), JSON.parseObject(info[0], SkillClassBean.class));
                        }
                        finish();
                    }
                });
    }
}
