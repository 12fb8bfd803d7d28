/*
 * Holds the string resource ids the screens read as plain int constants, each copied from the
 * app's generated R class. The set covers the menu entry labels, the library grouping labels, the
 * continue-playing card, the sign-in confirmation and the native games messages.
 */
package resources;

import com.pelreno.lemuroid.app.R;

/**
 * The string resource ids the screens read: game menu entries, library grouping labels, the
 * continue-playing card, sign-in and native games.
 */
public final class GameMenuStringIds {
    /**
     * The constants are sorted by name, not by menu order, so fifthEntryLabel comes before
     * firstEntryLabel.
     */
    public static final int continue_playing = R.string.continue_playing;
    public static final int eighthEntryLabel = R.string.eighthEntryLabel;
    public static final int fifthEntryLabel = R.string.fifthEntryLabel;
    public static final int firstEntryLabel = R.string.firstEntryLabel;
    public static final int fourthEntryLabel = R.string.fourthEntryLabel;
    public static final int groupingAlphabetical = R.string.groupingAlphabetical;
    public static final int groupingCompany = R.string.groupingCompany;
    public static final int groupingDeveloper = R.string.groupingDeveloper;
    public static final int groupingMissing = R.string.groupingMissing;
    public static final int groupingNone = R.string.groupingNone;
    public static final int groupingSystem = R.string.groupingSystem;
    public static final int login_success = R.string.login_success;
    public static final int native_games_empty = R.string.native_games_empty;
    public static final int native_games_set_up_sync = R.string.native_games_set_up_sync;
    public static final int native_games_sync_folder_set = R.string.native_games_sync_folder_set;
    public static final int native_games_syncing = R.string.native_games_syncing;
    public static final int ninthEntryLabel = R.string.ninthEntryLabel;
    public static final int secondEntryLabel = R.string.secondEntryLabel;
    public static final int seventhEntryLabel = R.string.seventhEntryLabel;
    public static final int sixthEntryLabel = R.string.sixthEntryLabel;
    /**
     * The labels run to a tenth entry, one more than the nine icons in GameMenuIconIds.
     */
    public static final int tenthEntryLabel = R.string.tenthEntryLabel;
    public static final int thirdEntryLabel = R.string.thirdEntryLabel;

    /**
     * The private constructor keeps the class from being made; it only carries constants.
     */
    private GameMenuStringIds() {
    }
}
