/*
 * Carries one public, mutable boolean flag that is set at construction.
 */
package com.dortenex.common.event;

public class BackStageEvent {

    public boolean isInBackground;

    public BackStageEvent(boolean isInBackground) {
        this.isInBackground = isInBackground;
    }

}
