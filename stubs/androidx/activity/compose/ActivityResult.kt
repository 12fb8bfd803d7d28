// Stands in for activity-compose's rememberLauncherForActivityResult: the Compose stand-in's launcher.
package androidx.activity.compose

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.currentComposer

fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher =
    ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, currentComposer, 0)
