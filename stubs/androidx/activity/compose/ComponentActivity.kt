// Stands in for activity-compose's setContent: the activity's content view becomes a ComposeView of the content.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

/**
 * Always creates a new ComposeView, whereas activity-compose reuses a ComposeView that is already
 * the content view.
 */
fun ComponentActivity.setContent(content: () -> Unit) {
    setContentView(ComposeView(this).apply { setContent(content) })
}
