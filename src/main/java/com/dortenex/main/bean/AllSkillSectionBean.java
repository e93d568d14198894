/*
 * Wraps a SkillBean as a sectioned list entry that is either a header with a title or a skill
 * item.
 */
package com.dortenex.main.bean;

import com.dortenex.common.bean.SkillBean;
import com.chad.library.adapter.base.entity.SectionEntity;

public class AllSkillSectionBean extends SectionEntity<SkillBean> {
    public AllSkillSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AllSkillSectionBean(SkillBean skillBean) {
        super(skillBean);
    }
}
