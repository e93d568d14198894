/*
 * Inflates item_call_button into itself and sets its icon and label from the cb_icon and cb_text
 * attributes.
 */
package com.dortenex.im.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dortenex.im.R;
import com.dortenex.im.databinding.ItemCallButtonBinding;

/**
 * Call control button (layout item_call_button): an icon over a label, from app:cb_icon and
 * app:cb_text.
 */
public class CallButtonLayout extends LinearLayout {

    public CallButtonLayout(Context context) {
        this(context, null);
    }

    public CallButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ItemCallButtonBinding binding = ItemCallButtonBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CallButtonLayout);
        int icon = ta.getResourceId(R.styleable.CallButtonLayout_cb_icon, 0);
        // A resource id of 0 means cb_icon is not set, so the layout's own image stays.
        if (icon != 0) {
            binding.imgIcon.setImageResource(icon);
        }
        // A missing cb_text gives null, which the TextView shows as empty.
        binding.tvText.setText(ta.getString(R.styleable.CallButtonLayout_cb_text));
        // The TypedArray is recycled only after both attributes have been read.
        ta.recycle();
    }
}
