package com.dortenex.main.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A single row of label chips; labels that do not fit on the row are left out.
 */
public class TagGroup2 extends TagGroup {
    private static final int LABEL_COLOR = 0xFF9C7BFF;

    public TagGroup2(Context context) {
        this(context, null);
    }

    public TagGroup2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLine(1);
    }

    /** Replaces the chips by one per label; null shows none. */
    public void setTags(String[] labels) {
        removeAllViews();
        if (labels != null) {
            for (String label : labels) {
                addTag(label, LABEL_COLOR);
            }
        }
    }
}
