/*
 * Holds R.string ids to resolve through resources; the private constructor keeps the class from
 * being instantiated.
 */
package app.strings;

import com.pelreno.lemuroid.app.R;

/** Texts of the cloud save sync, as string resource ids. */
public final class SaveSyncStrings {
    public static final int statusConnected = R.string.statusConnected;
    public static final int statusNotConnected = R.string.statusNotConnected;
    public static final int lastSyncFormat = R.string.lastSyncFormat;

    private SaveSyncStrings() {}
}
