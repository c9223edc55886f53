/*
 * Stand-in for the SmartExtension library's AccessorySensorEventListener (no registry serves it).
 */
package com.sonyericsson.extras.liveware.extension.util.sensor;

public interface AccessorySensorEventListener {

    void onSensorEvent(AccessorySensorEvent event);
}
