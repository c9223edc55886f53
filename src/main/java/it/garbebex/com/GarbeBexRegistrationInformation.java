/*
 * Answers the watch host's registration request: name and configuration text come from string
 * resources through the context kept at construction, the icon is a drawable id, and the
 * configuration screen is named by class.
 */
package it.garbebex.com;

import android.content.Context;

import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

/**
 * What the watch host is told when it asks the extension to register: its name, its icon and its
 * configuration screen.
 */
public class GarbeBexRegistrationInformation extends RegistrationInformation {

    private final Context mContext;

    public GarbeBexRegistrationInformation(Context context) {
        mContext = context;
    }

    @Override
    public String getExtensionName() {
        return mContext.getString(R.string.extension_name);
    }

    @Override
    public int getExtensionIcon() {
        return R.drawable.icon_extension;
    }

    @Override
    public String getConfigurationActivity() {
        // The fully qualified name is handed over, so moving or renaming
        // GarbeBexPreferenceActivity changes what the host is told to open.
        return GarbeBexPreferenceActivity.class.getName();
    }

    @Override
    public String getConfigurationText() {
        return mContext.getString(R.string.configuration_text);
    }
}
