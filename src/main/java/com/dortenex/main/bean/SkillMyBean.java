/*
 * Plain data holder for one skill row, with no logic of its own. Each setter stores its argument
 * unchecked, so an unset field stays null, or 0 for the ints.
 */
package com.dortenex.main.bean;

/**
 * One of the signed-in user's own skills (getMySkill).
 */
public class SkillMyBean {

    private String id;
    private String skillid;
    private String skillname;
    private String thumb;
    /**
     * An int, so the price has no fractional part; the unit text that goes with it is kept
     * separately in unit.
     */
    private int price;
    private String unit;
    /**
     * Held as a string, not a number, so no ordering or range is checked here.
     */
    private String level;
    /**
     * A plain int whose values are not interpreted anywhere in this class.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkillid() {
        return skillid;
    }

    public void setSkillid(String skillid) {
        this.skillid = skillid;
    }

    public String getSkillname() {
        return skillname;
    }

    public void setSkillname(String skillname) {
        this.skillname = skillname;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
