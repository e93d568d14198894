package com.dortenex.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Figures of an ended live: how long it ran, how many people came in and the gift votes it got.
 */
public class LiveEndResultBean {

    @SerializedName("title")
    private String title;

    /** Length of the live as text, "HH:mm:ss". */
    @SerializedName("length")
    private String length;

    /** Number of different users who entered the room during the live. */
    @SerializedName("nums")
    private int nums;

    /** Votes of the gifts received during the live. */
    @SerializedName("votes")
    private String votes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }
}
