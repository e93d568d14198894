/*
 * Bean for one visit record, with the visitor's basic profile nested as a static UserInfo. Fields
 * are set one by one through setters, and the outer bean only links to its UserInfo without
 * copying it.
 */
package com.dortenex.main.bean;

/**
 * One visit: who (userinfo), when (datetime) and how many times (nums). FootBean (my own visits
 * to others) has the same shape.
 */
public class VisitBean {

    /**
     * Stays null when no user data was set, so readers should check it before use.
     */
    private UserInfo userinfo;
    private String datetime;
    private int nums;

    /**
     * Explicit public no-argument constructor; all fields start null or 0 until the setters run.
     */
    public VisitBean() {
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    /**
     * Static nested class, so it can be created without an outer VisitBean.
     */
    public static class UserInfo {

        private String id;
        private String user_nickname;
        private String avatar;
        private int sex;
        /**
         * Kept as a string while sex is an int, so no numeric checks are made on age.
         */
        private String age;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }
    }
}
