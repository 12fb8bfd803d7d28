/*
 * Exposes to the UI a paged list of games for the systems of the meta system held in a private
 * state flow, together with a flow of save-sync status. Each new meta system value is mapped to
 * its system ids, and flatMapLatest switches to a fresh paging flow for those ids. The sync status
 * flow is built once when the ViewModel is constructed. Factory passes its four dependencies
 * straight into the constructor.
 */
package app.library2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import directories.DirectoriesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import meta.MetaSystem
import paging.createPagingFlow
import sync.SyncStatusProvider
import app.sync2.SaveSyncManager

class GameLibraryViewModel(
    private val retrogradeDb: RetrogradeDatabase,
    initialMetaSystem: MetaSystem,
    directoriesManager: DirectoriesManager,
    saveSyncManager: SaveSyncManager
) :
    ViewModel() {
        private val metaSystemState = MutableStateFlow(initialMetaSystem)

        // Paged games for the ids of the current meta system's systems
        val systems = metaSystemState
            .map { it.systems }
            .map { systems -> systems.map { it.id } }
            .flatMapLatest { systemIds ->
                when (systemIds.size) {
                    // With no system ids, no paging flow is created and nothing is emitted.
                    0 -> emptyFlow()
                    // A single id goes to n and two or more ids go to k as a list; both paths pass
                    // a page size of 20 and viewModelScope.
                    1 -> createPagingFlow(20, viewModelScope) {
                        retrogradeDb.H().n(systemIds.first())
                    }
                    else -> createPagingFlow(20, viewModelScope) {
                        retrogradeDb.H().k(systemIds)
                    }
                }
            }

        /**
         * Built from the directories manager, the save sync manager and the database's sync queue
         * DAO.
         */
        val syncStatus = SyncStatusProvider(
            directoriesManager = directoriesManager,
            saveSyncManager = saveSyncManager,
            saveSyncDao = retrogradeDb.syncQueueDao()
        ).observe()

    class Factory(
        private val retrogradeDb: RetrogradeDatabase,
        private val initialMetaSystem: MetaSystem,
        private val directoriesManager: DirectoriesManager,
        private val saveSyncManager: SaveSyncManager
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked because this factory returns a GameLibraryViewModel whatever
            // modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            return GameLibraryViewModel(
                retrogradeDb = retrogradeDb,
                initialMetaSystem = initialMetaSystem,
                directoriesManager = directoriesManager,
                saveSyncManager = saveSyncManager
            ) as T
        }
    }
}
