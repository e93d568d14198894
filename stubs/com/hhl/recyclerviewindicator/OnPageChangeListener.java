// Stand-in for hhl recyclerviewindicator (com.hhl.recyclerviewindicator, not served): page events
// of CirclePageIndicator.
package com.hhl.recyclerviewindicator;

public interface OnPageChangeListener {
    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
