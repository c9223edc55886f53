/*
 * Stand-in for the SmartExtension library's AccessorySensor (no registry serves it): tells the
 * watch host to start or stop sending this sensor's events.
 */
package com.sonyericsson.extras.liveware.extension.util.sensor;

import android.content.Context;
import android.content.Intent;

public class AccessorySensor {

    private static final String SENSOR = "com.sonyericsson.extras.aef.sensor.";

    private final Context mContext;
    private final String mHostAppPackageName;
    private final String mType;

    AccessorySensor(Context context, String hostAppPackageName, String type) {
        mContext = context;
        mHostAppPackageName = hostAppPackageName;
        mType = type;
    }

    /**
     * The listener is ignored here and never gets events, unlike the library, which delivers
     * readings to it.
     */
    public void registerInterruptListener(AccessorySensorEventListener listener)
            throws AccessorySensorException {
        tellHost("REGISTER");
    }

    public void unregisterListener() {
        tellHost("UNREGISTER");
    }

    private void tellHost(String what) {
        mContext.sendBroadcast(new Intent(SENSOR + what).setPackage(mHostAppPackageName)
                .putExtra("sensor_type", mType));
    }
}
