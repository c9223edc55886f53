/*
 * Builds GarbeBexActivity under Robolectric after laying out JPEGs on emulated external storage
 * and, where needed, saving a folder under the "PREF_NAME" preferences' "RootFolder" key. Each
 * test then reads what the activity left in GarbeBexApplication's static getters, the wake lock
 * that ShadowPowerManager recorded last, and the drawable and animations on imageView_YEP.
 * WatchHost.photo gives each file its own width, so a shown photo can be told apart from the load
 * drawable by size. The static getCameraPhotoOrientation is tested directly, without an activity.
 */
package it.garbebex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GarbeBexActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void opensOnSavedFolderWithScreenOnAndShowsLoad() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Trip");
        // The lower-case a.jpg, the upper-case b.JPG and the text file together test the filter:
        // the assertions below expect only a.jpg to be listed.
        WatchHost.photo(folder, "a.jpg", 8);
        WatchHost.photo(folder, "b.JPG", 8);
        new File(folder, "notes.txt").createNewFile();
        app.getSharedPreferences("PREF_NAME", 0).edit().putString("RootFolder", folder.getPath()).commit();

        GarbeBexActivity activity = Robolectric.buildActivity(GarbeBexActivity.class).setup().get();

        // Taken right after setup, so this is the lock the activity acquired while coming up;
        // later assertions check that same object.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertEquals(1, GarbeBexApplication.getListaImmaginiConUri().size());
        assertTrue(GarbeBexApplication.getListaImmaginiConUri().get(0).getPath().endsWith("/a.jpg"));
        // Seven effects are listed, the same count the preference dialog offers.
        assertEquals(7, GarbeBexApplication.getFilelistEffects().size());
        ImageView img = activity.findViewById(R.id.imageView_YEP);
        // sameAs compares pixels, so this proves that before any swipe the view shows the load
        // drawable rather than a photo.
        assertTrue(((BitmapDrawable) img.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.load)));

        // Back both releases the lock and finishes the activity.
        activity.onBackPressed();
        assertFalse(lock.isHeld());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWithoutBackLetsScreenDimUntilReturn() {
        ActivityController<GarbeBexActivity> phone = Robolectric.buildActivity(GarbeBexActivity.class).setup();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();

        // Stopping without back must release the lock, and restarting must take the same lock
        // again.
        phone.pause().stop();
        assertFalse(lock.isHeld());
        phone.restart().start().resume();
        assertTrue(lock.isHeld());
        // Recreating destroys the old activity, which releases its lock, while the new instance
        // holds a newer lock; that is why the latest lock is fetched again.
        phone.recreate();
        assertFalse(lock.isHeld());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void withoutSavedFolderListsCameraFolder() throws Exception {
        // No RootFolder is saved here, so the activity falls back to DCIM/CAMERA under external
        // storage.
        WatchHost.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/CAMERA"), "c.jpg", 8);
        Robolectric.buildActivity(GarbeBexActivity.class).setup();
        assertEquals(1, GarbeBexApplication.getListaImmaginiConUri().size());
    }

    @Test
    public void cameraPhotoOrientationFromExif() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Turned");
        // Pairs of EXIF tag and expected degrees; the horizontal flip expects 0, so only the
        // rotation tags give a turn.
        int[][] tagAndDegrees = {{ExifInterface.ORIENTATION_ROTATE_90, 90},
                {ExifInterface.ORIENTATION_ROTATE_180, 180}, {ExifInterface.ORIENTATION_ROTATE_270, 270},
                {ExifInterface.ORIENTATION_FLIP_HORIZONTAL, 0}};
        for (int[] c : tagAndDegrees) {
            File photo = WatchHost.photo(folder, c[0] + ".jpg", 8);
            WatchHost.orient(photo, c[0]);
            assertEquals(c[1], GarbeBexActivity.getCameraPhotoOrientation(app, Uri.fromFile(photo)));
        }
        // An empty file has no readable EXIF data, and the method is expected to answer 0 rather
        // than throw.
        File broken = new File(folder, "broken.jpg");
        broken.createNewFile();
        assertEquals(0, GarbeBexActivity.getCameraPhotoOrientation(app, Uri.fromFile(broken)));
    }

    @Test
    public void chagePhotoShowsPhotoGiroWithAnimation() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "One");
        // Width 12 differs from the load drawable, so the intrinsic width below proves the photo
        // replaced it.
        WatchHost.photo(folder, "a.jpg", 12);
        app.getSharedPreferences("PREF_NAME", 0).edit().putString("RootFolder", folder.getPath()).commit();
        GarbeBexActivity activity = Robolectric.buildActivity(GarbeBexActivity.class).setup().get();
        ImageView img = activity.findViewById(R.id.imageView_YEP);

        activity.ChagePhoto(AnimationUtils.loadAnimation(activity, R.anim.zoom_enter), img);

        assertEquals(12, img.getDrawable().getIntrinsicWidth());
        // The zoom_enter resource loads as a ScaleAnimation, and the first animation recorded on
        // the view is the one just passed in.
        assertTrue(shadowOf(img).getAnimations().get(0) instanceof ScaleAnimation);
    }
}
