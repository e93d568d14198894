package com.dortenex.common.pay;

/**
 * Three diamond colours; declaration order fixes each constant's ordinal.
 */
public enum  DiamondType {

    BLUE,// 蓝钻

    PURPLE,// 紫钻

    GOLDEN; // 金钻
}
