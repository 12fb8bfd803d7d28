// Stands in for Compose foundation's padding: padding modifiers kept in the chain with no effect, PaddingValues.
@file:JvmName("PaddingKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.AnyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.inert
import androidx.compose.ui.unit.Dp

/**
 * An empty marker interface; Compose's PaddingValues declares calculateTopPadding and the other
 * side getters, which code here cannot call.
 */
interface PaddingValues

class AnyPaddingValues(val start: Float, val top: Float, val end: Float, val bottom: Float) : PaddingValues

fun Modifier.padding(all: Dp): AnyModifier = inert()

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): AnyModifier = inert()

@JvmName("PaddingValues")
fun paddingValues(all: Float): AnyPaddingValues = AnyPaddingValues(all, all, all, all)

@JvmName("padding")
fun paddingOf(modifier: Modifier, all: Float): AnyModifier = modifier.inert()

/** padding(horizontal, vertical) with defaults */
@JvmName("padding\$default")
fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int, marker: Any?): AnyModifier = modifier.inert()

/** padding(start, top, end, bottom) with defaults */
@JvmName("padding\$default")
fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int, marker: Any?): AnyModifier = modifier.inert()

@JvmName("padding")
fun paddingOf(modifier: Modifier, horizontal: Float, vertical: Float): AnyModifier = modifier.inert()
