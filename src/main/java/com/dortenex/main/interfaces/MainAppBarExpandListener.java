/*
 * Callback reporting whether the app bar has expanded or collapsed.
 */
package com.dortenex.main.interfaces;

public interface MainAppBarExpandListener {

    //当AppBar展开或者收缩的时候通知
    public void onExpand(boolean isExpand);
}
