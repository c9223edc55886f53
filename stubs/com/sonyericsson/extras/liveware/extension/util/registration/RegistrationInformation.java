/*
 * Stand-in for the SmartExtension library's RegistrationInformation (no registry serves it):
 * what the extension tells the watch host when the host asks it to register.
 */
package com.sonyericsson.extras.liveware.extension.util.registration;

public abstract class RegistrationInformation {

    public abstract String getExtensionName();

    public abstract int getExtensionIcon();

    /** Class name of the activity that the host opens to configure the extension. */
    public abstract String getConfigurationActivity();

    public abstract String getConfigurationText();
}
