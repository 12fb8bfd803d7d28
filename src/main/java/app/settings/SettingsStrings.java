/*
 * Each field holds an R.string id, not the key text, so it must be resolved through resources
 * before use.
 */
package app.settings;

import com.pelreno.lemuroid.app.R;

/** Preference keys of the settings, as string resource ids. */
public final class SettingsStrings {
    public static final int lastSyncTimestampKey = R.string.lastSyncTimestampKey;
    public static final int saveServerUrlKey = R.string.saveServerUrlKey;

    private SettingsStrings() {}
}
