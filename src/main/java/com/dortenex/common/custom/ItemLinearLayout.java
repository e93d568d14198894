package com.dortenex.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dortenex.common.R;
import com.dortenex.common.databinding.WidetItemBinding;

/**
 * Labelled form row (layout widet_item): optional icon, name, a value field and an arrow.
 * app:il_name, app:il_hint and app:il_thumb fill it; app:il_editable=false (the default) makes
 * the value read-only and shows the arrow, as for rows that open a chooser.
 */
public class ItemLinearLayout extends LinearLayout {

    public ItemLinearLayout(Context context) {
        this(context, null);
    }

    public ItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidetItemBinding binding = WidetItemBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemLinearLayout);
        binding.tvName.setText(ta.getString(R.styleable.ItemLinearLayout_il_name));
        binding.tvSelectContent.setHint(ta.getString(R.styleable.ItemLinearLayout_il_hint));
        int thumb = ta.getResourceId(R.styleable.ItemLinearLayout_il_thumb, 0);
        boolean editable = ta.getBoolean(R.styleable.ItemLinearLayout_il_editable, false);
        ta.recycle();
        if (thumb != 0) {
            binding.imgThumb.setImageResource(thumb);
        }
        binding.imgThumb.setVisibility(thumb != 0 ? View.VISIBLE : View.GONE);
        binding.tvSelectContent.setFocusable(editable);
        binding.tvSelectContent.setFocusableInTouchMode(editable);
        binding.tvSelectContent.setClickable(editable);
        binding.imgArrow.setVisibility(editable ? View.GONE : View.VISIBLE);
    }
}
