/*
 * Each send builds a host intent, broadcasts it, idles the main looper so the receiver runs, and
 * then turns whatever activity or services that started into Robolectric controllers. The phone
 * and service fields keep their controllers across sends, so one instance must carry a whole
 * session from START to STOP. sent() filters every recorded broadcast down to those addressed to
 * HOST. The static photo and orient helpers create the JPEGs that the tests list.
 */
package it.garbebex.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Looper;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the watch's host app for tests and the README's example: it broadcasts the host's
 * intents to the extension's receiver, as the manifest registers it, and brings up the activity
 * and the service that the receiver starts.
 */
class WatchHost {

    /**
     * ControlExtension addresses its broadcasts with setPackage to this name, which is how sent()
     * tells them apart.
     */
    static final String HOST = "host.watch";

    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<GarbeBexActivity> phone;
    ServiceController<GarbeBexExtensionService> service;
    /**
     * Incremented before every startCommand, so the intents get ids 1, 2, 3 and so on.
     */
    private int startId;

    void send(String action, String extra, int value) {
        Intent intent = new Intent(action).putExtra(ExtensionService.EXTRA_HOST_PACKAGE, HOST);
        // A null extra name sends no extra, and value is ignored.
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // Only an activity the receiver started replaces phone; the previous controller is dropped
        // without being destroyed.
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null) {
            phone = Robolectric.buildActivity(GarbeBexActivity.class, started).setup();
        }
        // Every started service intent is drained, but the service is created once, so the same
        // instance keeps its control between START, SWIPE and STOP.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (service == null) {
                service = Robolectric.buildService(GarbeBexExtensionService.class, next).create();
            }
            service.withIntent(next).startCommand(0, ++startId);
        }
        // When a command made the activity finish, it is taken through pause, stop and destroy;
        // the isDestroyed check keeps later sends from doing so twice.
        if (phone != null && phone.get().isFinishing() && !phone.get().isDestroyed()) {
            phone.pause().stop().destroy();
        }
    }

    void send(String action) {
        send(action, null, 0);
    }

    void swipe(int direction) {
        send(ControlExtension.CONTROL + "SWIPE", ExtensionService.EXTRA_DIRECTION, direction);
    }

    /** What the extension has broadcast to the host so far. */
    List<Intent> sent() {
        List<Intent> toHost = new ArrayList<Intent>();
        // The host's own broadcasts from send carry no package, so this filter leaves only what
        // the extension sent.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (HOST.equals(intent.getPackage())) {
                toHost.add(intent);
            }
        }
        return toHost;
    }

    /** A photo of the given width, so that the one shown can be told by its size. */
    static File photo(File folder, String name, int width) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the width varies; the height is always 8 and the JPEG quality 90.
            Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Writes the EXIF orientation tag, as a camera does for a turned photo. */
    static void orient(File photo, int exifOrientation) throws IOException {
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientation));
        exif.saveAttributes();
    }
}
