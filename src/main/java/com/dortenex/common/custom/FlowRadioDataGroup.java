/*
 * Wrapping rows of options where checking one CompoundButton child unchecks every other
 * CompoundButton child. Each such child gets a listener when it is added, and the mUpdating flag
 * marks the unchecking sweep.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Options laid out in wrapping rows with single choice: checking one CompoundButton child
 * unchecks the others.
 */
public class FlowRadioDataGroup extends FlexboxLayout {
    /**
     * True only while uncheckOthers runs.
     */
    private boolean mUpdating;

    public FlowRadioDataGroup(Context context) {
        this(context, null);
    }

    public FlowRadioDataGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // This replaces any checked-change listener the child already had, and a listener set on
        // the child later replaces this one and ends the single choice.
        if (child instanceof CompoundButton) {
            ((CompoundButton) child).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    // Unchecking never triggers a sweep. With A, B and C where B is checked,
                    // checking C sets A and B to false.
                    if (isChecked && !mUpdating) {
                        uncheckOthers(button);
                    }
                }
            });
        }
    }

    private void uncheckOthers(View checked) {
        // Callbacks raised by the setChecked(false) calls below come in while the flag is set and
        // are ignored.
        mUpdating = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != checked && child instanceof CompoundButton) {
                ((CompoundButton) child).setChecked(false);
            }
        }
        mUpdating = false;
    }
}
