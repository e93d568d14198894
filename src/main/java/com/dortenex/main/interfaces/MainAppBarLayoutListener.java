/*
 * Callback fired while a scrolling view moves, reporting header visibility.
 */
package com.dortenex.main.interfaces;

public interface MainAppBarLayoutListener {

    //当有滚动拖拽视图滚动的时候
    /*
     *
     * @param isVisible 是否已经隐藏标题头了
     *
     * */
    public void onOffsetChanged(boolean isVisible);
}
