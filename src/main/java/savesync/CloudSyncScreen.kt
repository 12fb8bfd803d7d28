/*
 * Shows the cloud sync screen for one save sync manager and routes its actions to
 * CloudSyncViewModel. The screen reads the view model's state flow and refreshes it on every
 * resume. Sync asks the view model for diffs. Once diffs are set, the confirmation dialog appears,
 * and its confirm or dismiss callbacks clear them again.
 */
package savesync

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.pelreno.lemuroid.app.R
import sync.ConflictResolution
import sync.SaveDiff

/** The save sync manager's name, status, last sync and data size; Activate when signed out, else Sync and its dialog. */
@Composable
fun CloudSyncScreen(viewModel: CloudSyncViewModel) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    // Read again whenever the screen resumes, e.g. back from activation
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets its own observer, and onDispose removes it
    // so a screen that has gone no longer refreshes; adding the observer to a lifecycle that is
    // already resumed also delivers ON_RESUME, so the first refresh happens here too.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh() }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Column {
        Text(viewModel.manager.getName())
        Text(state.status)
        Text(state.lastSync)
        Text(state.dataSize)
        if (state.signedIn) {
            // Sync only computes the diffs; nothing moves until the dialog's confirm callback
            // runs.
            Text(stringResource(R.string.cloud_sync_sync), Modifier.clickable { viewModel.sync() })
        } else {
            // Activation runs in the manager's own activity; the resume on return refreshes
            // signedIn.
            Text(stringResource(R.string.cloud_sync_activate),
                Modifier.clickable { context.startActivity(Intent(context, viewModel.manager.getActivityClass())) })
        }
    }
    // While diffs is null the function returns after the column, so the dialog exists only between
    // a finished sync and a confirm or dismiss, both of which set diffs back to null.
    val diffs = state.diffs ?: return
    // The dialog's confirm callback receives untyped arguments, so each is cast back to the type
    // confirm takes; a value of another type would throw ClassCastException here.
    @Suppress("UNCHECKED_CAST")
    SyncConfirmationDialogKt.SyncConfirmationDialog(
        diffs,
        viewModel.manager.getProviders(),
        { push: Any?, pull: Any?, providerId: Any?, resolutions: Any? ->
            viewModel.confirm(push as List<SaveDiff>, pull as List<SaveDiff>, providerId as String, resolutions as Map<String, ConflictResolution>)
        },
        { viewModel.dismiss() },
        currentComposer,
        0,
    )
}
