/*
 * Plain prize value holding a name, a diamond price and an image URL, with no JSON annotations.
 */
package com.dortenex.common.mvvm.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 宝箱中的某一项大奖
 */
@Data
@AllArgsConstructor
public class PrizeInChest {

    String prizeName;
    String diamondPrice;
    String imgUrl;
}
