package com.dortenex.main.bean.commit;

import com.dortenex.common.bean.commit.CommitEntity;

/**
 * The filter of a dynamic feed, set in the main screen's drawer: the author's sex ("" any, "1"
 * male, "2" female) and a skill class id ("" any).
 */
public class DressingCommitBean implements CommitEntity {

    private String sex = "";
    private String skillId = "";

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex == null ? "" : sex;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId == null ? "" : skillId;
    }

    public DressingCommitBean copy() {
        DressingCommitBean bean = new DressingCommitBean();
        bean.setSex(sex);
        bean.setSkillId(skillId);
        return bean;
    }
}
