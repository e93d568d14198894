package com.dortenex.common.bean;

import lombok.Data;

/**
 * One entry of the level tables ("level", "levelanchor") in the app config.
 */
@Data
public class LevelBean {
    private int level;
}
