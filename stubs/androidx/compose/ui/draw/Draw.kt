// Stands in for Compose ui's drawing modifiers (clip, blur): kept in the chain with no effect.
@file:JvmName("DrawKt")

package androidx.compose.ui.draw

import androidx.compose.ui.AnyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.inert
import androidx.compose.ui.unit.Dp

fun Modifier.clip(shape: Shape): AnyModifier = inert()

fun Modifier.blur(radius: Dp): AnyModifier = inert()
