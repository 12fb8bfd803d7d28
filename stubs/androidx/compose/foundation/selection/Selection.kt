// Stands in for Compose foundation's selectable modifier: records the selection and its click.
@file:JvmName("SelectableKt")

package androidx.compose.foundation.selection

import androidx.compose.ui.AnyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.SelectableElement
import androidx.compose.ui.semantics.Role

/** selectable with defaults */
@JvmName("selectable\$default")
fun selectableDefault(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Any?, defaults: Int, marker: Any?): AnyModifier =
    modifier then SelectableElement(selected, defaults and 2 != 0 || enabled, onClick)
