// Stands in for Compose ui's resource lookups: strings from the Context, painters named by their resource.
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.getString(id)

fun stringResource(id: Int, composer: Composer): String = (composer.consume(LocalContext) as Context).getString(id)

fun painterResource(id: Int, composer: Composer): Painter =
    Painter((composer.consume(LocalContext) as Context).resources.getResourceEntryName(id))
