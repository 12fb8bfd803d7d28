// Stands in for Compose ui's painterResource: a painter named by its resource.
@file:JvmName("PainterResources_androidKt")

package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/**
 * Nothing is loaded; Compose decodes the drawable into a vector or bitmap painter.
 */
fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
    Painter((composer.consume(LocalContext) as Context).resources.getResourceEntryName(id))
