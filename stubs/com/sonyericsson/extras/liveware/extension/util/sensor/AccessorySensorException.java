/*
 * Stand-in for the SmartExtension library's AccessorySensorException (no registry serves it).
 */
package com.sonyericsson.extras.liveware.extension.util.sensor;

public class AccessorySensorException extends Exception {

    public AccessorySensorException(String message) {
        super(message);
    }
}
