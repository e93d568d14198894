// Stand-in for the old Tencent raster map SDK's MapView (com.tencent.tencentmap.mapsdk.map, not
// served): an empty FrameLayout, used only as a view-binding field. No map is drawn.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
