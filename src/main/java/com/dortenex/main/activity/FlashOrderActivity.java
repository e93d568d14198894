/*
 * Collects a flash order (skill class, level, sex, count and note) and submits it. onCreate builds
 * radio options for level and sex, sets the count to 1 and fetches all classes into mClasses.
 * chooseClass picks one of those classes, and order sends values read from the views. The class
 * list fills in asynchronously, so the picker offers only what has arrived by the time it opens.
 */
package com.dortenex.main.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.common.custom.FlowRadioDataGroup;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.databinding.ActivityFlashOrderBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A flash order: the buyer names a skill, level, sex, count and note, and the wish goes to every
 * seller who fits.
 */
public class FlashOrderActivity extends BaseActivity {

    /**
     * Index 0 means no preference: order sends an empty level for it, and the level's name for any
     * other index.
     */
    private static final String[] LEVELS = {"不限", "青銅", "白銀", "黃金", "鑽石"};
    private static final String[] SEXES = {"不限", "男", "女"};

    private ActivityFlashOrderBinding vb;
    private final List<SkillClassBean> mClasses = new ArrayList<>();
    private SkillClassBean mClass;
    private int mNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityFlashOrderBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        addOptions(vb.frLevel, LEVELS);
        addOptions(vb.frSex, SEXES);
        vb.tvOrderTime.setText("立即");
        vb.btnDecrease.setOnClickListener(v -> setNum(mNum - 1));
        vb.btnIncrease.setOnClickListener(v -> setNum(mNum + 1));
        vb.llCategory.setOnClickListener(v -> chooseClass());
        vb.btnOrder.setOnClickListener(v -> order());
        setNum(1);
        MainHttpUtil.getAllGameClass(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    return;
                }
                for (Object g : JSON.parseArray(Arrays.toString(info))) {
                    mClasses.addAll(JSON.parseArray(((JSONObject) g).getString("list"), SkillClassBean.class));
                }
            }
        });
    }

    private void addOptions(FlowRadioDataGroup group, String[] options) {
        for (int i = 0; i < options.length; i++) {
            RadioButton b = new RadioButton(this);
            b.setText(options[i]);
            // The tag holds the option's index, which matches its position in the group.
            b.setTag(i);
            group.addView(b);
            // Only the first option, the no-preference one, starts checked.
            b.setChecked(i == 0);
        }
    }

    /** Index of the checked option of a group. */
    private static int checked(FlowRadioDataGroup group) {
        // Scans the children in order and returns the index of the first checked one. With none
        // checked it falls back to 0, the no-preference option.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((CompoundButton) group.getChildAt(i)).isChecked()) {
                return i;
            }
        }
        return 0;
    }

    private void setNum(int num) {
        // The count never drops below 1: decreasing from 1 calls setNum(0), which stays at 1.
        // There is no upper bound.
        mNum = Math.max(1, num);
        vb.orderNum1.setText(String.valueOf(mNum));
    }

    private void chooseClass() {
        String[] names = new String[mClasses.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mClasses.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            mClass = mClasses.get(which);
            vb.tvCategory.setText(mClass.getName());
        }).show();
    }

    private void order() {
        int level = checked(vb.frLevel);
        // With no class picked, the class id goes as an empty string. Sex goes as its index (0
        // means any), while level goes as its name, so index 3 sends LEVELS[3].
        MainHttpUtil.setFlashOrder(mClass == null ? "" : mClass.getId(), level == 0 ? "" : LEVELS[level],
                checked(vb.frSex), mNum, vb.tvOrderTime.getText().toString(), vb.tvDes.getText().toString().trim(),
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtil.show(msg);
                        // The message is toasted either way, and the screen closes only on
                        // success.
                        if (code == 0) {
                            finish();
                        }
                    }
                });
    }
}
