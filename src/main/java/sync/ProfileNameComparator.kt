package sync

/** Comparator that sorts [SaveProfile]s alphabetically by display name. */
class ProfileNameComparator : Comparator<SaveProfile> {
    /**
     * Case-insensitive, so names differing only in case tie and keep database order.
     */
    override fun compare(a: SaveProfile, b: SaveProfile): Int =
        a.displayName.lowercase().compareTo(b.displayName.lowercase())
}
