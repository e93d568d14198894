/*
 * Carries a success flag and a message, both set through the all-args constructor.
 */
package com.dortenex.common.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BaseUIResult {
    private boolean isSuccess;
    private String msg;
}
