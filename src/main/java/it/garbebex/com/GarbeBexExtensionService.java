/*
 * Hosts the accessory extension: the base service is given the key below, asks for
 * GarbeBexRegistrationInformation when registering, and calls createControlExtension to get one
 * new controller per host app package.
 */
package it.garbebex.com;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

public class GarbeBexExtensionService extends ExtensionService {

    public static final String EXTENSION_KEY =
            "com.sonyericsson.extras.liveware.extension.samplecontrol.key";
    public static final String LOG_TAG = "SampleControlExtension";

    public GarbeBexExtensionService() {
        super(EXTENSION_KEY);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected RegistrationInformation getRegistrationInformation() {
        return new GarbeBexRegistrationInformation(this);
    }

    @Override
    protected boolean keepRunningWhenConnected() {
        return false;
    }

    @Override
    public ControlExtension createControlExtension(final String hostAppPackageName) {

        // new Handler() binds to the looper of the thread calling this method, and the controller
        // keeps that handler.
        return new GarbeBexController(this, hostAppPackageName, new Handler());

    }
}
