/*
 * Loads the user's greeting into an edit box, shows a live length counter against MAX_LENGTH, and
 * saves the text from the title bar's right button. The greeting is fetched once on create. The
 * screen closes only after a successful save, and onDestroy cancels both requests by tag.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.databinding.ActivityGreetingSettingBinding;
import com.dortenex.main.http.MainHttpUtil;

/**
 * A seller's greeting, sent to users who open a chat with them; saved from the title bar.
 */
public class GreetingSettingActivity extends BaseActivity {

    /**
     * Used here only to build the counter text.
     */
    private static final int MAX_LENGTH = 100;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, GreetingSettingActivity.class));
    }

    private ActivityGreetingSettingBinding vb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityGreetingSettingBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.include2.titleView.setText("打招呼設定");
        vb.include2.tvRightTitle.setText("保存");
        vb.include2.btnBack.setOnClickListener(v -> finish());
        vb.include2.tvRightTitle.setOnClickListener(v -> save());
        vb.greetingMsgEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Twelve characters read "12/100". The watcher is added before the fetch, so
                // setting the fetched greeting also updates the counter.
                vb.countText.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        MainHttpUtil.getGreeting(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only the first entry's "greeting" field is read. A failed or empty reply leaves
                // the box as it was.
                if (code == 0 && info.length > 0) {
                    vb.greetingMsgEdit.setText(JSON.parseObject(info[0]).getString("greeting"));
                }
            }
        });
    }

    private void save() {
        // The text is sent untrimmed, exactly as typed.
        MainHttpUtil.setGreeting(vb.greetingMsgEdit.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("getgreeting");
        MainHttpUtil.cancel("setgreeting");
        super.onDestroy();
    }
}
