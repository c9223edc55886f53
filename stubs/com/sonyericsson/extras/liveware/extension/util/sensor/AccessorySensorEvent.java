/*
 * Stand-in for the SmartExtension library's AccessorySensorEvent (no registry serves it):
 * one reading of a watch sensor.
 */
package com.sonyericsson.extras.liveware.extension.util.sensor;

/**
 * Empty here, unlike the library's event, which holds values, accuracy and timestamp.
 */
public class AccessorySensorEvent {
}
