/*
 * Works GarbeBexPreferenceActivity as a user would: clickPreference opens the screen and clicks
 * the row whose title matches, and clickFile picks an entry by name in the most recent
 * AlertDialog. After every click the main looper is idled, so dialogs, toasts and preference
 * writes posted by the handlers exist before they are checked. The tests then read the "PREF_NAME"
 * and "PREF_GARBEBEX_Effects" preferences, the latest toast and GarbeBexApplication state, and one
 * builds GarbeBexActivity to prove it lists the folder that was chosen.
 */
package it.garbebex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GarbeBexPreferenceActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final File storage = Environment.getExternalStorageDirectory();

    /** Opens the settings screen as the launcher does and clicks the preference with that title. */
    private AlertDialog clickPreference(int title) {
        // The launcher intent only supplies the intent; buildActivity picks the activity class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        GarbeBexPreferenceActivity activity = (GarbeBexPreferenceActivity) Robolectric
                .buildActivity(GarbeBexPreferenceActivity.class, launch).setup().get();
        ListView list = activity.getListView();
        // Rows are matched by title rather than position, so reordering preferences keeps the
        // tests valid; if no title matches, nothing is clicked and whichever dialog was shown last
        // is returned.
        for (int i = 0; i < list.getCount(); i++) {
            if (activity.getString(title).equals(activity.getPreferenceScreen().getPreference(i).getTitle())) {
                list.performItemClick(null, i, i);
            }
        }
        // Without idling, the dialog that the click handler shows would not exist yet when it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void clickFile(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView files = dialog.getListView();
        for (int i = 0; i < files.getCount(); i++) {
            // Entries are compared by their displayed text, so the parent entry is found as "Up".
            if (files.getItemAtPosition(i).toString().equals(name)) {
                shadowOf(dialog).clickOnItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void readMeOpensDialogWithText() {
        AlertDialog dialog = clickPreference(R.string.preference_option_read_me);
        assertEquals(app.getString(R.string.preference_option_read_me), shadowOf(dialog).getTitle());
        assertEquals(app.getString(R.string.preference_option_read_me_txt),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void folderChosenTwoLevelsDownIsListedByPhoneScreen() throws Exception {
        WatchHost.photo(new File(storage, "Pictures/Trip"), "a.jpg", 8);
        // A nonzero turn is set first so that saving a folder can be seen to reset it to -1.
        GarbeBexApplication.setGiroWithoutTimer(3);
        clickPreference(R.string.RootFolder);
        // The browser opens on DCIM/CAMERA and toasts that path with a trailing slash.
        assertEquals(storage + "/DCIM/CAMERA/", ShadowToast.getTextOfLatestToast());
        clickFile("Pictures");
        clickFile("Trip");
        // Clicking a .jpg saves the folder that holds it, not the file, and without a trailing
        // slash.
        clickFile("a.jpg");

        String saved = storage + "/Pictures/Trip";
        assertEquals(saved, app.getSharedPreferences("PREF_NAME", 0).getString("RootFolder", null));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        assertEquals(-1, GarbeBexApplication.getGiroWithoutTimer());
        Robolectric.buildActivity(GarbeBexActivity.class).setup();
        assertEquals(saved + "/a.jpg", GarbeBexApplication.getListaImmaginiConUri().get(0).getPath());
    }

    @Test
    public void folderWithoutJpgIsNotSavedAndUpGoesBack() throws Exception {
        new File(storage, "Docs/Old").mkdirs();
        new File(storage, "Docs/notes.txt").createNewFile();
        clickPreference(R.string.RootFolder);
        clickFile("Docs");
        // Old is empty, so Up returns to Docs, where the only file is not a JPEG.
        clickFile("Old");
        clickFile("Up");
        clickFile("notes.txt");

        assertEquals("No image find in selected folder !", ShadowToast.getTextOfLatestToast());
        assertNull(app.getSharedPreferences("PREF_NAME", 0).getString("RootFolder", null));
        // After the refusal the dialog still lists Docs; going up reaches the storage root, which
        // lists Docs again.
        clickFile("Up");
        clickFile("Docs");
    }

    @Test
    public void effectChosenIsSavedAndShownCheckedAgain() {
        AlertDialog dialog = clickPreference(R.string.ResolutionCamera);
        // Seven choices, matching the seven effects the phone screen loads.
        assertEquals(7, dialog.getListView().getCount());
        // Position 5 is expected to store the zoom_enter animation's resource id under
        // "EffectsPreset".
        shadowOf(dialog).clickOnItem(5);

        assertEquals(R.anim.zoom_enter,
                app.getSharedPreferences("PREF_GARBEBEX_Effects", 0).getInt("EffectsPreset", 0));
        // Reopening marks the saved choice, so the stored resource id maps back to position 5.
        assertEquals(5, clickPreference(R.string.ResolutionCamera).getListView().getCheckedItemPosition());
    }
}
