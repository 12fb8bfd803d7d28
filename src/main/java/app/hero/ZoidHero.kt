/*
 * Draws a tappable continue-playing card for one game. The cover is blurred across the card, a
 * tinted gradient lies over it, and a row on top holds a sharp thumbnail, a label, the game name,
 * a platform line and a play button. The tint comes from rememberArtColor, which starts at the
 * theme primary and switches to the color ArtColorLoader extracts once the cover downloads. Both
 * images use one request and the same fallback painter.
 */
package app.hero

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import library.Game
import systems.GameTitles
import resources.GameMenuStringIds
import covers.CoverArtSource
import painters.rememberCoverPainter
import java.util.Locale

@Composable
fun ContinuePlayingHero(
    game: Game,
    modifier: Modifier = Modifier,
    onPlay: (Game) -> Unit,
) {
    val context = LocalContext.current
    // Resolved once per game; if the title-key lookup or its string resource throws, the raw title
    // is shown instead.
    val platformName =
        remember(game) {
            runCatching {
                with(context) {
                    getString(GameTitles.fromKey(game.title).resId)
                }
            }.getOrDefault(game.title)
        }
    val fallback = remember(game) { CoverArtSource.modelFor(game) }
    val fallbackPainter = fallback.rememberCoverPainter()
    // Built once per game and given to both images below, so the blurred background and the
    // thumbnail load the same data.
    val socialiaRequest =
        remember(game) {
            ImageRequest.Builder(context)
                .data(game.coverUrl)
                .build()
        }
    val defaultColor = MaterialTheme.colorScheme.primary
    val normalizedColor = rememberArtColor(game, defaultColor)
    // Moves the art color halfway toward black, so the tint stays dark under the white text.
    val seededColor = lerp(normalizedColor, Color.Black, 0.5f)
    val cardShape = RoundedCornerShape(28.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(196.dp)
            .clip(cardShape)
            .clickable { onPlay(game) },
        contentAlignment = Alignment.BottomStart,
    ){
        // Background layer: fills the card and is blurred by 36 dp; it is decorative, so it has no
        // content description.
        AsyncImage(
            model = socialiaRequest,
            contentDescription = null,
            error = fallbackPainter,
            fallback = fallbackPainter,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .matchParentSize()
                .blur(36.dp),
        )
        // Runs from the darkened art color at 88% opacity at the top to black at 45% at the
        // bottom, over the blurred art.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            seededColor.copy(alpha = 0.88f),
                            Color.Black.copy(alpha = 0.45f),
                        ),
                    ),
                ),
        )
        Row(
            modifier = Modifier
                .matchParentSize()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fillMaxHeight takes the row height inside the padding and aspectRatio(1f) matches
            // the width, giving a square of 164 dp per side (196 minus 2 × 16).
            AsyncImage(
                model = socialiaRequest,
                contentDescription = game.name,
                error = fallbackPainter,
                fallback = fallbackPainter,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(18.dp)),
            )
            // weight(1f) gives the text column all the width left between the thumbnail and the 52
            // dp play button.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(GameMenuStringIds.continue_playing).uppercase(Locale.ROOT),
                    color = Color.White.copy(alpha = 0.85f),
                    style = MaterialTheme.typography.labelMedium,
                    letterSpacing = 1.5.sp,
                )
                Text(
                    text = game.name,
                    color = Color.White,
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = platformName,
                    color = Color.White.copy(alpha = 0.85f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The button only draws; a tap here, as anywhere on the card, goes to the Box's
            // clickable.
            Surface(
                modifier = Modifier.size(52.dp),
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primaryContainer,
            ) {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Returns the art-derived color for a game, starting from defaultColor and updating after the
 * cover's colors are extracted off the main thread.
 */
@Composable
private fun rememberArtColor(game: Game, defaultColor: Color): Color {
    val context = LocalContext.current
    val id = game.id
    // Keyed only by id, so defaultColor is captured when the game first appears, and a new cover
    // URL for the same id keeps the previous color until the new one arrives.
    val state = remember(id) { mutableStateOf(defaultColor) }
    // Restarts, cancelling any running load, whenever the id or the cover URL changes.
    LaunchedEffect(id, game.coverUrl) {
        val url = game.coverUrl ?: return@LaunchedEffect
        val color = withContext(Dispatchers.IO) {
            ArtColorLoader(context, url).load()
        }
        // A missing URL or a null result from the loader leaves the current color in place.
        if (color != null) state.value = Color(color)
    }
    return state.value
}
