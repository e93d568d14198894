/*
 * Builds the emoji panel. It inflates the face layout, reports the layout's natural height back
 * through the caller's array, wires the send button, and fills a pager with face pages. One radio
 * indicator is added per page, and each indicator is checked as its page comes into view. The
 * pager and the radio group stay in step because both are sized from the same adapter count.
 */
package com.dortenex.dynamic.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.dortenex.common.adapter.ImChatFacePagerAdapter;
import com.dortenex.common.interfaces.OnFaceClickListener;
import com.dortenex.dynamic.R;

public class DynamicUIFactory {

    public static View createFaceView(int[] height, Context context, View.OnClickListener sendListener, OnFaceClickListener listener){
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_chat_face, null);
        // Both measure specs are 0, which is UNSPECIFIED, so the detached view measures to the
        // height its content asks for and is not clipped to any parent.
        rootView.measure(0, 0);
        // height is used as an out-parameter. A null or empty array just skips the report.
        if (height != null && height.length > 0) {
            height[0] = rootView.getMeasuredHeight();
        }
        rootView.findViewById(R.id.btn_send).setOnClickListener(sendListener);
        RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
        ViewPager viewPager = rootView.findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(10);
        ImChatFacePagerAdapter adapter = new ImChatFacePagerAdapter(context, listener);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checks the button at the page's index. This works because the loop below adds
            // exactly adapter.getCount() buttons, one per page.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        int count = adapter.getCount();
        RadioButton indicator;
        for(int i=0;i<count;i++){
            // The indicator is inflated against the group without attaching it, so the group
            // supplies the layout params, and addView then applies them.
            indicator = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, radioGroup, false);
            radioGroup.addView(indicator);
        }
        ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);

        return rootView;
    }

}
