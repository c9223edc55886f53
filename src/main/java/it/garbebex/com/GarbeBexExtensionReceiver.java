/*
 * Routes the accessory control broadcasts. Every intent is forwarded to GarbeBexExtensionService.
 * START first opens GarbeBexActivity on the phone, and STOP afterwards finishes the activity
 * registered as top in GarbeBexApplication.
 */
package it.garbebex.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GarbeBexExtensionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals("com.sonyericsson.extras.aef.control.START")) {

            // Open main activity to present on the phone.
            Intent intentphoto = new Intent(context, GarbeBexActivity.class);
            // A receiver context is not an activity, so the new-task flag is required to start one
            // from here.
            intentphoto.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentphoto);
        }
        // The same intent, with its action and extras, is retargeted at the service for every
        // action, including ones not tested here.
        intent.setClass(context, GarbeBexExtensionService.class);
        context.startService(intent);

        if (action.equals("com.sonyericsson.extras.aef.control.STOP")) {
            // STOP finishes the activity registered as top, which must be an GarbeBexActivity.
            GarbeBexActivity activity = (GarbeBexActivity) GarbeBexApplication.getActontop();
            activity.finish();
        }

        if (action.equals("com.sonyericsson.extras.aef.control.RESUME")) {
        }
    }
}
