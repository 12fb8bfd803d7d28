// Stands in for Compose material's Icons.Filled.MoreVert.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.MoreVert: ImageVector
    get() = ImageVector("MoreVert")
