package com.dortenex.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button that a second tap unchecks again (a plain RadioButton stays checked).
 */
public class CancleSelfRadioButton extends AppCompatRadioButton {

    public CancleSelfRadioButton(Context context) {
        super(context);
    }

    public CancleSelfRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
