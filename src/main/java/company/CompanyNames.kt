/*
 * A lookup over three fixed lowercase ids. Any other id, even one that differs only in case, makes
 * getValue throw NoSuchElementException.
 */
package company

/** Companies' display names, by company id. */
object CompanyNames {
    private val labels = mapOf("nintendo" to "Nintendo", "sega" to "Sega", "sony" to "Sony")

    /** Throws for an unknown company. */
    @JvmStatic
    fun labelOf(company: String): String = labels.getValue(company)
}
