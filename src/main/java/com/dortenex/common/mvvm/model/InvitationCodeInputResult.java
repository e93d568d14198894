/*
 * Outcome of submitting an invitation code: whether to close the dialog, which toast to show, and
 * a coupon.
 */
package com.dortenex.common.mvvm.model;

import com.dortenex.common.bean.Coupon;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class InvitationCodeInputResult {
    private boolean shouldDismissDialog;
    private String toastMsg;
    private Coupon coupon;
}
