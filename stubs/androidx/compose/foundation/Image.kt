// Stands in for Compose foundation's Image: records an Image node with its description and what it shows.
@file:JvmName("ImageKt")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
fun Image(painter: Any?, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float,
      colorFilter: Any?, composer: Composer, changed: Int, defaults: Int) {
    (composer as ComposerImpl).leaf("Image").detail(painter.toString()).description(contentDescription).modifier(modifier)
}
