/*
 * Plain data holder for a recommended user card, with a getter and setter pair for each field and
 * the card's game tags as TagGroup.TagBean items.
 */
package com.dortenex.main.bean;

import com.dortenex.main.custom.TagGroup;

import java.util.List;

/**
 * A recommended user card of the home page.
 */
public class RecommendUserBean {
    private String avatar;
    private String userNiceName;
    /**
     * Sex is kept as an int, while age is kept as text.
     */
    private int sex;
    private String age;
    private String profession;
    private String city;
    /**
     * The setter stores the given list itself, without a copy, so changes to that list show on the
     * bean.
     */
    private List<TagGroup.TagBean> gameTags;

    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getUserNiceName() { return userNiceName; }
    public void setUserNiceName(String userNiceName) { this.userNiceName = userNiceName; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getProfession() { return profession; }
    public void setProfession(String profession) { this.profession = profession; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public List<TagGroup.TagBean> getGameTags() { return gameTags; }
    public void setGameTags(List<TagGroup.TagBean> gameTags) { this.gameTags = gameTags; }
}
