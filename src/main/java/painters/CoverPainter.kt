package painters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** A painter filling the cover with this colour. */
@Composable
fun Color.rememberCoverPainter(): Painter = remember(this) { ColorPainter(this) }
