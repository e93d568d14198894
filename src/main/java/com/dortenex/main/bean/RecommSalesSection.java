/*
 * Sectioned list entry for recommended sales, either a header with a title and skill id or a
 * SalesBean item.
 */
package com.dortenex.main.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RecommSalesSection extends SectionEntity<SalesBean> {
    private String skillId;

    public RecommSalesSection(boolean isHeader, String header, String skillId) {
        super(isHeader, header);
        this.skillId = skillId;
    }

    public RecommSalesSection(SalesBean salesBean) {
        super(salesBean);
    }

    /**
     * Null for item entries, because only the header constructor sets it.
     */
    public String getSkillId() {
        return skillId;
    }
}
