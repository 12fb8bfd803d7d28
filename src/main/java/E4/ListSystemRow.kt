/*
 * Shows one system side by side in a row: its localized title, its game count as digits, then a
 * more-vert icon. Clicking the row calls onClick, while the icon's own clickable calls
 * onSettingsClick; its content description is the settings string.
 */
package E4

import Y4.SystemEntry
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.pelreno.lemuroid.app.R

/** A system's row: its name and game count, opening it on click, with the settings action. */
@Composable
fun ListSystemRow(modifier: Modifier?, system: SystemEntry, onClick: () -> Unit, onSettingsClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    // With a null modifier the row starts from a bare Modifier, so clickable still applies.
    Row((modifier ?: Modifier).clickable(onClick = onClick)) {
        Text(system.getTitle(LocalContext.current))
        Text(system.count.toString())
        Icon(Icons.Filled.MoreVert, stringResource(R.string.settings), Modifier.clickable(onClick = onSettingsClick))
    }
}
