/*
 * Preference screen with a read-me dialog, a folder browser that stores the photo folder, and a
 * picker that stores a transition animation. Each preference click calls showDialog with an ID,
 * and onCreateDialog builds the matching dialog. The folder browser keeps its position in path,
 * folderStack and firstLvl. loadFileList turns the current folder into fileList and a new adapter,
 * and each click that changes folder rebuilds them and shows a fresh dialog. Choices go to two
 * private SharedPreferences files, and the effect list and photo index also go to
 * GarbeBexApplication.
 */
package it.garbebex.com;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class GarbeBexPreferenceActivity extends PreferenceActivity {
    /**
     * Dialogs
     */
    private static final int DIALOG_READ_ME = 1;
    private static final int DIALOG_SeTFolder = 2;
    private static final int DIALOG_SetEffects = 3;
    private static final String TAG = "F_PATH";
    ListAdapter adapter;
    CharSequence _options[] = new CharSequence[]{"3 Seconds", "5 Seconds", "10 Seconds"};
    boolean[] _selections = new boolean[_options.length];
    /**
     * Names of the folders entered below the starting path, in order; the last one is cut from
     * path when Up is chosen.
     */
    ArrayList<String> folderStack = new ArrayList<String>();
    private List<Camera.Size> sizes;
    private String chosenFile;
    /**
     * Entries shown in the folder dialog; below the first level, index 0 is the extra Up entry.
     */
    private Item[] fileList;
    /**
     * True while the browser is at its starting folder, the only case with no Up entry.
     */
    private Boolean firstLvl = true;
    /**
     * Current folder of the browser, starting at external storage and kept between dialog openings
     * in the same activity instance.
     */
    private File path = new File(Environment.getExternalStorageDirectory() + "");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        addPreferencesFromResource(R.xml.preference);


        // Each preference is found by a key from string resources and only requests its dialog by
        // ID; onCreateDialog does the building.
        Preference preference = findPreference(getText(R.string.preference_key_read_me));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                showDialog(DIALOG_READ_ME);
                return true;
            }
        });


        Preference rootFolderPreference = findPreference(getText(R.string.RootFolder));
        rootFolderPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                showDialog(DIALOG_SeTFolder);

                return true;
            }
        });


        Preference effectsPreference = findPreference(getText(R.string.ResolutionCamera));
        effectsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showDialog(DIALOG_SetEffects);
                return true;
            }
        });

        // The list and adapter are built here so the folder dialog has entries the first time it
        // opens.
        loadFileList();


    }


    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        switch (id) {
            case DIALOG_READ_ME:
                dialog = createReadMeDialog();
                break;

            case DIALOG_SeTFolder:
                SharedPreferences mySharedPreferences = this.getBaseContext().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
                // Shows the stored photo folder, or the camera folder under external storage when
                // none has been saved.
                String StrFolder = mySharedPreferences.getString("RootFolder", Environment.getExternalStorageDirectory().toString() + "/DCIM/CAMERA/");
                Toast t = Toast.makeText(this, StrFolder, Toast.LENGTH_LONG);
                t.show();
                dialog = createSetFolderDialog();
                break;

            case DIALOG_SetEffects:

                dialog = SetEffects();
                break;

            default:
                dialog = null;
                Log.w(GarbeBexExtensionService.LOG_TAG, "Not a valid dialog id: " + id);
                break;

        }

        return dialog;
    }

    private Dialog createReadMeDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.preference_option_read_me_txt))
                .setTitle(getResources().getString(R.string.preference_option_read_me))
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    /**
                     * Method will get invoked upon button press.
                     */
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });

        return builder.create();
    }


    /**
     * Rebuilds the seven effects on every creation and publishes them to GarbeBexApplication, so
     * the list there follows the dialog's row order.
     */
    private Dialog SetEffects() {

        List<Effect_Item> filelistEffectsLocal = new ArrayList<Effect_Item>();
        filelistEffectsLocal.add(new Effect_Item(R.anim.push_left_in, "Left in"));
        filelistEffectsLocal.add(new Effect_Item(R.anim.push_left_out, "Left out"));
        filelistEffectsLocal.add(new Effect_Item(R.anim.slide_left, "Slide left"));
        filelistEffectsLocal.add(new Effect_Item(R.anim.slide_right, "Slide right"));
        filelistEffectsLocal.add(new Effect_Item(R.anim.slide_top_to_bottom, "Slide top to bottom"));
        filelistEffectsLocal.add(new Effect_Item(R.anim.zoom_enter, "Zoom enter"));
        filelistEffectsLocal.add(new Effect_Item(R.anim.rotate_picture, "Rotate"));
        GarbeBexApplication.setFilelistEffects(filelistEffectsLocal);

        CharSequence _options[] = new CharSequence[GarbeBexApplication.getFilelistEffects().size()];
        for (int i = 0; i < GarbeBexApplication.getFilelistEffects().size(); i++) {
            _options[i] = GarbeBexApplication.getFilelistEffects().get(i).getName_Effect();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        SharedPreferences mySharedPreferences = this.getBaseContext().getSharedPreferences("PREF_GARBEBEX_Effects", Context.MODE_PRIVATE);

        // RS is the preselected row. A saved value of 0 counts as no choice and keeps row 0;
        // otherwise the row whose ID equals the saved one is used, so the ID of slide_left gives
        // row 2. An ID not in the list also keeps 0.
        int RS = 0;
        if (mySharedPreferences.getInt("EffectsPreset", 0) != 0) {
            int saved = mySharedPreferences.getInt("EffectsPreset", GarbeBexApplication.getFilelistEffects().get(0).getID_());
            // The checked item is the position of the saved animation ID in the list.
            for (int i = 0; i < GarbeBexApplication.getFilelistEffects().size(); i++) {
                if (GarbeBexApplication.getFilelistEffects().get(i).getID_() == saved) {
                    RS = i;
                }
            }
        }

        builder.setSingleChoiceItems(_options, RS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                SharedPreferences mySharedPreferences = getBaseContext().getSharedPreferences("PREF_GARBEBEX_Effects", Context.MODE_PRIVATE);
                // The stored value is the animation resource ID, not the row, which is why it is
                // read back by matching IDs above.
                mySharedPreferences.edit().putInt("EffectsPreset", GarbeBexApplication.getFilelistEffects().get(which).getID_()).commit();
                mySharedPreferences.edit().commit();
                dialog.dismiss();

            }
        });


        return builder.create();
    }

    /**
     * Builds the browser for path from fileList and adapter; with no list loaded it returns a bare
     * dialog.
     */
    private Dialog createSetFolderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        SharedPreferences mySharedPreferences = this.getBaseContext().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        if (fileList == null) {
            Log.e(TAG, "No files loaded");
            return builder.create();
        }
        builder.setTitle("Choose your file");
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                // Three cases: a folder is entered, the Up entry goes back one level, and any
                // other entry registers the current folder.
                chosenFile = fileList[which].file;
                File sel = new File(path + "/" + chosenFile);
                if (sel.isDirectory()) {
                    // Entering a folder pushes its name, moves path into it, rebuilds the list,
                    // drops the managed dialog and shows a fresh one.
                    firstLvl = false;

                    folderStack.add(chosenFile);
                    fileList = null;

                    path = new File(sel + "");

                    loadFileList();
                    removeDialog(DIALOG_SeTFolder);
                    createSetFolderDialog();
                    Log.d(TAG, path.getAbsolutePath());

                }

                // "Up" entry clicked: go back to the parent folder
                else if (chosenFile.equalsIgnoreCase("up") && !sel.exists()) {
                    // Reached only when no real entry named up exists. The path is cut at the last
                    // occurrence of the popped name: /sdcard/DCIM/Camera with Camera popped
                    // becomes /sdcard/DCIM/, which File holds as /sdcard/DCIM.
                    String s = folderStack.remove(folderStack.size() - 1);

                    path = new File(path.toString().substring(0, path.toString().lastIndexOf(s)));

                    fileList = null;
                    // Back at the starting folder, so the next list gets no Up entry.
                    if (folderStack.isEmpty()) {
                        firstLvl = true;
                    }
                    loadFileList();
                    removeDialog(DIALOG_SeTFolder);
                    createSetFolderDialog();
                    Log.d(TAG, path.getAbsolutePath());

                } else RegistraDirectory(path, chosenFile);


            }
        });

        // The dialog is shown here as well as returned, so a click can reopen the browser without
        // going through showDialog.
        return builder.show();
    }

    private void loadFileList() {
        try {
            // Creates the folder if it is missing; a refused write is only logged.
            path.mkdirs();
        } catch (SecurityException e) {
            Log.e(TAG, "unable to write on the sd card ");
        }
        // Checks whether path exists
        if (path.exists()) {
            // Hidden entries are left out; any other file or folder is listed.
            FilenameFilter filter = new FilenameFilter() {

                public boolean accept(File dir, String filename) {
                    File sel = new File(dir, filename);

                    return !sel.isHidden() && (sel.isFile() || sel.isDirectory());
                }
            };

            String[] fList = path.list(filter);
            // Every entry starts with the file icon, and folders are then switched to the folder
            // icon.
            fileList = new Item[fList.length];

            for (int i = 0; i < fList.length; i++) {
                fileList[i] = new Item(fList[i], R.drawable.file_icon);

                // Convert into file path
                File sel = new File(path, fList[i]);

                if (sel.isDirectory()) {
                    fileList[i].icon = R.drawable.directory_icon;
                    Log.d("DIRECTORY", fileList[i].file);
                } else {
                    Log.d("FILE", fileList[i].file);
                }
            }
            // Below the first level the entries shift by one so Up sits at index 0, matching the
            // positions the click handler receives.
            if (!firstLvl) {
                Item temp[] = new Item[fileList.length + 1];
                for (int i = 0; i < fileList.length; i++) {
                    temp[i + 1] = fileList[i];
                }
                temp[0] = new Item("Up", R.drawable.directory_up);
                fileList = temp;
            }
        } else {
            Log.e(TAG, "path does not exist");
        }
        // The adapter shows each Item's toString, its name, and getView adds the icon taken from
        // fileList at the same position.
        adapter = new ArrayAdapter<Item>(this,
                android.R.layout.select_dialog_item, android.R.id.text1,
                fileList) {
            public View getView(int position, View convertView, ViewGroup parent) {
                // creates view
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view
                        .findViewById(android.R.id.text1);
                // put the image on the text view
                textView.setCompoundDrawablesWithIntrinsicBounds(fileList[position].icon, 0, 0, 0);

                // Converts 5 dp to pixels with rounding: density 1.5 gives 8 and density 2 gives
                // 10.
                textView.setCompoundDrawablePadding(
                        (int) (5 * getResources().getDisplayMetrics().density + 0.5f));
                return view;
            }
        };
    }

    /**
     * Registers the folder, not the clicked file. It counts names ending in lowercase .jpg and, if
     * there is at least one, saves path under RootFolder in PREF_NAME.
     */
    private void RegistraDirectory(File path, String chosenName) {
        String[] allFiles = path.list();
        int ToTImage = 0;
        for (int i = 0; i < allFiles.length; i++) {
            if (allFiles[i].endsWith(".jpg")) {
                ToTImage++;
            }
        }
        if (ToTImage > 0) {
            SharedPreferences mySharedPreferences = this.getBaseContext().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);

            mySharedPreferences.edit().putString("RootFolder", path.getPath()).commit();
            mySharedPreferences.edit().commit();
            Toast t = Toast.makeText(this, path.getPath(), Toast.LENGTH_LONG);
            t.show();
            // Index -1 makes the controller's next forward step land on 0, the first image.
            GarbeBexApplication.setGiroWithoutTimer(-1);
        } else {
            Toast t = Toast.makeText(this, "No image find in selected folder !", Toast.LENGTH_LONG);
            t.show();
        }
    }

    /**
     * Name and icon of one browser row; toString gives the name the adapter displays.
     */
    private class Item {
        public String file;
        public int icon;

        public Item(String file, Integer icon) {
            this.file = file;
            this.icon = icon;
        }

        public String toString() {
            return file;
        }
    }


}
