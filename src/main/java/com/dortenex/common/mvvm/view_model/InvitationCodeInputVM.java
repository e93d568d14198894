/*
 * Checks an invitation code typed by the user, sends it through CommonHttpUtil.setAgent, and
 * publishes the outcome as an InvitationCodeInputResult on codeInputResultStream. A blank code
 * publishes a failure with a localized prompt and sends no request. A nonzero response code
 * publishes a failure with the server message. A success with a Coupon is published only when the
 * first info entry has a non-empty "id". Because the stream is a PublishSubject, observers must
 * subscribe before the button is clicked or they miss the result.
 */
package com.dortenex.common.mvvm.view_model;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.R;
import com.dortenex.common.bean.Coupon;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.mvvm.model.InvitationCodeInputResult;
import com.dortenex.common.utils.WordUtil;

import io.reactivex.subjects.PublishSubject;
import lombok.Data;

@Data
public class InvitationCodeInputVM extends ViewModel {
    private static final long TREASURE_CHEST_OPEN_TIME_IN_SEC = 3L;
    private PublishSubject<InvitationCodeInputResult> codeInputResultStream = PublishSubject.create();

    public void onInvitationConfirmBtnClick(String inputCode) {
        // Trimming first means input made only of spaces counts as empty and never reaches the
        // server.
        final String invitationCode = inputCode.toString().trim();
        if (TextUtils.isEmpty(invitationCode)) {
            codeInputResultStream.onNext(new InvitationCodeInputResult(false, WordUtil.getString(R.string.main_input_invatation_code), null));
            return;
        }

        CommonHttpUtil.setAgent(invitationCode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    codeInputResultStream.onNext(new InvitationCodeInputResult(false, msg, null));
                    return;
                }

                // When the code is 0 but info is null or empty, or the first entry has no "id",
                // nothing is emitted.
                if (info != null && info.length != 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (TextUtils.isEmpty(obj.getString("id"))) {
                        return;
                    }
                    Coupon coupon = new Coupon(obj);
                    codeInputResultStream.onNext(new InvitationCodeInputResult(true, msg, coupon));
                }
            }
        });
    }
}
