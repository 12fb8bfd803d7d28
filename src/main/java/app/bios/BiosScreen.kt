/*
 * Renders BIOS detection state and starts imports: the outer composable obtains the view model
 * from the host activity, and the inner one draws its state and hands picked files back to it.
 */
package app.bios

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import bios.BiosManager
import com.pelreno.lemuroid.app.R
import directories.DirectoriesManager

/** The BIOS screen of the activity showing it, with its view model kept by that activity. */
@Composable
fun BiosScreen() {
    val context = LocalContext.current
    // remember builds the factory once per composition; the provider then returns the activity's
    // existing view model, also after recreation.
    val viewModel = remember {
        val factory = BiosViewModel.Factory(context.applicationContext, BiosManager(DirectoriesManager(context)))
        // The cast needs the composition context to be a ViewModelStoreOwner, or it throws
        // ClassCastException.
        ViewModelProvider(context as ViewModelStoreOwner, factory)[BiosViewModel::class.java]
    }
    BiosScreen(viewModel)
}

/** Each system's detected files of its known ones, the detected and not detected files, and Import. */
@Composable
internal fun BiosScreen(viewModel: BiosViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // A cancelled pick gives a null uri and imports nothing.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let(viewModel::importBiosFile)
    }
    Column {
        Text(stringResource(R.string.bios))
        for (status in uiState.systemStatus) {
            // Shows detected over total per system, so 2 of 3 files found reads as name: 2/3.
            Text("${status.system}: ${status.detected}/${status.total}")
        }
        Text(stringResource(R.string.bios_detected))
        uiState.detected.forEach { Text(it) }
        Text(stringResource(R.string.bios_not_detected))
        uiState.notDetected.forEach { Text(it) }
        Button(onClick = { picker.launch(arrayOf("*/*")) }) { Text(stringResource(R.string.bios_import)) }
    }
}
