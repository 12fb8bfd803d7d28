/*
 * Pairs a meta system with its game count and resolves the meta system's title string through a
 * Context.
 */
package Y4

import android.content.Context
import meta.MetaSystem

/** A row of the systems screen: a meta system and how many games it has. */
data class SystemEntry(val metaSystem: MetaSystem, val count: Int) {
    fun getTitle(context: Context): String = context.getString(metaSystem.titleRes)
}
