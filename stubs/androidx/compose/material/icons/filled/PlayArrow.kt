// Stands in for Compose material's Icons.Filled.PlayArrow.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.PlayArrow: ImageVector
    get() = ImageVector("PlayArrow")
