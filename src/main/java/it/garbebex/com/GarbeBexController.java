/*
 * Drives the smartwatch control: left and right swipes step a photo index held in
 * GarbeBexApplication and ask the top phone activity to show that photo. The constructor turns the
 * watch screen on and shows the swipe hint image. It also looks up the accelerometer and publishes
 * itself to GarbeBexApplication, so other code can reach it for vibration, images and intents.
 * onResume registers the sensor listener, onPause removes it, and onDestroy removes it and drops
 * the sensor. Up and down swipes and touches are only logged.
 */
package it.garbebex.com;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.control.ControlTouchEvent;
import com.sonyericsson.extras.liveware.extension.util.sensor.AccessorySensor;
import com.sonyericsson.extras.liveware.extension.util.sensor.AccessorySensorEvent;
import com.sonyericsson.extras.liveware.extension.util.sensor.AccessorySensorEventListener;
import com.sonyericsson.extras.liveware.extension.util.sensor.AccessorySensorException;
import com.sonyericsson.extras.liveware.extension.util.sensor.AccessorySensorManager;

/**
 * Smartwatch control: swiping left or right shows the previous or next photo
 * on the phone.
 */
public class GarbeBexController extends ControlExtension {

    String LastPhoto;
    Handler mhandler = null;
    Context cn = null;
    int CAMERA_PIC_REQUEST = 2;
    /**
     * Pixel size of the watch control area, read from dimension resources in the constructor.
     */
    int width = 0;
    int height = 0;
    boolean StopCange = false;
    /**
     * Accelerometer from the host accessory, null-checked before each use; it becomes null after
     * onDestroy.
     */
    private AccessorySensor mSensor = null;
    /**
     * Sensor event listener.
     */
    private final AccessorySensorEventListener mListener = new AccessorySensorEventListener() {

        // Registered in onResume and unregistered in onPause and onDestroy; events reaching it
        // cause no action.
        @Override
        public void onSensorEvent(AccessorySensorEvent event) {
        }
    };

    /**
     * Sets the Sony Smartwatch screen and register the host application for sensors.
     *
     * @param context The context.
     * @param handler The handler to use
     * @param hostAppPackageName Package name of host application.
     */
    public GarbeBexController(final Context context, final String hostAppPackageName, Handler handler) {
        super(context, hostAppPackageName);
        mhandler = handler;
        cn = context;
        // screen state 2: screen on
        setScreenState(2);
        width = getSupportedControlWidth(context);
        height = getSupportedControlHeight(context);
        // The sensor is looked up by name only once, here; onResume only registers the listener on
        // it.
        mSensor = new AccessorySensorManager(context, hostAppPackageName).getSensor("Accelerometer");
        showImage(R.drawable.swipe_smartwatch);
        // Publishes this controller through GarbeBexApplication.
        GarbeBexApplication.setHeasyContr(this);
    }

    /**
     * Shows the photo at the current shared index by handing the top activity to its own
     * cambiafotoWithoutTimer; callers change the index first.
     */
    public void ViewPhoto() {
        // The activity registered as top must be an GarbeBexActivity. The cast fails otherwise,
        // and so does every swipe that changes the index.
        GarbeBexActivity act = (GarbeBexActivity)GarbeBexApplication.getActontop();
        act.cambiafotoWithoutTimer(GarbeBexApplication.getActontop());
    }

    /**
     * Forwards the on time, off time and repeat count unchanged to the base class vibrator call.
     */
    public void startVibratorForSelftime(int ONOFF, int OFF, int Rep) {

        startVibrator(ONOFF, OFF, Rep);

    }

    /**
     * Static so the size can be read from any Context before a controller exists; the value is in
     * pixels.
     */
    public static int getSupportedControlWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.smart_watch_control_width);
    }

    public static int getSupportedControlHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.smart_watch_control_height);
    }

    @Override
    public void onTouch(final ControlTouchEvent event) {
        // Action codes 0, 1 and 2 are logged as press, long press and release; any other code is
        // ignored.
        switch (event.getAction()) {
            case 0:
                Log.i("TOUCH_ACTION : ", "PRESS");
                break;
            case 1:
                Log.i("TOUCH_ACTION : ", "LONGPRESS");
                break;
            case 2:
                Log.i("TOUCH_ACTION: ", "RELEASE");

                break;
        }
    }

    /**
     * Sends the given intent on to the host application unchanged.
     */
    public void showPreviewPhoto(Intent i) {

        sendToHostApp(i);
    }

    public void showUnlock(int img) {

        showImage(img);

    }

    @Override
    public void onSwipe(int direction) {
        // Only left (2) and right (3) change the photo; 0 and 1 are logged only, and other codes
        // are ignored.
        switch (direction) {
            case 0:
                Log.i("SWIPE DIRECTION : ", "UP");
                break;

            case 1:
                Log.i("SWIPE DIRECTION : ", "DOWN");
                break;

            case 2:
                Log.i("SWIPE DIRECTION : ", "LEFT");
                FotoPrecedente();
                break;

            case 3:
                Log.i("SWIPE DIRECTION : ", "RIGHT");
                FotoSuccessiva();
                break;
        }
    }

    public void FotoPrecedente() {

        // Steps back only when the index stays non-negative: at 0 nothing changes and no photo is
        // redrawn, while at 3 it becomes 2 and the photo is shown.
        if (GarbeBexApplication.getGiroWithoutTimer() - 1 >= 0) {
            GarbeBexApplication.setGiroWithoutTimer(GarbeBexApplication.getGiroWithoutTimer() - 1);
            ViewPhoto();
        }
    }

    public void FotoSuccessiva() {

        // Steps forward only while the new index is inside the image list: with 5 images, index 4
        // stays 4, while -1, set after a new folder is chosen, becomes 0.
        if (GarbeBexApplication.getGiroWithoutTimer() + 1 < GarbeBexApplication.getListaImmaginiConUri().size()) {
            GarbeBexApplication.setGiroWithoutTimer(GarbeBexApplication.getGiroWithoutTimer() + 1);
            ViewPhoto();
        }
    }

    @Override
    public void onResume() {

        Log.d("GarbeBexController", "Starting control");

        // Each resume turns the screen on again and returns the watch to the hint image.
        setScreenState(2);
        showImage(R.drawable.swipe_smartwatch);

        if (mSensor != null) {
            // A failed registration is only logged; the control keeps running without sensor
            // events.
            try {
                mSensor.registerInterruptListener(mListener);
            } catch (AccessorySensorException e) {
                Log.d("GarbeBexController", "Failed to register listener");
            }
        }
    }

    @Override
    public void onPause() {
        if (mSensor != null) {
            mSensor.unregisterListener();
        }
    }

    @Override
    public void onDestroy() {
        if (mSensor != null) {
            mSensor.unregisterListener();
            // Dropping the sensor makes later onResume and onPause calls skip it.
            mSensor = null;
        }
    }
}
