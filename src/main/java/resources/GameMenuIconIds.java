/*
 * Holds the drawable resource ids of the nine game menu entry icons as constants, each copied from
 * the app's generated R class so callers need not import R themselves.
 */
package resources;

import com.pelreno.lemuroid.app.R;

/**
 * The drawable ids of the game menu entries' icons.
 */
public final class GameMenuIconIds {
    public static final int firstEntryIcon = R.drawable.first_entry_icon;
    public static final int secondEntryIcon = R.drawable.second_entry_icon;
    public static final int thirdEntryIcon = R.drawable.third_entry_icon;
    public static final int fourthEntryIcon = R.drawable.fourth_entry_icon;
    public static final int fifthEntryIcon = R.drawable.fifth_entry_icon;
    public static final int sixthEntryIcon = R.drawable.sixth_entry_icon;
    public static final int seventhEntryIcon = R.drawable.seventh_entry_icon;
    public static final int eighthEntryIcon = R.drawable.eighth_entry_icon;
    public static final int ninthEntryIcon = R.drawable.ninth_entry_icon;

    /**
     * The private constructor keeps the class from being made; it only carries constants.
     */
    private GameMenuIconIds() {
    }
}
