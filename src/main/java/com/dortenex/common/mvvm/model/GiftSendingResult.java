package com.dortenex.common.mvvm.model;

import com.dortenex.common.bean.GiftItem;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 用于标示一次送出礼物的结果
 */
@Data
@AllArgsConstructor
public class GiftSendingResult implements Serializable {
    // 送出的礼物,不包括对应的数量
    GiftItem giftItem;
    // 送出的礼物的数量
    int count;
}
