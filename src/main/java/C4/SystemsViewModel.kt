/*
 * Maps each emission of per-system game counts to entries for the meta systems that have games.
 * The Factory supplies the database when a ViewModelProvider creates it.
 */
package C4

import Y4.SystemEntry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import kotlinx.coroutines.flow.map
import meta.MetaSystem

/** The meta systems that have games, with their counts, from the database's per-system counts. */
class SystemsViewModel(retrogradeDb: RetrogradeDatabase) : ViewModel() {
    private val systems = retrogradeDb.H().systemCounts().map { counts ->
        val bySystem = counts.associate { it.systemId to it.count }
        // Keeps MetaSystem declaration order. For counts a=3 and b=2, a meta over a and b gets 5,
        // and a meta summing to 0 is dropped.
        MetaSystem.entries.map { meta -> SystemEntry(meta, meta.systems.sumOf { bySystem[it.id] ?: 0 }) }.filter { it.count > 0 }
    }

    fun systems() = systems

    class Factory(private val retrogradeDb: RetrogradeDatabase) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SystemsViewModel(retrogradeDb) as T
    }
}
