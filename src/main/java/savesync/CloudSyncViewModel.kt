/*
 * Keeps the cloud sync screen's state in a StateFlow and runs the manager's work off the main
 * thread. refresh copies the manager's status into the state. sync stores the diffs that need
 * action, and the dialog reads them. confirm then transfers the chosen saves, records the sync
 * time and refreshes again.
 */
package savesync

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.preferences.SharedPreferencesHelper
import app.preferences.delegates.LongPreference
import app.settings.SettingsStrings
import app.sync2.SaveSyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import sync.ConflictResolution
import sync.SaveDiff
import sync.SyncAction

/** The cloud-sync screen's state over a save sync manager: its status, and the diffs a sync found until confirmed or dismissed. */
class CloudSyncViewModel(context: Context, val manager: SaveSyncManager) : ViewModel() {
    /**
     * A null diffs means no dialog; a list, even an empty one, means the dialog is open.
     */
    data class UiState(
        val status: String = "",
        val lastSync: String = "",
        val dataSize: String = "",
        val signedIn: Boolean = false,
        val diffs: List<SaveDiff>? = null,
    )

    /**
     * Lets a ViewModelProvider build the view model with a context and manager; the unchecked cast
     * assumes the requested class is CloudSyncViewModel.
     */
    class Factory(private val context: Context, private val manager: SaveSyncManager) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CloudSyncViewModel(context, manager) as T
    }

    private val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    // The time the manager's last-sync summary reads
    private var lastSyncTimestamp by LongPreference(
        SharedPreferencesHelper.getSharedPreferences(context), context.getString(SettingsStrings.lastSyncTimestampKey), 0L
    )

    /**
     * Reads all four manager values at once, so the state never mixes an old status with a new
     * sign-in flag.
     */
    fun refresh() = mutableState.update {
        it.copy(
            status = manager.getStatus(), lastSync = manager.getLastSyncSummary(), dataSize = manager.getDataSize(),
            signedIn = manager.isAuthenticated()
        )
    }

    /** Computes the diffs of every save; the ones not in sync are shown for confirmation. */
    fun sync() {
        viewModelScope.launch {
            // A failed sync (a provider's listing failed) shows no diffs.
            val diffs = try {
                // The manager's sync call runs on the IO dispatcher; the null argument is passed
                // through as given.
                withContext(Dispatchers.IO) { manager.syncCores(null) }
            } catch (e: Exception) {
                Logger.log.error(e, "CloudSync: Sync failed")
                return@launch
            }
            // Only the saves whose recommendation is not IN_SYNC are kept; when every save is in
            // sync the list is empty but not null, so the dialog still opens.
            mutableState.update { it.copy(diffs = diffs.filter { diff -> diff.recommendation != SyncAction.IN_SYNC }) }
        }
    }

    fun dismiss() = mutableState.update { it.copy(diffs = null) }

    /** Pushes [push], pulls [pull] from [providerId] and resolves the conflicts [resolutions] names by "gameHash:fileName". */
    fun confirm(push: List<SaveDiff>, pull: List<SaveDiff>, providerId: String, resolutions: Map<String, ConflictResolution>) {
        // Confirm needs the diffs by key, so the map is built from the state before dismiss clears
        // it; "gameHash:fileName" is the same key form the resolutions map uses.
        val byKey = state.value.diffs.orEmpty().associateBy { "${it.gameHash}:${it.fileName}" }
        dismiss()
        viewModelScope.launch {
            // A failed transfer ends the run before the last-sync time is set, so it keeps the previous one.
            try {
                withContext(Dispatchers.IO) {
                    // Collecting with an empty body waits until every upload has finished before
                    // the downloads start.
                    if (push.isNotEmpty()) manager.observeUploads(push).collect {}
                    if (pull.isNotEmpty()) manager.observeDownloads(pull, providerId).collect {}
                    // getValue throws for a resolution key with no matching diff; the catch below
                    // logs it and skips the timestamp.
                    if (resolutions.isNotEmpty()) manager.resolveConflicts(resolutions.mapKeys { byKey.getValue(it.key) }, providerId)
                    // Set only after every step above has succeeded.
                    lastSyncTimestamp = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                Logger.log.error(e, "CloudSync: Confirm failed")
            }
            // Runs after both success and failure, so the status on screen always reflects the
            // outcome of the run.
            refresh()
        }
    }
}
