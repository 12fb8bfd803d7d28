/*
 * Resolves a save folder name to a system key by checking the entries in declaration order.
 */
package systems

/** Finds the system a save folder name stands for: a system key or the name of one of its cores. */
object SystemLookup {
    /**
     * GB and GBC share the gambatte core, so "gambatte" always yields "gb"; a name that matches
     * neither a key nor a default core gives null.
     */
    fun find(slug: String): String? =
        SystemEntry.entries.firstOrNull { it.key == slug || it.core()?.name == slug }?.key
}
