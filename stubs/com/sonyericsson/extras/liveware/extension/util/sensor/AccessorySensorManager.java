/*
 * Stand-in for the SmartExtension library's AccessorySensorManager (no registry serves it):
 * hands out the watch's sensors by type.
 */
package com.sonyericsson.extras.liveware.extension.util.sensor;

import android.content.Context;

public class AccessorySensorManager {

    private final Context mContext;
    private final String mHostAppPackageName;

    public AccessorySensorManager(Context context, String hostAppPackageName) {
        mContext = context;
        mHostAppPackageName = hostAppPackageName;
    }

    /**
     * Never null here; the library returns null for types the host lacks.
     */
    public AccessorySensor getSensor(String type) {
        return new AccessorySensor(mContext, mHostAppPackageName, type);
    }
}
