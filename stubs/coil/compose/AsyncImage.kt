// Stands in for coil-compose's AsyncImage: records an Image node with its description (nothing is loaded here).
package coil.compose

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    error: Painter? = null,
    fallback: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    (currentComposer as ComposerImpl).leaf("Image").description(contentDescription).modifier(modifier)
}
