package com.dortenex.common.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A skill (game) category. The "more" tile at the end of a category grid is a bean with isMore
 * set and no data.
 */
@Data
@NoArgsConstructor
public class SkillClassBean {
    private String id;
    private String name;
    private String thumb;
    private boolean isMore;

    public SkillClassBean(boolean isMore) {
        this.isMore = isMore;
    }
}
