// Stands in for Compose ui's string lookups: strings from the Context.
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.getString(id)

fun stringResource(id: Int, composer: Composer, changed: Int): String = (composer.consume(LocalContext) as Context).getString(id)
