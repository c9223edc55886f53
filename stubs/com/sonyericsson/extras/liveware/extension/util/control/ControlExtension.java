/*
 * Stand-in for the SmartExtension library's ControlExtension (no registry serves it): a control
 * on the watch, which talks to the watch host through broadcasts addressed to the host's package.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class ControlExtension {

    public static final String CONTROL = "com.sonyericsson.extras.aef.control.";

    private final Context mContext;
    private final String mHostAppPackageName;

    public ControlExtension(Context context, String hostAppPackageName) {
        mContext = context;
        mHostAppPackageName = hostAppPackageName;
    }

    protected void setScreenState(int state) {
        sendToHostApp(new Intent(CONTROL + "SET_SCREEN_STATE").putExtra("screen_state", state));
    }

    /** Sends the drawable, encoded as PNG, for the watch to show. */
    protected void showImage(int resourceId) {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), resourceId);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        sendToHostApp(new Intent(CONTROL + "DISPLAY_DATA").putExtra("data", png.toByteArray()));
    }

    protected void startVibrator(int onDuration, int offDuration, int repeats) {
        sendToHostApp(new Intent(CONTROL + "START_VIBRATOR").putExtra("on_duration", onDuration)
                .putExtra("off_duration", offDuration).putExtra("repeats", repeats));
    }

    protected void sendToHostApp(Intent intent) {
        intent.setPackage(mHostAppPackageName);
        mContext.sendBroadcast(intent);
    }

    public void onTouch(ControlTouchEvent event) {
    }

    public void onSwipe(int direction) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
