/*
 * Maps a system key to a Title that holds the name resource of the matching platform, looked up
 * through Platform.fromId.
 */
package systems

import platform.Platform

/** The title of a system, by its key: the resource of its platform's name. Throws for an unknown key. */
object GameTitles {
    class Title(val resId: Int)

    fun fromKey(key: String) = Title(Platform.fromId(key).nameRes)
}
