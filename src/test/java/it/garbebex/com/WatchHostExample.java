/*
 * Runs one scripted session through a single WatchHost: saves the folder, sends
 * REGISTRATION_REQUEST, then START and RESUME, one swipe per comma-separated name, and finally
 * STOP. After each step it prints what GarbeBexApplication's statics, the shadow of imageView_YEP
 * and the recorded host broadcasts show, so its output follows the order of these sends.
 */
package it.garbebex.com;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The README's example, not a test: the watch and its host app are a device and a host program
 * that can't be had here, so this plays their part under Robolectric. It saves the folder given by
 * -Dphotos as the settings screen does, registers the extension, starts it, sends the swipes given
 * by -Dswipes (left, right, up, down), stops it, and prints each step. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchHostExample {

    /**
     * The index is the direction sent, so "up" gives 0 and "right" gives 3; a name not in the
     * array gives -1.
     */
    private static final String[] DIRECTIONS = {"up", "down", "left", "right"};

    @Test
    public void run() {
        WatchHost host = new WatchHost();
        // Without -Dphotos the current directory is saved.
        File folder = new File(System.getProperty("photos", "."));
        host.app.getSharedPreferences("PREF_NAME", 0).edit().putString("RootFolder", folder.getPath()).commit();

        host.send(ExtensionService.REGISTRATION_REQUEST);
        // Takes the first broadcast to the host as the REGISTER reply, which assumes nothing
        // reached the host before it.
        Intent registered = host.sent().get(0);
        System.out.println("registered: " + registered.getStringExtra("name") + ", key "
                + registered.getStringExtra("key") + ", icon " + registered.getStringExtra("icon")
                + ", configuration " + registered.getStringExtra("configuration_activity")
                + " (" + registered.getStringExtra("configuration_text") + ")");

        host.send(ControlExtension.CONTROL + "START");
        host.send(ControlExtension.CONTROL + "RESUME");
        List<Uri> photos = GarbeBexApplication.getListaImmaginiConUri();
        System.out.println("START: phone lists " + photos.size() + " photos of " + folder);
        // host.phone exists only if START opened the phone screen.
        ImageView img = host.phone.get().findViewById(R.id.imageView_YEP);
        // The default is one "right" swipe; names are split on commas and trimmed, so "left,
        // right" works.
        for (String swipe : System.getProperty("swipes", "right").split(",")) {
            host.swipe(Arrays.asList(DIRECTIONS).indexOf(swipe.trim()));
            List<Animation> played = shadowOf(img).getAnimations();
            int giro = GarbeBexApplication.getGiroWithoutTimer();
            System.out.println("swipe " + swipe + ": phone shows "
                    + (giro < 0 ? "load" : "photo " + (giro + 1) + " of " + photos.size() + " ("
                    + new File(photos.get(giro).getPath()).getName() + ")")
                    + ", effect " + (played.isEmpty() ? "none" : played.get(0).getClass().getSimpleName())
                    + ", turn " + GarbeBexApplication.getImageRotate());
            // Clearing makes get(0) on the next swipe that swipe's own effect.
            shadowOf(img).clearAnimations();
        }

        host.send(ControlExtension.CONTROL + "STOP");
        System.out.println("STOP: phone screen closed " + host.phone.get().isFinishing()
                + ", screen kept on " + ShadowPowerManager.getLatestWakeLock().isHeld()
                + ", service stopped " + shadowOf(host.service.get()).isStoppedBySelf());
        System.out.println("the watch was sent:");
        for (Intent intent : host.sent()) {
            byte[] image = intent.getByteArrayExtra("data");
            // Each line prints the action, then the screen state, the PNG size or the sensor type
            // when the intent carries them.
            System.out.println("  " + intent.getAction() + (intent.hasExtra("screen_state")
                    ? " " + intent.getIntExtra("screen_state", 0) : "")
                    + (image != null ? " " + image.length + "-byte PNG" : "")
                    + (intent.hasExtra("sensor_type") ? " " + intent.getStringExtra("sensor_type") : ""));
        }
    }
}
