// Stands in for Compose foundation's size modifiers: kept in the chain, with no effect (nothing is measured here).
@file:JvmName("SizeKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.AnyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.inert
import androidx.compose.ui.unit.Dp

/**
 * Sizes, fractions and ratios are ignored here, while in Compose these modifiers constrain the
 * measured size.
 */
fun Modifier.fillMaxWidth(): AnyModifier = inert()

fun Modifier.fillMaxWidth(fraction: Float): AnyModifier = inert()

fun Modifier.fillMaxHeight(): AnyModifier = inert()

fun Modifier.fillMaxSize(): AnyModifier = inert()

fun Modifier.height(height: Dp): AnyModifier = inert()

fun Modifier.width(width: Dp): AnyModifier = inert()

fun Modifier.size(size: Dp): AnyModifier = inert()

fun Modifier.aspectRatio(ratio: Float): AnyModifier = inert()

/** height */
@JvmName("height")
fun heightOf(modifier: Modifier, height: Float): AnyModifier = modifier.inert()

/** heightIn with defaults */
@JvmName("heightIn\$default")
fun heightInDefault(modifier: Modifier, min: Float, max: Float, defaults: Int, marker: Any?): AnyModifier = modifier.inert()

/** size */
@JvmName("size")
fun sizeOf(modifier: Modifier, size: Float): AnyModifier = modifier.inert()

/** width */
@JvmName("width")
fun widthOf(modifier: Modifier, width: Float): AnyModifier = modifier.inert()

/** wrapContentHeight with defaults */
@JvmName("wrapContentHeight\$default")
fun wrapContentHeightDefault(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, defaults: Int, marker: Any?): AnyModifier = modifier.inert()

/**
 * The defaults mask is never read, though Compose replaces an omitted fraction with 1f.
 */
@JvmName("fillMaxSize\$default")
fun fillMaxSizeDefault(modifier: Modifier, fraction: Float, defaults: Int, marker: Any?): AnyModifier = modifier.inert()

@JvmName("fillMaxWidth\$default")
fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, defaults: Int, marker: Any?): AnyModifier = modifier.inert()
