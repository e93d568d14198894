/*
 * Holds one seller skill as a Lombok data bean that can be filled from JSON, built from a skill
 * category, or rebuilt from a Parcel when passed between screens. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so adding or moving a field means
 * changing both in step. Booleans travel as an int, 1 for true.
 */
package com.dortenex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A seller's skill: the game, its level, price per unit and voice intro.
 */
@Data
@NoArgsConstructor
public class SkillBean implements Parcelable {

    private String id;
    private String skillId;
    private String skillName;
    /**
     * The skill's display name where skillName is not sent.
     */
    private String skillName2;
    private String skillThumb;
    private String skillLevel;
    private String starLevel;
    private int starCount;
    private String skillPrice;
    private String unit;
    private String orderNum;
    private String des;
    private String[] labels;
    private String skillVoice;
    /**
     * Voice intro length in seconds.
     */
    private int skillVoiceDuration;
    private String commentTag;
    private boolean freeTrial;

    /**
     * A skill of the given category: id, name and thumb come from it.
     */
    public SkillBean(SkillClassBean classBean) {
        // Both id and skillId take the category id. Fields the category lacks, such as price and
        // unit, stay null.
        id = classBean.getId();
        skillId = classBean.getId();
        skillName = classBean.getName();
        skillThumb = classBean.getThumb();
    }

    /**
     * The price with its unit, e.g. "100/局".
     */
    @JSONField(serialize = false)
    public String getPriceWithUnit() {
        // This is plain concatenation, so a null part appears as the text "null": skillPrice "100"
        // with unit null gives "100/null".
        return skillPrice + "/" + unit;
    }

    protected SkillBean(Parcel in) {
        id = in.readString();
        skillId = in.readString();
        skillName = in.readString();
        skillName2 = in.readString();
        skillThumb = in.readString();
        skillLevel = in.readString();
        starLevel = in.readString();
        starCount = in.readInt();
        skillPrice = in.readString();
        unit = in.readString();
        orderNum = in.readString();
        des = in.readString();
        // createStringArray returns null when a null array was written, so labels may come back
        // null.
        labels = in.createStringArray();
        skillVoice = in.readString();
        skillVoiceDuration = in.readInt();
        commentTag = in.readString();
        // freeTrial was written as 1 or 0, so only 1 reads back as true.
        freeTrial = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(skillId);
        dest.writeString(skillName);
        dest.writeString(skillName2);
        dest.writeString(skillThumb);
        dest.writeString(skillLevel);
        dest.writeString(starLevel);
        dest.writeInt(starCount);
        dest.writeString(skillPrice);
        dest.writeString(unit);
        dest.writeString(orderNum);
        dest.writeString(des);
        dest.writeStringArray(labels);
        dest.writeString(skillVoice);
        dest.writeInt(skillVoiceDuration);
        dest.writeString(commentTag);
        dest.writeInt(freeTrial ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents flags.
        return 0;
    }

    public static final Creator<SkillBean> CREATOR = new Creator<SkillBean>() {
        @Override
        public SkillBean createFromParcel(Parcel in) {
            return new SkillBean(in);
        }

        @Override
        public SkillBean[] newArray(int size) {
            return new SkillBean[size];
        }
    };
}
