// Stand-in for qqtheme WheelPicker's WheelView (cn.qqtheme.framework, not served): a plain View,
// used only as a view-binding field. It draws no wheel.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
