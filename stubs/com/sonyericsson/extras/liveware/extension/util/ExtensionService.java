/*
 * Stand-in for the SmartExtension library's ExtensionService, which no package registry serves:
 * written for this project from its own calls. It turns the watch host's intents, forwarded here
 * by the extension's receiver, into calls on the control extension.
 */
package com.sonyericsson.extras.liveware.extension.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.control.ControlTouchEvent;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

import static com.sonyericsson.extras.liveware.extension.util.control.ControlExtension.CONTROL;

public abstract class ExtensionService extends Service {

    public static final String REGISTRATION_REQUEST = "com.sonyericsson.extras.aef.registration.REQUEST";
    public static final String REGISTER = "com.sonyericsson.extras.aef.registration.REGISTER";
    public static final String EXTRA_HOST_PACKAGE = "host_package";
    public static final String EXTRA_DIRECTION = "direction";
    public static final String EXTRA_TOUCH_ACTION = "touch_action";

    private final String mExtensionKey;
    private ControlExtension mControl;

    public ExtensionService(String extensionKey) {
        mExtensionKey = extensionKey;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    protected abstract RegistrationInformation getRegistrationInformation();

    protected abstract boolean keepRunningWhenConnected();

    public ControlExtension createControlExtension(String hostAppPackageName) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String action = intent.getAction();
        String host = intent.getStringExtra(EXTRA_HOST_PACKAGE);
        if (REGISTRATION_REQUEST.equals(action)) {
            register(host);
        } else if ((CONTROL + "START").equals(action)) {
            mControl = createControlExtension(host);
        } else if (mControl != null && (CONTROL + "RESUME").equals(action)) {
            mControl.onResume();
        } else if (mControl != null && (CONTROL + "PAUSE").equals(action)) {
            mControl.onPause();
        } else if (mControl != null && (CONTROL + "SWIPE").equals(action)) {
            mControl.onSwipe(intent.getIntExtra(EXTRA_DIRECTION, -1));
        } else if (mControl != null && (CONTROL + "TOUCH").equals(action)) {
            mControl.onTouch(new ControlTouchEvent(intent.getIntExtra(EXTRA_TOUCH_ACTION, -1)));
        } else if ((CONTROL + "STOP").equals(action)) {
            if (mControl != null) {
                mControl.onDestroy();
                mControl = null;
            }
            if (!keepRunningWhenConnected()) {
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    private void register(String host) {
        RegistrationInformation info = getRegistrationInformation();
        Intent intent = new Intent(REGISTER).setPackage(host)
                .putExtra("name", info.getExtensionName())
                .putExtra("key", mExtensionKey)
                .putExtra("icon", "android.resource://" + getPackageName() + "/" + info.getExtensionIcon())
                .putExtra("configuration_activity", info.getConfigurationActivity())
                .putExtra("configuration_text", info.getConfigurationText());
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
