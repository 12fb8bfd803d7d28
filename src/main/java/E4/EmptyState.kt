/*
 * Shows the given text, or the systems-empty string when it is null. It applies the modifier, or a
 * bare Modifier when that is null.
 */
package E4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelreno.lemuroid.app.R

/** What the systems screen shows with no games. */
@Composable
fun EmptyState(modifier: Modifier?, text: String?, composer: Composer, changed: Int, defaults: Int) {
    Text(text ?: stringResource(R.string.systems_empty), modifier ?: Modifier)
}
