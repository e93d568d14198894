/*
 * Edits the user's address. The screen can open with an "addr" extra already filled in, counts
 * characters against a limit and blocks forbidden characters. Saving sends the address through
 * updateUserInfo. On code 0 it posts an UpdateFieldEvent. If a record also comes back, it stores
 * the server's address as the user bean's city, returns it to the caller with RESULT_OK and
 * closes. Any pending request is cancelled in onDestroy.
 */
package com.dortenex.main.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.Constants;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.custom.InputTextCountWatcher;
import com.dortenex.common.event.UpdateFieldEvent;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.text_utils.CharsFilter;
import com.dortenex.common.utils.ArrayUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.http.MainHttpUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EditAddrActivity extends AbsActivity implements View.OnClickListener {

    private EditText mEditText;
    private TextView mCount;

    @Override
    protected int getLayoutId() {
        return R.layout.actiivity_edit_addr;
    }

    @Override
    protected void main() {
        mEditText = (EditText) findViewById(R.id.edit);
        mCount = (TextView) findViewById(R.id.count);
        // One limit is shared by the initial counter text and the watcher.
        int inputLimit = getResources().getInteger(R.integer.edit_text_input_limit_small);
        String addr = getIntent().getStringExtra("addr");
        if (!TextUtils.isEmpty(addr)) {
            mEditText.setText(addr);
            // The counter is set by hand here because the text is filled in before the watcher is
            // attached, so the watcher does not see this first text.
            mCount.setText(StringUtil.getFractionalPresent(addr.length(), inputLimit));
        }
        findViewById(R.id.btn_save).setOnClickListener(this);
        InputTextCountWatcher watcher = new InputTextCountWatcher(mCount, inputLimit);
        mEditText.addTextChangedListener(watcher);

        // The filters already on the field stay in force, and the forbidden-character filter is
        // added after them.
        InputFilter[] oldFilters = mEditText.getFilters();
        InputFilter[] newFilters = new InputFilter[] {new CharsFilter(Constants.PROFILE_TEXT_INPUT_FORBIDDEN_CHARS)};
        mEditText.setFilters(ArrayUtil.concatenate (oldFilters, newFilters));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            save();
        }
    }

    private void save() {
        // The text is trimmed, so input made only of spaces counts as empty: a toast is shown and
        // no request is sent.
        String addr = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(addr)) {
            ToastUtil.show(R.string.set_profile_addr);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("addr", addr);
        MainHttpUtil.updateUserInfo(map, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Posted for every code 0, before info is checked.
                    EventBus.getDefault().post(new UpdateFieldEvent());
                    if (info.length>0){
                        JSONObject obj=JSON.parseObject(info[0]);
                        // The address returned by the server, not the typed text, is used for both
                        // the user bean and the result.
                        String addr=obj.getString("addr");
                        CommonAppConfig.getInstance().getUserBean().setCity(addr);

                        Intent data=new Intent();
                        data.putExtra("addr",addr);
                        setResult(RESULT_OK,data);

                        // The screen closes only when info has content; a code of 0 with empty
                        // info leaves it open and still shows the toast.
                        finish();
                    }

                }
                // Shown for both success and failure.
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending request filed under the "updateUserInfo" tag before the activity is
        // destroyed.
        MainHttpUtil.cancel("updateUserInfo");
        super.onDestroy();
    }
}
