/*
 * Drives the whole extension through one WatchHost per test: broadcasts reach the receiver, START
 * makes the service create the control and open the phone screen, and swipes move through the
 * photo list. savePhotosFolder leaves two photos of different widths in a saved folder, so
 * shownWidth against photoWidth tells which one is on screen without assuming their list order.
 * sentActions reduces what reached the host to action names, for checks on order.
 */
package it.garbebex.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {

    /**
     * Built from the CONTROL prefix that the service compares incoming actions against.
     */
    private static final String START = ControlExtension.CONTROL + "START";
    private final WatchHost host = new WatchHost();

    @Before
    public void savePhotosFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Photos");
        // Widths 10 and 20 make the two photos distinguishable once decoded.
        WatchHost.photo(folder, "a.jpg", 10);
        WatchHost.photo(folder, "b.jpg", 20);
        host.app.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit()
                .putString("RootFolder", folder.getPath()).commit();
    }

    private int shownWidth() {
        ImageView img = host.phone.get().findViewById(R.id.imageView_YEP);
        return img.getDrawable().getIntrinsicWidth();
    }

    /** Width of photo number i in the phone's list; the photos have different widths. */
    private int photoWidth(int i) {
        return BitmapFactory.decodeFile(GarbeBexApplication.getListaImmaginiConUri().get(i).getPath()).getWidth();
    }

    private List<String> sentActions() {
        List<String> actions = new ArrayList<String>();
        for (Intent intent : host.sent()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    @Test
    public void startOpensPhoneScreenAndShowsHintOnWatch() {
        host.send(START);
        assertEquals(2, GarbeBexApplication.getListaImmaginiConUri().size());
        assertTrue(GarbeBexApplication.getHeasyContr() instanceof GarbeBexController);
        List<Intent> sent = host.sent();
        // START first sets screen state 2, then sends the hint image as a non-empty PNG.
        assertEquals(ControlExtension.CONTROL + "SET_SCREEN_STATE", sent.get(0).getAction());
        assertEquals(2, sent.get(0).getIntExtra("screen_state", 0));
        assertEquals(ControlExtension.CONTROL + "DISPLAY_DATA", sent.get(1).getAction());
        assertTrue(sent.get(1).getByteArrayExtra("data").length > 0);
    }

    @Test
    public void resumeShowsHintAndRegistersSensorPauseUnregisters() {
        host.send(START);
        host.send(ControlExtension.CONTROL + "RESUME");
        host.send(ControlExtension.CONTROL + "PAUSE");
        // RESUME sends the screen state and hint again, then registers the sensor; PAUSE sends
        // only the unregister. List.of needs Java 9 or later.
        assertEquals(List.of(ControlExtension.CONTROL + "SET_SCREEN_STATE", ControlExtension.CONTROL + "DISPLAY_DATA",
                ControlExtension.CONTROL + "SET_SCREEN_STATE", ControlExtension.CONTROL + "DISPLAY_DATA",
                "com.sonyericsson.extras.aef.sensor.REGISTER", "com.sonyericsson.extras.aef.sensor.UNREGISTER"),
                sentActions());
    }

    @Test
    public void swipesMovePhotoWithSavedEffect() {
        host.app.getSharedPreferences("PREF_GARBEBEX_Effects", Context.MODE_PRIVATE).edit()
                .putInt("EffectsPreset", R.anim.zoom_enter).commit();
        host.send(START);
        // Direction 3 steps forward from the load image (turn -1) to index 0, a second 3 reaches
        // index 1, and 2 steps back.
        host.swipe(3);
        assertEquals(photoWidth(0), shownWidth());
        host.swipe(3);
        assertEquals(photoWidth(1), shownWidth());
        host.swipe(2);
        assertEquals(photoWidth(0), shownWidth());
        ImageView img = host.phone.get().findViewById(R.id.imageView_YEP);
        // Each swipe records one animation when no rotation applies, so index 2 is the third
        // swipe's, the saved zoom effect.
        assertTrue(shadowOf(img).getAnimations().get(2) instanceof ScaleAnimation);
        // These photos carry no EXIF orientation, so no turn applies.
        assertEquals(0, GarbeBexApplication.getImageRotate());
    }

    @Test
    public void photoTaggedAsTurnedIsTurnedAfterEffect() throws Exception {
        for (File photo : new File(Environment.getExternalStorageDirectory(), "Photos").listFiles()) {
            WatchHost.orient(photo, ExifInterface.ORIENTATION_ROTATE_90);
        }
        host.send(START);
        host.swipe(3);
        assertEquals(90, GarbeBexApplication.getImageRotate());
        ImageView img = host.phone.get().findViewById(R.id.imageView_YEP);
        List<Animation> played = shadowOf(img).getAnimations();
        // With no effect saved, a TranslateAnimation plays first; the RotateAnimation follows and
        // fills after, so the 90-degree turn stays once it ends.
        assertTrue(played.get(0) instanceof TranslateAnimation);
        assertTrue(played.get(1) instanceof RotateAnimation && played.get(1).getFillAfter());
    }

    @Test
    public void swipesStopAtFirstAndLastPhotoOthersOnlyLogged() {
        host.send(START);
        host.swipe(2);
        // Going back from the load image is refused and the turn stays -1.
        assertEquals(-1, GarbeBexApplication.getGiroWithoutTimer());
        host.swipe(3);
        host.swipe(2);
        // Back from index 0 stays at 0 rather than returning to the load image.
        assertEquals(0, GarbeBexApplication.getGiroWithoutTimer());
        host.swipe(3);
        host.swipe(3);
        host.swipe(0);
        host.swipe(1);
        host.send(ControlExtension.CONTROL + "TOUCH", ExtensionService.EXTRA_TOUCH_ACTION, 0);
        // The second forward swipe stops at the last index, 1; up (0), down (1) and the touch
        // leave it unchanged.
        assertEquals(1, GarbeBexApplication.getGiroWithoutTimer());
        assertEquals(photoWidth(1), shownWidth());
    }

    @Test
    public void stopClosesPhoneScreenAndEndsControl() {
        host.send(START);
        host.send(ControlExtension.CONTROL + "STOP");
        // STOP finishes the phone screen, releases the wake lock, ends with the sensor unregister
        // and makes the service stop itself.
        assertTrue(host.phone.get().isFinishing());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals("com.sonyericsson.extras.aef.sensor.UNREGISTER",
                sentActions().get(sentActions().size() - 1));
        assertTrue(shadowOf(host.service.get()).isStoppedBySelf());
    }

    @Test
    public void registrationRequestHandsOverNameKeyIconAndConfiguration() {
        host.send(ExtensionService.REGISTRATION_REQUEST);
        Intent registered = host.sent().get(0);
        assertEquals(ExtensionService.REGISTER, registered.getAction());
        assertEquals("GarbeBex", registered.getStringExtra("name"));
        assertEquals(GarbeBexExtensionService.EXTENSION_KEY, registered.getStringExtra("key"));
        // The icon is handed over as an android.resource URI built from the drawable id.
        assertEquals("android.resource://it.garbebex.com/" + R.drawable.icon_extension,
                registered.getStringExtra("icon"));
        assertEquals(GarbeBexPreferenceActivity.class.getName(),
                registered.getStringExtra("configuration_activity"));
        assertEquals("Folder and effect", registered.getStringExtra("configuration_text"));
    }

    @Test
    public void controllerCallsReachHost() {
        host.send(START);
        GarbeBexController controller = (GarbeBexController) GarbeBexApplication.getHeasyContr();
        controller.startVibratorForSelftime(100, 50, 3);
        controller.showUnlock(R.drawable.load);
        controller.showPreviewPhoto(new Intent("preview"));
        List<Intent> sent = host.sent();
        // START's two broadcasts come first, so the controller's calls appear from index 2: the
        // vibration with its three numbers in order, then the image, then the given intent passed
        // to the host unchanged.
        Intent vibrate = sent.get(2);
        assertEquals(ControlExtension.CONTROL + "START_VIBRATOR", vibrate.getAction());
        assertArrayEquals(new int[] {100, 50, 3}, new int[] {vibrate.getIntExtra("on_duration", 0),
                vibrate.getIntExtra("off_duration", 0), vibrate.getIntExtra("repeats", 0)});
        assertEquals(ControlExtension.CONTROL + "DISPLAY_DATA", sent.get(3).getAction());
        assertEquals("preview", sent.get(4).getAction());
    }
}
