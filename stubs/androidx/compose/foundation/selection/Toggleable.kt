// Stands in for Compose foundation's toggleable modifier: records the value and its change.
@file:JvmName("ToggleableKt")

package androidx.compose.foundation.selection

import androidx.compose.ui.AnyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.ToggleableElement
import androidx.compose.ui.semantics.Role

/** toggleable with defaults */
@JvmName("toggleable\$default")
fun toggleableDefault(modifier: Modifier, value: Boolean, enabled: Boolean, role: Role?, onValueChange: (Boolean) -> Any?, defaults: Int, marker: Any?): AnyModifier =
    modifier then ToggleableElement(value, defaults and 2 != 0 || enabled, onValueChange)
