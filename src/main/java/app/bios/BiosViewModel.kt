/*
 * Tracks which BIOS files are present and imports new ones that the user picks. At creation it
 * fills a StateFlow with per-system status and the detected and not-detected lists from
 * BiosManager. importBiosFile reads the chosen document's bytes on the IO dispatcher and passes
 * them to BiosManager under the document's name. It then reloads the status, so the UI shows the
 * new file. Factory builds instances that share the same context and manager.
 */
package app.bios

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import bios.BiosManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BiosViewModel(
    private val appContext: Context,
    private val biosManager: BiosManager,
) : ViewModel() {
    data class UiState(
        val systemStatus: List<BiosManager.SystemStatus> = emptyList(),
        val detected: List<String> = emptyList(),
        val notDetected: List<String> = emptyList(),
    )

    class Factory(
        private val appContext: Context,
        private val biosManager: BiosManager,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BiosViewModel(appContext, biosManager) as T
    }

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    init {
        loadStatus()
    }

    /**
     * Returns the display-name column of the first row, or null if the provider returns no cursor
     * or no rows; use closes the cursor either way.
     */
    private fun queryDisplayName(uri: Uri): String? =
        appContext.contentResolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }

    fun importBiosFile(uri: Uri) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // runCatching swallows any read or import failure, so the status reload after
                // withContext still runs.
                runCatching {
                    // The name falls back from the display name to the last path segment, then to
                    // "bios.bin".
                    val name = queryDisplayName(uri)
                        ?: uri.lastPathSegment ?: "bios.bin"

                    // If the stream cannot be opened, the result is null and nothing is imported.
                    appContext.contentResolver.openInputStream(uri)?.use { it.readBytes() }?.let {
                        biosManager.importBios(name, it)
                    }
                }
            }
            // This runs only after the IO block finishes, so the rescan can see the imported file.
            loadStatus()
        }
    }

    private fun loadStatus() {
        viewModelScope.launch {
            val systemStatus = biosManager.loadSystemStatus()
            val status = biosManager.scanBiosFiles()
            // The whole state is replaced in one assignment, so collectors never see status and
            // lists from different scans.
            mutableUiState.value = UiState(systemStatus, status.detected, status.notDetected)
        }
    }
}
