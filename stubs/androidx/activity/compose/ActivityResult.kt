// Stands in for activity-compose's rememberLauncherForActivityResult: the Compose stand-in's launcher (c.h_2).
package androidx.activity.compose

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.currentComposer

fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): c.h_2 =
    c.c_2.a(contract, onResult, currentComposer, 0)
