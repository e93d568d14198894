/*
 * A FlexboxLayout that builds its children itself, one TextView chip per tag. It is set to wrap so
 * that chips flow onto new rows. setTagBeans clears the row and parses each tag's colour, falling
 * back to grey, then hands text and colour to addTag. addTag is protected so that subclasses such
 * as TagGroup2 can add chips with their own colours.
 */
package com.dortenex.main.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Tags shown as small rounded chips in wrapping rows.
 */
public class TagGroup extends FlexboxLayout {
    /**
     * The grey used whenever a tag's colour string cannot be parsed.
     */
    private static final int DEFAULT_COLOR = 0xFF8A8A8A;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so every chip added later flows onto a new row when the current
        // row is full.
        setFlexWrap(FlexWrap.WRAP);
    }

    /** Replaces the chips by one per tag; null shows none. */
    public void setTagBeans(List<TagBean> tagBeans) {
        // Clears the old chips first, so calling this again replaces the tags instead of adding to
        // them.
        removeAllViews();
        if (tagBeans != null) {
            for (TagBean bean : tagBeans) {
                addTag(bean.getName(), parseColor(bean.getColor()));
            }
        }
    }

    private static int parseColor(String color) {
        try {
            // Catching Exception covers both a malformed string such as "red1", which parseColor
            // rejects, and a null colour, so each chip still gets a colour.
            return Color.parseColor(color);
        } catch (Exception e) {
            return DEFAULT_COLOR;
        }
    }

    /** Adds one chip: text and outline in the tag's colour. */
    protected void addTag(String text, int color) {
        // The number of pixels in one dp, for example 3.0 on a density-3 screen. Every size below
        // is a multiple of it.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine();
        // On a density-3 screen this gives 18px of horizontal padding and 3px of vertical padding.
        tv.setPadding((int) (6 * dp), (int) (1 * dp), (int) (6 * dp), (int) (1 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(9 * dp);
        // Half a dp truncates to 0px at density 1.5 (0.75 → 0), so the max keeps the outline at
        // least 1px wide.
        bg.setStroke(Math.max(1, (int) (0.5f * dp)), color);
        tv.setBackground(bg);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 5dp right margin spaces chips within a row, and the 2dp top and bottom margins
        // separate wrapped rows.
        lp.setMargins(0, (int) (2 * dp), (int) (5 * dp), (int) (2 * dp));
        addView(tv, lp);
    }

    /** A tag as the server sends it: its text and an optional colour such as "#FF6A6A". */
    public static class TagBean {
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
