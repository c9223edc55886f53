/*
 * Stand-in for the SmartExtension library's ControlTouchEvent (no registry serves it):
 * a touch on the watch screen, as the host reported it.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

public class ControlTouchEvent {

    private final int mAction;

    public ControlTouchEvent(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }
}
